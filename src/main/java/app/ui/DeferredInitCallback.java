package app.ui;

public final class DeferredInitCallback implements l5.c_2 {
    public final c1.g0_2 target;
    public final int type;

    public DeferredInitCallback(c1.g0_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a() {
        int type = this.type;
        c1.g0_2 target = this.target;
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
