/*
 * Status query as a function object: invoke ignores its arguments and returns whatever the
 * manager's service reports.
 */
package app.measurement;

import kotlin.jvm.functions.Function2;

/** Asks the measurement service for its status. */
public final class StatusTask implements Function2 {
    public final MeasurementManager manager;

    // continuation is null at every call.
    public StatusTask(MeasurementManager manager, Object continuation) {
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return manager.service.getStatus();
    }
}
