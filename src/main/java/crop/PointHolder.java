package crop;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/** Holds the points of the free-hand crop outline the user draws on the crop screen. */
public final class PointHolder {
    public static final List<Point> points = new ArrayList<>();
}
