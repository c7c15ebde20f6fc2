/*
 * Live preview for the colour dialog's hex field: after each edit, text of exactly six characters
 * is parsed and painted onto the dialog's ColorView.
 */
package listener;

import android.graphics.Color;
import android.text.*;
import dcxx.bcyap.hhjap.R;
import flc.ast.utils.ColorDialog;
import flc.ast.view.ColorView;

public final class ColorTextWatcher implements TextWatcher {

    private final ColorDialog dialog;

    public ColorTextWatcher(ColorDialog dialog) { this.dialog = dialog; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // A # prefix makes the #RRGGBB form, e.g. 00ff00 paints pure green; shorter or longer text
        // such as abc leaves the preview unchanged.
        if (s.length() == 6) ((ColorView) dialog.findViewById(R.id.colorView)).setColor(Color.parseColor("#" + s));
    }
}
