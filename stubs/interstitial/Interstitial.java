// Stand-in for the ads SDK's interstitial ad: loading needs only an ad unit id, and showing marks
// the ad shown; no network is reached.
package interstitial;

import android.app.Activity;
import android.content.Context;

import adcore.AdLoadError;
import adcore.AdLoadRequest;

public final class Interstitial {
    public final String adUnitId;
    public boolean shown;

    public Interstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadHandler handler) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            handler.onAdFailedToLoad(new AdLoadError("No ad unit id"));
        } else {
            handler.onAdLoaded(new Interstitial(adUnitId));
        }
    }

    /**
     * Only sets the flag; the real interstitial shows full-screen.
     */
    public void show(Activity activity) {
        shown = true;
    }
}
