// Stand-in for the device's measurement API (ad services are not on this host): an in-memory
// store of the registered sources, triggers and web registrations.
package adservices;

import android.net.Uri;
import android.view.InputEvent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Every call here answers synchronously on the caller's thread, whereas the platform's measurement
 * API takes an executor and reports through an outcome receiver.
 */
public class MeasurementService {
    public static final int STATUS_ENABLED = 1;

    public volatile int status = STATUS_ENABLED;
    public final Set<Uri> sources = new LinkedHashSet<>();
    public final Set<Uri> triggers = new LinkedHashSet<>();
    public final Set<Uri> webSources = new LinkedHashSet<>();
    public final Set<Uri> webTriggers = new LinkedHashSet<>();

    public int getStatus() {
        return status;
    }

    /** Each register call answers whether the uri is newly registered. */
    public synchronized boolean registerSource(Uri uri, InputEvent inputEvent) {
        return sources.add(uri);
    }

    public synchronized boolean registerTrigger(Uri uri) {
        return triggers.add(uri);
    }

    public synchronized boolean registerWebSource(WebSourceRequest request) {
        return webSources.add(request.registrationUri);
    }

    public synchronized boolean registerWebTrigger(WebTriggerRequest request) {
        return webTriggers.add(request.registrationUri);
    }

    /** Deletes every record that the request matches and answers how many there were. */
    public synchronized int deleteRecords(RecordDeletionRequest request) {
        int deleted = 0;
        for (Set<Uri> records : Arrays.asList(sources, triggers, webSources, webTriggers)) {
            for (Iterator<Uri> it = records.iterator(); it.hasNext(); ) {
                if (request.matches(it.next())) {
                    it.remove();
                    deleted++;
                }
            }
        }
        return deleted;
    }
}
