package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's Snackbar as the app calls it (message, action text and duration inlined):
 * make(view) has the storage-permission message and stays until dismissed, setAction(listener) adds the
 * "Settings" action, view is the bar, show() and dispatchDismiss(event) add it to and remove it from its parent.
 */
public final class Snackbar {
    public static final String MESSAGE = "Storage permission is needed to pick and save images.";
    public static final String ACTION = "Settings";
    public final ViewGroup parent;
    public final FrameLayout view;
    public final SnackbarContentLayout content;

    private Snackbar(ViewGroup parent) {
        this.parent = parent;
        this.view = new FrameLayout(parent.getContext());
        this.view.setBackgroundColor(Color.DKGRAY);
        this.content = new SnackbarContentLayout(parent.getContext());
        this.content.messageView.setText(MESSAGE);
        this.view.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Unlike Material's make, no CoordinatorLayout ancestor is preferred; the content FrameLayout,
     * else the outermost FrameLayout, is used.
     */
    public static Snackbar make(View view) {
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

    public final Snackbar setAction(final View.OnClickListener listener) {
        content.actionView.setText(ACTION);
        content.actionView.setVisibility(View.VISIBLE);
        content.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dispatchDismiss(1);
            }
        });
        return this;
    }

    /**
     * Adds the bar at once, with no animation, queue or timeout, unlike Material.
     */
    public final void show() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /**
     * Removes at once and ignores event; Material animates out and notifies callbacks.
     */
    public final void dispatchDismiss(int event) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
