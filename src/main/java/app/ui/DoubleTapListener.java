package app.ui;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class DoubleTapListener extends android.view.GestureDetector.SimpleOnGestureListener {
    public final f.m_2 target;

    public final int mode;

    public DoubleTapListener(f.m_2 target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onDown(android.view.MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTap(android.view.MotionEvent e) {
        int mode = this.mode;
        f.m_2 target = this.target;
        switch (mode) {
            case 0:
                System.out.println("####### on Double tap");
                BgEditImageActivity activity = ((BgEditImageActivity) target);

                activity.updateImageMatrix();
                activity.erasedImageView.setImageMatrix(null);

                break;
            default:
                System.out.println("####### on Double tap");
                ForegroundEditImageActivity foregroundActivity = ((ForegroundEditImageActivity) target);

                foregroundActivity.updateImageMatrix();
                foregroundActivity.foregroundImageView.setImageMatrix(null);
                break;
        }
        return true;
    }
}
