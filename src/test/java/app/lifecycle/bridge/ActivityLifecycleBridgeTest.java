/*
 * Each test registers an ActivityLifecycleBridge on the application, with its dispatcher sending
 * through a RemoteServiceProxy to a MeasurementBinder that records every transaction. Lifecycle
 * events from a Robolectric activity controller then reach that binder as numbered transactions on
 * the worker thread, and drain waits for them. The tests check the order of codes, the bundle
 * round trip for save-state, and that a failing task is logged while later ones still run.
 */
package app.lifecycle.bridge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Bundle;

import com.ElveLia.MainActivity;

import measurement.MeasurementBinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Does the measurement SDK's part: registers the bridge with a dispatcher over the service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleBridgeTest {
    private final MeasurementBinder service = new MeasurementBinder();
    private final TaskDispatcher dispatcher = new TaskDispatcher();

    @Before
    public void register() {
        dispatcher.service = new RemoteServiceProxy(service);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleBridge(dispatcher));
    }

    private void drain() throws Exception {
        // The worker has one thread, so an empty task queued last finishes only after every
        // earlier task.
        dispatcher.worker.submit(() -> { }).get();
    }

    @Test
    public void eachLifecycleEventReachesService() throws Exception {
        long before = System.currentTimeMillis();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop().saveInstanceState(new Bundle()).destroy();
        drain();
        // 27 and 31 are the created and save-state codes that ActivityStateTask sends; the other
        // codes come from the remaining callbacks, in the order the controller drives them.
        int[] codes = {27, 25, 30, 29, 26, 31, 28};
        assertEquals(codes.length, service.transactions.size());
        for (int i = 0; i < codes.length; i++) {
            MeasurementBinder.Transaction t = service.transactions.get(i);
            assertEquals(codes[i], t.code);
            // Every transaction carries the very activity instance the controller built.
            assertSame(controller.get(), t.activity);
            // Timestamps are taken when events happen, so each one is at or after before.
            assertTrue(t.timestamp >= before);
        }
    }

    @Test
    public void saveStateFillsOutStateFromServiceOrLeavesIt() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        service.answer = new Bundle();
        service.answer.putString("session", "s1");
        controller.saveInstanceState(new Bundle()); // warms the binder path, so the next answer is in time
        drain();
        Bundle outState = new Bundle();
        controller.saveInstanceState(outState);
        // The key present in outState shows the service's answer was copied in.
        assertEquals("s1", outState.getString("session"));
        service.answer = null;
        Bundle unanswered = new Bundle();
        controller.saveInstanceState(unanswered);
        // With no answer, the key never appears in the state.
        assertNull(unanswered.getString("session"));
    }

    @Test
    public void failedTaskIsLoggedAndLaterTasksRun() throws Exception {
        // With no service, the first lifecycle task fails at checkNotNull, and the failure is
        // logged under the TaskDispatcher tag.
        dispatcher.service = null;
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drain();
        assertTrue(ShadowLog.getLogsForTag("TaskDispatcher").get(0).throwable instanceof NullPointerException);
        dispatcher.service = new RemoteServiceProxy(service);
        // Queued straight to the worker after the service is back; it still runs, so the earlier
        // failure did not stop the thread.
        dispatcher.enqueue(new ActivityEventTask(new ActivityLifecycleBridge(dispatcher), activity, 1));
        drain();
        assertEquals(30, service.transactions.get(0).code);
    }
}
