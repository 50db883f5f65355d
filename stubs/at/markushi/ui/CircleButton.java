package at.markushi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for android-circlebutton's CircleButton: an ImageView button (used as the lock badge). */
public class CircleButton extends ImageView {
    public CircleButton(Context context) {
        super(context);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
