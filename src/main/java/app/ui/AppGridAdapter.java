/*
 * Feeds a grid with one cell per entry of the activity's parallel arrays: gridAppIds sets the
 * count, gridAppNames fills each label and gridIconUrls gives each icon's load path. getView
 * reuses the recycled cell when one is passed in and otherwise inflates the layout. It then sets
 * the text, typeface and image on every call, so a reused cell is refilled for its new position.
 * Icons load through Glide with a placeholder and fit-center scaling.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.carsapp.MainActivity;
import com.dalladex.carsapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;

public final class AppGridAdapter extends BaseAdapter {
    public final Context context;
    public final MainActivity activity;

    /**
     * Both arguments are kept; context is only used here to look up the layout inflater.
     */
    public AppGridAdapter(MainActivity activity, MainActivity context) {
        this.activity = activity;
        this.context=context;
    }
    @Override
    public final int getCount() {

        // The count comes from gridAppIds, so gridAppNames and gridIconUrls must be at least as
        // long, or getView indexes past their end.
        return this.activity.gridAppIds.length;

    }

    @Override
    public final Object getItem(int position) {
        // The item is just the position, boxed as an Integer.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout params from the layout's root element are not
            // applied.
            itemView = layoutInflater.inflate(R.layout.gridimagelist, null);

        }

        MainActivity mainActivity = this.activity;
        // Every cell bind hides the activity's logo view, so it goes invisible as soon as the grid
        // binds any cell.
        mainActivity.logoView.setVisibility(View.INVISIBLE);

        final ImageView imageView = itemView.findViewById(R.id.imageView1);
        TextView textView = itemView.findViewById(R.id.textView1);

        textView.setText(mainActivity.gridAppNames[position]);
        // The typeface is created from the asset again on each bind.
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "MyriadPro-Cond.otf"));
        String imgPath = mainActivity.gridIconUrls[position];
        RequestManager requestManager =
                Glide.getRetriever(mainActivity)
                .get(mainActivity);
        // The request is built directly on the RequestManager's Glide instance and loads a
        // Drawable from the URL, showing the ad logo placeholder until the image arrives.
        BaseRequestOptions request = new RequestBuilder(
                requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imgPath)
                .placeholder(R.drawable.ad_logo);
        ((RequestBuilder) request.scaleOnlyTransform(DownsampleStrategy.FIT_CENTER, new FitCenter(), true)).into(imageView);


        return itemView;
    }
}
