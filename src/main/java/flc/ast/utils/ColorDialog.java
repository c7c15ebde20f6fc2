/*
 * Shows a color picker dialog. It offers three RGB seek bars, a hex text field, a live preview and
 * a grid of ten preset swatches. The seek bars and swatches both write the preview and the hex
 * field, so each one overrides the other. The confirm button checks the hex text and passes it,
 * with a leading "#", to the registered OnColorListener.
 */
package flc.ast.utils;

import listener.ColorTextWatcher;
import listener.OnColorListener;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import dcxx.bcyap.hhjap.R;

import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.DialogColorBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class ColorDialog extends BaseSmartDialog<DialogColorBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Index of the swatch last marked selected, so the next swatch tap can clear it.
     */
    private int oldPosition = 0;
    private ColorAdapter colorAdapter;
    /**
     * Formats each channel as two lowercase hex digits; for example 255, 0, 0 gives "ff0000".
     */
    private static final String COLOR_STRING_FORMAT = "%02x%02x%02x";
    private OnColorListener listener;
    /**
     * The current channel values, 0 to 255, kept in step with the seek bars.
     */
    private int red, green, blue;

    public ColorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        mDataBinding.llDialogColorClose.setOnClickListener(this);
        mDataBinding.ivDialogColorRight.setOnClickListener(this);

        setSeekBar();
        // The listeners were added after the progress was set, so the preview and text must be
        // painted here for the starting red.
        mDataBinding.colorView.setColor(Color.rgb(red, green, blue));
        mDataBinding.etDialogColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));

        mDataBinding.rvDialogColor.setLayoutManager(new GridLayoutManager(getContext(), 5));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvDialogColor.setAdapter(colorAdapter);
        // Moves the selection mark from the old swatch to the tapped one and redraws the grid. It
        // then shows the swatch in the preview and writes its hex into the field without the "#",
        // so "#FF7272" becomes "FF7272".
        colorAdapter.setOnItemClickListener((adapter, view1, position) -> {
            colorAdapter.getItem(oldPosition).setSelect(false);
            colorAdapter.getItem(position).setSelect(true);
            this.oldPosition = position;
            adapter.notifyDataSetChanged();
            mDataBinding.colorView.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
            mDataBinding.etDialogColor.setText(colorAdapter.getItem(position).getColor().substring(1));
        });
        getColor();
    }

    private void setSeekBar() {
        // Starting color is pure red.
        red = 255;
        green = 0;
        blue = 0;
        mDataBinding.sbDialogColorRed.setProgress(red);
        mDataBinding.sbDialogColorGreen.setProgress(green);
        mDataBinding.sbDialogColorBlue.setProgress(blue);
        // The listeners are added after setProgress, so the starting values do not go through
        // onProgressChanged.
        mDataBinding.sbDialogColorRed.setOnSeekBarChangeListener(this);
        mDataBinding.sbDialogColorGreen.setOnSeekBarChangeListener(this);
        mDataBinding.sbDialogColorBlue.setOnSeekBarChangeListener(this);
        mDataBinding.etDialogColor.addTextChangedListener(new ColorTextWatcher(this));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The seek bar's id decides which channel changes. fromUser is not checked, so changes made in
     * code also refresh the preview. With red 255, green 128 and blue 0 the field shows "ff8000".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.sbDialogColorRed) {
            red = progress;
        } else if (seekBar.getId() == R.id.sbDialogColorGreen) {
            green = progress;
        } else if (seekBar.getId() == R.id.sbDialogColorBlue) {
            blue = progress;
        }
        mDataBinding.colorView.setColor(Color.rgb(red, green, blue));
        mDataBinding.etDialogColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Loads the ten fixed preset swatches into the five-column grid, making two rows. Each call
     * replaces the adapter's list with new beans.
     */
    private void getColor() {
        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#FF7272"));
        list.add(new MyColorBean("#72BDFF"));
        list.add(new MyColorBean("#A7AEFF"));
        list.add(new MyColorBean("#FF9C72"));
        list.add(new MyColorBean("#74EC78"));
        list.add(new MyColorBean("#78B1CE"));
        list.add(new MyColorBean("#B649E5"));
        list.add(new MyColorBean("#3858DC"));
        list.add(new MyColorBean("#5EBD46"));
        list.add(new MyColorBean("#BF6767"));
        colorAdapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llDialogColorClose) {
            dismiss();
        } else if (id == R.id.ivDialogColorRight) {
            String hex = mDataBinding.etDialogColor.getText().toString();
            if (TextUtils.isEmpty(hex)) {
                ToastUtils.showShort(R.string.please_input_color);
            } else {
                // Only the length is checked, so any text of six or more characters gets past this
                // step.
                if (hex.length() < 6) {
                    ToastUtils.showShort(R.string.color_mast_6_num);
                } else {
                    // Reloads the swatches with new beans before closing, then reports, for
                    // example, "ff0000" as "#ff0000". If no listener was set, nothing is reported.
                    getColor();
                    dismiss();
                    if (listener != null) {
                        listener.onColorSelected("#" + hex);
                    }
                }
            }
        }
    }

    public void setListener(OnColorListener listener) {
        this.listener = listener;
    }
}
