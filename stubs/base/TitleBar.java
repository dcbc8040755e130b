// Stand-in for AppCompat's action bar, over the framework's ActionBar.
package base;

import android.app.ActionBar;

public final class TitleBar {
    public final ActionBar bar;
    public boolean hidden;

    public TitleBar(ActionBar bar) {
        this.bar = bar;
        this.hidden = !bar.isShowing();
    }

    public void applyVisibility(boolean visible) {
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
