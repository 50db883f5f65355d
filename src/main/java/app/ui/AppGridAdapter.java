package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalladex.carsapp.MainActivity;
import com.dalladex.carsapp.R;

public final class AppGridAdapter extends BaseAdapter {
    public final Context context;
    public final MainActivity activity;

    public AppGridAdapter(MainActivity activityContext, MainActivity context) {
        this.activity = activityContext;
        this.context=context;
    }
    @Override
    public final int getCount() {

        int len = 0;

            len = this.activity.gridAppIds.length;

        return len;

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
        View viewGroup = convertView;
        if (viewGroup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService("layout_inflater");
            viewGroup = layoutInflater.inflate(R.layout.gridimagelist, null);

        }

        MainActivity mainActivity = this.activity;
        mainActivity.logoView.setVisibility(View.INVISIBLE);
        final RelativeLayout layout = viewGroup.findViewById(R.id.layout_shape);

        final ImageView imageView = viewGroup.findViewById(R.id.imageView1);
        TextView textView = viewGroup.findViewById(R.id.textView1);

        textView.setText(mainActivity.gridAppNames[position]);
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "MyriadPro-Cond.otf"));
        String imgPath = mainActivity.gridIconUrls[position];
        com.bumptech.glide.r requestManager =
                com.bumptech.glide.b_2.c(mainActivity)
                .c(mainActivity);
        k3.a_2 request = (com.bumptech.glide.p_2) new com.bumptech.glide.p_2(
                requestManager.i, requestManager, Drawable.class, requestManager.j).z(imgPath)
                .i(R.drawable.ad_logo);
        ((com.bumptech.glide.p_2) request.k(f3.n_2.b, new f3.i_2(), true)).x(imageView);


        return viewGroup;
    }
}
