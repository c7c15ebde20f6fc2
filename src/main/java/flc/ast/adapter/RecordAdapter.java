/*
 * Shows each saved mosaic by decoding its file at full size each time a row is bound; the root of
 * item_record must be an ImageView, the type convert casts the row view to.
 */
package flc.ast.adapter;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dcxx.bcyap.hhjap.R;
import flc.ast.bean.MyRecordBean;

public class RecordAdapter extends BaseQuickAdapter<MyRecordBean, BaseViewHolder> {

    public boolean editMode;

    public RecordAdapter() { super(R.layout.item_record); }

    @Override
    protected void convert(BaseViewHolder holder, MyRecordBean item) { ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(item.getPath())); }
}
