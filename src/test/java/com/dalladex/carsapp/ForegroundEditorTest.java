/*
 * Exercises ForegroundEditImageActivity as the crop screen leaves it: a 100×60 red PNG named
 * temp_img.png in the CarsApp directory, with that directory in the imageUri extra. Before each
 * build the shared AppState flags and the static imageIndex are set, so each test starts from the
 * same lock state: no subscription, flag 1 free and flag 10 locked. Tests drag the car by touch
 * events on erasedView and compare centerX/centerY with the image matrix. Others switch frames or
 * meet the paywall, save through Robolectric's content resolver and decode the bytes written, or
 * open the editor with no cut-out present.
 */
package com.dalladex.carsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.ui.AppState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Only the save test switches to native graphics, because it decodes real pixels; the other tests
 * compare bitmap identities and matrix values.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundEditorTest {

    private ForegroundEditImageActivity editor;

    // As the crop screen leaves it: temp_img.png in app_CarsApp, the editor started with "imageUri" and no "cat"
    @Before
    public void startEditorWithCroppedCar() throws Exception {
        // Not subscribed, flag 1 free and flag 10 locked: the frame2 tap (frameIndex 1) goes
        // through while the frame11 tap meets the paywall.
        AppState.isSubscribed = false;
        AppState.locked[1] = false;
        AppState.locked[10] = true;
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getDir("CarsApp", 0);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            Bitmap car = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
            car.eraseColor(Color.RED);
            car.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The intent below carries no index, so the static field is set to 0 before the activity
        // is built.
        ForegroundEditImageActivity.imageIndex = 0;
        Intent fromCrop = new Intent(app, ForegroundEditImageActivity.class).putExtra("imageUri", dir.getAbsolutePath());
        editor = Robolectric.buildActivity(ForegroundEditImageActivity.class, fromCrop).setup().get();
        // One second of simulated time lets the editor finish loading the PNG before its bitmaps
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(editor.eraseBitmap);
        // The cut-out bitmap is the very object erasedView shows, and frame1 starts as the
        // selected frame.
        assertSame(editor.eraseBitmap, shown(editor.erasedView));
        assertEquals(R.id.frame1, editor.selectedFrameButton.getId());
    }

    @Test
    public void dragMovesTheCar() {
        // The MOVEs go from the DOWN at (100,100) to (110,110), then to (130,150), a total of
        // +30,+50. The centre must move by exactly that total, so each move may apply only its
        // change since the previous event.
        float startX = editor.centerX, startY = editor.centerY;
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 110, 110);
        touch(MotionEvent.ACTION_MOVE, 130, 150);
        touch(MotionEvent.ACTION_UP, 130, 150);
        assertEquals(startX + 30, editor.centerX, 0.01f);
        assertEquals(startY + 50, editor.centerY, 0.01f);
        float[] values = new float[9];
        editor.erasedView.getImageMatrix().getValues(values);
        // The matrix puts the image's top-left at the centre minus half the image size; for
        // example a centre x of 200 and a width of 100 give MTRANS_X 150.
        assertEquals(editor.centerX - editor.imageWidth / 2f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(editor.centerY - editor.imageHeight / 2f, values[Matrix.MTRANS_Y], 0.01f);
    }

    @Test
    public void freeFrameChangesTheBackLayer() {
        Bitmap before = shown(editor.backgroundView);
        // frame2 is frameIndex 1; the back layer then shows a new bitmap, and it is the
        // backgroundBitmap field itself.
        editor.findViewById(R.id.frame2).performClick();
        assertEquals(1, editor.frameIndex);
        assertEquals(R.id.frame2, editor.selectedFrameButton.getId());
        assertNotSame(before, shown(editor.backgroundView));
        assertSame(editor.backgroundBitmap, shown(editor.backgroundView));
    }

    @Test
    public void lockedFrameShowsThePaywallAndKeepsTheBackLayer() {
        Bitmap before = shown(editor.backgroundView);
        // The locked frame opens a dialog with a watch-ad button, while the back layer and the
        // selected frame button stay as they were.
        editor.findViewById(R.id.frame11).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.button2WatchAd));
        assertSame(before, shown(editor.backgroundView));
        assertEquals(R.id.frame1, editor.selectedFrameButton.getId());
        // Cancel only dismisses the dialog.
        dialog.findViewById(R.id.button1Cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesTheImageAndOpensTheShareScreen() {
        // Robolectric's resolver is expected to give the first inserted row id 1, so this is the
        // entry the save writes to and shares.
        Uri expected = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        boolean[] closed = {false};
        // close() is overridden only to record the call, which keeps the written bytes readable
        // afterwards while the test checks that the editor closes its output.
        ByteArrayOutputStream written = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        shadowOf(editor.getContentResolver()).registerOutputStream(expected, written);
        editor.findViewById(R.id.save_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(written.size() > 0);
        assertTrue(closed[0]);
        // The car overlay (front_1) lets the red car show at its centre in the saved picture.
        float[] centre = {editor.imageWidth / 2f, editor.imageHeight / 2f};
        // The image centre is mapped through erasedView's matrix and then shifted by the view's
        // left and top, so the sampled pixel is where the car's centre lands in the saved picture.
        editor.erasedView.getImageMatrix().mapPoints(centre);
        Bitmap saved = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size());
        int pixel = saved.getPixel((int) (editor.erasedView.getLeft() + centre[0]), (int) (editor.erasedView.getTop() + centre[1]));
        // Thresholds instead of exact red leave room for JPEG compression, and the hex value
        // serves as the failure message.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        ContentValues values = shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The display name is CarPhotoEditor_ followed by digits and .jpg.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("CarPhotoEditor_\\d+\\.jpg"));
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareImage.class.getName(), share.getComponent().getClassName());
        // The share screen gets the inserted entry's URI as a string.
        assertEquals(expected.toString(), share.getStringExtra("imageToShare_uri"));
        assertFalse(editor.progressDialog.isShowing());
    }

    @Test
    public void saveThatCannotOpenTheGalleryEntryRemovesItAndSharesNothing() throws Exception {
        // a file where the gallery's CarPhotoEditor folder should be: the media entry can't be opened for writing
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        pictures.mkdirs();
        new File(pictures, "CarPhotoEditor").createNewFile();
        // The gallery entry is still inserted, but opening it for writing fails because a plain
        // file sits where the folder should be.
        editor.findViewById(R.id.save_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(editor).getNextStartedActivity());
        // One insert happened, yet the query finds no rows, so the failed entry was removed again.
        assertEquals(1, shadowOf(editor.getContentResolver()).getInsertStatements().size());
        assertEquals(0, editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
        assertEquals("Image not saved, Please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.progressDialog.isShowing());
    }

    @Test
    public void missingCutOutAsksForAnotherPhotoAndFlipWaitsForIt() {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getDir("CarsApp", 0);
        // Deleting the PNG that setup wrote makes this second editor start without a cut-out.
        new File(dir, "temp_img.png").delete();
        Intent fromCrop = new Intent(app, ForegroundEditImageActivity.class).putExtra("imageUri", dir.getAbsolutePath());
        ForegroundEditImageActivity empty = Robolectric.buildActivity(ForegroundEditImageActivity.class, fromCrop).setup().get();
        assertEquals("Incompatible image! Choose another image", ShadowToast.getTextOfLatestToast());
        // With nothing to edit, the editor at once starts an activity for a result with request
        // code 21.
        assertEquals(21, shadowOf(empty).getNextStartedActivityForResult().requestCode);
        empty.findViewById(R.id.flip_layout).performClick();
        // Flip with no image leaves eraseBitmap null and does not throw.
        assertNull(empty.eraseBitmap);
    }

    /**
     * Stamps the event with the current uptime and recycles it after the synchronous dispatch.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        editor.erasedView.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Assumes the view holds a BitmapDrawable; callers use assertSame on the result, so they
     * compare bitmap objects, not pixels.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
