/*
 * Colour preview patch, usable from XML through its two-argument constructor; setColor paints the
 * whole view.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorView extends View {

    public ColorView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setColor(int color) { setBackgroundColor(color); }
}
