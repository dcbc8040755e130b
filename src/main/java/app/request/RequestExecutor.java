package app.request;

import com.google.android.gms.internal.ads.op1;
import com.google.android.gms.internal.ads.yq1;
import com.google.common.util.concurrent.ListenableFuture;

import dispatch.BackgroundDispatcher;

import mainloop.MainDispatcherHolder;

import query.QueryRequest;
import query.QueryService;

import tasks.FutureAdapter;
import tasks.TaskDispatchers;

public final class RequestExecutor {
    public final QueryService source;

    public RequestExecutor(QueryService service) {
        this.source = service;
    }

    /**
     * The request is checked before any dispatcher is touched.
     */
    public ListenableFuture execute(QueryRequest request) {
        yq1.g(request, "request");
        BackgroundDispatcher dispatcher = TaskDispatchers.background;
        // Unlike MeasurementManager, this task is handed to MainDispatcherHolder.dispatcher rather
        // than the background dispatcher.
        return FutureAdapter.toFuture(op1.b(yq1.a(MainDispatcherHolder.dispatcher), new QueryTask(this, request, null)));
    }
}
