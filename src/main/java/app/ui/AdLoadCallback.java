/*
 * Receives interstitial load results for one of two activities, picked by kind: 0 treats the
 * activity as DPActivity and any other value as SecondActivity. A load stores the ad in that
 * activity's interstitialAd, and a failure clears it to null. Each result logs under the
 * activity's class name.
 */
package app.ui;

import adcore.AdLoadError;

import android.util.Log;

import base.BaseActivity;

import com.ElveLia.DPActivity;
import com.ElveLia.SecondActivity;

import interstitial.InterstitialLoadHandler;
import interstitial.Interstitial;

public final class AdLoadCallback extends InterstitialLoadHandler {
    public final int kind;
    public final BaseActivity activity;

    /**
     * activity must match kind, since a mismatch makes the casts in the callbacks throw
     * ClassCastException.
     */
    public AdLoadCallback(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        int i = this.kind;
        BaseActivity target = this.activity;
        switch (i) {
            case 0:
                // After a failure the field stays null until a later onAdLoaded stores a new ad.
                Log.d("DPActivity", error.toString());
                ((DPActivity) target).interstitialAd = null;
                return;
            default:
                Log.d("SecondActivity", error.toString());
                ((SecondActivity) target).interstitialAd = null;
                return;
        }
    }

    public final void setAd(Interstitial ad) {
        int i = this.kind;
        BaseActivity target = this.activity;
        switch (i) {
            case 0:
                ((DPActivity) target).interstitialAd = ad;
                Log.i("DPActivity", "onAdLoaded");
                return;
            default:
                ((SecondActivity) target).interstitialAd = ad;
                Log.i("SecondActivity", "onAdLoaded");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // Both branches are identical; setAd does the per-kind split. obj must be an
        // Interstitial.
        switch (this.kind) {
            case 0:
                setAd((Interstitial) obj);
                return;
            default:
                setAd((Interstitial) obj);
                return;
        }
    }
}
