// Stand-in for the device's web source registration request.
package adservices;

import android.net.Uri;

public final class WebSourceRequest {
    public final Uri registrationUri;

    public WebSourceRequest(Uri registrationUri) {
        this.registrationUri = registrationUri;
    }
}
