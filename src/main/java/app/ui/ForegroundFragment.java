package app.ui;

import android.app.DialogFragment;

// The dialog fragment BgEditClickListener closes with dismiss() (inherited from the platform DialogFragment).
public class ForegroundFragment extends DialogFragment {
}
