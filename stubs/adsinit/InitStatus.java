// Stand-in for the ads SDK's initialization status: adapter names mapped to their states.
package adsinit;

import java.util.Map;

public final class InitStatus {
    public final Map<String, AdapterState> states;

    public InitStatus(Map<String, AdapterState> states) {
        this.states = states;
    }

    public Map<String, AdapterState> adapterStates() {
        return states;
    }
}
