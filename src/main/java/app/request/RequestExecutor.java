/*
 * Runs a QueryRequest as a QueryTask coroutine against the held QueryService and returns the
 * result as a ListenableFuture. The executor keeps no other state.
 */
package app.request;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.guava.ListenableFutureKt;

import query.QueryRequest;
import query.QueryService;

public final class RequestExecutor {
    public final QueryService source;

    public RequestExecutor(QueryService service) {
        this.source = service;
    }

    /**
     * Each call builds its own scope, so concurrent calls share nothing but this executor and its
     * source.
     */
    public ListenableFuture execute(QueryRequest request) {
        // A null request throws a NullPointerException naming request before any coroutine is
        // created.
        Intrinsics.checkNotNullParameter(request, "request");
        // Unlike MeasurementManager, this task runs on Dispatchers.Main rather than
        // Dispatchers.Default.
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryTask(this, request, null)));
    }
}
