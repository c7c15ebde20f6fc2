/*
 * Shows the mosaic home page: three mosaic templates, a preview of up to four saved mosaics, and
 * buttons that open the editor, the preview or the full record list. The template ids are set in
 * initData and a random-ordered list of them feeds three image views through switchImg. The saved
 * records are reloaded on every resume by getData. Template taps and record taps both hand their
 * bitmap to PreviewActivity through its static myBitmap field, set just before the activity
 * starts.
 */
package flc.ast.fragment;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dcxx.bcyap.hhjap.R;

import flc.ast.activity.MosaicActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentMosaicBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;

public class MosaicFragment extends BaseNoModelFragment<FragmentMosaicBinding> {

    /**
     * Drawable ids of the fifteen mosaic templates, filled once in initData and used as the source
     * for switchImg.
     */
    private List<Integer> list;
    /**
     * Drawable ids shown in the three template views; 0 means nothing has been assigned yet, and
     * gotoMosaic ignores that value.
     */
    private int img1 = 0, img2 = 0, img3 = 0;
    private RecordAdapter recordAdapter;

    /**
     * Reads the myMosaic folder under the app's internal files path, keeping only image files and
     * not descending into subfolders. It needs recordAdapter from initView, since onResume calls
     * it each time the page comes back into view.
     */
    private void getData() {
        List<File> fList = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myMosaic"), ImageUtils::isImage, false);
        if (fList.size() > 0) {
            // Show at most four saved mosaic images
            List<MyRecordBean> records = new ArrayList<>();
            // With seven saved files, min is 4, so records holds the first four entries in listing
            // order.
            int min = Math.min(4, fList.size());
            for (int i = 0; i < min; i++) {
                records.add(new MyRecordBean(fList.get(i).getPath()));
            }
            recordAdapter.setList(records);
            mDataBinding.rvMosaicRecord.setVisibility(View.VISIBLE);
            mDataBinding.tvMosaicNoRecord.setVisibility(View.GONE);
        } else {
            mDataBinding.rvMosaicRecord.setVisibility(View.GONE);
            mDataBinding.tvMosaicNoRecord.setVisibility(View.VISIBLE);
        }
    }

    private void gotoMosaic(int img) {
        // Guards against taps before switchImg has assigned the template ids.
        if (img == 0) return;
        // The bitmap travels through a static field, so it must be set before startActivity for
        // PreviewActivity to read it.
        PreviewActivity.myBitmap = ImageUtils.getBitmap(img);
        startActivity(PreviewActivity.class);
    }

    /**
     * Takes the first three ids of the list returned by RandomUtil.randomSortList and shows them.
     * Because it reads indexes 0 to 2, list must already hold at least three ids, which initData
     * ensures before its call.
     */
    private void switchImg() {
        List<Integer> aList = RandomUtil.randomSortList(list);
        img1 = aList.get(0);
        img2 = aList.get(1);
        img3 = aList.get(2);
        mDataBinding.ivMosaicKind1.setImageResource(img1);
        mDataBinding.ivMosaicKind2.setImageResource(img2);
        mDataBinding.ivMosaicKind3.setImageResource(img3);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mosaic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.ivMosaicStart.setOnClickListener(this);
        mDataBinding.ivMosaicSwitch.setOnClickListener(this);
        mDataBinding.tvMosaicMore.setOnClickListener(this);
        mDataBinding.ivMosaicKind1.setOnClickListener(this);
        mDataBinding.ivMosaicKind2.setOnClickListener(this);
        mDataBinding.ivMosaicKind3.setOnClickListener(this);

        mDataBinding.rvMosaicRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvMosaicRecord.setAdapter(recordAdapter);
        // Item clicks are routed to onItemClickCallback below.
        recordAdapter.setOnItemClickListener(this);
        // Turns off edit mode on the shared record adapter, as this page only previews the
        // records.
        recordAdapter.editMode = false;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        list.add(R.drawable.msk1);
        list.add(R.drawable.msk2);
        list.add(R.drawable.msk3);
        list.add(R.drawable.msk4);
        list.add(R.drawable.msk5);
        list.add(R.drawable.msk6);
        list.add(R.drawable.msk7);
        list.add(R.drawable.msk8);
        list.add(R.drawable.msk9);
        list.add(R.drawable.msk10);
        list.add(R.drawable.msk11);
        list.add(R.drawable.msk12);
        list.add(R.drawable.msk13);
        list.add(R.drawable.msk14);
        list.add(R.drawable.msk15);
        // Picks the first three templates as soon as the id list exists.
        switchImg();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMosaicKind1:
                gotoMosaic(img1);
                break;
            case R.id.ivMosaicKind2:
                gotoMosaic(img2);
                break;
            case R.id.ivMosaicKind3:
                gotoMosaic(img3);
                break;
            case R.id.ivMosaicStart:
                startActivity(MosaicActivity.class);
                break;
            case R.id.ivMosaicSwitch:
                switchImg();
                break;
            case R.id.tvMosaicMore:
                startActivity(RecordActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, so the preview
        // may still get a null bitmap.
        String path = recordAdapter.getItem(position).getPath();
        // When the path is empty, the preview is started with a null bitmap.
        PreviewActivity.myBitmap = StringUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        startActivity(PreviewActivity.class);
    }
}
