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

public final class AppGridAdapter extends BaseAdapter {
    public final Context context;
    public final MainActivity activity;

    public AppGridAdapter(MainActivity activity, MainActivity context) {
        this.activity = activity;
        this.context=context;
    }
    @Override
    public final int getCount() {

        return this.activity.gridAppIds.length;

    }

    @Override
    public final Object getItem(int position) {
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
            itemView = layoutInflater.inflate(R.layout.gridimagelist, null);

        }

        MainActivity mainActivity = this.activity;
        mainActivity.logoView.setVisibility(View.INVISIBLE);

        final ImageView imageView = itemView.findViewById(R.id.imageView1);
        TextView textView = itemView.findViewById(R.id.textView1);

        textView.setText(mainActivity.gridAppNames[position]);
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "MyriadPro-Cond.otf"));
        String imgPath = mainActivity.gridIconUrls[position];
        com.bumptech.glide.RequestManager requestManager =
                com.bumptech.glide.Glide.getRetriever(mainActivity)
                .get(mainActivity);
        com.bumptech.glide.request.BaseRequestOptions request = new com.bumptech.glide.RequestBuilder(
                requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imgPath)
                .placeholder(R.drawable.ad_logo);
        ((com.bumptech.glide.RequestBuilder) request.scaleOnlyTransform(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.FIT_CENTER, new com.bumptech.glide.load.resource.bitmap.FitCenter(), true)).into(imageView);


        return itemView;
    }
}
