/*
 * Function2 body for registering a web source: invoke hands the stored request to the manager's
 * service and returns its result. The scope and continuation arguments play no part.
 */
package app.measurement;

import adservices.WebSourceRequest;

import kotlin.jvm.functions.Function2;

/** Registers a web source with the measurement service. */
public final class WebSourceRegistrationTask implements Function2 {
    public final MeasurementManager manager;
    public final WebSourceRequest request;

    // continuation is null at every call.
    public WebSourceRegistrationTask(MeasurementManager manager, WebSourceRequest request, Object continuation) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return manager.service.registerWebSource(request);
    }
}
