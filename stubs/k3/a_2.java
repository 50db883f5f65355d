package k3;

/**
 * Stand-in for Glide's BaseRequestOptions: i(int) = placeholder, h(w, h) = override,
 * k(strategy, transformation, required) = scaleOnlyTransform (a fit-center transform).
 */
public class a_2 {
    public int placeholderId;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public boolean fitCenter;

    public final a_2 i(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public final a_2 h(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public final a_2 k(f3.n_2 strategy, f3.i_2 transformation, boolean isTransformationRequired) {
        this.fitCenter = true;
        return this;
    }

    public final void apply(a_2 other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        if (other.overrideWidth > 0) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        fitCenter |= other.fitCenter;
    }
}
