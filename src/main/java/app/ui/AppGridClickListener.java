/*
 * Opens the Play Store page of the app tapped in the main screen's grid. The tapped position
 * indexes MainActivity.gridAppIds to get the app id. The market: link is tried first, and the
 * https store page is the fallback.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.dalladex.carsapp.MainActivity;

public final class AppGridClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object target;

    public AppGridClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Mode 1 and every other mode fall into the same branch, so the mode never changes what a
        // tap does.
        switch (this.mode) {
            case 1:
            default: {
                // "more apps" grid: open the tapped app's store page (gridAppIds holds the apkid)
                MainActivity activity = (MainActivity) this.target;
                // The position must lie inside gridAppIds; an index past its end throws
                // ArrayIndexOutOfBoundsException.
                String appId = activity.gridAppIds[position];
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
                }
                return;
            }
        }
    }
}
