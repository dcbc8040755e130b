package app.executor;

import android.os.Handler;

import androidx.activity.result.d_2;

import java.util.concurrent.Executor;

/**
 * Every task is posted to the object in handlerHolder.j, cast to Handler. Tasks never run inline
 * and run in the order they were posted.
 */
public final class HandlerExecutor implements Executor {
    public final d_2 handlerHolder;

    public HandlerExecutor(d_2 holder) {
        this.handlerHolder = holder;
    }

    @Override
    public final void execute(Runnable runnable) {
        ((Handler) this.handlerHolder.j).post(runnable);
    }
}
