/*
 * Takes the colour picked in the picker and gives it to SecondActivity, which keeps it and shows
 * it on the name text.
 */
package support;

import colorpicker.ColorPickerDialog;
import colorpicker.ColorPickerListener;

import com.ElveLia.SecondActivity;

/** The picker's OK stores the colour in the activity and colours the name text with it. */
public final class ColorSelectionListener implements ColorPickerListener {
    public final SecondActivity activity;

    public ColorSelectionListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public final void onOk(ColorPickerDialog dialog, int color) {
        // The same packed colour int is both kept and applied, so the two never differ.
        activity.primaryColor = color;
        activity.textView.setTextColor(color);
    }
}
