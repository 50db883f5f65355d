/*
 * Reacts to a failed ad load in a way set by the mode given at construction. Mode 0 only logs the
 * error, mode 1 clears the erase screen's loaded flag, mode 2 logs and hides the main screen's
 * card, and any other mode hides the share screen's card.
 */
package app.ui;

import android.view.View;

import com.dalladex.carsapp.EraseImage;
import com.dalladex.carsapp.MainActivity;
import com.dalladex.carsapp.ShareImage;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import androidx.appcompat.app.AppCompatActivity;

public final class AdFailureListener extends AdListener {
    public final int mode;
    public final AppCompatActivity target;

    public AdFailureListener(AppCompatActivity editTarget, int mode) {
        this.mode = mode;
        this.target = editTarget;
    }

    @Override
    public final void onAdFailedToLoad( LoadAdError adError) {
        switch (this.mode) {
            case 0:
                System.out.println("Ad failed to load :" + adError);
                return;
            case 1:
                // The cast assumes the target passed with mode 1 is an EraseImage. Any other
                // activity throws ClassCastException, but only when a load fails.
                EraseImage eraseImage = (EraseImage) this.target;
                eraseImage.isAdLoaded = false;
                return;
            case 2:
                System.out.println("Ad failed to load :" + adError);
                ((MainActivity) this.target).cardView.setVisibility(View.INVISIBLE);
                return;
            default:
                ((ShareImage) this.target).cardView.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
