package app.shape.path;

/** A straight edge. */
public class EdgeStyle {
    /**
     * Draws the edge in its own frame, a line to (length, 0). The distance to the centre and the
     * interpolation don't change a straight edge.
     */
    public void buildEdgePath(float length, float center, float interpolation, OutlinePath shapePath) {
        shapePath.lineTo(length, 0);
    }
}
