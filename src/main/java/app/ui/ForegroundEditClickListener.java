package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class ForegroundEditClickListener implements View.OnClickListener {
    public final int mode;
    public final ForegroundEditImageActivity activity;

    public ForegroundEditClickListener(ForegroundEditImageActivity foregroundEditImageActivity, int i) {
        this.mode = i;
        this.activity = foregroundEditImageActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ForegroundEditImageActivity foregroundEditImageActivity = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + foregroundEditImageActivity.getPackageName()));
                intent.addFlags(268435456);
                intent.addFlags(1073741824);
                intent.addFlags(8388608);
                foregroundEditImageActivity.startActivity(intent);
                return;
            case 1:
                foregroundEditImageActivity.exitLayout.setVisibility(4);
                return;
            default:
                foregroundEditImageActivity.exitLayout.setVisibility(4);
                foregroundEditImageActivity.finish();
                return;
        }
    }
}
