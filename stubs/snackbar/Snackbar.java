package snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Stand-in for Material's Snackbar as the app calls it (message, action text and duration inlined):
 * f(View) = make(view, "storage permission" message, LENGTH_INDEFINITE), g(listener) = setAction("Settings", listener),
 * field i = its view, h() = show, a(event) = dispatchDismiss(event).
 */
public final class Snackbar {
    public static final String MESSAGE = "Storage permission is needed to pick and save images.";
    public static final String ACTION = "Settings";
    public final ViewGroup parent;
    public final FrameLayout i;
    public final SnackbarContentLayout content;

    private Snackbar(ViewGroup parent) {
        this.parent = parent;
        this.i = new FrameLayout(parent.getContext());
        this.i.setBackgroundColor(Color.DKGRAY);
        this.content = new SnackbarContentLayout(parent.getContext());
        this.content.messageView.setText(MESSAGE);
        this.i.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static Snackbar f(View view) {
        View current = view;
        ViewGroup fallback = null;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    fallback = (ViewGroup) current;
                    break;
                }
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new Snackbar(fallback);
    }

    public final Snackbar g(final View.OnClickListener listener) {
        content.actionView.setText(ACTION);
        content.actionView.setVisibility(View.VISIBLE);
        content.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                a(1);
            }
        });
        return this;
    }

    public final void h() {
        if (i.getParent() == null) {
            parent.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public final void a(int event) {
        if (i.getParent() != null) {
            ((ViewGroup) i.getParent()).removeView(i);
        }
    }
}
