/*
 * Main screen with three tabs: the n-th child of llHomeTabs swaps the n-th fragment into flHome,
 * and tab 0 is clicked at start so the home fragment shows first.
 */
package flc.ast.activity;

import android.app.*;
import android.os.Bundle;
import android.view.ViewGroup;
import dcxx.bcyap.hhjap.R;
import flc.ast.fragment.*;

public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per onCreate, so repeated taps reuse the same fragment instances; llHomeTabs
        // needs at least three children or getChildAt returns null.
        Fragment[] fragments = {new HomeFragment(), new MosaicFragment(), new PaletteFragment()};
        setContentView(R.layout.activity_home);
        ViewGroup tabs = findViewById(R.id.llHomeTabs);
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            tabs.getChildAt(i).setOnClickListener(v -> getFragmentManager().beginTransaction().replace(R.id.flHome, fragment).commit());
        }
        tabs.getChildAt(0).performClick();
    }
}
