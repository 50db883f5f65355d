package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX Fragment: a piece of UI hosted by an activity. v() is onCreateView,
 * k() requireContext(), o() getResources(), i() getActivity(), O(Intent) startActivity().
 */
public class q_2 {
    public Activity host;

    public View v(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    public final Activity i() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final Context k() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Resources o() {
        return k().getResources();
    }

    public final void startActivity(Intent intent) {
        k().startActivity(intent);
    }

    public final void O(Intent intent) {
        startActivity(intent);
    }
}
