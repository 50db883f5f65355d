package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/** Stand-in for AndroidX AlertDialog: the platform AlertDialog that Builder.create() makes. */
public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    /**
     * Stand-in for AndroidX AlertDialog.Builder: setView and create; params holds what it collects
     * (message, positive button text/listener, cancelable).
     */
    public static final class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            this.params = new AlertController.AlertParams(context);
        }

        public final AlertDialog.Builder setView(View view) {
            params.view = view;
            return this;
        }

        /**
         * Unlike AndroidX, whose dialog is an AppCompatDialog and whose Builder also has
         * setMessage, setPositiveButton and setCancelable, this Builder has only setView.
         */
        public final AlertDialog create() {
            AlertDialog dialog = new AlertDialog(params.context);
            if (params.view != null) {
                dialog.setView(params.view);
            }
            if (params.message != null) {
                dialog.setMessage(params.message);
            }
            if (params.positiveButtonText != null) {
                dialog.setButton(android.content.DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
            }
            dialog.setCancelable(params.cancelable);
            if (params.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }
    }
}
