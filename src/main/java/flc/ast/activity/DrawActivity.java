/*
 * Free-hand drawing screen. The background is a drawable id left in resImg before launch, and
 * finger moves are drawn as line segments onto a bitmap shown in a full-screen ImageView. A button
 * over it opens ColorDialog to change the stroke colour.
 */
package flc.ast.activity;

import android.app.Activity;
import android.graphics.*;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.*;
import flc.ast.utils.ColorDialog;

public class DrawActivity extends Activity {

    /**
     * Read only in onCreate, so it must be set before the activity starts; SelTempActivity sets it
     * just before starting this screen.
     */
    public static int resImg;
    private final Paint paint = new Paint();
    private Canvas canvas;
    private float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundResource(resImg);
        ImageView surface = new ImageView(this);
        paint.setStrokeWidth(12);
        surface.setOnTouchListener((v, e) -> {
            // The bitmap is made on the first touch because only by then does the view have its
            // laid-out width and height, which the bitmap copies.
            if (canvas == null) {
                Bitmap drawing = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                surface.setImageBitmap(drawing);
                canvas = new Canvas(drawing);
            }
            // Only moves draw. A down event just records the start point, so each move joins the
            // previous position to the current one with the 12-pixel stroke, black until a colour
            // is chosen.
            if (e.getAction() == MotionEvent.ACTION_MOVE) canvas.drawLine(lastX, lastY, e.getX(), e.getY(), paint);
            surface.invalidate();
            lastX = e.getX();
            lastY = e.getY();
            return true;
        });
        Button colorButton = new Button(this);
        colorButton.setText("Colour");
        colorButton.setOnClickListener(v -> {
            ColorDialog dialog = new ColorDialog(this);
            // Color.parseColor throws on a string it cannot read, so the listener needs
            // ColorDialog to pass a parseable colour.
            dialog.setListener(color -> paint.setColor(Color.parseColor(color)));
            dialog.show();
        });
        root.addView(surface);
        // -2 is WRAP_CONTENT; added after the surface, the button is drawn on top of it.
        root.addView(colorButton, -2, -2);
        setContentView(root);
    }
}
