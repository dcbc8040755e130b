/*
 * Shows four pictures in a grid and starts SecondActivity for the one tapped. It also starts the
 * ads SDK and holds the interstitial ad that the back key shows. Back with a loaded ad shows it
 * and then asks for a new ad through loadInterstitialAd.
 */
package com.ElveLia;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import adbuild.RequestBuilder;

import adcore.AdLoadRequest;

import app.ui.AdLoadCallback;
import app.ui.AdapterStatusCallback;
import app.ui.ImageAdapter;

import base.BaseActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import interstitial.Interstitial;

/** Picture list: a tap opens SecondActivity with the picture's drawable id as int extra "image". */
public class DPActivity extends BaseActivity {
    /**
     * Grid position i maps to images[i], so the order matters: position 2 opens picture3.
     */
    public final int[] images = {R.drawable.picture1, R.drawable.picture2, R.drawable.picture3, R.drawable.picture4};

    public Interstitial interstitialAd;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp);

        // Starts the ads SDK; its status report goes to AdapterStatusCallback with kind 0.
        MobileAds.initialize(this, new AdapterStatusCallback(this, 0));

        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new ImageAdapter(images, this));
        gridView.setOnItemClickListener((parent, view, i, id) ->
                startActivity(new Intent(this, SecondActivity.class).putExtra("image", images[i])));
    }

    @Override
    public final void onBackPressed() {
        // super runs first, so the activity is already finishing when the ad shows.
        super.onBackPressed();
        // As in SecondActivity: show a loaded ad, then request the next one.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            loadInterstitialAd(this);
        }
    }

    public static void loadInterstitialAd(DPActivity activity) {
        RequestBuilder adRequest = new RequestBuilder(12);
        Interstitial.load(activity, activity.getString(R.string.interstitial_ad), new AdLoadRequest(adRequest),
                new AdLoadCallback(activity, 0));
    }
}
