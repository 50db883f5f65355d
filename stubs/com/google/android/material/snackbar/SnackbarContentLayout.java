package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalladex.carsapp.R;

/** Stand-in for Material's SnackbarContentLayout: the message (R.id.snackbar_text) and the action button. */
public class SnackbarContentLayout extends LinearLayout {
    public final TextView messageView;
    public final Button actionView;

    /**
     * Builds the views in code instead of inflating Material's layout.
     */
    public SnackbarContentLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        messageView = new TextView(context);
        messageView.setId(R.id.snackbar_text);
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionView = new Button(context);
        actionView.setVisibility(GONE);
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public Button getActionView() {
        return actionView;
    }
}
