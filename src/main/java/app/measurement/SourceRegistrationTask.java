/*
 * Wraps a source registration as a two-argument function: invoke sends the stored uri and input
 * event to the manager's service and returns its result. Scope and continuation are ignored, so
 * the call completes on the invoking thread.
 */
package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.jvm.functions.Function2;

/** Registers an attribution source with the measurement service. */
public final class SourceRegistrationTask implements Function2 {
    public final MeasurementManager manager;
    public final Uri uri;
    public final InputEvent inputEvent;

    // continuation is null at every call.
    public SourceRegistrationTask(MeasurementManager manager, Uri uri, InputEvent inputEvent, Object continuation) {
        this.manager = manager;
        this.uri = uri;
        this.inputEvent = inputEvent;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return manager.service.registerSource(uri, inputEvent);
    }
}
