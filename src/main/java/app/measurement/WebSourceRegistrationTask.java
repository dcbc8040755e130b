package app.measurement;

import adservices.WebSourceRequest;

import java.util.concurrent.Callable;

/** Registers a web source with the measurement service. */
public final class WebSourceRegistrationTask implements Callable {
    public final MeasurementManager manager;
    public final WebSourceRequest request;

    // continuation is null at every call.
    public WebSourceRegistrationTask(MeasurementManager manager, WebSourceRequest request, Object continuation) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final Object call() {
        return manager.service.registerWebSource(request);
    }
}
