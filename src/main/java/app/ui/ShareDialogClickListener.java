/*
 * Handles one button of a share dialog, chosen by action. 0 stores a first-time marker and opens
 * the app's store page, 1 only closes the dialog, and any other value opens a mail chooser for
 * feedback. Every branch cancels the dialog at its end.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.dalladex.carsapp.R;
import com.dalladex.carsapp.ShareImage;

public final class ShareDialogClickListener implements android.view.View.OnClickListener {
    public final ShareImage image;
    public final Dialog dialog;
    public final int action;

    public ShareDialogClickListener(ShareImage image, Dialog dialog, int action) {
        this.action = action;
        this.image = image;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ShareImage image = this.image;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                String firstTimeKey = image.firstTimeKey;
                android.content.SharedPreferences.Editor editor =
                        image.getSharedPreferences("FirstTime", 0).edit();
                // Copies the activity's firstTimeKey into "isFirstTime" in the "FirstTime"
                // preferences file.
                editor.putString("isFirstTime", firstTimeKey);
                editor.apply();
                editor.commit();

                String packageName = "com.dalladex.carsapp";
                // Tries the market: scheme first; if no app handles it, ActivityNotFoundException
                // falls back to the Play Store web page for the same package id.
                try {
                    image.startActivity(
                            new Intent(
                                    android.content.Intent.ACTION_VIEW,
                                    android.net.Uri.parse(
                                            "market://details?id=".concat(packageName))));
                } catch (ActivityNotFoundException anfe) {
                    image.startActivity(
                            new Intent(
                                    android.content.Intent.ACTION_VIEW,
                                    android.net.Uri.parse(
                                            "https://play.google.com/store/apps/details?id=".concat(packageName))));
                }
                dialog.cancel();
                break;
            case 1:
                dialog.cancel();
                break;
            default:
                // An ACTION_SEND intent carrying a recipient, a subject built from the app_name
                // string, and a prefilled body, typed text/html.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        "Feedback for " + image.getResources().getString(R.string.app_name) + " App");
                intent.putExtra(Intent.EXTRA_TEXT, " Your suggestion here....");
                intent.setType("text/html");
                // Limits the candidates to that single package, so the chooser offers only it.
                intent.setPackage("com.google.android.gm");
                image.startActivity(Intent.createChooser(intent, "Send mail"));
                dialog.cancel();
                break;
        }
    }
}
