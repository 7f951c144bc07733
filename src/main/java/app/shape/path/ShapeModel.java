package app.shape.path;

/**
 * The corners and edges of a shape, made with rounded corners of one size and straight edges;
 * each field can be replaced on its own.
 */
public class ShapeModel {
    public CornerExtent topRightCornerSize;
    public CornerExtent bottomRightCornerSize;
    public CornerExtent bottomLeftCornerSize;
    public CornerExtent topLeftCornerSize;
    public CornerStyle topRightCorner;
    public CornerStyle bottomRightCorner;
    public CornerStyle bottomLeftCorner;
    public CornerStyle topLeftCorner;
    public EdgeStyle rightEdge;
    public EdgeStyle bottomEdge;
    public EdgeStyle leftEdge;
    public EdgeStyle topEdge;

    public ShapeModel(float cornerSize) {
        topRightCornerSize = bottomRightCornerSize = bottomLeftCornerSize = topLeftCornerSize =
                new CornerExtent(cornerSize);
        topRightCorner = bottomRightCorner = bottomLeftCorner = topLeftCorner = new CornerStyle();
        rightEdge = bottomEdge = leftEdge = topEdge = new EdgeStyle();
    }
}
