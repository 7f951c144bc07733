package app.shape.path;

import android.graphics.RectF;

/** The size of a corner, in pixels. */
public class CornerExtent {
    private final float size;

    public CornerExtent(float size) {
        this.size = size;
    }

    /** The size for the given bounds: a size in pixels is the same for all bounds. */
    public float resolve(RectF bounds) {
        return size;
    }
}
