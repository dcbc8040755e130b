// Stand-in for the AndroidX holder that keeps a Handler.
package androidx.activity.result;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
}
