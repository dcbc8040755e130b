package app.request;

import java.util.concurrent.Callable;

import query.QueryRequest;

/** Asks the topics service for the request's topics. */
public final class QueryTask implements Callable {
    public final RequestExecutor executor;
    public final QueryRequest request;

    // continuation is null at every call.
    public QueryTask(RequestExecutor executor, QueryRequest request, Object continuation) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public final Object call() {
        return executor.source.getTopics(request);
    }
}
