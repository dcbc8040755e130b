/*
 * Drives DPActivity and SecondActivity under Robolectric: a grid tap must start the editor with
 * the right drawable id, setup must load ads and log adapter status, a failed load must clear the
 * interstitial, and back must show the loaded ad, ask for a new one and finish.
 */
package com.ElveLia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;

import adbuild.RequestBuilder;
import adcore.AdLoadRequest;
import app.ui.AdLoadCallback;
import interstitial.Interstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DPActivityTest {
    @Test
    public void gridTapOpensEditorWithPicture() {
        DPActivity activity = Robolectric.setupActivity(DPActivity.class);
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(4, grid.getAdapter().getCount());
        // Position 2 is the third picture, so the extra must be picture3.
        grid.performItemClick(null, 2, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.drawable.picture3, started.getIntExtra("image", 0));
    }

    @Test
    public void adsStartLoadInterstitialsBannerAndLogAdapters() {
        DPActivity list = Robolectric.setupActivity(DPActivity.class);
        // After setup an interstitial is already held and the banner has a request.
        assertNotNull(list.interstitialAd);
        assertNotNull(list.adView.request);
        SecondActivity editor = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertNotNull(editor.interstitialAd);
        // The first log line under MyApp names the adapter reported to AdapterStatusCallback.
        assertTrue(ShadowLog.getLogsForTag("MyApp").get(0).msg.startsWith("Adapter name: com.google.android.gms.ads.MobileAds"));
    }

    @Test
    public void failedLoadClearsInterstitial() {
        DPActivity list = Robolectric.setupActivity(DPActivity.class);
        // An empty ad unit id makes the load fail; callback kind 0 clears DPActivity's ad, and
        // kind 1 below clears SecondActivity's.
        Interstitial.load(list, "", new AdLoadRequest(new RequestBuilder(12)), new AdLoadCallback(list, 0));
        assertNull(list.interstitialAd);
        SecondActivity editor = Robolectric.buildActivity(SecondActivity.class).setup().get();
        Interstitial.load(editor, "", new AdLoadRequest(new RequestBuilder(12)), new AdLoadCallback(editor, 1));
        assertNull(editor.interstitialAd);
    }

    @Test
    public void backShowsLoadedInterstitialAndLoadsNext() {
        DPActivity activity = Robolectric.setupActivity(DPActivity.class);
        Interstitial first = activity.interstitialAd;
        // Both the down and the up key events are sent so that back reaches onBackPressed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(first.shown);
        // A new interstitial has replaced the one just shown.
        assertNotSame(first, activity.interstitialAd);
        // super.onBackPressed ran before the ad, so the activity is finishing.
        assertTrue(activity.isFinishing());
    }
}
