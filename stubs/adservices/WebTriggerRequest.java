// Stand-in for the device's web trigger registration request.
package adservices;

import android.net.Uri;

public final class WebTriggerRequest {
    public final Uri registrationUri;

    public WebTriggerRequest(Uri registrationUri) {
        this.registrationUri = registrationUri;
    }
}
