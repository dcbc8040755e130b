// Stand-in for the device's measurement deletion request: it matches the records of one origin.
package adservices;

import android.net.Uri;

public final class RecordDeletionRequest {
    public final Uri origin;

    public RecordDeletionRequest(Uri origin) {
        this.origin = origin;
    }

    public boolean matches(Uri uri) {
        return origin.getHost().equals(uri.getHost());
    }
}
