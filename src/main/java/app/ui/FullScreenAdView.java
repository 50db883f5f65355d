package app.ui;

import android.content.Context;
import android.view.View;

import com.dalladex.carsapp.R;

public final class FullScreenAdView extends View {
    public static q5.a_2 adLoader;

    public FullScreenAdView(Context context) {
        super(context);
        f.v_2 options = new f.v_2(18);
        g5.f_2 request = new g5.f_2(options);
        String string = getResources().getString(R.string.full_screen_ad);
        q5.a_2.a(getContext(), string, request, new AdLoadCallbackHolder());
    }
}
