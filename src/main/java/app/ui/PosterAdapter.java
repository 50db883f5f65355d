package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.carsapp.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.vp;

public final class PosterAdapter extends c1.g0_2 {
    public final int mode;
    public final androidx.fragment.app.q_2 host;
    public final Context context;
    public final int screenWidth;
    public vp rewardedAd;
    public vp backupRewardedAd;

    public PosterAdapter(BackgroundFrameFragment backgroundFrameFragment, Context context) {
        super();
        this.mode = 0;
        this.host = backgroundFrameFragment;
        this.context = context;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float f = context.getResources().getDisplayMetrics().density;
        MobileAds.a(context, new DeferredInitCallback(this, 0));
    }

    @Override
    public final int a() {
        switch (mode) {
            case 0:
                return 76;
            default:
                return ((ForegroundFrameFragment) this.host).outputIcons.length;
        }
    }

    @Override
    public final void c(c1.f1_2 viewHolder, int position) {

        int id;
        int currentMode = mode;
        Context context = this.context;
        androidx.fragment.app.q_2 hostFragment = this.host;
        int width = this.screenWidth;
        switch (currentMode) {
            case 0:
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
                if (AppState.isSubscribed || !AppState.lockedFrames[position]) {
                    photoViewHolder.circleButton.setVisibility(8);
                } else {
                    photoViewHolder.circleButton.setVisibility(0);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.addRule(13);
                layoutParams.setMargins(3, 3, 3, 3);
                photoViewHolder.imageView.setLayoutParams(layoutParams);
                photoViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                photoViewHolder.imageView.getLayoutParams().width = width / 2;
                photoViewHolder.imageView.getLayoutParams().height = width / 2;
                String drawableName = "bg_" + (photoViewHolder.c() + 1);
                id = ((BackgroundFrameFragment) hostFragment).o().getIdentifier(drawableName, "drawable", context.getPackageName());
                com.bumptech.glide.p_2 request = (com.bumptech.glide.p_2) com.bumptech.glide.b_2.c(context).b(context).l(id).i(R.drawable.loading);
                request.x(photoViewHolder.imageView);
                photoViewHolder.circleButton.setClickable(false);
                photoViewHolder.imageView.setOnClickListener(new FrameCellClickListener(this, 2, photoViewHolder));
                return;
            default:
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;

                if (!AppState.isSubscribed && AppState.locked[position]) {
                    imageViewHolder.circleButton.setVisibility(0);
                } else {
                    imageViewHolder.circleButton.setVisibility(8);
                }
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams2.addRule(13);
                layoutParams2.setMargins(3, 3, 3, 3);
                imageViewHolder.imageView.setLayoutParams(layoutParams2);
                imageViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imageViewHolder.imageView.getLayoutParams().width = width / 2;
                imageViewHolder.imageView.getLayoutParams().height = width / 2;
                ((com.bumptech.glide.p_2) com.bumptech.glide.b_2.c(context).b(context).l(((ForegroundFrameFragment) hostFragment).outputIcons[imageViewHolder.c()]).i(R.drawable.loading)).x(imageViewHolder.imageView);
                imageViewHolder.circleButton.setClickable(false);
                imageViewHolder.imageView.setOnClickListener(new FrameCellClickListener(this, 3, imageViewHolder));
        }
    }

    @Override
    public final c1.f1_2 d(RecyclerView recyclerView) {
        switch (mode) {
            case 0:
                return new PhotoViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.portrait, recyclerView, false));
            default:
                return new ImageViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.portrait, recyclerView, false));
        }
    }

    public final void clearRewardFlag() {
        int i = mode;
        androidx.fragment.app.q_2 hostFragment = this.host;
        switch (i) {
            case 0:
                AppState.lockedFrames[((BackgroundFrameFragment) hostFragment).spanCount] = false;
                ((BackgroundFrameFragment) hostFragment).adapter.a.b(((BackgroundFrameFragment) hostFragment).spanCount);
                break;
            default:
                AppState.locked[((ForegroundFrameFragment) hostFragment).spanCount] = false;
                ((ForegroundFrameFragment) hostFragment).adapter.a.b(((ForegroundFrameFragment) hostFragment).spanCount);
        }
    }

    public final Boolean isNetworkAvailable() {
        int currentMode = mode;
        Context context = this.context;
        switch (currentMode) {
            case 0:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                    if (allNetworkInfo != null) {
                        for (NetworkInfo networkInfo : allNetworkInfo) {
                            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                return Boolean.TRUE;
                            }
                        }
                    }
                }
                return Boolean.FALSE;
            default:
                ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager2 != null) {
                    NetworkInfo[] allNetworkInfo2 = connectivityManager2.getAllNetworkInfo();
                    if (allNetworkInfo2 != null) {
                        for (NetworkInfo networkInfo2 : allNetworkInfo2) {
                            if (networkInfo2.getState() == NetworkInfo.State.CONNECTED) {
                                return Boolean.TRUE;
                            }
                        }
                    }
                }
                return Boolean.FALSE;
        }
    }

    public final void loadRewardedAd() {

        int i = mode;
        androidx.fragment.app.q_2 hostFragment = this.host;
        switch (i) {
            case 0:
                BackgroundFrameFragment backgroundFrameFragment = (BackgroundFrameFragment) hostFragment;
                String string = backgroundFrameFragment.k().getResources().getString(R.string.rewarded1_id);
                f.v_2 adRequestBuilder = new f.v_2(18);
                vp.a(backgroundFrameFragment.k(), string, new g5.f_2(adRequestBuilder), new AdLoadCallback(this, 0));
                return;
            default:
                ForegroundFrameFragment foregroundFrameFragment = (ForegroundFrameFragment) hostFragment;
                String string2 = foregroundFrameFragment.k().getResources().getString(R.string.rewarded1_id);
                f.v_2 adRequestBuilder2 = new f.v_2(18);
                vp.a(foregroundFrameFragment.k(), string2, new g5.f_2(adRequestBuilder2), new AdLoadCallback2(this, 0));
        }
    }

    public final void loadBackupRewardedAd() {
        int i = mode;
        Context context = this.context;
        switch (i) {
            case 0:
                String string = context.getResources().getString(R.string.rewarded2_id);
                f.v_2 adRequestBuilder = new f.v_2(18);
                vp.a(context, string, new g5.f_2(adRequestBuilder), new AdLoadCallback(this, 1));
                return;
            default:
                String string2 = context.getResources().getString(R.string.rewarded2_id);
                f.v_2 adRequestBuilder2 = new f.v_2(18);
                vp.a(context, string2, new g5.f_2(adRequestBuilder2), new AdLoadCallback2(this, 1));

        }
    }

    public final void showRewardedAd() {
        int i = mode;
        androidx.fragment.app.q_2 hostFragment = this.host;
        Context context = this.context;

        switch (i) {
            case 0:
                if (isNetworkAvailable().equals(Boolean.TRUE)) {
                    if (this.rewardedAd == null) {
                        loadRewardedAd();
                    }
                    vp loadedAd = this.rewardedAd;
                    if (loadedAd != null) {
                        if (this.backupRewardedAd == null) {
                            loadBackupRewardedAd();
                        }
                        vp primaryAd = this.rewardedAd;
                        primaryAd.b(((BackgroundFrameFragment) hostFragment).i(), new l2.c_2(12, this));
                        return;
                    }
                    if (this.backupRewardedAd == null) {
                        Toast.makeText(context,"There is no ad, Please try later", Toast.LENGTH_LONG).show();
                        loadRewardedAd();
                        loadBackupRewardedAd();
                        return;
                    }
                    loadRewardedAd();
                    vp fallbackAd = this.backupRewardedAd;

                    fallbackAd.b(((BackgroundFrameFragment) hostFragment).i(), new f.v_2(9, this));
                } else {
                    Toast.makeText(context, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                if (isNetworkAvailable().equals(Boolean.TRUE)) {
                    if (this.rewardedAd == null) {
                        loadRewardedAd();
                    }
                    vp loadedAd2 = this.rewardedAd;
                    if (loadedAd2 != null) {
                        if (this.backupRewardedAd == null) {
                            loadBackupRewardedAd();
                        }
                        vp primaryAd2 = this.rewardedAd;
                        primaryAd2.b(((ForegroundFrameFragment) hostFragment).i(), new l2.c_2(13, this));
                        return;
                    }
                    if (this.backupRewardedAd == null) {
                        Toast.makeText(context,"There is no ad, Please try later", Toast.LENGTH_LONG).show();
                        loadRewardedAd();
                        loadBackupRewardedAd();
                        return;
                    }
                    loadRewardedAd();
                    vp fallbackAd2 = this.backupRewardedAd;
                    fallbackAd2.b(((ForegroundFrameFragment) hostFragment).i(), new f.v_2(10, this));
                } else {
                    Toast.makeText(context, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
        }
    }

    public PosterAdapter(ForegroundFrameFragment foregroundFrameFragment, Context context) {
        super();
        this.mode = 1;
        this.host = foregroundFrameFragment;
        this.context = context;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float f = context.getResources().getDisplayMetrics().density;
        boolean stateFlag = AppState.unsetFlag;
        MobileAds.a(context, new DeferredInitCallback(this, 1));
    }
}
