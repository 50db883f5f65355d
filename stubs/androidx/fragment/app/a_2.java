package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX FragmentTransaction (BackStackRecord): j(Fragment) adds a fragment,
 * d(boolean) commits: each fragment is attached to the activity and its view (onCreateView)
 * is put into the activity's container (the root of its content view).
 */
public class a_2 {
    public final l0_2 manager;
    public final List<q_2> added = new ArrayList<>();

    public a_2(l0_2 manager) {
        this.manager = manager;
    }

    public final void j(q_2 fragment) {
        added.add(fragment);
    }

    public final int d(boolean allowStateLoss) {
        ViewGroup content = (ViewGroup) manager.activity.findViewById(android.R.id.content);
        ViewGroup container = content;
        if (content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup) {
            container = (ViewGroup) content.getChildAt(0);
        }
        for (q_2 fragment : added) {
            fragment.host = manager.activity;
            manager.fragments.add(fragment);
            View view = fragment.v(LayoutInflater.from(manager.activity), container, (Bundle) null);
            if (view != null) {
                container.addView(view);
            }
        }
        added.clear();
        return 0;
    }
}
