/*
 * Home tab with two lists. When the view is created, one tag-resource request per mode (0 and 1)
 * is sent. Each request carries its mode into a HomeListCallback for this fragment, which reaches
 * the two adapters through the static accessors.
 */
package flc.ast.fragment;

import app.home.HomeListCallback;
import dcxx.bcyap.hhjap.R;
import flc.ast.adapter.PaletteAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Created with the fragment, so both adapters exist before the views and before any result
     * arrives.
     */
    private final PaletteAdapter primaryAdapter = new PaletteAdapter(), secondaryAdapter = new PaletteAdapter();

    /**
     * Static accessors through which code outside the fragment reaches the two adapters.
     */
    public static PaletteAdapter getPrimaryListAdapter(HomeFragment fragment) { return fragment.primaryAdapter; }

    public static PaletteAdapter getSecondaryListAdapter(HomeFragment fragment) { return fragment.secondaryAdapter; }

    @Override
    public int onCreate() { return R.layout.fragment_home; }

    @Override
    public void initView() {
        mDataBinding.rvHomePrimary.setAdapter(primaryAdapter);
        mDataBinding.rvHomeSecondary.setAdapter(secondaryAdapter);
    }

    @Override
    public void initData() {
        // One request per mode for page 1 with 10 items per page; the tag path ends in the mode
        // number, home0 or home1.
        for (int mode = 0; mode < 2; mode++) {
            StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/home" + mode,
                StkResApi.createParamMap(1, 10), true, new HomeListCallback(this, mode));
        }
    }
}
