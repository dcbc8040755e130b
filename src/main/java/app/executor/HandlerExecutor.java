package app.executor;

import androidx.activity.result.HandlerHolder;

import java.util.concurrent.Executor;

/**
 * Every task is posted to handlerHolder.handler. Tasks never run inline and run in the order they
 * were posted.
 */
public final class HandlerExecutor implements Executor {
    public final HandlerHolder handlerHolder;

    public HandlerExecutor(HandlerHolder holder) {
        this.handlerHolder = holder;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handlerHolder.handler.post(runnable);
    }
}
