/*
 * Robolectric tests of SecondActivity, each started by launch with picture2 as its image extra.
 * They cover showing the picture, copying typed text to the name, cycling fonts, colouring the
 * name, sharing a JPEG, asking for permission to save, and dragging, turning and scaling the name
 * by touch. Several tests read or set the activity's fields directly (editText, textView,
 * fontIndex, fontsButton, primaryColor, shareButton, frameToConvert), so those fields must stay
 * visible within the package. Toast and dialog checks read whatever Robolectric last recorded.
 */
package com.ElveLia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    /**
     * setup() drives the activity through create, start, post-create, resume and visible before it
     * is returned, so its views already exist and have a layout.
     */
    private static SecondActivity launch() {
        Intent intent = new Intent().putExtra("image", R.drawable.picture2);
        return Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
    }

    @Test
    public void showsPictureAndHidesTitleBar() {
        SecondActivity activity = launch();
        ImageView image = activity.findViewById(R.id.image);
        // getCreatedFromResId gives the resource the drawable was loaded from, which proves that
        // the drawable id in the extra reached the ImageView.
        assertEquals(R.drawable.picture2, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertFalse(activity.getActionBar().isShowing());
    }

    @Test
    public void createCopiesTypedName() {
        SecondActivity activity = launch();
        activity.editText.setText("Ann");
        activity.findViewById(R.id.button).performClick();
        assertEquals("Ann", activity.textView.getText().toString());
    }

    @Test
    public void fontsSetNextTypefaceAndWrap() {
        SecondActivity activity = launch();
        // Starting at 10, one click applies hantai.ttf and moves the index to 11. The next click
        // applies font3.ttf and wraps the index to 1, not 0.
        activity.fontIndex = 10;
        activity.fontsButton.performClick();
        assertEquals("fonts/hantai.ttf", shadowOf(activity.textView.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(11, activity.fontIndex);
        activity.fontsButton.performClick();
        assertEquals("fonts/font3.ttf", shadowOf(activity.textView.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(1, activity.fontIndex);
    }

    @Test
    public void colourPickOkColoursName() {
        SecondActivity activity = launch();
        activity.findViewById(R.id.btnColor).performClick();
        // The picker's view holds the swatch at child 0, then the red, green and blue bars, so
        // child 1 on the next line is red, which is set to 255.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1)).setProgress(255);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only red moved, so the expected green 0x3F and blue 0x9F must be the values the dialog
        // opened with. The same colour must also land in primaryColor.
        assertEquals(Color.rgb(255, 0x3F, 0x9F), activity.textView.getCurrentTextColor());
        assertEquals(Color.rgb(255, 0x3F, 0x9F), activity.primaryColor);
    }

    @Test
    public void shareWritesJpegAndOpensChooser() throws Exception {
        SecondActivity activity = launch();
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and that intent's EXTRA_STREAM
        // is the uri of the written image.
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // 0xFF followed by 0xD8 is the JPEG start-of-image marker, so the shared stream must
            // begin as a JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void saveAsksForPermissionAndToastsAnswer() {
        SecondActivity activity = launch();
        activity.findViewById(R.id.convertMe).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1000, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        // A result of 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. An empty result array,
        // checked below, must count as denied too.
        activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[]{0});
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[]{-1});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // Resetting clears the last toast, so the next assert cannot pass on the "Permission
        // denied" toast left by the previous call.
        ShadowToast.reset();
        activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[0]);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithPermissionSavesToGallery() {
        SecondActivity activity = launch();
        // With the permission already granted, the click is expected to save at once and toast
        // success, not ask first.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.convertMe).performClick();
        assertEquals("Image Saved in Your Gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithNoPreviewBitmapSaysNotSaved() {
        SecondActivity activity = launch();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A zero-by-zero layout gives the frame nothing to render, which the test name calls
        // having no preview bitmap. The save must then toast failure.
        activity.frameToConvert.layout(0, 0, 0, 0);
        activity.findViewById(R.id.convertMe).performClick();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds one pointer per x,y pair, with ids 0, 1 and so on. An odd last value is dropped
     * because count rounds down. Times, meta state, buttons, device, edges, source and flags are
     * 0, and x and y precision are 1.
     */
    private static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void oneFingerDragsTwoFingersTurnAndScale() {
        SecondActivity activity = launch();
        TextView name = activity.textView;
        float x = name.getX(), y = name.getY();
        name.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        // The single finger moves from (10,10) to (40,30), so the label must shift by the same 30
        // and 20 from wherever it started.
        name.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 40, 30));
        assertEquals(x + 30, name.getX(), 0.01);
        assertEquals(y + 20, name.getY(), 0.01);
        // The second finger goes down at pointer index 1, put into the index bits of the action.
        // The two fingers start 100 apart along x.
        name.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 110, 10));
        // The first finger stays at (10,10), so these moves only change the pair's span and angle,
        // first to 200 along y and then to 50 along y.
        name.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 10, 10, 210));
        name.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 10, 10, 60));
        // The span goes from 100 at pointer down to 50, giving 0.5, the same as 200/100 × 50/200
        // step by step. The pair's line turns from along x to along y, giving 90 degrees.
        assertEquals(0.5f, name.getScaleX(), 0.01);
        assertEquals(90f, name.getRotation(), 0.01);
    }
}
