/*
 * Function object that, when invoked, asks the executor's source for the stored request's topics
 * and returns them. Its arguments are ignored, so the thread that invokes it does the call.
 */
package app.request;

import kotlin.jvm.functions.Function2;

import query.QueryRequest;

/** Asks the topics service for the request's topics. */
public final class QueryTask implements Function2 {
    public final RequestExecutor executor;
    public final QueryRequest request;

    // continuation is null at every call.
    public QueryTask(RequestExecutor executor, QueryRequest request, Object continuation) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return executor.source.getTopics(request);
    }
}
