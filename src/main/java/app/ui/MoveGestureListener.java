package app.ui;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class MoveGestureListener extends p8.d_2 {

    public int mode;
    public final base.EditTarget target;

    public MoveGestureListener(ForegroundEditImageActivity activity)
    {
        this(activity, 1);
        this.mode = 1;
    }

    public MoveGestureListener(BgEditImageActivity activity) {
        this(activity, 0);
        this.mode = 0;
    }

    public MoveGestureListener(base.EditTarget target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPan(PanGestureDetector panGestureDetector) {

        int mode = this.mode;
        switch (mode)
        {
            case 0:
                float xMove = panGestureDetector.delta.x;
                float yMove = panGestureDetector.delta.y;
                BgEditImageActivity activity0 = (BgEditImageActivity)this.target;
                float movedX = activity0.centerX + xMove;
                activity0.centerX = movedX;
                float movedY = activity0.centerY + yMove;
                activity0.centerY = movedY;

                if (movedX <= (float)0){
                    activity0.centerX = (float)0;
                }
                if (movedY <= (float)0) {
                    activity0.centerY = (float)0;
                }
                if (activity0.centerX >= (float)activity0.erasedImageView.getWidth()) {
                    activity0.centerX = (float)activity0.erasedImageView.getWidth();
                }
                if (activity0.centerY >= (float)activity0.erasedImageView.getHeight()){
                    activity0.centerY = (float)activity0.erasedImageView.getHeight();
                }
                break;
            default:
                float deltaX = panGestureDetector.delta.x;
                float deltaY = panGestureDetector.delta.y;

                ForegroundEditImageActivity activity1 = (ForegroundEditImageActivity)this.target;
                float movedForeX = activity1.centerX + deltaX;
                activity1.centerX = movedForeX;
                float movedForeY = activity1.centerY + deltaY;
                activity1.centerY = movedForeY;

                if (movedForeX <= (float)0) {
                    activity1.centerX = (float)0;
                }

                if (movedForeY <= (float)0) {
                    activity1.centerY = (float)0;
                }
                if (activity1.centerX >= (float)activity1.erasedView.getWidth()) {
                    activity1.centerX = (float)activity1.erasedView.getWidth();
                }
                if (activity1.centerY >= (float)activity1.erasedView.getHeight()) {
                    activity1.centerY = (float)activity1.erasedView.getHeight();
                }

                break;
        }
    }
}
