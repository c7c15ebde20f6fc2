/*
 * Robolectric tests that drive the app as a user would: they launch or follow started activities,
 * tap views by id, then check list sizes, saved mosaics, drawn pixels and the colour dialog. The
 * helpers share the current activity in top and its view tree in screen, so find and tap act on
 * the screen most recently opened, or on a dialog once screen is pointed at it.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.Utils;
import app.home.HomeListCallback;
import dcxx.bcyap.hhjap.R;
import flc.ast.activity.*;
import flc.ast.fragment.HomeFragment;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();
    Activity top;
    View screen;

    // Starts the last screen asked for, else the launcher's, as the host does.
    void next() throws Exception {
        // Initialises the utility library with the application, which the app's PathUtils and
        // ImageUtils calls rely on.
        Utils.init(app);
        // Takes the next recorded started intent off the queue, so each call consumes one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out before the test touches them.
        top = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        screen = top.getWindow().getDecorView();
    }

    <T extends View> T find(int id, int... index) {
        // Id 0 means the view given to setContentView, the first child of android.R.id.content; an
        // index then picks that child of the found group.
        View v = id == 0 ? ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) : screen.findViewById(id);
        return (T) (index.length == 0 ? v : ((ViewGroup) v).getChildAt(index[0]));
    }

    void tap(int id, int... index) {
        find(id, index).performClick();
        // Runs work posted to the main thread, such as fragment transactions and list results,
        // before the test checks anything.
        ShadowLooper.idleMainLooper();
    }

    void tab(int i) throws Exception {
        // Launches the home screen unless a started intent is still queued, then taps tab i.
        next();
        tap(R.id.llHomeTabs, i);
    }

    int count(int id) { return ((RecyclerView) find(id)).getAdapter().getItemCount(); }

    @Test
    public void start() throws Exception {
        // Tabs are shown from 2 down to 0 so the home fragment is in flHome for the checks below;
        // each screen is saved as a PNG in target, where quality 0 has no effect since PNG ignores
        // it.
        for (int i = 2; i >= 0; i--) {
            tab(i);
            screen.setDrawingCacheEnabled(true);
            screen.getDrawingCache().compress(Bitmap.CompressFormat.PNG, 0, new FileOutputStream("target/tab" + i + ".png"));
        }
        HomeFragment home = (HomeFragment) top.getFragmentManager().findFragmentById(R.id.flHome);
        // A failed result and an empty successful one must leave both lists as loaded, with two
        // and one items.
        new HomeListCallback(home, 0).onResult(false, "", Arrays.asList(1));
        new HomeListCallback(home, 1).onResult(true, "", Arrays.asList());
        assertEquals(2, count(R.id.rvHomePrimary));
        assertEquals(1, count(R.id.rvHomeSecondary));
    }

    void pick(String image) throws Exception {
        tab(1);
        // Opens MosaicActivity, which starts the image picker at once.
        tap(R.id.ivMosaicStart);
        next();
        // Answers the picker: result code 0 is RESULT_CANCELED and -1 is RESULT_OK, with a file:
        // URI to the image; tab(1) then reopens home on the mosaic tab.
        shadowOf(top).receiveResult(shadowOf(app).getNextStartedActivity(), image == null ? 0 : -1, new Intent(null, Uri.parse("file:" + image)));
        tab(1);
    }

    @Test
    public void mosaicTemplatesNewMosaicsAndRecords() throws Exception {
        // A cancelled pick must save nothing, so only the five picks below add records.
        pick(null);
        tap(R.id.ivMosaicKind3);
        next();
        assertEquals(48, PreviewActivity.myBitmap.getWidth());
        for (int i = 0; i < 5; i++) pick(getClass().getResource("/picked.png").getPath());
        // The mosaic tab's own list shows four of the five saves, while the record screen opened
        // by tvMosaicMore lists all five.
        assertEquals(4, count(R.id.rvMosaicRecord));
        tap(R.id.tvMosaicMore);
        next();
        assertEquals(5, count(0));
        // Tapping the first grid cell sets PreviewActivity.myBitmap at once. The pixel checks hold
        // when picked.png gives 5-pixel blocks: pixels 0 to 4 share one block and pixel 5 starts
        // the next.
        tap(0, 0);
        Bitmap saved = PreviewActivity.myBitmap;
        assertEquals(saved.getPixel(0, 0), saved.getPixel(4, 4));
        assertNotEquals(saved.getPixel(0, 0), saved.getPixel(5, 5));
    }

    static int drag(ImageView surface, int y) {
        // Actions 0, 2 and 1 are down, move and up: down at x 10, then move and up at x 200, all
        // at height y, so one segment is drawn and x 100 lies on it.
        for (int action : new int[] {0, 2, 1}) surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == 0 ? 10 : 200, y, 0));
        return ((BitmapDrawable) surface.getDrawable()).getBitmap().getPixel(100, y);
    }

    @Test
    public void paletteDrawingColourDialogTemplatesAndResources() throws Exception {
        tab(2);
        tap(R.id.ivPaletteStart);
        next();
        ImageView surface = find(0, 0);
        // A fresh paint draws black.
        assertEquals(Color.BLACK, drag(surface, 100));
        tap(0, 1);
        // From here find works inside the colour dialog, the latest one shown.
        screen = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView text = find(R.id.etDialogColor);
        ((SeekBar) find(R.id.sbDialogColorGreen)).setProgress(128);
        assertEquals("ff8000", text.getText().toString());
        // Picking the second preset swatch replaces the field with that swatch's hex text.
        tap(R.id.rvDialogColor, 1);
        assertEquals("72BDFF", text.getText().toString());
        // Three digits are refused on confirm with a toast, while six valid digits repaint the
        // preview through the text watcher.
        text.setText("abc");
        tap(R.id.ivDialogColorRight);
        assertEquals("Colours take six hex digits", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());
        text.setText("00ff00");
        assertEquals(Color.GREEN, ((ColorDrawable) find(R.id.colorView).getBackground()).getColor());
        // Confirming applies the colour to the pen, so a second stroke at y 200 comes out green.
        tap(R.id.ivDialogColorRight);
        assertEquals(Color.GREEN, drag(surface, 200));
        tab(2);
        // The second template family opens SelTempActivity; its first image then opens
        // DrawActivity with tpl_1_1 as background.
        tap(R.id.llPaletteKind2);
        next();
        tap(0, 0);
        next();
        assertEquals(R.drawable.tpl_1_1, DrawActivity.resImg);
        tab(2);
        // The palette list holds two resources, and tapping the second opens a screen titled Cool.
        assertEquals(2, count(R.id.rvPalette));
        tap(R.id.rvPalette, 1);
        next();
        assertEquals("Cool", top.getTitle());
    }
}
