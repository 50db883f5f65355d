/*
 * Downloads from a URL on a worker thread in one of two modes. Mode 0, set by the two MainActivity
 * constructors, decodes the response into a Bitmap. On the main thread it then collapses
 * gifLayout, shows hs_view and puts the scaled image on an ImageButton. Mode 1, set by the
 * constructor that takes a File, copies exactly the reported content length into that file and
 * notifies a FileDownloadCallback on success. Mode 1 work is wrapped in CrashShieldHandler checks
 * that return null and pass any Throwable to handleError instead of letting it escape.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageButton;

import com.dalladex.carsapp.MainActivity;
import com.dalladex.carsapp.R;
import kotlin.jvm.internal.Intrinsics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import util.BitmapScaler;
import com.facebook.appevents.internal.FileDownloadCallback;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ImageDownloadTask extends AsyncTask {
    public final String url;
    /**
     * Holds the ImageButton in mode 0 and the target File in mode 1; each branch casts it back to
     * the type it expects.
     */
    public final Object file;
    /**
     * The MainActivity in mode 0 or the FileDownloadCallback in mode 1.
     */
    public final Object activity;
    /**
     * Picks the branch in doInBackground and onPostExecute. Only the File constructor sets it to
     * 1.
     */
    public int mode = 0;

    public ImageDownloadTask(MainActivity activity, String url, ImageButton imageView) {
        super();
        this.activity = activity;
        this.url = url;
        this.file = imageView;
    }

    /**
     * Returns TRUE after writing the whole body and FALSE when the size is unknown or any step
     * fails. It returns null only through the CrashShieldHandler paths.
     */
    public final Boolean downloadToFile(String... args) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return null;
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleError(this, t);
            return null;
        }
        try {
            try {
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return null;
                }
                try {
                    Intrinsics.checkNotNullParameter(args, "args");
                    try {
                        URL url = new URL(this.url);
                        URLConnection conn = url.openConnection();
                        Intrinsics.checkNotNullExpressionValue(conn, "conn");
                        // getContentLength returns -1 when the server reports no length, and such
                        // downloads are refused rather than read to the end of the stream.
                        int totalSize = conn.getContentLength();
                        if (totalSize < 0) {
                            return Boolean.FALSE;
                        }
                        // The length came from the connection above, while the bytes are read
                        // through a second stream that openStream opens on the same URL.
                        DataInputStream inputStream = new DataInputStream(url.openStream());
                        try {
                            DataOutputStream outputStream = new DataOutputStream(new FileOutputStream((File) file));
                            try {
                                // For example, 20000 bytes use an 8192-byte buffer and chunks of
                                // 8192, 8192 and 3616. A length of 0 gives an empty buffer, skips
                                // the loop and returns TRUE with an empty file.
                                byte[] buffer = new byte[Math.min(totalSize, 8192)];
                                int remaining = totalSize;
                                while (remaining > 0) {
                                    int chunk = Math.min(buffer.length, remaining);
                                    // readFully blocks until the whole chunk has arrived. It
                                    // throws EOFException if the stream ends early, and the catch
                                    // turns that into FALSE.
                                    inputStream.readFully(buffer, 0, chunk);
                                    outputStream.write(buffer, 0, chunk);
                                    remaining -= chunk;
                                }
                                outputStream.flush();
                            } finally {
                                // The finally blocks close the output and then the input, whether
                                // or not the copy finished.
                                outputStream.close();
                            }
                        } finally {
                            inputStream.close();
                        }
                        return Boolean.TRUE;
                    } catch (Exception e) {
                        return Boolean.FALSE;
                    }
                } catch (Throwable t) {
                    CrashShieldHandler.handleError(this, t);
                    return null;
                }
            } catch (Throwable t) {
                CrashShieldHandler.handleError(this, t);
                return null;
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleError(this, t);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                Bitmap bitmap = null;
                try {
                    URL imageUrl = new URL(this.url);
                    URLConnection conn = imageUrl.openConnection();
                    InputStream stream = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, and a failed request
                    // also leaves bitmap null, so onPostExecute can receive null.
                    bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }
            default: {
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        if (CrashShieldHandler.isObjectCrashing(this)) {
                            return null;
                        }
                        try {
                            if (CrashShieldHandler.isObjectCrashing(this)) {
                                return null;
                            }
                            try {
                                // The cast holds when execute was given String arguments, because
                                // varargs arrive as a String array.
                                return downloadToFile((String[]) params);
                            } catch (Throwable t) {
                                CrashShieldHandler.handleError(this, t);
                                return null;
                            }
                        } catch (Throwable t) {
                            CrashShieldHandler.handleError(this, t);
                            return null;
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleError(this, t);
                    }
                }
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Object file = this.file;
        Object activity = this.activity;
        switch (mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) result;
                super.onPostExecute(bitmap);
                MainActivity mainActivity = (MainActivity) activity;
                // The layout changes come before the bitmap work, so they still take effect if
                // scaling or setting the image fails.
                mainActivity.gifLayout.getLayoutParams().height = 0;
                mainActivity.findViewById(R.id.hs_view).setVisibility(View.VISIBLE);
                try {
                    // Both sides are a third of the screen width, so a 1080-pixel-wide screen fits
                    // the bitmap into 360 by 360.
                    int width = mainActivity.screenWidth / 3;
                    int height = mainActivity.screenWidth / 3;
                    Bitmap scaledBitmap = BitmapScaler.scaleToFit(bitmap, width, height);
                    ImageButton imageButton = (ImageButton) file;
                    imageButton.setImageBitmap(scaledBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        if (CrashShieldHandler.isObjectCrashing(this)) {
                            return;
                        }
                        try {
                            if (CrashShieldHandler.isObjectCrashing(this)) {
                                return;
                            }
                            try {
                                // Unboxing a null result, as returned on the CrashShieldHandler
                                // paths, throws; the error goes to handleError and no callback is
                                // made.
                                boolean downloaded = ((Boolean) result).booleanValue();
                                if (CrashShieldHandler.isObjectCrashing(this)) {
                                    return;
                                }
                                try {
                                    boolean suppressed = CrashShieldHandler.isObjectCrashing(this);
                                    try {
                                        if (suppressed || CrashShieldHandler.isObjectCrashing(this) || !downloaded) {
                                            return;
                                        }
                                        try {
                                            FileDownloadCallback sink = (FileDownloadCallback) activity;
                                            // The callback receives the same File given to the
                                            // constructor, and only after downloadToFile returned
                                            // TRUE.
                                            sink.onComplete((File) file);
                                        } catch (Throwable t) {
                                            CrashShieldHandler.handleError(this, t);
                                        }
                                        return;
                                    } catch (Throwable t) {
                                        CrashShieldHandler.handleError(this, t);
                                        return;
                                    }
                                } catch (Throwable t) {
                                    CrashShieldHandler.handleError(this, t);
                                    return;
                                }
                            } catch (Throwable t) {
                                CrashShieldHandler.handleError(this, t);
                                return;
                            }
                        } catch (Throwable t) {
                            CrashShieldHandler.handleError(this, t);
                            return;
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleError(this, t);
                    }
                }
            }
        }
    }

    public ImageDownloadTask(MainActivity activity, String url, ImageButton imageView, int mode) {
        // the mode argument is ignored; this task always loads a bitmap
        this(activity, url, imageView);
    }

    public ImageDownloadTask(String uriStr, File file, FileDownloadCallback listener) {
        super();
        mode = 1;
        Intrinsics.checkNotNullParameter(uriStr, "uriStr");
        this.url = uriStr;
        this.file = file;
        this.activity = listener;
    }
}
