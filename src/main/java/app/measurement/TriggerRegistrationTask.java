package app.measurement;

import android.net.Uri;

import java.util.concurrent.Callable;

/** Registers a trigger with the measurement service. */
public final class TriggerRegistrationTask implements Callable {
    public final MeasurementManager manager;
    public final Uri uri;

    // continuation is null at every call.
    public TriggerRegistrationTask(MeasurementManager manager, Uri uri, Object continuation) {
        this.manager = manager;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        return manager.service.registerTrigger(uri);
    }
}
