/*
 * Once ad initialization reports completion, logs one line per adapter with its name, description
 * and latency, then starts ad loading for the activity picked by kind. Kind 0 casts the activity
 * to DPActivity and loads both its interstitial and its banner. Any other kind casts to
 * SecondActivity and loads only an interstitial.
 */
package app.ui;

import adcore.AdLoadRequest;

import adbuild.RequestBuilder;

import adsinit.AdapterState;
import adsinit.InitCompleteListener;
import adsinit.InitStatus;

import android.util.Log;

import base.BaseActivity;

import com.ElveLia.DPActivity;
import com.ElveLia.R;
import com.ElveLia.SecondActivity;

import java.util.Map;
import java.util.Set;

public final class AdapterStatusCallback implements InitCompleteListener {
    public final int kind;
    public final BaseActivity target;

    public AdapterStatusCallback(BaseActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onInitializationComplete(InitStatus status) {
        int i = this.kind;
        BaseActivity activity = this.target;
        switch (i) {
            case 0:
                Map map = status.adapterStates();
                // The key set is cast to Set<String> and each value to AdapterState, so other
                // types make the loop throw.
                for (String adapterClass : (Set<String>) map.keySet()) {
                    AdapterState state = (AdapterState) map.get(adapterClass);
                    String format =
                            String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, state.description(), state.latency());
                    Log.d("MyApp", format);
                }
                DPActivity dPActivity = (DPActivity) activity;
                // The interstitial load starts before the banner view is looked up.
                DPActivity.loadInterstitialAd(dPActivity);
                // adView is assigned here, so it refers to a view only after initialization has
                // completed.
                dPActivity.adView = dPActivity.findViewById(R.id.adView);
                RequestBuilder build = new RequestBuilder(12);
                dPActivity.adView.loadAd(new AdLoadRequest(build));
                return;
            default:
                Map map2 = status.adapterStates();
                for (String adapterClass2 : (Set<String>) map2.keySet()) {
                    AdapterState state2 = (AdapterState) map2.get(adapterClass2);
                    String format2 =
                            String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass2, state2.description(), state2.latency());
                    Log.d("MyApp", format2);
                }
                ((SecondActivity) activity).loadInterstitialAd();
                return;
        }
    }
}
