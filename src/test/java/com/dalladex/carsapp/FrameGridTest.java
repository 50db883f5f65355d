/*
 * Checks SelectFrameActivity's two frame grids, each opened exactly as a main-screen button starts
 * it, by replaying the Intent recorded from MainActivity into a new SelectFrameActivity. Cells are
 * read from the grid's holders list and tapped either with performClick or with real DOWN/UP
 * events at a cell's window position. Position 6 is forced locked in both AppState lock arrays
 * before and after each test. MobileAds.fill decides whether the watch-ad button unlocks the cell
 * or shows the no-ad toast.
 */
package com.dalladex.carsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppState;
import app.ui.BackgroundFrameFragment;
import app.ui.ForegroundFrameFragment;
import app.ui.ImageViewHolder;
import app.ui.PhotoViewHolder;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import androidx.appcompat.app.AlertDialog;

/** The frame grids of SelectFrameActivity, their locks and the unlock dialog. */
@RunWith(RobolectricTestRunner.class)
public class FrameGridTest {
    /**
     * Set locked in setup and again in teardown, so a test that unlocks it leaves nothing behind
     * for the next.
     */
    private static final int LOCKED = 6;

    @Before
    public void notSubscribed() {
        AppState.isSubscribed = false;
        AppState.locked[LOCKED] = true;
        AppState.lockedFrames[LOCKED] = true;
    }

    @After
    public void reset() {
        // Restores no-fill, which the rewarded-ad test turns on.
        MobileAds.fill = false;
        AppState.locked[LOCKED] = true;
        AppState.lockedFrames[LOCKED] = true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** SelectFrameActivity as the main screen's button starts it. */
    private static SelectFrameActivity openGrid(int buttonId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        // The intent the main-screen button starts is reused unchanged, extras included, to build
        // the grid screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SelectFrameActivity select = Robolectric.buildActivity(SelectFrameActivity.class, intent).setup().get();
        // One second of simulated time lets the grid finish filling before cells are read.
        idle();
        return select;
    }

    private static RecyclerView grid(SelectFrameActivity select) {
        return select.findViewById(R.id.recycleViewabove);
    }

    private static ImageViewHolder cell(SelectFrameActivity select, int position) {
        // Valid for the foreground grid only; the background grid's holders are PhotoViewHolder.
        return (ImageViewHolder) grid(select).holders.get(position);
    }

    @Test
    public void foregroundGridShowsFortyCellsInTwoColumnsWithLocks() {
        SelectFrameActivity select = openGrid(R.id.front_and_back_button);
        RecyclerView grid = grid(select);
        assertEquals(40, grid.holders.size());
        // The grid's first child is a GridLayout, and two columns are expected.
        assertEquals(2, ((GridLayout) grid.getChildAt(0)).getColumnCount());
        for (int position = 0; position < 40; position++) {
            ImageViewHolder cell = (ImageViewHolder) grid.holders.get(position);
            // Cells at positions below AppState.FREE_COUNT hide their lock icon, and every later
            // cell shows it.
            assertEquals(position >= AppState.FREE_COUNT ? View.VISIBLE : View.GONE, cell.lockIcon.getVisibility());
            assertTrue(cell.imageView.getDrawable() != null);
            // Each cell must lie within the grid's width, so neither column is clipped.
            assertTrue(cell.itemView.getLeft() >= 0 && cell.itemView.getRight() <= grid.getWidth());
        }

        // A real touch on the second cell (right-hand column, free) opens its editor.
        int[] at = new int[2];
        View second = cell(select, 1).imageView;
        second.getLocationInWindow(at);
        // Centre of the second cell's image in window coordinates; the events are sent to the
        // activity, so the test also covers hit-testing down to the cell.
        float x = at[0] + second.getWidth() / 2f, y = at[1] + second.getHeight() / 2f;
        select.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        select.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        Intent intent = shadowOf(select).getNextStartedActivity();
        assertEquals(ForegroundEditImageActivity.class.getName(), intent.getComponent().getClassName());
        // The editor's imageIndex equals the tapped position.
        assertEquals(1, intent.getIntExtra("imageIndex", -1));
    }

    @Test
    public void freeCellOpensForegroundEditorWithItsIndex() {
        SelectFrameActivity select = openGrid(R.id.front_and_back_button);
        cell(select, 2).imageView.performClick();
        Intent intent = shadowOf(select).getNextStartedActivity();
        assertEquals(ForegroundEditImageActivity.class.getName(), intent.getComponent().getClassName());
        // A grid cell adds cat=foreGround, which the crop-screen path in ForegroundEditorTest
        // leaves out.
        assertEquals("foreGround", intent.getStringExtra("cat"));
        assertEquals(2, intent.getIntExtra("imageIndex", -1));
    }

    @Test
    public void lockedCellShowsDialogAndStaysLockedWhenNoAdFills() {
        SelectFrameActivity select = openGrid(R.id.front_and_back_button);
        cell(select, LOCKED).imageView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // A locked cell starts nothing but opens an AlertDialog.
        assertNull(shadowOf(select).getNextStartedActivity());
        // The fragment records the tapped position, so an unlock later applies to that cell.
        assertEquals(LOCKED, ((ForegroundFrameFragment) select.getSupportFragmentManager().fragments.get(0)).selectedPosition);

        dialog.findViewById(R.id.button2WatchAd).performClick();
        idle();
        // With no ad filled the dialog closes, a toast explains why, and the cell stays locked
        // with its icon visible.
        assertEquals("There is no ad, Please try later", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(AppState.locked[LOCKED]);
        assertEquals(View.VISIBLE, cell(select, LOCKED).lockIcon.getVisibility());
    }

    @Test
    public void rewardedAdUnlocksTheTappedCell() {
        // Set before the grid opens, so the whole flow runs with an ad available.
        MobileAds.fill = true;
        SelectFrameActivity select = openGrid(R.id.front_and_back_button);
        cell(select, LOCKED).imageView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2WatchAd).performClick();
        idle();
        assertFalse(AppState.locked[LOCKED]);
        // The unlock clears the shared flag and the cell's icon is hidden right away.
        assertEquals(View.GONE, cell(select, LOCKED).lockIcon.getVisibility());
    }

    @Test
    public void backgroundGridOpensBgEditorOrLockDialogWithSubscribe() {
        SelectFrameActivity select = openGrid(R.id.background_btn);
        RecyclerView grid = grid(select);
        // The background grid has 76 cells, and a free cell's tap opens BgEditImageActivity with
        // its position as imageIndex.
        assertEquals(76, grid.holders.size());
        ((PhotoViewHolder) grid.holders.get(1)).imageView.performClick();
        Intent intent = shadowOf(select).getNextStartedActivity();
        assertEquals(BgEditImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("imageIndex", -1));

        ((PhotoViewHolder) grid.holders.get(LOCKED)).imageView.performClick();
        assertEquals(LOCKED, ((BackgroundFrameFragment) select.getSupportFragmentManager().fragments.get(0)).selectedPosition);
        // Unlike the foreground case, this lock dialog's subscribe button is used; it opens
        // SubscriptionActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.button3Subscribe).performClick();
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backReturnsToMainScreen() {
        SelectFrameActivity select = openGrid(R.id.front_and_back_button);
        // Back does not just finish; it starts MainActivity explicitly.
        select.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
