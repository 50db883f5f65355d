/*
 * Takes a bitmap loaded by Glide and writes it as a PNG to a fixed file in the app's private
 * "CarsApp" directory. It then opens CropViewActivity for the given Uri, tagged as a background
 * crop.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.CropViewActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import com.bumptech.glide.request.target.CustomTarget;

public final class SaveBitmapTarget extends CustomTarget {
    public final BgEditImageActivity activity;
    public final Uri uri;

    public SaveBitmapTarget(BgEditImageActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    /**
     * Nothing to release here, since the bitmap is not kept after onResourceReady.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap)resource;
        FileOutputStream fos = null;

        java.io.File dir =
                new android.content.ContextWrapper(activity.getApplicationContext()).getDir("CarsApp", Context.MODE_PRIVATE);

        // The file name is fixed, so each load overwrites the previous image.
        java.io.File path = new java.io.File(dir, "temp_img_gal.png");
        try {
                // A failure to open or write the file is only printed, and the crop screen still
                // opens afterwards.
                fos = new FileOutputStream(path);

                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // The stream is closed in finally whether or not the write succeeded; a close failure
            // is only printed.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // open the crop screen for the picked image
        Intent cropIntent = new Intent(activity, CropViewActivity.class);
        // The crop screen gets the original Uri as a string, not the saved file's path, plus the
        // category "background".
        cropIntent.putExtra("imageUri", uri.toString());
        cropIntent.putExtra("cat", "background");
        activity.startActivity(cropIntent);
    }
}
