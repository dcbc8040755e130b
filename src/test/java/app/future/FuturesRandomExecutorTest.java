/*
 * Checks under Robolectric that cancelling clears a future's owner once, that ResultSetter
 * completes once with null, that random sources use a per-thread Random, and that HandlerExecutor
 * queues tasks in order on the main looper.
 */
package app.future;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.HandlerHolder;

import app.executor.HandlerExecutor;
import app.random.DefaultRandomSource;
import app.random.ImplRandomSource;
import app.random.RandomSource;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuturesRandomExecutorTest {
    @Test
    public void cancelClearsOwnerOnce() throws Exception {
        FutureOwner owner = new FutureOwner();
        WeakCancelFuture future = new WeakCancelFuture(owner);
        owner.tag = "tag";
        owner.future = future;
        boolean[] heard = new boolean[1];
        // directExecutor runs the listener on the cancelling thread, so heard is set before cancel
        // returns.
        future.addListener(() -> heard[0] = true, MoreExecutors.directExecutor());
        assertTrue(future.cancel(false));
        assertTrue(heard[0] && future.isCancelled() && future.isDone());
        assertNull(owner.tag);
        assertNull(owner.future);
        assertTrue(owner.cancellationResult.isDone());
        // get on a cancelled future throws instead of blocking.
        assertThrows(CancellationException.class, future::get);
        // Refilling tag and cancelling again shows that a losing cancel returns false and leaves
        // the owner alone.
        owner.tag = "again";
        assertFalse(future.cancel(false));
        assertEquals("again", owner.tag);
    }

    @Test
    public void resultSetterCompletesOnceWithNull() throws Exception {
        ResultSetter setter = new ResultSetter();
        // The value passed is dropped: get returns null although "ignored" was set first.
        assertTrue(setter.setResult("ignored"));
        assertFalse(setter.setResult("ignored"));
        assertNull(setter.get());
    }

    @Test
    public void randomSourcesDrawFromPerThreadRandom() throws Exception {
        ImplRandomSource source = new ImplRandomSource();
        Random mine = source.getRandom();
        assertSame(mine, source.getRandom());
        Random[] other = new Random[1];
        // A second thread must get its own Random, not the caller's.
        Thread thread = new Thread(() -> other[0] = source.getRandom());
        thread.start();
        thread.join();
        assertNotSame(mine, other[0]);
        assertTrue(RandomSource.defaultInstance instanceof ImplRandomSource);
        Random platform = ((ImplRandomSource) RandomSource.defaultInstance).getRandom();
        long seed = 42;
        // Reseeding this thread's Random from the default instance makes DefaultRandomSource draw
        // the same first int as a fresh Random(42), which shows that it reads that per-thread
        // Random.
        platform.setSeed(seed);
        int expected = new Random(seed).nextInt();
        assertEquals(expected, new DefaultRandomSource().nextInt());
    }

    @Test
    public void handlerExecutorPostsInOrderNeverInline() {
        HandlerHolder holder = new HandlerHolder();
        holder.handler = new Handler(Looper.getMainLooper());
        List<Integer> ran = new ArrayList<>();
        HandlerExecutor executor = new HandlerExecutor(holder);
        executor.execute(() -> ran.add(1));
        executor.execute(() -> ran.add(2));
        // Neither task has run yet, so execute posts to the handler and never runs inline.
        assertTrue(ran.isEmpty());
        // Running the main looper's queue runs the posted tasks in the order they were posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 2), ran);
    }
}
