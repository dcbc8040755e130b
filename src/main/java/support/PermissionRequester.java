/*
 * Wraps Activity.requestPermissions with one fixed request code for every request.
 */
package support;

import android.app.Activity;

/** Asks for runtime permissions with the request code that SecondActivity answers. */
public final class PermissionRequester {
    public static final int REQUEST_CODE = 1000;

    public static void requestPermissions(Activity activity, String[] permissions) {
        // The grant result comes back to the activity's onRequestPermissionsResult with
        // REQUEST_CODE.
        activity.requestPermissions(permissions, REQUEST_CODE);
    }
}
