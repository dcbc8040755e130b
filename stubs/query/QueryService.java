// Stand-in for the device's topics API (ad services are not on this host): it answers a query with
// the topics it holds for the request's caller.
package query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QueryService {
    public final Map<String, List<String>> topics = new ConcurrentHashMap<>();

    /**
     * Synchronous; the platform topics API answers through a callback.
     */
    public List<String> getTopics(QueryRequest request) {
        return new ArrayList<>(topics.getOrDefault(request.caller, Collections.emptyList()));
    }
}
