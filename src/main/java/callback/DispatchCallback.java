/*
 * Receives an asynchronous list result and acts only in mode 2 on a successful non-empty list,
 * which then replaces the items of the adapter PaletteFragment.getPaletteAdapter gives for the
 * fragment.
 */
package callback;

import flc.ast.fragment.PaletteFragment;
import java.util.List;

public final class DispatchCallback implements ResultCallback {

    private final int mode;
    private final PaletteFragment fragment;

    public DispatchCallback(PaletteFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // The cast runs before any check, so data must be null or a List; null or an empty list
        // leaves the adapter as it was.
        List list = (List) data;
        if (mode == 2 && success && list != null && list.size() != 0) PaletteFragment.getPaletteAdapter(fragment).setList(list);
    }
}
