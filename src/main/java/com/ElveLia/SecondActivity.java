/*
 * Screen that shows an image picked by the "image" intent extra with a text overlay. The user can
 * restyle the overlay, move it by touch, capture it and share it. onCreate wires each button to an
 * ActionClickListener with action indices 0 to 4 and passes touches on the text to a TouchHandler.
 * The handlers receive this activity, and the public fields hold the gesture, color and font state
 * they work on. Back presses also show an interstitial ad when one has been loaded and start
 * loading the next.
 */
package com.ElveLia;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import interstitial.Interstitial;

import base.BaseActivity;
import base.TitleBar;

import touch.TouchHandler;

import adbuild.RequestBuilder;

import adcore.AdLoadRequest;

import app.ui.AdLoadCallback;
import app.ui.AdapterStatusCallback;
import app.ui.ActionClickListener;

import colors.ColorResolver;

public class SecondActivity extends BaseActivity {
    /**
     * Stays null until a touch handler fills it.
     */
    public float[] touchCoords = null;
    /**
     * Rotation and pinch state, in degrees and pixels as produced by computeAngle and
     * computeDistance.
     */
    public float lastRotation = 0, lastDistance = 0, initialAngle, initialDistance;
    public int touchMode = 0, primaryColor;
    public int fontIndex;

    public EditText editText;
    public TextView textView;
    public Button fontsButton;
    public Button createButton, shareButton;
    public Typeface typeface;
    public ImageView imageView;

    public int baseColor;

    public boolean isTouching;

    public final PointF firstPoint = new PointF();
    public final PointF secondPoint = new PointF();
    public float scale = 1.0F;

    public FrameLayout frameToConvert;

    /**
     * Request code that onRequestPermissionsResult matches to report the storage permission
     * result.
     */
    private static final int READ_STORAGE_PERMISSION_CODE = 1000;

    /**
     * Static, so it is shared by all instances and reset on every onCreate.
     */
    public static String permissionName;


    /**
     * Stays null until an ad load succeeds; onBackPressed skips the ad while it is null.
     */
    public Interstitial interstitialAd;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_second);


        // Storage permission name according to device version
        permissionName = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;


        // Adapter status results go to AdapterStatusCallback with index 1.
        MobileAds.initialize(this, new AdapterStatusCallback(this, 1));


        // Hide the title bar
        if (getTitleBar() != null) {
            TitleBar titleBar = getTitleBar();
            // Only changes the bar when it is not already hidden, so applyVisibility runs at most
            // once here.
            if (!titleBar.hidden) {
                titleBar.hidden = true;
                titleBar.applyVisibility(false);
            }
        }

        editText = findViewById(R.id.eidttext);
        createButton = findViewById(R.id.button);

        // The face is loaded from the app assets at creation, before any font is picked.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/font5.ttf");


        fontsButton = findViewById(R.id.btnFonts);
        fontsButton.setOnClickListener(new ActionClickListener(this, 0));

        createButton.setOnClickListener(new ActionClickListener(this, 1));


        shareButton = findViewById(R.id.btnShare);
        shareButton.setOnClickListener(new ActionClickListener(this, 2));


        // From API 23 the color goes through ColorResolver. Older devices use Resources.getColor,
        // which takes no theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            primaryColor = ColorResolver.getColor(this, R.color.colorPrimaryDark);
        } else {
            primaryColor = getResources().getColor(R.color.colorPrimaryDark);
        }

        Button color = findViewById(R.id.btnColor);
        color.setOnClickListener(new ActionClickListener(this, 3));


        textView = findViewById(R.id.textview);

        imageView = findViewById(R.id.image);

        Intent intent = getIntent();
        // Only runs when extras exist. If "image" itself is absent, id 0 is passed and the view
        // shows no drawable.
        if (intent.getExtras() != null) {
            int myimage = intent.getIntExtra("image", 0);
            imageView.setImageResource(myimage);
        }


        textView.setOnTouchListener(new TouchHandler(1, this));


        frameToConvert = findViewById(R.id.idToConvert);
        Button capture = findViewById(R.id.convertMe);
        capture.setOnClickListener(new ActionClickListener(this, 4));

    }


    // Return corresponding touch value
    public static float computeAngle(MotionEvent event) {
        // Needs at least two pointers, since pointer index 1 must exist. For (0,0) and (10,10),
        // atan2(-10,-10) gives -135 degrees.
        double dx = event.getX(0) - event.getX(1);
        double dy = event.getY(0) - event.getY(1);

        double radians = Math.atan2(dy, dx);
        return (float) Math.toDegrees(radians);
    }

    public static float computeDistance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        // The result is cut to a whole number. For dx 3 and dy 4 it gives 5.0, and for dx 1 and dy
        // 1 it gives 1.0, not 1.414.
        return (int) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, and any loaded ad is shown after it.
        super.onBackPressed();

        if (interstitialAd != null) {
            interstitialAd.show(SecondActivity.this);
            // Starts the next load right after showing, so a later back press can show a new ad.
            loadInterstitialAd();
        }

    }

    // load ad
    public final void loadInterstitialAd() {
        RequestBuilder adRequest = new RequestBuilder(12);
        AdLoadRequest adLoadCallback =
                new AdLoadRequest(adRequest);

        // The result is delivered to AdLoadCallback with index 1, which works on this activity.
        Interstitial.load(this, getString(R.string.interstitial_ad), adLoadCallback, new AdLoadCallback(this, 1));
    }

    @Override
    public final void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        switch (permsRequestCode) {
            case READ_STORAGE_PERMISSION_CODE:
                // An empty result array counts as denied, as happens when the request is
                // interrupted.
                boolean readAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                Toast.makeText(this, readAccepted ? "Permission granted" : "Permission denied", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
