// Stand-in for AndroidX core's permission check (not served as a jar here).
package compat;

import android.content.Context;
import android.os.Process;

public final class PermissionCheck {
    /** The context's answer for this process: 0 when granted. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
