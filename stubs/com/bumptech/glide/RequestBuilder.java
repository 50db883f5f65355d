package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * Stand-in for Glide's RequestBuilder: apply, load, into(ImageView) and into(target, options). Resource,
 * content/file Uri and file path models are decoded at once on the calling thread; http(s) urls are fetched
 * on a worker thread and delivered on the main thread.
 */
public class RequestBuilder extends BaseRequestOptions {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<?> transcodeClass;
    public final Context context;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public final RequestBuilder apply(BaseRequestOptions options) {
        mergeFrom(options);
        return this;
    }

    public final RequestBuilder load(Uri uri) {
        return loadGeneric(uri);
    }

    public final RequestBuilder load(String path) {
        return loadGeneric(path);
    }

    public final RequestBuilder loadGeneric(Object model) {
        this.model = model;
        return this;
    }

    public final void into(final ImageView imageView) {
        if (placeholderId != 0) {
            imageView.setImageResource(placeholderId);
        }
        // Sets the view's scale type to fit-center, whereas Glide leaves the view's scale type
        // alone and applies a fit-center transformation to the bitmap instead.
        if (fitCenter) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        deliver(new Delivery() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public final void into(final CustomTarget target, BaseRequestOptions options) {
        if (options != this) {
            mergeFrom(options);
        }
        deliver(new Delivery() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                if (transcodeClass == Bitmap.class) {
                    target.onResourceReady(bitmap);
                } else {
                    target.onResourceReady(new BitmapDrawable(context.getResources(), bitmap));
                }
            }
        });
    }

    interface Delivery {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * Decodes local models at once on the calling thread, unlike Glide, which always loads off the
     * main thread and posts the result; a failed load here delivers nothing and shows no error
     * drawable.
     */
    private void deliver(final Delivery delivery) {
        final Object source = model;
        if (source instanceof String && ((String) source).matches("(?i)^https?://.*")) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = decode(source);
                    if (bitmap != null) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                delivery.onBitmap(bitmap);
                            }
                        });
                    }
                }
            }).start();
            return;
        }
        Bitmap bitmap = decode(source);
        if (bitmap != null) {
            delivery.onBitmap(bitmap);
        }
    }

    private Bitmap decode(Object source) {
        Bitmap bitmap = null;
        InputStream stream = null;
        try {
            if (source instanceof Integer) {
                Drawable drawable = context.getResources().getDrawable((Integer) source, context.getTheme());
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                }
            } else if (source instanceof Uri) {
                stream = context.getContentResolver().openInputStream((Uri) source);
                bitmap = BitmapFactory.decodeStream(stream);
            } else if (source instanceof String) {
                String path = (String) source;
                if (path.matches("(?i)^https?://.*")) {
                    stream = new URL(path).openStream();
                    bitmap = BitmapFactory.decodeStream(stream);
                } else if (path.contains("://")) {
                    stream = context.getContentResolver().openInputStream(Uri.parse(path));
                    bitmap = BitmapFactory.decodeStream(stream);
                } else {
                    bitmap = BitmapFactory.decodeFile(path);
                }
            }
        } catch (Exception e) {
            bitmap = null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
        if (bitmap != null && overrideWidth > 0 && overrideHeight > 0
                && (bitmap.getWidth() > overrideWidth || bitmap.getHeight() > overrideHeight)) {
            float ratio = Math.min(overrideWidth / (float) bitmap.getWidth(), overrideHeight / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        }
        return bitmap;
    }
}
