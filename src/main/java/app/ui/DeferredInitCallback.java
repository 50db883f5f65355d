package app.ui;

public final class DeferredInitCallback implements l5.c_2 {
    public final androidx.recyclerview.widget.RecyclerView.Adapter target;
    public final int type;

    public DeferredInitCallback(androidx.recyclerview.widget.RecyclerView.Adapter target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a() {
        int type = this.type;
        androidx.recyclerview.widget.RecyclerView.Adapter target = this.target;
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
