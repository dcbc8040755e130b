/*
 * Holds one trigger uri and, when invoked, returns the service's registerTrigger answer directly.
 * Neither the scope nor the continuation is read, so nothing is suspended.
 */
package app.measurement;

import android.net.Uri;

import kotlin.jvm.functions.Function2;

/** Registers a trigger with the measurement service. */
public final class TriggerRegistrationTask implements Function2 {
    public final MeasurementManager manager;
    public final Uri uri;

    // continuation is null at every call.
    public TriggerRegistrationTask(MeasurementManager manager, Uri uri, Object continuation) {
        this.manager = manager;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return manager.service.registerTrigger(uri);
    }
}
