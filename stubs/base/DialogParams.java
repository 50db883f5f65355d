package base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for AndroidX AlertController.AlertParams: what the dialog builder collects before create(). */
public final class DialogParams {
    public final Context context;
    public View view;
    public CharSequence message;
    public CharSequence buttonText;
    public DialogInterface.OnClickListener buttonListener;
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
