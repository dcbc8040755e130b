/*
 * Runs every MeasurementManager call against a MeasurementService that can be inspected, checking
 * each answer, that the work runs off the calling thread, and the NullPointerException message for
 * each null argument. A last test checks that a topics query through RequestExecutor finishes only
 * after the main looper runs.
 */
package app.measurement;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adservices.MeasurementService;
import adservices.RecordDeletionRequest;
import adservices.WebSourceRequest;
import adservices.WebTriggerRequest;

import android.net.Uri;
import android.os.Looper;

import app.request.RequestExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import query.QueryRequest;
import query.QueryService;

@RunWith(RobolectricTestRunner.class)
public class MeasurementManagerTest {
    @Test
    public void eachCallAnswersFromServiceOffCallingThread() throws Exception {
        Thread[] ran = new Thread[1];
        // The override records which thread ran getStatus.
        MeasurementService service = new MeasurementService() {
            @Override
            public int getStatus() {
                ran[0] = Thread.currentThread();
                return super.getStatus();
            }
        };
        MeasurementManager manager = new MeasurementManager(service);
        Uri web = Uri.parse("https://web.example/r");
        assertEquals(1, manager.getStatus().get(5, SECONDS));
        // The status call ran off the test thread.
        assertNotSame(Thread.currentThread(), ran[0]);
        assertEquals(true, manager.registerSource(Uri.parse("https://ads.example/s"), null).get(5, SECONDS));
        assertEquals(true, manager.registerTrigger(Uri.parse("https://ads.example/t")).get(5, SECONDS));
        assertEquals(true, manager.registerWebSource(new WebSourceRequest(web)).get(5, SECONDS));
        assertEquals(true, manager.registerWebTrigger(new WebTriggerRequest(web)).get(5, SECONDS));
        assertEquals(2, manager.deleteRecords(new RecordDeletionRequest(Uri.parse("https://ads.example"))).get(5, SECONDS));
        // After deleteRecords returned 2, the source and trigger registered above are gone, while
        // the web source is left in place.
        assertTrue(service.sources.isEmpty() && service.triggers.isEmpty());
        assertEquals(Collections.singleton(web), service.webSources);
    }

    @Test
    public void nullArgumentFailsNamingItsLabel() {
        MeasurementManager manager = new MeasurementManager(new MeasurementService());
        ThrowingRunnable[] calls = {() -> manager.deleteRecords(null), () -> manager.registerSource(null, null),
                () -> manager.registerTrigger(null), () -> manager.registerWebSource(null), () -> manager.registerWebTrigger(null)};
        String[] labels = {"deletionRequest", "attributionSource", "trigger", "request", "request"};
        for (int i = 0; i < labels.length; i++) {
            // Each message must end with a space and the parameter's label, for example one ending
            // in " deletionRequest".
            assertTrue(assertThrows(NullPointerException.class, calls[i]).getMessage().endsWith(" " + labels[i]));
        }
    }

    @Test
    public void topicsQueryRunsOnMainLooper() throws Exception {
        QueryService service = new QueryService();
        service.topics.put("sdk", List.of("Arts"));
        ListenableFuture future = new RequestExecutor(service).execute(new QueryRequest("sdk"));
        // Still pending before the main looper runs, so the query is posted there rather than run
        // inline.
        assertFalse(future.isDone());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Arts"), future.get(5, SECONDS));
    }
}
