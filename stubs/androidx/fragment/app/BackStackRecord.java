package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX FragmentTransaction (BackStackRecord): add(fragment) adds a fragment,
 * commitInternal(allowStateLoss) commits: each fragment is attached to the activity and its view (onCreateView)
 * is put into the activity's container (the root of its content view).
 */
public class BackStackRecord {
    public final FragmentManager manager;
    public final List<Fragment> added = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public final void add(Fragment fragment) {
        added.add(fragment);
    }

    /**
     * Runs at once; an AndroidX commit schedules the work on the main thread.
     */
    public final int commitInternal(boolean allowStateLoss) {
        ViewGroup content = (ViewGroup) manager.activity.findViewById(android.R.id.content);
        ViewGroup container = content;
        if (content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup) {
            container = (ViewGroup) content.getChildAt(0);
        }
        for (Fragment fragment : added) {
            fragment.host = manager.activity;
            manager.fragments.add(fragment);
            View view = fragment.onCreateView(LayoutInflater.from(manager.activity), container, (Bundle) null);
            if (view != null) {
                container.addView(view);
            }
        }
        added.clear();
        return 0;
    }
}
