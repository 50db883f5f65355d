/*
 * Robolectric tests of BgEditImageActivity, starting it the way the crop screen leaves it: a 60x40
 * PNG cut-out in app_CarsApp and an "imageUri" extra with no "cat". The tests cover the free and
 * locked backgrounds on the strip, the locked background's dialog with and without an ad fill, and
 * the photo pick that leads to the crop screen. They also cover a missing cut-out, dragging, flip
 * and fade, the erase-screen round trip, the back confirmation, and saving to MediaStore before
 * the share screen. Static state such as AppState.lockedFrames and MobileAds.fill is set and
 * restored around the tests, so each test starts from the same locks.
 */
package com.dalladex.carsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

import app.ui.AppState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes bitmaps hold real pixels, which the colour and flip checks read with
 * getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundEditorTest {

    private BgEditImageActivity editor;

    // As the crop screen leaves it: temp_img.png in app_CarsApp, the editor started with "imageUri" and no "cat"
    @Before
    public void startEditorWithCroppedCar() throws Exception {
        AppState.isSubscribed = false;
        // Index 40 is the lock behind the frame41 button that the locked-background tests tap.
        AppState.lockedFrames[40] = true;
        editor = startEditor();
        assertNotNull(editor.erasedBitmap);
        assertSame(editor.erasedBitmap, shownBitmap(editor.erasedImageView));
        // frame2 is the background selected when the editor opens.
        assertEquals(R.id.frame2, editor.selectedFrameButton.getId());
    }

    @After
    public void relockTheRewardedBackground() {
        // The rewarded-ad test clears this static lock, so it is set again to keep later tests
        // from seeing an unlocked background.
        AppState.lockedFrames[40] = true;
    }

    private static BgEditImageActivity startEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getDir("CarsApp", 0);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A static value, so it is set before every launch to give each editor the same start.
        BgEditImageActivity.selectedImageIndex = 1;
        Intent fromCrop = new Intent(app, BgEditImageActivity.class).putExtra("imageUri", dir.getAbsolutePath());
        BgEditImageActivity started = Robolectric.buildActivity(BgEditImageActivity.class, fromCrop).setup().get();
        // Runs the work the editor posted during setup so the cut-out is loaded before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    @Test
    public void freeBackgroundFromTheStripReplacesTheShownOne() {
        Bitmap before = shownBitmap(editor.backgroundImageView);
        editor.findViewById(R.id.frame3).performClick();
        assertEquals(R.id.frame3, editor.selectedFrameButton.getId());
        // A new bitmap object replaces the shown one, instead of the old one being redrawn.
        assertNotSame(before, shownBitmap(editor.backgroundImageView));
        assertSame(editor.backgroundBitmap, shownBitmap(editor.backgroundImageView));
        // each background shows in its own colour
        assertNotEquals(before.getPixel(0, 0), editor.backgroundBitmap.getPixel(0, 0));
    }

    @Test
    public void lockedBackgroundShowsTheDialogAndKeepsTheBackground() {
        Bitmap before = shownBitmap(editor.backgroundImageView);
        editor.findViewById(R.id.frame41).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.button2WatchAd));
        // The background and the selected button stay as they were while the dialog is open.
        assertSame(before, shownBitmap(editor.backgroundImageView));
        assertEquals(R.id.frame2, editor.selectedFrameButton.getId());

        // Cancel only dismisses the dialog and changes nothing else.
        dialog.findViewById(R.id.button1Cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void watchAdWithoutFillKeepsTheBackgroundLocked() {
        editor.findViewById(R.id.frame41).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button2WatchAd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("There is no ad, Please try later", ShadowToast.getTextOfLatestToast());
        // The dialog closes even when no ad was available.
        assertFalse(dialog.isShowing());
        assertTrue(AppState.lockedFrames[40]);
        assertEquals(R.id.frame2, editor.selectedFrameButton.getId());
    }

    @Test
    public void watchedRewardedAdUnlocksAndAppliesTheBackground() throws Exception {
        // Fill must be on before startEditor, because the @Before editor was built without it; the
        // finally block turns it off even when an assert fails.
        MobileAds.fill = true;
        try {
            BgEditImageActivity withAds = startEditor();
            withAds.findViewById(R.id.frame41).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.button2WatchAd).performClick();
            // No looper idle follows the click, so the reward, the unlock and the new background
            // all complete during the click itself.
            assertFalse(AppState.lockedFrames[40]);
            assertEquals(R.id.frame41, withAds.selectedFrameButton.getId());
            assertSame(withAds.backgroundBitmap, shownBitmap(withAds.backgroundImageView));
        } finally {
            MobileAds.fill = false;
        }
    }

    @Test
    public void pickedPhotoIsSavedAndOpensTheCropScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A "cat" extra from the grid makes the editor ask for a photo straight away instead of
        // loading a cut-out.
        Intent fromGrid = new Intent(app, BgEditImageActivity.class).putExtra("cat", "background").putExtra("imageIndex", 4);
        BgEditImageActivity picker = Robolectric.buildActivity(BgEditImageActivity.class, fromGrid).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(21, pick.requestCode);
        // The started intent is a chooser whose EXTRA_INTENT holds the GET_CONTENT request.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(R.id.frame5, picker.selectedFrameButton.getId());

        Uri photo = Uri.parse("content://media/picked/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(50, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The resolver can only open the content URI once a stream is registered for it.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // -1 is RESULT_OK.
        shadowOf(picker).receiveResult(pick.intent, -1, new Intent().setData(photo));
        // 1600 ms covers the editor's delayed copy to temp_img_gal.png and the start of the crop
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

        Intent crop = shadowOf(picker).getNextStartedActivity();
        assertEquals(CropViewActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen gets the picked content URI itself, not the path of the temp copy.
        assertEquals(photo.toString(), crop.getStringExtra("imageUri"));
        assertEquals("background", crop.getStringExtra("cat"));
        File temp = new File(app.getDir("CarsApp", 0), "temp_img_gal.png");
        assertTrue(temp.length() > 0);
        assertFalse(picker.progressDialog.isShowing());

        // the temp copy can't be written (a folder stands in its place): the crop screen still opens
        temp.delete();
        // A folder at the temp file's path makes writing the copy fail.
        temp.mkdir();
        // The stream is registered again because the first one was read to the end.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(picker).receiveResult(pick.intent, -1, new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(CropViewActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingCutOutAsksForAnotherPhotoAndFlipWaitsForIt() {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getDir("CarsApp", 0);
        new File(dir, "temp_img.png").delete();
        Intent fromCrop = new Intent(app, BgEditImageActivity.class).putExtra("imageUri", dir.getAbsolutePath());
        BgEditImageActivity empty = Robolectric.buildActivity(BgEditImageActivity.class, fromCrop).setup().get();
        assertEquals("Incompatible image! Choose another image", ShadowToast.getTextOfLatestToast());
        // With no cut-out the editor opens the photo picker with request code 21, the same code as
        // the pick flow.
        assertEquals(21, shadowOf(empty).getNextStartedActivityForResult().requestCode);
        empty.findViewById(R.id.flip_layout).performClick();
        // Flip with no bitmap loaded leaves the car unset and doesn't throw.
        assertNull(empty.erasedBitmap);
    }

    @Test
    public void dragMovesTheCarOverTheBackground() {
        float startX = editor.centerX, startY = editor.centerY;
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 130, 120);
        touch(MotionEvent.ACTION_MOVE, 160, 140);
        touch(MotionEvent.ACTION_UP, 160, 140);
        // The centre moves by the total drag from DOWN to the last MOVE: 160 - 100 = 60 across and
        // 140 - 100 = 40 down.
        assertEquals(startX + 60, editor.centerX, 1f);
        assertEquals(startY + 40, editor.centerY, 1f);
        float[] values = new float[9];
        editor.erasedImageView.getImageMatrix().getValues(values);
        // The matrix puts the scaled image's left edge half its scaled width before centerX, so
        // the car stays centred on the dragged point.
        assertEquals(editor.centerX - editor.imageWidth * editor.scale / 2, values[Matrix.MTRANS_X], 1f);
    }

    @Test
    public void flipMirrorsTheCarAndFadeSetsItsAlpha() {
        Bitmap car = editor.erasedBitmap;
        new Canvas(car).drawColor(Color.RED);
        car.setPixel(car.getWidth() - 1, car.getHeight() / 2, Color.BLUE);
        editor.findViewById(R.id.flip_layout).performClick();
        // A horizontal mirror moves the blue pixel from the rightmost column to column 0, on the
        // same row.
        assertEquals(Color.BLUE, editor.erasedBitmap.getPixel(0, car.getHeight() / 2));
        assertEquals(Color.RED, editor.erasedBitmap.getPixel(car.getWidth() - 1, car.getHeight() / 2));
        assertSame(editor.erasedBitmap, shownBitmap(editor.erasedImageView));

        editor.findViewById(R.id.fade_layout).performClick();
        assertEquals(View.VISIBLE, editor.fadeSeekBar.getVisibility());
        editor.fadeSeekBar.setProgress(0);
        // The lowest progress still leaves alpha 127, so fading never makes the car fully
        // transparent.
        assertEquals(127, editor.erasedImageView.getImageAlpha());
        editor.fadeSeekBar.setProgress(256);
        // At progress 256 the car is fully opaque at 255.
        assertEquals(255, editor.erasedImageView.getImageAlpha());
    }

    @Test
    public void erasedCarFromTheEraseScreenReplacesTheCar() throws Exception {
        editor.findViewById(R.id.repair_layout).performClick();
        // 600 ms lets the editor write temp_img_ori.png and start the erase screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ShadowActivity.IntentForResult erase = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(211, erase.requestCode);
        assertEquals(EraseImage.class.getName(), erase.intent.getComponent().getClassName());
        // "crop_image" carries the folder that holds the original cut-out.
        File dir = new File(erase.intent.getStringExtra("crop_image"));
        assertTrue(new File(dir, "temp_img_ori.png").length() > 0);

        // The test writes temp_img_temp.png itself, as the erase screen would, with a 20x10 size
        // so the reload can be seen.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img_temp.png"))) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(erase.intent, -1, new Intent().putExtra("erase_image", dir.getAbsolutePath()));
        // The editor reloads the car from the folder named in "erase_image", so the new width is
        // 20.
        assertEquals(20, editor.erasedBitmap.getWidth());
        assertSame(editor.erasedBitmap, shownBitmap(editor.erasedImageView));
    }

    private void touch(int action, float x, float y) {
        // The arguments are downTime, eventTime, action, x, y and metaState.
        editor.erasedImageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void backAsksBeforeLeaving() {
        editor.onBackPressed();
        // Back only shows the exit panel, and finishing waits for the yes button.
        assertEquals(View.VISIBLE, editor.exitLayout.getVisibility());
        editor.findViewById(R.id.no).performClick();
        assertEquals(View.INVISIBLE, editor.exitLayout.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        editor.findViewById(R.id.yes).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWritesTheJpegAndOpensTheShareScreen() throws Exception {

        editor.findViewById(R.id.save_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareImage.class.getName(), share.getComponent().getClassName());
        Uri saved = Uri.parse(share.getStringExtra("imageToShare_uri"));
        assertTrue(saved.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        // The first insert is the saved picture's row, whose values give its name and folder.
        ContentValues values = shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The display name is CarPhotoEditor_ followed by digits and ending in .jpg.
        assertTrue(values.getAsString("_display_name").matches("CarPhotoEditor_\\d+\\.jpg"));
        assertEquals("Pictures/CarPhotoEditor", values.getAsString("relative_path"));
        // The _data column gives the file path, so the saved pixels can be decoded and checked.
        Cursor row = editor.getContentResolver().query(saved, new String[]{"_data"}, null, null, null);
        assertTrue(row.moveToFirst());
        Bitmap image = BitmapFactory.decodeFile(row.getString(0));
        row.close();
        // The image is as wide as the editor's root layout, so the saved picture is the composed
        // screen area.
        assertEquals(editor.findViewById(R.id.root_Layout_main).getWidth(), image.getWidth());
        assertFalse(editor.progressDialog.isShowing());
    }

    private static Bitmap shownBitmap(ImageView view) {
        // Assumes the view holds a BitmapDrawable, which is how every view checked here shows its
        // image.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
