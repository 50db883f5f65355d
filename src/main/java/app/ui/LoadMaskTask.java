package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

// Takes an undo snapshot of the erase view's current image (PNG, Base64) once the running touch is handled.
public final class LoadMaskTask implements Runnable {
    public final EraseView eraseView;

    public LoadMaskTask(EraseView eraseView) {
        this.eraseView = eraseView;
    }

    public final void execute() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.eraseView.getBitmap();
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        this.eraseView.undoList.add(Base64.encodeToString(stream.toByteArray(), 0));
        this.eraseView.redoList.clear();
    }
}
