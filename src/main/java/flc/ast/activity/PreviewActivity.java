/*
 * Full-screen view of whatever bitmap a caller put in myBitmap before starting it; the field is
 * read once, in onCreate.
 */
package flc.ast.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

public class PreviewActivity extends Activity {

    public static Bitmap myBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setImageBitmap(myBitmap);
        setContentView(image);
    }
}
