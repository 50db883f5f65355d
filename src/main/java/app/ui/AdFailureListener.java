package app.ui;

import android.view.View;

import com.dalladex.carsapp.EraseImage;
import com.dalladex.carsapp.MainActivity;
import com.dalladex.carsapp.ShareImage;

import java.io.PrintStream;

import aderrors.AdLoadError;
import ads.AdLoadListener;
import androidx.appcompat.app.AppCompatActivity;

public final class AdFailureListener extends AdLoadListener {
    public final int mode;
    public final AppCompatActivity target;

    public AdFailureListener(AppCompatActivity editTarget, int mode) {
        this.mode = mode;
        this.target = editTarget;
    }

    @Override
    public final void onAdFailedToLoad( AdLoadError adError) {
        switch (this.mode) {
            case 0:
            	PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Ad failed to load :");
                stringBuilder.append(adError);
                printStream.println(stringBuilder.toString());
                return;
            case 1:
                EraseImage eraseImage = (EraseImage) this.target;
                eraseImage.isAdLoaded = false;
                return;
            case 2:
                printStream  = System.out;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Ad failed to load :");
                stringBuilder2.append(adError);
                printStream.println(stringBuilder2.toString());
                ((MainActivity) this.target).cardView.setVisibility(View.INVISIBLE);
                return;
            default:
                ((ShareImage) this.target).cardView.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
