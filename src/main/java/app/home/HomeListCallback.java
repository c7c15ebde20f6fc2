/*
 * Routes a list result from an asynchronous call into one of two HomeFragment list adapters,
 * chosen by the mode fixed at construction.
 */
package app.home;

import flc.ast.fragment.HomeFragment;

import java.util.List;

import callback.ResultCallback;

public final class HomeListCallback implements ResultCallback {

    /**
     * Mode 0 selects the primary adapter, and every other value selects the secondary one.
     */
    public final int mode;
    public final HomeFragment fragment;

    public HomeListCallback(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        switch (mode) {
            case 0: {
                List models = (List) data;
                // A failed, null or empty result leaves the adapter's current list as it was
                // instead of clearing it.
                if (success && models != null && models.size() != 0) {
                    HomeFragment.getPrimaryListAdapter(fragment).setList(models);
                }
                break;
            }

            default:
                List list = (List) data;
                if (success && list != null && list.size() != 0) {
                    HomeFragment.getSecondaryListAdapter(fragment).setList(list);
                }
                break;
        }
    }
}
