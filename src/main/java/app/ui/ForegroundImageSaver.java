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

public final class ForegroundImageSaver extends l3.c_2 {
    public final ForegroundEditImageActivity activity;

    public ForegroundImageSaver(ForegroundEditImageActivity foregroundEditImageActivity) {
        super();
        this.activity = foregroundEditImageActivity;
    }

    @Override
    public final void h(Drawable drawable) {
    }

    @Override
    public final void i(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        Context context;
        int i = ForegroundEditImageActivity.imageIndex;
        File dir = new ContextWrapper((context = activity).getApplicationContext()).getDir("CarsApp", 0);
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
        Intent intent = new Intent(context, CropViewActivity.class);
        intent.putExtra("imageUri", dir.getAbsolutePath());
        intent.putExtra("cat", "foreGround");
        context.startActivity(intent);
    }
}
