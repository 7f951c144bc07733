package app.shape.path;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * An outline drawn in its own frame and kept as steps, so that a matrix can place it into a Path
 * later. Each step moves the end point.
 */
public class OutlinePath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    private final List<Step> steps = new ArrayList<>();

    /**
     * Starts the outline afresh at (startX, startY). The two angles are taken as callers give
     * them; drawing doesn't use them.
     */
    public void reset(float startX, float startY, float startAngle, float endAngle) {
        this.startX = endX = startX;
        this.startY = endY = startY;
        steps.clear();
    }

    /** A straight line from the end point to (x, y). */
    public void lineTo(float x, float y) {
        steps.add((matrix, path) -> {
            float[] point = {x, y};
            matrix.mapPoints(point);
            path.lineTo(point[0], point[1]);
        });
        endX = x;
        endY = y;
    }

    /**
     * An arc of the oval in (left, top, right, bottom), from startAngle clockwise through
     * sweepAngle degrees, joined to the end point by a line where they differ.
     */
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        float centerX = (left + right) / 2;
        float centerY = (top + bottom) / 2;
        double start = Math.toRadians(startAngle);
        steps.add((matrix, path) -> {
            RectF oval = new RectF(left, top, right, bottom);
            // The centre and a point one unit from it in the start direction, mapped, give the
            // start angle in the path's frame.
            float[] points = {centerX, centerY,
                    centerX + (float) Math.cos(start), centerY + (float) Math.sin(start)};
            matrix.mapRect(oval);
            matrix.mapPoints(points);
            float mappedStart = (float) Math.toDegrees(
                    Math.atan2(points[3] - points[1], points[2] - points[0]));
            path.arcTo(oval, mappedStart, sweepAngle, false);
        });
        double end = Math.toRadians(startAngle + sweepAngle);
        endX = centerX + (right - left) / 2 * (float) Math.cos(end);
        endY = centerY + (bottom - top) / 2 * (float) Math.sin(end);
    }

    /** Adds the steps, mapped by the matrix, to the path, continuing its current contour. */
    public void applyTo(Matrix matrix, Path path) {
        for (Step step : steps) {
            step.apply(matrix, path);
        }
    }

    private interface Step {
        void apply(Matrix matrix, Path path);
    }
}
