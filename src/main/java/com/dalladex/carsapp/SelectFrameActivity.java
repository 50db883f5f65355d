/*
 * Hosts one frame-picking fragment, chosen by the "value" extra, in a full-screen window with no
 * title. "background" adds a BackgroundFrameFragment and "foreGround" a ForegroundFrameFragment. A
 * back press restarts the main screen, and onDestroy wipes the cache directory.
 */
package com.dalladex.carsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.ui.BackgroundFrameFragment;
import app.ui.ForegroundFrameFragment;

public class SelectFrameActivity extends AppCompatActivity {

    public FragmentManager fragmentManager;
    public String frameType;

    /**
     * Deletes depth first and stops at the first child that cannot be deleted. It returns false
     * for null or for a path that does not exist.
     */
    public static boolean deleteRecursive(File file) {

        if (file != null) {
            if (file.isDirectory()) {
                String files[] = file.list();
                for (int i = 0; i < files.length; i++) {
                    boolean deleted = deleteRecursive(new File(file, files[i]));
                    if (!deleted) {
                        return false;
                    }
                }
                return file.delete();
            } else if (file.isFile()) {
                return file.delete();
            }
        }
        return false;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform throws once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_frame);

        // The extra must be present, because equals on a null value throws. Matching is
        // case-sensitive, and any other value adds no fragment.
        frameType = getIntent().getStringExtra("value");

        fragmentManager = getSupportFragmentManager();

        if (frameType.equals("background")) {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            BackgroundFrameFragment fragment = new BackgroundFrameFragment();
            transaction.add(fragment);
            // commitInternal(false) commits without allowing state loss, the same as a plain
            // commit.
            transaction.commitInternal(false);
        } else if (frameType.equals("foreGround")) {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            ForegroundFrameFragment fragment = new ForegroundFrameFragment();
            transaction.add(fragment);
            transaction.commitInternal(false);
        }

    }

    @Override
    public final void onDestroy() {

        try {

            deleteRecursive(this.getCacheDir());

        } catch (Exception e) {
        }

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // super finishes this activity. MainActivity then starts, and finishAffinity closes the
        // activities of this task, so the new main screen is what remains.
        super.onBackPressed();

        Intent intent = new Intent(SelectFrameActivity.this, MainActivity.class);
        SelectFrameActivity.this.startActivity(intent);
        SelectFrameActivity.this.finishAffinity();
    }
}
