// Stand-in for the ads SDK's load error.
package adcore;

public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdLoadError: " + message;
    }
}
