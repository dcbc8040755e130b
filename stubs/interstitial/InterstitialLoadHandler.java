// Stand-in for the ads SDK's interstitial load callback.
package interstitial;

import adcore.AdLoadError;

public abstract class InterstitialLoadHandler {
    public abstract void onAdFailedToLoad(AdLoadError error);

    public abstract void onAdLoaded(Object ad);
}
