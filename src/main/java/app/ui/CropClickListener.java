/*
 * One click handler for the crop screen, with its behaviour fixed by a mode number given at
 * construction. It reads and writes the activity's public views and fields directly. Mode 0
 * highlights the crop control and clears the selection. Mode 2 checks the drawn outline and either
 * prompts the user or hands processing to CropTask. Mode 4 shows a progress dialog before a
 * delayed step. Other modes restore or hide views, and the default opens the frame picker.
 * Follow-up steps are posted to the activity's handler, so they run later on that handler's
 * thread.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalladex.carsapp.CropViewActivity;
import com.dalladex.carsapp.R;
import com.dalladex.carsapp.SelectFrameActivity;

import crop.PointHolder;

public final class CropClickListener implements View.OnClickListener {
    public final int mode;
    public final CropViewActivity activity;

    public CropClickListener(CropViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick( View view) {
        switch (this.mode) {
            case 0:
                this.activity.cropIcon.setColorFilter(this.activity.getResources().getColor(R.color.selected));
                this.activity.cropLabel.setTextColor(this.activity.getResources().getColor(R.color.selected));
                this.activity.clearSelection();
                // DelayedTask gets mode 12 and this listener, so the delayed step can reach the
                // same activity after 300 ms.
                this.activity.handler.postDelayed(new DelayedTask(12, this), 300);
                return;
            case 1:
                this.activity.hintLayout.setVisibility(View.INVISIBLE);
                return;
            case 2:
                this.activity.processButton.setEnabled(false);
                this.activity.processButton.setColorFilter(this.activity.getResources().getColor(R.color.selected));
                this.activity.processLabel.setTextColor(this.activity.getResources().getColor(R.color.selected));
                this.activity.progressLayout.setVisibility(View.VISIBLE);
                // The outline is read from the static list PointHolder.points, not from the
                // activity.
                int pointCount = PointHolder.points.size();
                // A usable crop outline needs more than 11 points
                if (pointCount == 0) {
                    this.activity.processButton.setEnabled(true);
                    Toast.makeText(this.activity, "Please crop it", Toast.LENGTH_SHORT).show();
                } else if (pointCount <= 11) {
                    this.activity.processButton.setEnabled(true);
                    System.out.println("Points :  " + pointCount );
                    Toast.makeText(this.activity, "Please crop it properly", Toast.LENGTH_SHORT).show();
                    this.activity.clearSelection();
                } else {
                    this.activity.findViewById(R.id.use_image_layout).clearAnimation();
                    // The dialog is stored on the activity because CropTask dismisses it later.
                    this.activity.progressDialog = ProgressDialog.show(this.activity, "Please Wait", "Image is processing");
                    this.activity.confirmButton.setClickable(false);

                    // The old result is blanked and its height set to 0. CropTask mode 1 later
                    // sets the height to 30% of the screen.
                    this.activity.resultImageView.setImageURI(null);
                    this.activity.resultImageView.getLayoutParams().height = 0;
                    this.activity.statusText.setText("Image is processing...");
                    this.activity.processingLayout.setVisibility(View.VISIBLE);
                    // CropTask mode 0 prepares the crop after 500 ms and then chains to its mode
                    // 1.
                    this.activity.handler.postDelayed(new CropTask(this.activity, 0), 500);
                }
                // This runs for every outcome, including the rejected ones, so the mode 13
                // follow-up is scheduled even when no crop starts.
                this.activity.handler.postDelayed(new DelayedTask(13, this), 300);
                return;
            case 3:
                this.activity.processButton.setEnabled(true);
                Toast.makeText(this.activity, "Draw on Image ", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                this.activity.confirmButton.setEnabled(false);
                this.activity.progressDialog = ProgressDialog.show(this.activity, "Please Wait", "Image is processing");
                this.activity.handler.postDelayed(new DelayedTask(14, this), 300);
                return;
            case 5:
                // Returns the screen to a fresh drawing state. The use-image animation is reset
                // and cancelled so it stops replaying.
                activity.processButton.setEnabled(true);
                activity.loadingView.setVisibility(View.INVISIBLE);
                activity.clearSelection();
                activity.useImageAnimation.reset();
                activity.useImageAnimation.cancel();
                return;
            case 6:
                this.activity.overlayLayout.setVisibility(View.INVISIBLE);
                return;
            default:
                this.activity.overlayLayout.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(this.activity, SelectFrameActivity.class);
                // Only the two known frame types are passed as the "value" extra, and any other
                // frameType opens the picker without it. frameType must be non-null because equals
                // is called on it.
                if (this.activity.frameType.equals("background") ) {
                	intent.putExtra("value", "background");
                } else {
                	if(this.activity.frameType.equals("foreGround")) {
                		intent.putExtra("value", "foreGround");
                	}
                }
                this.activity.startActivity(intent);
                // finish removes the crop screen, so Back does not return to it.
                this.activity.finish();
                return;
        }
    }
}
