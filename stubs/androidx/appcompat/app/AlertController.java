package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for AndroidX AlertController: only its AlertParams (what AlertDialog.Builder collects) is used. */
public final class AlertController {
    private AlertController() {
    }

    /** Stand-in for AndroidX AlertController.AlertParams: what the dialog builder collects before create(). */
    public static final class AlertParams {
        public final Context context;
        public View view;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public boolean cancelable = true;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
