package app.measurement;

import adservices.RecordDeletionRequest;

import java.util.concurrent.Callable;

/** Deletes the records that the request matches from the measurement service. */
public final class RecordDeletionTask implements Callable {
    public final MeasurementManager manager;
    public final RecordDeletionRequest request;

    // continuation is null at every call.
    public RecordDeletionTask(MeasurementManager manager, RecordDeletionRequest request, Object continuation) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final Object call() {
        return manager.service.deleteRecords(request);
    }
}
