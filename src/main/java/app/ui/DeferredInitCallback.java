/*
 * Loads rewarded ads once the ads SDK reports that initialization has finished. The target adapter
 * is always cast to PosterAdapter, whatever type is given, so a different adapter class throws
 * ClassCastException. The main ad is requested first and the backup ad second.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DeferredInitCallback implements OnInitializationCompleteListener {
    public final RecyclerView.Adapter target;
    public final int type;

    public DeferredInitCallback(RecyclerView.Adapter target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onInitializationComplete() {
        // Both cases run the same steps, so type has no effect on the result.
        switch (type) {
            case 0: {
                PosterAdapter adapter = (PosterAdapter) target;
                adapter.loadRewardedAd();
                adapter.loadBackupRewardedAd();
                return;
            }
            default: {
                PosterAdapter adapter = (PosterAdapter) target;
                adapter.loadRewardedAd();
                adapter.loadBackupRewardedAd();
                return;
            }
        }
    }
}
