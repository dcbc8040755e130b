// Stand-in for the coroutine main dispatcher: runs tasks on the main looper.
package mainloop;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainDispatcherHolder {
    public static final Executor dispatcher = task -> new Handler(Looper.getMainLooper()).post(task);
}
