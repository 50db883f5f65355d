package com.bumptech.glide.request;

/**
 * Stand-in for Glide's BaseRequestOptions: placeholder, override and scaleOnlyTransform (here always a
 * fit-center transform); mergeFrom takes over another's options (what apply does).
 */
public class BaseRequestOptions {
    public int placeholderId;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public boolean fitCenter;

    public final BaseRequestOptions placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public final BaseRequestOptions override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    /**
     * Ignores its strategy, transformation and flag and only marks fit-center, unlike Glide, which
     * applies the given transformation.
     */
    public final BaseRequestOptions scaleOnlyTransform(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy, com.bumptech.glide.load.resource.bitmap.FitCenter transformation, boolean isTransformationRequired) {
        this.fitCenter = true;
        return this;
    }

    public final void mergeFrom(BaseRequestOptions other) {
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
