// Stand-in for AppCompat's activity (not served as a jar here): a framework Activity whose title
// bar is the window's action bar.
package base;

import android.app.ActionBar;
import android.app.Activity;

public class BaseActivity extends Activity {
    /** The window's title bar, or null where it has none. */
    public TitleBar getTitleBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new TitleBar(bar);
    }
}
