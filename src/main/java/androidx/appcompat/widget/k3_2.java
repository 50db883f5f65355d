package androidx.appcompat.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.dalladex.carsapp.MainActivity;

public final class k3_2 implements AdapterView.OnItemClickListener {
    public final int j;
    public final Object k;

    public k3_2(Object obj, int i) {
        this.j = i;
        this.k = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.j) {
            case 1:
            default: {
                // "more apps" grid: open the tapped app's store page (cachedLabels holds the apkid)
                MainActivity activity = (MainActivity) this.k;
                String appId = activity.cachedLabels[position];
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
                }
                return;
            }
        }
    }
}
