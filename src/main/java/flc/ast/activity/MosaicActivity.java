/*
 * Lets the user pick an image, pixelates it and saves it as a PNG under the app's files in
 * myMosaic, named by the current time in milliseconds. It has no layout of its own and finishes as
 * soon as the picker returns.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Bundle;
import com.blankj.utilcode.util.*;
import java.io.*;

public class MosaicActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick saves nothing. Any failure in opening, decoding, scaling or saving is
        // swallowed and also saves nothing, including an image too small for one block, where a
        // size of 0 makes scaling throw.
        if (resultCode == RESULT_OK) try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap src = BitmapFactory.decodeStream(in);
            // Block is a twentieth of the longer side, at least 2. A 107x60 image gives block 5, a
            // 21x12 thumbnail and a 105x60 result. Filtered downscaling then unfiltered upscaling
            // turns each thumbnail pixel into a block-by-block square.
            int block = Math.max(2, Math.max(src.getWidth(), src.getHeight()) / 20), w = src.getWidth() / block, h = src.getHeight() / block;
            ImageUtils.save(Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(src, w, h, true), w * block, h * block, false), new File(PathUtils.getInternalAppFilesPath() + "/myMosaic", System.currentTimeMillis() + ".png"), Bitmap.CompressFormat.PNG);
        } catch (Exception unreadable) {
        }
        finish();
    }
}
