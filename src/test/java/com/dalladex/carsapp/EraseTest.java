/*
 * Drives the erase screen under Robolectric against one picture: a 200×200 opaque image, red on
 * the left half and blue on the right, saved under both file names in the CarsApp directory and
 * handed to EraseImage through two intent extras. Each test acts through the screen's buttons,
 * seek bars and touch events on its EraseView. It then reads pixel alpha from the view's edit
 * bitmap, the size of its undo list, or the result the activity sets. The main looper is advanced
 * by fixed spans of simulated time after actions, so work posted to it has run before the
 * assertions.
 */
package com.dalladex.carsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;

import app.ui.EraseView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics makes Canvas drawing, PNG encoding and getPixel work on real pixels, and every
 * alpha and colour check below depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseTest {

    private EraseImage erase;
    private EraseView view;
    private File dir;

    /**
     * Runs the main-looper tasks that fall due within the given span of simulated time, so delayed
     * posts fire without real waiting.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // As the editors open it (request 211): temp_img_ori.png / temp_img_temp.png in app_CarsApp;
    // the image is red on the left half, blue on the right half, fully opaque.
    @Before
    public void openEraseScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        dir = app.getDir("CarsApp", 0);
        Bitmap car = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        car.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // Covers x 0 to 99 with red over the blue fill, so pixels left of x 100 are red and the
        // rest blue.
        new Canvas(car).drawRect(0, 0, 100, 200, red);
        // Both intent extras below carry only the directory path, so these two file names are what
        // tie the fixture to the screen.
        for (String name : new String[] {"temp_img_ori.png", "temp_img_temp.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                car.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Intent intent = new Intent(app, EraseImage.class)
                .putExtra("image_Uri", dir.getAbsolutePath()).putExtra("crop_image", dir.getAbsolutePath());
        // setup() takes the activity through create, start and resume; the short idle after it
        // lets posted loading work run.
        erase = Robolectric.buildActivity(EraseImage.class, intent).setup().get();
        idle(100);
        view = erase.eraserView;
        // The view is drawn once onto an off-screen canvas of the edit bitmap's size, and the next
        // line fixes the starting point at one undo entry, so one stroke should make it two.
        view.draw(new Canvas(Bitmap.createBitmap(view.editBitmap.getWidth(), view.editBitmap.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(1, view.undoList.size());
    }

    /**
     * Sends a single-pointer event with zero timestamps straight to the view, not through the
     * activity.
     */
    private void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * With this fixture, 0 means a pixel was erased and 255 that it is still fully opaque.
     */
    private int alphaAt(Bitmap bitmap, int x, int y) {
        return Color.alpha(bitmap.getPixel(x, y));
    }

    @Test
    public void eraserStrokeUndoRedoAndDoneReturnsTheErasedImage() throws Exception {
        // The stroke runs along this middle row, so it crosses from the red half into the blue
        // half.
        int y = view.editBitmap.getHeight() / 2;
        erase.findViewById(R.id.eraser).performClick();
        // Offset and smoothness at 0 and brush at 40 must leave row y-60 outside the stroke, as
        // the opaque check 60 rows up expects.
        erase.offsetSeekBar.setProgress(0);
        erase.smoothnessSeekBar.setProgress(0);
        erase.brushSeekBar.setProgress(40);
        // DOWN at x 40, MOVEs every 20 from 60 to 200, then UP at 200, so x 120 lies well inside
        // the erased path.
        touch(MotionEvent.ACTION_DOWN, 40, y);
        for (int x = 60; x <= 200; x += 20) {
            touch(MotionEvent.ACTION_MOVE, x, y);
        }
        touch(MotionEvent.ACTION_UP, 200, y);
        // Lets anything the view posted after the UP run before its pixels are read.
        idle(400);
        assertEquals(0, alphaAt(view.editBitmap, 120, y));
        assertEquals(255, alphaAt(view.editBitmap, 120, y - 60));
        // The one stroke adds exactly one entry to the starting one.
        assertEquals(2, view.undoList.size());

        // Undo and redo change the pixel at once; no idle is needed between the click and the
        // check.
        erase.findViewById(R.id.undo).performClick();
        assertEquals(255, alphaAt(view.editBitmap, 120, y));
        erase.findViewById(R.id.redo).performClick();
        assertEquals(0, alphaAt(view.editBitmap, 120, y));
        idle(400);

        erase.findViewById(R.id.done_eraser).performClick();
        // Done saves and finishes; 600 ms of simulated time covers the work it posts.
        idle(600);
        assertEquals(Activity.RESULT_OK, shadowOf(erase).getResultCode());
        String path = shadowOf(erase).getResultIntent().getStringExtra("erase_image");
        // The result extra is the directory, not a file path, so the saved picture is read by its
        // fixed name inside it.
        assertEquals(dir.getAbsolutePath(), path);
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(path, "temp_img_temp.png")));
        assertEquals(0, alphaAt(saved, 120, y));
        // Near the right edge, 60 rows above the stroke, the pixel is still exact opaque blue, so
        // the save kept colour as well as alpha.
        assertEquals(Color.BLUE, saved.getPixel(view.editBitmap.getWidth() - 10, y - 60));
        assertTrue(erase.isFinishing());
    }

    @Test
    public void magicEraserClearsTheTappedColourAndUndoRestoresIt() {
        int y = view.editBitmap.getHeight() / 2;
        erase.findViewById(R.id.auto_eraser).performClick();
        erase.offsetSeekBar.setProgress(0);
        // A tap with no move in between, at x 20 on the red half.
        touch(MotionEvent.ACTION_DOWN, 20, y);
        touch(MotionEvent.ACTION_UP, 20, y);
        idle(100);
        // Row 10 is far from the tapped point yet is erased, so the magic eraser clears by colour
        // across the red region, not only near the finger.
        assertEquals(0, alphaAt(view.editBitmap, 20, 10));
        assertEquals(Color.BLUE, view.editBitmap.getPixel(view.editBitmap.getWidth() - 10, 10));
        erase.findViewById(R.id.undo).performClick();
        // After undo the pixel is exactly Color.RED again, alpha included.
        assertEquals(Color.RED, view.editBitmap.getPixel(20, 10));
    }

    // The colour a drawable shows at its centre.
    private static int colour(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A colour drawable with no intrinsic size draws nothing until it has bounds; sampling
        // (4,4) stays clear of the edges.
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    @Test
    public void previewSwitchesTheBackgroundAndTheButtonShowsWhichOne() {
        int lightBackground = colour(erase.mainLayout.getBackground());
        erase.findViewById(R.id.bg_color).performClick();
        // One tap on bg_color switches the preview background; the icon colour is recorded in this
        // switched state.
        int darkBackground = colour(erase.mainLayout.getBackground());
        int darkIcon = colour(erase.bgColorButton.getDrawable());
        assertNotEquals(lightBackground, darkBackground);
        erase.findViewById(R.id.bg_color).performClick();
        // A second tap brings back exactly the first background, and the button's icon must differ
        // from the one recorded after the first tap.
        assertEquals(lightBackground, colour(erase.mainLayout.getBackground()));
        assertNotEquals(darkIcon, colour(erase.bgColorButton.getDrawable()));
    }

    @Test
    public void backAsksAndYesLeavesWithoutResult() {
        erase.onBackPressed();
        // 0 is View.VISIBLE: back does not finish at once but shows the exit layout.
        assertEquals(0, erase.exitLayout.getVisibility());
        erase.findViewById(R.id.yes).performClick();
        assertTrue(erase.isFinishing());
        // Leaving through yes sets no result, so the code stays at the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(erase).getResultCode());
    }
}
