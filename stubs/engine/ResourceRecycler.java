package engine;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Glide's ResourceRecycler: recycles a resource now, or on the next main-thread frame when asked. */
public final class ResourceRecycler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void onResourceReady(SizedResource resource, boolean nextFrame) {
        if (nextFrame) {
            handler.post(resource::recycle);
        } else {
            resource.recycle();
        }
    }
}
