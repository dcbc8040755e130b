/*
 * Runs one of five actions on SecondActivity per click, chosen by kind, which is fixed at
 * construction; every action reads or writes fields of that activity. The actions cycle the text
 * view's typeface through bundled font assets, copy the typed text into the text view, open a
 * colour picker, or render frameToConvert through its drawing cache and share or save it as a
 * JPEG. A failed share or a null insertImage result ends in a short toast.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import colorpicker.ColorPickerDialog;

import com.ElveLia.SecondActivity;

import compat.PermissionCheck;

import java.io.OutputStream;

import support.ColorSelectionListener;
import support.PermissionRequester;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 cycles fonts, 1 applies the typed text, 2 shares, 3 picks a colour, and any other value,
     * negatives included, saves the image.
     */
    public final int kind;
    public final SecondActivity activity;

    public ActionClickListener(SecondActivity secondActivity, int i) {
        this.kind = i;
        this.activity = secondActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Stays 0 when the index wraps, since only the else branch copies current, so a wrap
        // always lands on font3.
        int fontIndex = 0;
        SecondActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // Advance to the next bundled font, wrapping back to the first one.
                    int current = activity.fontIndex;
                    // After the first wrap the stored index restarts at 1, so font3 is reached
                    // again only from a stored 0 or through another wrap.
                    activity.fontIndex = current + 1;
                    // The stored index is bumped before this check. For example, a stored 10 shows
                    // hantai and stores 11. The next click shows font3 and stores 1, so the click
                    // after that shows font5.
                    if (current > 10) {
                        activity.fontIndex = 1;
                    } else {
                        fontIndex = current;
                    }
                    AssetManager assets;
                    String path;
                    switch (fontIndex) {
                        case 0:
                            assets = activity.getAssets();
                            path = "fonts/font3.ttf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        case 1:
                            assets = activity.getAssets();
                            path = "fonts/font5.ttf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        case 2:
                            assets = activity.getAssets();
                            path = "fonts/font6.ttf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        case 3:
                            assets = activity.getAssets();
                            path = "fonts/font7.ttf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        case 4:
                            assets = activity.getAssets();
                            path = "fonts/font8.ttf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        case 5:
                            assets = activity.getAssets();
                            path = "fonts/font9.otf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        case 6:
                            assets = activity.getAssets();
                            path = "fonts/font10.ttf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        case 7:
                            assets = activity.getAssets();
                            path = "fonts/font11.otf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        case 8:
                            assets = activity.getAssets();
                            path = "fonts/font12.ttf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        case 9:
                            assets = activity.getAssets();
                            path = "fonts/font13.otf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        case 10:
                            assets = activity.getAssets();
                            path = "fonts/hantai.ttf";
                            activity.typeface = Typeface.createFromAsset(assets, path);
                            break;
                        // Reached only for a negative stored index; no font is loaded and the
                        // previous typeface stays.
                        default:
                            break;
                    }
                    // Runs on every path of this case, so the text view is reset to
                    // activity.typeface even when the default branch loaded nothing.
                    activity.textView.setTypeface(activity.typeface);
                    return;
                }
            case 1:
                {
                    // The text is copied once per click, so later edits do not reach the text view
                    // until the next click.
                    String text = activity.editText.getText().toString();
                    activity.textView.setText(text);
                    // Action code 6 is EditorInfo.IME_ACTION_DONE, so the field behaves as if its
                    // keyboard Done key was pressed.
                    activity.editText.onEditorAction(6);
                    return;
                }
            case 2:
                {
                    // Render the preview to a JPEG in the media store and share it.
                    activity.frameToConvert.setDrawingCacheEnabled(true);
                    // With the cache enabled, getDrawingCache builds a bitmap of the frame as
                    // currently drawn; the save path repeats the same two steps.
                    Bitmap drawingCache = activity.frameToConvert.getDrawingCache();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/jpeg");
                    // The text extra carries a fixed store-listing line ending in this app's
                    // package name.
                    intent.putExtra("android.intent.extra.TEXT",
                            "Name Letter DP Maker App 2024 Link:-  https://play.google.com/store/apps/details?id="
                            + activity.getPackageName());
                    ContentValues values = new ContentValues();
                    // The row gets a fixed title and the same JPEG MIME type the intent declares.
                    values.put("title", "title");
                    values.put("mime_type", "image/jpeg");
                    // insert can return null. Opening the stream then throws, and the user is
                    // told instead of sharing.
                    Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // Logs the literal text null when the insert returned no row.
                    Log.e("URIIIII", "" + uri);
                    // try-with-resources closes the stream before the chooser opens, so the image
                    // is fully written by the time another app reads it.
                    try (OutputStream stream = activity.getContentResolver().openOutputStream(uri)) {
                        // Quality 100 is the top of compress's 0 to 100 scale; compress's boolean
                        // result is not checked, so only an exception stops the share.
                        drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    } catch (Exception e) {
                        // Any exception from opening, compressing or closing the stream lands
                        // here, and no chooser is shown.
                        System.err.println(e.toString());
                        Toast.makeText(activity, "Image not shared", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The uri is attached only once the write above succeeded.
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // The chooser, titled Share Image, lets the user pick the receiving app.
                    activity.startActivity(Intent.createChooser(intent, "Share Image"));
                    return;
                }
            case 3:
                // The dialog opens on the activity's current primaryColor, and the listener is
                // bound to the same activity.
                new ColorPickerDialog(activity, activity.primaryColor, new ColorSelectionListener(activity)).dialog.show();
                return;
            default:
                {
                    // Save the preview to the gallery, asking for the storage permission first if needed.
                    activity.frameToConvert.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = activity.frameToConvert.getDrawingCache();
                    // Without the permission, nothing is saved on this click, so the user taps again
                    // after granting it.
                    if (PermissionCheck.checkSelfPermission(activity, SecondActivity.permissionName) != PackageManager.PERMISSION_GRANTED) {
                        // Below M no request is made, so the click ends with nothing saved and no
                        // message.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Only the single permission named by SecondActivity.permissionName is
                            // requested.
                            PermissionRequester.requestPermissions(activity, new String[]{SecondActivity.permissionName});
                        }
                    } else {
                        // insertImage returns null when the insert fails, for example with no
                        // bitmap; nothing was saved then.
                        String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), drawingCache,
                                "Image", null);
                        if (saved == null) {
                            Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Uri.parse(saved);
                        try {
                            // Shown once insertImage has returned.
                            Toast.makeText(activity, "Image Saved in Your Gallery", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            // If the success toast itself throws, its message is shown in a new
                            // toast instead.
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
        }
    }
}
