package app.measurement;

import java.util.concurrent.Callable;

/** Asks the measurement service for its status. */
public final class StatusTask implements Callable {
    public final MeasurementManager manager;

    // continuation is null at every call.
    public StatusTask(MeasurementManager manager, Object continuation) {
        this.manager = manager;
    }

    @Override
    public final Object call() {
        return manager.service.getStatus();
    }
}
