package com.dalladex.carsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import app.ui.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackgroundEditorTest {

    private BgEditImageActivity editor;

    // As the crop screen leaves it: temp_img.png in app_CarsApp, the editor started with "imageUri" and no "cat"
    @Before
    public void startEditorWithCroppedCar() throws Exception {
        AppState.isSubscribed = false;
        AppState.lockedFrames[2] = false;
        AppState.lockedFrames[40] = true;
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getDir("CarsApp", 0);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BgEditImageActivity.selectedImageIndex = 1;
        Intent fromCrop = new Intent(app, BgEditImageActivity.class).putExtra("imageUri", dir.getAbsolutePath());
        editor = Robolectric.buildActivity(BgEditImageActivity.class, fromCrop).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(editor.erasedBitmap);
        assertSame(editor.erasedBitmap, shownBitmap(editor.erasedImageView));
        assertEquals(R.id.frame2, editor.selectedFrameButton.getId());
    }

    @Test
    public void freeBackgroundFromTheStripReplacesTheShownOne() {
        Bitmap before = shownBitmap(editor.backgroundImageView);
        editor.findViewById(R.id.frame3).performClick();
        assertEquals(R.id.frame3, editor.selectedFrameButton.getId());
        assertNotSame(before, shownBitmap(editor.backgroundImageView));
        assertSame(editor.backgroundBitmap, shownBitmap(editor.backgroundImageView));
        assertEquals(2, editor.frameIndex);
    }

    @Test
    public void lockedBackgroundShowsTheDialogAndKeepsTheBackground() {
        Bitmap before = shownBitmap(editor.backgroundImageView);
        editor.findViewById(R.id.frame41).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.button2WatchAd));
        assertSame(before, shownBitmap(editor.backgroundImageView));
        assertEquals(R.id.frame2, editor.selectedFrameButton.getId());

        dialog.findViewById(R.id.button1Cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(AppState.lockedFrames[40]);
    }

    @Test
    public void saveWritesTheJpegAndOpensTheShareScreen() throws Exception {
        // the platform MediaProvider stores any image/* type; Robolectric's fake one needs "image/jpg" in its MIME map
        shadowOf(MimeTypeMap.getSingleton()).clearMappings();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpg");

        editor.findViewById(R.id.save_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareImage.class.getName(), share.getComponent().getClassName());
        Uri saved = Uri.parse(share.getStringExtra("imageToShare_uri"));
        assertTrue(saved.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        ContentValues values = shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(values.getAsString("_display_name").matches("CarPhotoEditor_\\d+\\.jpg"));
        assertEquals("Pictures/CarPhotoEditor", values.getAsString("relative_path"));
        Cursor row = editor.getContentResolver().query(saved, new String[]{"_data"}, null, null, null);
        assertTrue(row.moveToFirst());
        Bitmap image = BitmapFactory.decodeFile(row.getString(0));
        row.close();
        assertEquals(editor.findViewById(R.id.root_Layout_main).getWidth(), image.getWidth());
        assertFalse(editor.progressDialog.isShowing());
    }

    private static Bitmap shownBitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
