/*
 * Shows three template images side by side for the family in kind; a tap stores that image's
 * drawable id in DrawActivity.resImg and opens DrawActivity on it.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

public class SelTempActivity extends Activity {

    public static int kind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        for (int i = 1; i <= 3; i++) {
            // Looks drawables up by name, e.g. kind 2 gives tpl_2_1 to tpl_2_3; a missing name
            // yields id 0, which shows no image and gives DrawActivity no background.
            int res = getResources().getIdentifier("tpl_" + kind + "_" + i, "drawable", getPackageName());
            ImageView image = new ImageView(this);
            image.setImageResource(res);
            image.setOnClickListener(v -> {
                DrawActivity.resImg = res;
                startActivity(new Intent(this, DrawActivity.class));
            });
            // Width 0 with weight 1 splits the row equally among the three; the height is 300
            // pixels.
            root.addView(image, new LinearLayout.LayoutParams(0, 300, 1));
        }
        setContentView(root);
    }
}
