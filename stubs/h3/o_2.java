package h3;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.r;

/** Stand-in for Glide's RequestManagerRetriever: c(Activity) / b(Context) = get(...), a RequestManager. */
public final class o_2 {
    public final b_2 glide;

    public o_2(b_2 glide) {
        this.glide = glide;
    }

    public final r c(Activity activity) {
        return new r(glide, activity);
    }

    public final r b(Context context) {
        return new r(glide, context);
    }
}
