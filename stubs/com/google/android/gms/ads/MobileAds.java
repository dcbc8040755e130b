// Stand-in for the ads SDK's entry point: there is no ad network here, so starting the SDK reports
// at once that its one adapter, this stand-in, is ready.
package com.google.android.gms.ads;

import android.content.Context;

import adsinit.AdapterState;
import adsinit.InitCompleteListener;
import adsinit.InitStatus;

import java.util.Collections;

public final class MobileAds {
    /** Starts the SDK and reports initialization complete to the listener. */
    public static void initialize(Context context, InitCompleteListener listener) {
        AdapterState state = new AdapterState("Ready", 0);
        // Calls back at once; the real SDK reports after initializing.
        listener.onInitializationComplete(new InitStatus(Collections.singletonMap(MobileAds.class.getName(), state)));
    }
}
