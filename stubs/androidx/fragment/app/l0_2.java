package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX FragmentManager: keeps the fragments added to its activity. */
public class l0_2 {
    public final Activity activity;
    public final List<q_2> fragments = new ArrayList<>();

    public l0_2(Activity activity) {
        this.activity = activity;
    }
}
