/*
 * Robolectric tests of CropViewActivity, reaching it the way the app does: the foreground editor
 * gets a red 200x200 photo from the picker and starts the crop screen. drawDiamond dispatches one
 * touch gesture that traces a diamond over the shown image and fills PointHolder.points. The tests
 * check the cut-out saved after processing, which is transparent outside the outline and red
 * inside, and the hand-off back to the editor. They also check the closing on an unreadable input,
 * the toasts for a missing or too short outline, and the back confirmation that returns to frame
 * selection.
 */
package com.dalladex.carsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import crop.FreeHandCropView;
import crop.PointHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    private static void idle(int millis) {
        // Runs the main-looper tasks that fall due within the given simulated time, so delayed
        // work can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The foreground editor's pick (a red photo the test draws) ends on the crop screen.
    private static CropViewActivity pickPhotoInForegroundEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A fully red photo lets the cut-out check inside pixels for exact red and outside pixels
        // for zero alpha.
        photo.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // "cat" plus "imageIndex" make the editor open the photo picker at once.
        Intent fromGrid = new Intent(app, ForegroundEditImageActivity.class).putExtra("cat", "foreGround").putExtra("imageIndex", 0);
        ForegroundEditImageActivity editor = Robolectric.buildActivity(ForegroundEditImageActivity.class, fromGrid).setup().get();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(21, picker.requestCode);
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle(2000);
        Intent toCrop = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropViewActivity.class.getName(), toCrop.getComponent().getClassName());
        assertEquals("foreGround", toCrop.getStringExtra("cat"));
        // The crop screen is built from the exact intent the editor started, so it gets the same
        // extras.
        CropViewActivity crop = Robolectric.buildActivity(CropViewActivity.class, toCrop).setup().get();
        idle(100);
        return crop;
    }

    // Draws a diamond outline inside the shown image with n points.
    private static void drawDiamond(FreeHandCropView view, int points) {
        // Called first, because the corners below come from view.left, view.top and view.bitmap.
        view.place();
        int cx = view.left + view.bitmap.getWidth() / 2;
        int cy = view.top + view.bitmap.getHeight() / 2;
        // Half the shorter side less 4 keeps the diamond 4 px inside the image; a 200x200 shown
        // bitmap gives r = 96.
        int r = Math.min(view.bitmap.getWidth(), view.bitmap.getHeight()) / 2 - 4;
        // The fifth corner repeats the first, so the path ends where it began and closes.
        int[][] corners = {{cx, cy - r}, {cx + r, cy}, {cx, cy + r}, {cx - r, cy}, {cx, cy - r}};
        for (int i = 0; i < points; i++) {
            // t runs from 0 to 4 across the points, and k is the edge index, capped at 3 so the
            // last point (t = 4, f = 1) lands on the closing corner. With 30 points, i = 15 gives
            // t ≈ 2.07, k = 2 and f ≈ 0.07, just past the bottom corner toward the left one.
            float t = 4f * i / (points - 1);
            int k = Math.min((int) t, 3);
            float f = t - k;
            float x = corners[k][0] + f * (corners[k + 1][0] - corners[k][0]);
            float y = corners[k][1] + f * (corners[k + 1][1] - corners[k][1]);
            // The first event is DOWN, the last is UP and the rest are MOVE, so one gesture
            // carries the whole outline.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step by 10 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, x, y, 0));
        }
    }

    @Test
    public void outlinedCarGoesToTheForegroundEditorTransparentOutside() throws Exception {
        CropViewActivity crop = pickPhotoInForegroundEditor();
        drawDiamond(crop.cropView, 30);
        // The view stores one more point than the events dispatched.
        assertEquals(30 + 1, PointHolder.points.size());
        crop.processButton.performClick();
        idle(2000);

        File dir = crop.getDir("CarsApp", 0);
        Bitmap cut = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "temp_img.png")));
        int w = cut.getWidth(), h = cut.getHeight();
        // Points near the corners lie outside the diamond, so they must be fully transparent.
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
        assertEquals(0, Color.alpha(cut.getPixel(w - 3, h - 3)));
        // The centre lies inside the outline and keeps the photo's red.
        assertEquals(Color.RED, cut.getPixel(w / 2, h / 2));
        assertEquals("Cropped output image ", crop.statusText.getText().toString());
        assertTrue(crop.confirmButton.isClickable());

        crop.confirmButton.performClick();
        idle(500);
        assertTrue(crop.isFinishing());
        Intent toEditor = shadowOf(crop).getNextStartedActivity();
        assertEquals(ForegroundEditImageActivity.class.getName(), toEditor.getComponent().getClassName());
        // Without "cat" the editor loads the saved cut-out instead of opening the picker.
        assertNull(toEditor.getStringExtra("cat"));
        // CLEAR_TOP is set, so the editor instance already on the stack is brought back rather
        // than a second one being stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, toEditor.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ForegroundEditImageActivity editor = Robolectric.buildActivity(ForegroundEditImageActivity.class, toEditor).setup().get();
        idle(1000);
        Bitmap shown = ((BitmapDrawable) editor.erasedView.getDrawable()).getBitmap();
        // The editor shows the cut-out with its transparency kept.
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)));
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void unreadablePhotoClosesTheCropScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // the foreground editor's folder without its temp_img_gal.png
        Intent toCrop = new Intent(app, CropViewActivity.class).putExtra("imageUri", app.getDir("CarsApp", 0).getAbsolutePath()).putExtra("cat", "foreGround");
        CropViewActivity crop = Robolectric.buildActivity(CropViewActivity.class, toCrop).setup().get();
        assertEquals("Incompatible image", ShadowToast.getTextOfLatestToast());
        // An input the crop screen can't read closes the screen after the toast.
        assertTrue(crop.isFinishing());
    }

    @Test
    public void processNeedsAnOutlineOfMoreThanElevenPoints() throws Exception {
        CropViewActivity crop = pickPhotoInForegroundEditor();
        crop.processButton.performClick();
        // Processing with no outline at all only shows a toast.
        assertEquals("Please crop it", ShadowToast.getTextOfLatestToast());
        drawDiamond(crop.cropView, 10);
        crop.processButton.performClick();
        // Ten points is too short: the toast shows, the stored points are cleared for a fresh try,
        // and the button stays enabled.
        assertEquals("Please crop it properly", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PointHolder.points.size());
        assertTrue(crop.processButton.isEnabled());
    }

    @Test
    public void backAsksAndYesReturnsToFrameSelection() throws Exception {
        CropViewActivity crop = pickPhotoInForegroundEditor();
        crop.onBackPressed();
        // 0 is View.VISIBLE, so back shows the confirmation overlay.
        assertEquals(0, crop.overlayLayout.getVisibility());
        crop.findViewById(R.id.overlay_yes).performClick();
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertEquals(SelectFrameActivity.class.getName(), next.getComponent().getClassName());
        // The frame selection screen gets the same "foreGround" category in its "value" extra.
        assertEquals("foreGround", next.getStringExtra("value"));
        assertTrue(crop.isFinishing());
    }
}
