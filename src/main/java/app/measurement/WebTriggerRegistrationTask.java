package app.measurement;

import adservices.WebTriggerRequest;

import java.util.concurrent.Callable;

/** Registers a web trigger with the measurement service. */
public final class WebTriggerRegistrationTask implements Callable {
    public final MeasurementManager manager;
    public final WebTriggerRequest request;

    // continuation is null at every call.
    public WebTriggerRegistrationTask(MeasurementManager manager, WebTriggerRequest request, Object continuation) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final Object call() {
        return manager.service.registerWebTrigger(request);
    }
}
