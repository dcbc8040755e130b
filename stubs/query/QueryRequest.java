// Stand-in for the device's topics request: the caller whose topics are asked for.
package query;

public final class QueryRequest {
    public final String caller;

    public QueryRequest(String caller) {
        this.caller = caller;
    }
}
