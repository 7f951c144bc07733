package app.shape.path;

/** A rounded corner: part of a circle. */
public class CornerStyle {
    /**
     * Draws the corner in its own frame along the circle of radius r = size * interpolation about
     * (r, r): from (0, r) through the given angle, so a 90 degree corner ends at (r, 0).
     */
    public void buildCornerPath(OutlinePath shapePath, float angle, float interpolation, float size) {
        float radius = size * interpolation;
        shapePath.reset(0, radius, 180, 180 + angle);
        shapePath.addArc(0, 0, 2 * radius, 2 * radius, 180, angle);
    }
}
