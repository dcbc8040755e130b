// Stand-in for the colour-picker library's listener (not served as a jar here).
package colorpicker;

public interface ColorPickerListener {
    void onOk(ColorPickerDialog dialog, int color);
}
