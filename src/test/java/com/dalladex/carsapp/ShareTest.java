/*
 * Tests ShareImage when it is opened as the editors' save does, with the saved picture's URI in
 * imageToShare_uri. A 40×30 JPEG written to the app's files directory is the picture passed in,
 * and its width of 40 identifies it in the activity's bitmap and in the image view. One test
 * follows the general share button through a chooser that wraps ACTION_SEND with the same URI. The
 * other taps the messaging-app button, which has no app to open here, and expects an error dialog.
 */
package com.dalladex.carsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** Opens the share screen as the editors' save does: "imageToShare_uri" of the saved picture. */
    private ShareImage openWithSavedPicture(Uri saved) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareImage.class)
                .putExtra("imageToShare_uri", saved.toString()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ShareImage share = Robolectric.buildActivity(ShareImage.class, intent).setup().get();
        // Runs the posted work so the picture is loaded before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return share;
    }

    private static Uri savePicture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Car_1.jpg");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A file: URI, which the activity must be able to read directly.
        return Uri.fromFile(file);
    }

    @Test
    public void showsThePictureAndSharesItThroughAChooser() throws Exception {
        Uri saved = savePicture();
        ShareImage share = openWithSavedPicture(saved);
        assertFalse(share.isFinishing());
        // The activity's own bitmap and the image view's drawable both hold the 40-pixel-wide
        // picture.
        assertEquals(40, share.sharedBitmap.getWidth());
        ImageView shown = share.findViewById(R.id.imageView);
        assertEquals(40, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        share.findViewById(R.id.multiple).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, whose stream must be the same
        // URI that was passed in.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(saved, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsappWithoutWhatsappShowsTheError() throws Exception {
        ShareImage share = openWithSavedPicture(savePicture());
        share.findViewById(R.id.whatsapp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With that app absent, nothing is started and an alert dialog gives the reason instead.
        assertNull(shadowOf(share).getNextStartedActivity());
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("Whatsapp have not been installed.", shadowOf(error).getMessage().toString());
    }
}
