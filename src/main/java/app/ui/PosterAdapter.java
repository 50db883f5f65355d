/*
 * Feeds a RecyclerView grid of square image tiles for one of two host fragments, chosen by which
 * constructor ran. Mode 0 shows the 76 bg_N drawables for a BackgroundFrameFragment, and mode 1
 * shows the host's outputIcons for a ForegroundFrameFragment. Each bind sets a lock badge from
 * AppState and the subscription flag, sizes the tile to half the screen width, loads it with Glide
 * and attaches a FrameCellClickListener. The adapter also holds a primary and a backup rewarded ad
 * loaded from two ad unit ids, and clearRewardFlag unlocks the host's selected tile.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.carsapp.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.AdRequest;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class PosterAdapter extends RecyclerView.Adapter {
    /**
     * Mode 0 pairs with a BackgroundFrameFragment host and any other value pairs with a
     * ForegroundFrameFragment. Every cast of host below relies on that pairing, which the
     * constructors set up.
     */
    public final int mode;
    public final Fragment host;
    public final Context context;
    /**
     * Fixed at construction, and each tile side is half of it, so a 1080 px wide display gives 540
     * by 540 tiles.
     */
    public final int screenWidth;
    /**
     * showRewardedAd treats null in either ad field as meaning no ad is ready to show.
     */
    public RewardedAd rewardedAd;
    public RewardedAd backupRewardedAd;

    public PosterAdapter(BackgroundFrameFragment backgroundFrameFragment, Context context) {
        super();
        this.mode = 0;
        this.host = backgroundFrameFragment;
        this.context = context;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Ad SDK initialization starts as soon as the adapter exists, and the callback receives
        // this adapter together with the same mode code.
        MobileAds.initialize(context, new DeferredInitCallback(this, 0));
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                // The count is fixed, so drawables bg_1 to bg_76 and at least 76 entries of
                // AppState.lockedFrames must exist for every position to bind.
                return 76;
            default:
                return ((ForegroundFrameFragment) this.host).outputIcons.length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        int drawableId;
        int currentMode = mode;
        Context context = this.context;
        Fragment hostFragment = this.host;
        int width = this.screenWidth;
        switch (currentMode) {
            case 0:
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
                // The badge shows only for a non-subscriber on a locked frame; mode 1 below
                // applies the same rule written the other way round.
                if (AppState.isSubscribed || !AppState.lockedFrames[position]) {
                    photoViewHolder.lockIcon.setVisibility(View.GONE);
                } else {
                    photoViewHolder.lockIcon.setVisibility(View.VISIBLE);
                }
                // New params replace whatever the layout file set: wrap content, centered in the
                // parent, with 3 px margins on each side.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.setMargins(3, 3, 3, 3);
                photoViewHolder.imageView.setLayoutParams(layoutParams);
                photoViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // These edits act on the params just installed, so they must come after
                // setLayoutParams; if they came before it, the sizes would be lost.
                photoViewHolder.imageView.getLayoutParams().width = width / 2;
                photoViewHolder.imageView.getLayoutParams().height = width / 2;
                // Names are one-based, so adapter position 0 maps to bg_1 and position 75 maps to
                // bg_76.
                String drawableName = "bg_" + (photoViewHolder.getAdapterPosition() + 1);
                drawableId = hostFragment.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
                // The loading drawable shows in the cell until Glide delivers the image.
                RequestBuilder request = (RequestBuilder) Glide.getRetriever(context).get(context).load(drawableId).placeholder(R.drawable.loading);
                request.into(photoViewHolder.imageView);
                // A non-clickable badge does not consume the tap, which leaves clicks to the image
                // view's listener.
                photoViewHolder.lockIcon.setClickable(false);
                // Background tiles get click code 2 and foreground tiles get code 3. A new
                // listener tied to this holder is attached on each bind.
                photoViewHolder.imageView.setOnClickListener(new FrameCellClickListener(this, 2, photoViewHolder));
                return;
            default:
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;

                if (!AppState.isSubscribed && AppState.locked[position]) {
                    imageViewHolder.lockIcon.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.lockIcon.setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams2.setMargins(3, 3, 3, 3);
                imageViewHolder.imageView.setLayoutParams(layoutParams2);
                imageViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imageViewHolder.imageView.getLayoutParams().width = width / 2;
                imageViewHolder.imageView.getLayoutParams().height = width / 2;
                ((RequestBuilder) Glide.getRetriever(context).get(context).load(((ForegroundFrameFragment) hostFragment).outputIcons[imageViewHolder.getAdapterPosition()]).placeholder(R.drawable.loading)).into(imageViewHolder.imageView);
                imageViewHolder.lockIcon.setClickable(false);
                imageViewHolder.imageView.setOnClickListener(new FrameCellClickListener(this, 3, imageViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Both modes inflate the portrait layout, and only the holder type differs, matching the
        // cast in onBindViewHolder.
        switch (mode) {
            case 0:
                return new PhotoViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.portrait, recyclerView, false));
            default:
                return new ImageViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.portrait, recyclerView, false));
        }
    }

    /**
     * Unlocks the host's selectedPosition in the array for this mode and asks the host's adapter
     * to rebind that one item. With selectedPosition 5 in mode 0, lockedFrames[5] becomes false
     * and tile 5 redraws without its badge.
     */
    public final void clearRewardFlag() {
        int currentMode = mode;
        Fragment hostFragment = this.host;
        switch (currentMode) {
            case 0:
                AppState.lockedFrames[((BackgroundFrameFragment) hostFragment).selectedPosition] = false;
                ((BackgroundFrameFragment) hostFragment).adapter.observable.notifyItemChanged(((BackgroundFrameFragment) hostFragment).selectedPosition);
                break;
            default:
                AppState.locked[((ForegroundFrameFragment) hostFragment).selectedPosition] = false;
                ((ForegroundFrameFragment) hostFragment).adapter.observable.notifyItemChanged(((ForegroundFrameFragment) hostFragment).selectedPosition);
        }
    }

    /**
     * Returns TRUE as soon as any network reported by the connectivity service is CONNECTED.
     * Returns FALSE when the service or its list is null or when none is connected. Both modes run
     * the same check.
     */
    public final Boolean isNetworkAvailable() {
        int currentMode = mode;
        Context context = this.context;
        switch (currentMode) {
            case 0:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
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
                ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager2 != null) {
                    NetworkInfo[] allNetworkInfo = connectivityManager2.getAllNetworkInfo();
                    if (allNetworkInfo != null) {
                        for (NetworkInfo networkInfo : allNetworkInfo) {
                            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                return Boolean.TRUE;
                            }
                        }
                    }
                }
                return Boolean.FALSE;
        }
    }

    /**
     * Requests the primary ad from unit rewarded1_id with callback code 0. The context comes from
     * the host fragment, and requireContext throws IllegalStateException if that fragment is not
     * attached.
     */
    public final void loadRewardedAd() {

        int currentMode = mode;
        Fragment hostFragment = this.host;
        switch (currentMode) {
            case 0:
                BackgroundFrameFragment backgroundFrameFragment = (BackgroundFrameFragment) hostFragment;
                String backgroundAdUnitId = backgroundFrameFragment.requireContext().getResources().getString(R.string.rewarded1_id);
                AdRequest.Builder backgroundRequestBuilder = new AdRequest.Builder();
                RewardedAd.load(backgroundFrameFragment.requireContext(), backgroundAdUnitId, new AdRequest(backgroundRequestBuilder), new BackgroundFrameAdLoadCallback(this, 0));
                return;
            default:
                ForegroundFrameFragment foregroundFrameFragment = (ForegroundFrameFragment) hostFragment;
                String foregroundAdUnitId = foregroundFrameFragment.requireContext().getResources().getString(R.string.rewarded1_id);
                AdRequest.Builder foregroundRequestBuilder = new AdRequest.Builder();
                RewardedAd.load(foregroundFrameFragment.requireContext(), foregroundAdUnitId, new AdRequest(foregroundRequestBuilder), new ForegroundFrameAdLoadCallback(this, 0));
        }
    }

    /**
     * Requests the backup ad from unit rewarded2_id with callback code 1, using the adapter's
     * stored context rather than the fragment's.
     */
    public final void loadBackupRewardedAd() {
        int currentMode = mode;
        Context context = this.context;
        switch (currentMode) {
            case 0:
                String backgroundAdUnitId = context.getResources().getString(R.string.rewarded2_id);
                AdRequest.Builder backgroundRequestBuilder = new AdRequest.Builder();
                RewardedAd.load(context, backgroundAdUnitId, new AdRequest(backgroundRequestBuilder), new BackgroundFrameAdLoadCallback(this, 1));
                return;
            default:
                String foregroundAdUnitId = context.getResources().getString(R.string.rewarded2_id);
                AdRequest.Builder foregroundRequestBuilder = new AdRequest.Builder();
                RewardedAd.load(context, foregroundAdUnitId, new AdRequest(foregroundRequestBuilder), new ForegroundFrameAdLoadCallback(this, 1));

        }
    }

    /**
     * Offline, only a short toast appears. Online, the primary ad is shown if it is held,
     * otherwise the backup is shown. If neither is held, a long toast appears and loads for both
     * are requested. Before an ad is shown, a load is requested for the other slot: for the backup
     * slot only when it is empty, and for the primary slot always.
     */
    public final void showRewardedAd() {
        int currentMode = mode;
        Fragment hostFragment = this.host;
        Context context = this.context;

        switch (currentMode) {
            case 0:
                if (isNetworkAvailable().equals(Boolean.TRUE)) {
                    if (this.rewardedAd == null) {
                        // RewardedAd.load reports through its callback later, so this request does
                        // not fill the field before the check just below.
                        loadRewardedAd();
                    }
                    if (this.rewardedAd != null) {
                        if (this.backupRewardedAd == null) {
                            loadBackupRewardedAd();
                        }
                        // Listener code 12 marks the primary ad in mode 0; mode 1 uses 13, and the
                        // backup path uses 9 and 10.
                        this.rewardedAd.show(hostFragment.getActivity(), new l2.c_2(12, this));
                        return;
                    }
                    if (this.backupRewardedAd == null) {
                        Toast.makeText(context,"There is no ad, Please try later", Toast.LENGTH_LONG).show();
                        loadRewardedAd();
                        loadBackupRewardedAd();
                        return;
                    }
                    // The primary slot is refilled before the backup is shown, because reaching
                    // this point means the primary is empty.
                    loadRewardedAd();
                    this.backupRewardedAd.show(hostFragment.getActivity(), new PosterRewardListener(9, this));
                } else {
                    Toast.makeText(context, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                if (isNetworkAvailable().equals(Boolean.TRUE)) {
                    if (this.rewardedAd == null) {
                        loadRewardedAd();
                    }
                    if (this.rewardedAd != null) {
                        if (this.backupRewardedAd == null) {
                            loadBackupRewardedAd();
                        }
                        this.rewardedAd.show(hostFragment.getActivity(), new l2.c_2(13, this));
                        return;
                    }
                    if (this.backupRewardedAd == null) {
                        Toast.makeText(context,"There is no ad, Please try later", Toast.LENGTH_LONG).show();
                        loadRewardedAd();
                        loadBackupRewardedAd();
                        return;
                    }
                    loadRewardedAd();
                    this.backupRewardedAd.show(hostFragment.getActivity(), new PosterRewardListener(10, this));
                } else {
                    Toast.makeText(context, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Mode 1 constructor, which differs from the mode 0 one only in the host type and in the mode
     * code handed to the init callback.
     */
    public PosterAdapter(ForegroundFrameFragment foregroundFrameFragment, Context context) {
        super();
        this.mode = 1;
        this.host = foregroundFrameFragment;
        this.context = context;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        MobileAds.initialize(context, new DeferredInitCallback(this, 1));
    }
}
