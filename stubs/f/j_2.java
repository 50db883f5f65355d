package f;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for AndroidX AlertDialog: show() shows it, f() = dismiss(). */
public class j_2 extends AlertDialog {
    public j_2(Context context) {
        super(context);
    }

    public final void f() {
        dismiss();
    }
}
