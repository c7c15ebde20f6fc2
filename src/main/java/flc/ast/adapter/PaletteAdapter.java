/*
 * Shows each resource item from a tag list as a line of text with its name; the root of item_text
 * must be a TextView because convert casts the row view directly.
 */
package flc.ast.adapter;

import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dcxx.bcyap.hhjap.R;
import stark.common.api.StkResBean;

public class PaletteAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public PaletteAdapter() { super(R.layout.item_text); }

    @Override
    protected void convert(BaseViewHolder holder, StkResBean item) { ((TextView) holder.itemView).setText(item.getName()); }
}
