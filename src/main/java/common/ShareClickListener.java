/*
 * Shares the image whose URI the ShareImage activity received in its "imageToShare_uri" extra,
 * building one ACTION_SEND intent per click and routing it by the fixed mode given at
 * construction. Mode 0 opens the system chooser, and mode 1 hands the click to the activity's
 * shareToInstagram. Mode 2 aims the intent at one installed package and falls back to the chooser
 * when that package is missing. Any other mode aims at a second package, and the activity shows
 * its error when that package is missing.
 */
package common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalladex.carsapp.ShareImage;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareImage activity;
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and every other value takes
     * the default branch.
     */
    public final int mode;

    public ShareClickListener(ShareImage activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ShareImage activity = this.activity;
        // The URI is read again on each click from the activity's launch intent, so it always
        // matches the picture that screen was opened with.
        Uri imageUri = Uri.parse(activity.getIntent().getStringExtra("imageToShare_uri"));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The wildcard image type lets any app that accepts images receive the stream.
        intent.setType("image/*");
        switch (this.mode) {
            case 0:
                activity.startActivity(Intent.createChooser(intent, "Share Image"));
                return;
            case 1:
                // This branch drops the intent built above and leaves the sharing to the
                // activity's own method.
                activity.shareToInstagram(view);
                return;
            case 2:
                // getLaunchIntentForPackage returns null when the package isn't installed or has
                // no launchable activity, and that null is what selects the fallback.
                if (activity.getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {
                    intent.setPackage("com.facebook.katana");
                    activity.startActivity(intent);
                } else {
                    // no Facebook app: let the user pick another app for the picture
                    activity.startActivity(Intent.createChooser(intent, "Share Image"));
                }
                return;
            default:
                if (activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                    intent.setPackage("com.whatsapp");
                    activity.startActivity(intent);
                } else {
                    ShareImage.showWhatsappError(activity);
                }
                return;
        }
    }
}
