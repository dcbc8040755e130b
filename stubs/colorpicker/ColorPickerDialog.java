// Stand-in for the colour-picker library's dialog: a swatch and red, green and blue seek bars that
// start from the initial colour; OK hands the picked colour to the listener.
package colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public final class ColorPickerDialog implements SeekBar.OnSeekBarChangeListener {
    public final AlertDialog dialog;
    public final View swatch;
    public final SeekBar[] channels = new SeekBar[3];

    public ColorPickerDialog(Activity activity, int initialColor, ColorPickerListener listener) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        swatch = new View(activity);
        swatch.setMinimumHeight(120);
        layout.addView(swatch);
        for (int i = 0; i < 3; i++) {
            channels[i] = new SeekBar(activity);
            channels[i].setMax(255);
            channels[i].setProgress((initialColor >> (16 - 8 * i)) & 0xFF);
            channels[i].setOnSeekBarChangeListener(this);
            layout.addView(channels[i]);
        }
        swatch.setBackgroundColor(color());
        dialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOk(this, color()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public int color() {
        return Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        swatch.setBackgroundColor(color());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
