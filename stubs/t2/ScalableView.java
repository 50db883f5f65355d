package t2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for a library zoomable view: a View with its current zoom factor scale. */
public class ScalableView extends View {
    public float scale = 1f;

    public ScalableView(Context context) {
        super(context);
    }

    public ScalableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
