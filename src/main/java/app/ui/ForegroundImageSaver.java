/*
 * Receives a bitmap from a Glide request and writes it as PNG to temp_img_gal.png inside the
 * app-private CarsApp directory. It then opens CropViewActivity with that directory's path and the
 * category foreGround. The write and the launch happen in that order for each delivered resource.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.dalladex.carsapp.CropViewActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import com.bumptech.glide.request.target.CustomTarget;

public final class ForegroundImageSaver extends CustomTarget {
    public final ForegroundEditImageActivity activity;

    public ForegroundImageSaver(ForegroundEditImageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        // The request must deliver a Bitmap, since any other resource type fails this cast with
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        File dir = new ContextWrapper(activity.getApplicationContext()).getDir("CarsApp", Context.MODE_PRIVATE);
        File file = new File(dir, "temp_img_gal.png");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(activity, CropViewActivity.class);
        // The extra holds the directory path, so the file name temp_img_gal.png is not part of it.
        intent.putExtra("imageUri", dir.getAbsolutePath());
        intent.putExtra("cat", "foreGround");
        activity.startActivity(intent);
    }
}
