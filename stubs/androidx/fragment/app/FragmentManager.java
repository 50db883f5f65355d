package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX FragmentManager: keeps the fragments added to its activity. */
public class FragmentManager {
    public final Activity activity;
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }
}
