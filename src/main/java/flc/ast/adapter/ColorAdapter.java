/*
 * Binds colour beans to swatches. Each row view from item_text is a TextView painted with the
 * bean's colour and marked with a check mark when the bean is selected.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dcxx.bcyap.hhjap.R;
import flc.ast.bean.MyColorBean;

public class ColorAdapter extends BaseQuickAdapter<MyColorBean, BaseViewHolder> {

    public ColorAdapter() { super(R.layout.item_text); }

    @Override
    protected void convert(BaseViewHolder holder, MyColorBean item) {
        TextView swatch = (TextView) holder.itemView;
        // Color.parseColor throws on an unreadable colour string, so every bean must carry one it
        // accepts.
        swatch.setBackgroundColor(Color.parseColor(item.getColor()));
        swatch.setText(item.isSelect() ? "\u2713" : "");
    }
}
