/*
 * Shows the palette home page: a start button for a blank drawing, three template categories, and
 * a remote resource list whose items open in a web view. Data loading begins in initData with a
 * StkResApi request, which reports back through a DispatchCallback built on this fragment.
 * Categories and drawings are chosen through static fields on the target activities, set just
 * before each activity starts.
 */
package flc.ast.fragment;

import callback.DispatchCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dcxx.bcyap.hhjap.R;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.SelTempActivity;
import flc.ast.adapter.PaletteAdapter;
import flc.ast.databinding.FragmentPaletteBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class PaletteFragment extends BaseNoModelFragment<FragmentPaletteBinding> {

    private PaletteAdapter paletteAdapter;

    /**
     * Exposes the private adapter to code outside this class; it returns null until initView has
     * created the adapter.
     */
    public static PaletteAdapter getPaletteAdapter(PaletteFragment fragment) {
        return fragment.paletteAdapter;
    }

    /**
     * Requests the first page of ten tag resources from the given endpoint. The result is
     * delivered through the DispatchCallback created with this fragment.
     */
    private void getData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/2IX2gAX2jga",
            StkResApi.createParamMap(1, 10), true, new DispatchCallback(this, 2));
    }

    /**
     * Passes the category index to SelTempActivity through its static kind field; 0, 1 and 2 come
     * from the three category views.
     */
    private void gotoSelTemp(int pos) {
        SelTempActivity.kind = pos;
        startActivity(SelTempActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_palette;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.ivPaletteStart.setOnClickListener(this);
        mDataBinding.llPaletteKind1.setOnClickListener(this);
        mDataBinding.llPaletteKind2.setOnClickListener(this);
        mDataBinding.llPaletteKind3.setOnClickListener(this);

        mDataBinding.rvPalette.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        paletteAdapter = new PaletteAdapter();
        mDataBinding.rvPalette.setAdapter(paletteAdapter);
        paletteAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPaletteStart:
                // Zero resImg opens DrawActivity without a template resource image.
                DrawActivity.resImg = 0;
                startActivity(DrawActivity.class);
                break;
            case R.id.llPaletteKind1:
                gotoSelTemp(0);
                break;
            case R.id.llPaletteKind2:
                gotoSelTemp(1);
                break;
            case R.id.llPaletteKind3:
                gotoSelTemp(2);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped resource's URL in a web view, using its name as the page title.
        BaseWebviewActivity.open(mContext, paletteAdapter.getItem(position).getUrl(), paletteAdapter.getItem(position).getName());
    }
}
