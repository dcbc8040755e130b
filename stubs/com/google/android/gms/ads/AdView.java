// Stand-in for the ads SDK's banner view: a plain view that keeps the request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import adcore.AdLoadRequest;

public final class AdView extends View {
    public AdLoadRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void loadAd(AdLoadRequest request) {
        // Only stored; the real AdView fetches a banner.
        this.request = request;
    }
}
