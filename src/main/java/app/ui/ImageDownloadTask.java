package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageButton;

import com.dalladex.carsapp.MainActivity;
import com.dalladex.carsapp.R;
import com.google.android.gms.internal.ads.d81;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import util.BitmapScaler;
import media.ImageSink;
import errors.ErrorReporter;

public final class ImageDownloadTask extends AsyncTask {
    public final String url;
    public final Object file;
    public final Object activity;
    public int mode = 0;

    public ImageDownloadTask(MainActivity activity, String url, ImageButton imageView) {
        super();
        this.activity = activity;
        this.url = url;
        this.file = imageView;
    }

    public final Boolean downloadToFile(String... args) {
        if (ErrorReporter.isDisabled(this)) {
            return null;
        }
        try {
            if (ErrorReporter.isDisabled(this)) {
                return null;
            }
        } catch (Throwable t) {
            ErrorReporter.report(this, t);
            return null;
        }
        try {
            try {
                if (ErrorReporter.isDisabled(this)) {
                    return null;
                }
                try {
                    d81.j(args, "args");
                    try {
                        URL url = new URL(this.url);
                        URLConnection conn = url.openConnection();
                        d81.i(conn, "conn");
                        int totalSize = conn.getContentLength();
                        if (totalSize < 0) {
                            return Boolean.FALSE;
                        }
                        DataInputStream inputStream = new DataInputStream(url.openStream());
                        try {
                            DataOutputStream outputStream = new DataOutputStream(new FileOutputStream((File) file));
                            try {
                                byte[] buffer = new byte[Math.min(totalSize, 8192)];
                                int remaining = totalSize;
                                while (remaining > 0) {
                                    int chunk = Math.min(buffer.length, remaining);
                                    inputStream.readFully(buffer, 0, chunk);
                                    outputStream.write(buffer, 0, chunk);
                                    remaining -= chunk;
                                }
                                outputStream.flush();
                            } finally {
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
                    ErrorReporter.report(this, t);
                    return null;
                }
            } catch (Throwable t) {
                ErrorReporter.report(this, t);
                return null;
            }
        } catch (Throwable t) {
            ErrorReporter.report(this, t);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                String[] args = (String[]) params;
                Bitmap bmp = null;
                try {
                    URL ulrn = new URL(this.url);
                    URLConnection conn = ulrn.openConnection();
                    InputStream is = conn.getInputStream();
                    bmp = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bmp;
            }
            default: {
                if (!ErrorReporter.isDisabled(this)) {
                    try {
                        if (ErrorReporter.isDisabled(this)) {
                            return null;
                        }
                        try {
                            if (ErrorReporter.isDisabled(this)) {
                                return null;
                            }
                            try {
                                return downloadToFile((String[]) params);
                            } catch (Throwable t2) {
                                ErrorReporter.report(this, t2);
                                return null;
                            }
                        } catch (Throwable t3) {
                            ErrorReporter.report(this, t3);
                            return null;
                        }
                    } catch (Throwable t4) {
                        ErrorReporter.report(this, t4);
                    }
                }
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Object file1 = this.file;
        Object activity = this.activity;
        switch (mode) {
            case 0: {
                Bitmap result1 = (Bitmap) result;
                super.onPostExecute(result1);
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.gifLayout.getLayoutParams().height = 0;
                MainActivity activity2 = (MainActivity) activity;
                activity2.findViewById(R.id.hs_view).setVisibility(0);
                try {
                    MainActivity activity4 = (MainActivity) activity;
                    int width4 = activity4.screenWidth / 3;
                    MainActivity activity5 = (MainActivity) activity;
                    int width32 = activity5.screenWidth / 3;
                    Bitmap scaledBitmap = BitmapScaler.scaleToFit(result1, width4, width32);
                    ImageButton imageButton = (ImageButton) file1;
                    imageButton.setImageBitmap(scaledBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                if (!ErrorReporter.isDisabled(this)) {
                    try {
                        if (ErrorReporter.isDisabled(this)) {
                            return;
                        }
                        try {
                            if (ErrorReporter.isDisabled(this)) {
                                return;
                            }
                            try {
                                boolean result2 = ((Boolean) result).booleanValue();
                                if (ErrorReporter.isDisabled(this)) {
                                    return;
                                }
                                try {
                                    boolean suppressed = ErrorReporter.isDisabled(this);
                                    try {
                                        if (suppressed || ErrorReporter.isDisabled(this) || !result2) {
                                            return;
                                        }
                                        try {
                                            ImageSink sink = (ImageSink) activity;
                                            sink.accept((File) file1);
                                        } catch (Throwable t) {
                                            ErrorReporter.report(this, t);
                                        }
                                        return;
                                    } catch (Throwable t) {
                                        ErrorReporter.report(this, t);
                                        return;
                                    }
                                } catch (Throwable t) {
                                    ErrorReporter.report(this, t);
                                    return;
                                }
                            } catch (Throwable t) {
                                ErrorReporter.report(this, t);
                                return;
                            }
                        } catch (Throwable t) {
                            ErrorReporter.report(this, t);
                            return;
                        }
                    } catch (Throwable t) {
                        ErrorReporter.report(this, t);
                    }
                }
            }
        }
    }

    public ImageDownloadTask(MainActivity activity, String url, ImageButton imageView, int mode) {
        // the mode argument is ignored; this task always loads a bitmap
        this(activity, url, imageView);
    }

    public ImageDownloadTask(String uriStr, File file, ImageSink listener) {
        super();
        mode = 1;
        d81.j(uriStr, "uriStr");
        this.url = uriStr;
        this.file = file;
        this.activity = listener;
    }
}
