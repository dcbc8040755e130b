/*
 * Coroutine body that passes the stored deletion request to the manager's service and returns its
 * answer unchanged. It ignores both arguments, so the call runs synchronously on whichever thread
 * invokes it.
 */
package app.measurement;

import adservices.RecordDeletionRequest;

import kotlin.jvm.functions.Function2;

/** Deletes the records that the request matches from the measurement service. */
public final class RecordDeletionTask implements Function2 {
    public final MeasurementManager manager;
    public final RecordDeletionRequest request;

    // continuation is null at every call.
    public RecordDeletionTask(MeasurementManager manager, RecordDeletionRequest request, Object continuation) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return manager.service.deleteRecords(request);
    }
}
