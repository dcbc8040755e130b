/*
 * Carries a web trigger request until invoked, then passes it to the manager's service and returns
 * that call's result as is. Both invoke arguments go unused, so it runs on the calling thread.
 */
package app.measurement;

import adservices.WebTriggerRequest;

import kotlin.jvm.functions.Function2;

/** Registers a web trigger with the measurement service. */
public final class WebTriggerRegistrationTask implements Function2 {
    public final MeasurementManager manager;
    public final WebTriggerRequest request;

    // continuation is null at every call.
    public WebTriggerRegistrationTask(MeasurementManager manager, WebTriggerRequest request, Object continuation) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return manager.service.registerWebTrigger(request);
    }
}
