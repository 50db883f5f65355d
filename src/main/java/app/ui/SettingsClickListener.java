package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalladex.carsapp.BgEditImageActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final BgEditImageActivity activity;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.exitLayout.setVisibility(4);
                return;
            }
            case 1: {
                activity.exitLayout.setVisibility(4);
                activity.finish();
                return;
            }
            default: {
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.addCategory("android.intent.category.DEFAULT");
                String packageName = activity.getPackageName();
                Uri uri = Uri.parse("package:" + packageName);
                intent2.setData(uri);
                intent2.addFlags(268435456);
                intent2.addFlags(1073741824);
                intent2.addFlags(8388608);
                BgEditImageActivity activity = this.activity;
                Intent intent3 = intent2;
                activity.startActivity(intent3);
            }
        }
    }

    public SettingsClickListener(BgEditImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
