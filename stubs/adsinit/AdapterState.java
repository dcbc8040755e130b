// Stand-in for the ads SDK's state of one mediation adapter.
package adsinit;

public final class AdapterState {
    public final String description;
    public final int latency;

    public AdapterState(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String description() {
        return description;
    }

    public int latency() {
        return latency;
    }
}
