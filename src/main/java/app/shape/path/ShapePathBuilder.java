/*
 * Builds an Android Path for a rectangle whose four corners and four edges each come from a
 * ShapeModel, walking clockwise from the top-right corner. createPath first builds every corner's
 * outline and places it at its corner of the bounds with a translate-and-rotate matrix. A second
 * pass then joins each corner's start with a line, appends the corner, and appends the edge that
 * leads to the next corner. Edges that overlap a neighbouring corner go into a separate path,
 * which is unioned into the result at the end. The arrays, matrices and paths are instance fields
 * reused on every call, so one instance must not build two paths at the same time.
 */
package app.shape.path;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class ShapePathBuilder {
    /**
     * Holder class idiom: the JVM creates the shared instance only when DefaultHolder is first
     * accessed, and class initialization runs that creation once.
     */
    public static class DefaultHolder {
        public static final ShapePathBuilder instance = new ShapePathBuilder();
    }

    /**
     * Per-corner outlines indexed 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left; each
     * createPath call rebuilds them, and intersectsCorner reads them again.
     */
    public final OutlinePath[] cornerPaths = new OutlinePath[4];
    /**
     * Each corner matrix translates the corner's local outline to its corner of the bounds and
     * rotates it by (index + 1) * 90 degrees.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    /**
     * Each edge matrix uses the same rotation as its corner matrix and places the edge at that
     * corner's mapped end point.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path rectPath = new Path();
    public final OutlinePath edgeShapePath = new OutlinePath();
    /**
     * Scratch buffer for mapPoints, shared by both loops of createPath, so its contents are only
     * valid until the next mapping.
     */
    public final float[] cornerCoords = new float[2];
    /**
     * A second buffer, so the next corner's start can be mapped while cornerCoords still holds
     * this corner's end.
     */
    public final float[] edgeCoords = new float[2];
    public final Path edgeOutline = new Path();
    public final Path scratchPath = new Path();

    // When set, edges that reach into a neighbouring corner are drawn into a separate path.
    public boolean edgeIntersectEnabled = true;

    public ShapePathBuilder() {
        for (int i = 0; i < 4; ++i) {
            cornerPaths[i] = new OutlinePath();
            cornerMatrices[i] = new Matrix();
            edgeMatrices[i] = new Matrix();
        }
    }



    /**
     * Rebuilds path in place as the shape for bounds. interpolation is passed unchanged to every
     * corner and edge builder, and pathListener may be null.
     */
    public void createPath(
            ShapeModel shapeAppearance,
            float interpolation,
            RectF bounds,
            PathCallback pathListener,
            Path path) {
        path.rewind();

        edgePath.rewind();
        rectPath.rewind();
        // rectPath holds the bounds rectangle itself, for the edge-overlap step below.
        rectPath.addRect(bounds, Path.Direction.CW);

        // Next, generate the corners.
        for (int index = 0; index < 4; ++index) {
            CornerExtent cornerExtent = getCornerExtent(shapeAppearance, index);
            CornerStyle cornerStyle = getCornerStyle(shapeAppearance, index);
            // Every corner is built in its own local frame with a 90-degree sweep and a size
            // resolved against the bounds; the matrix set up below then positions it.
            cornerStyle.buildCornerPath(cornerPaths[index], 90f, interpolation, cornerExtent.resolve(bounds));

            // Example: index 0 rotates 90 degrees at the top-right corner and index 1 rotates 180
            // at the bottom-right, continuing clockwise to 360 for the top-left.
            float edgeAngle = (index + 1) * 90;
            cornerMatrices[index].reset();
            getCoordinatesOfCorner(index, bounds, tempPoint);
            cornerMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
            cornerMatrices[index].preRotate(edgeAngle);

            float[] cornerCoordinates = cornerCoords;
            cornerCoordinates[0] = cornerPaths[index].endX;
            cornerCoordinates[1] = cornerPaths[index].endY;
            // The corner's end point, mapped into the bounds, becomes the origin of the edge that
            // follows it.
            cornerMatrices[index].mapPoints(cornerCoordinates);
            edgeMatrices[index].reset();
            edgeMatrices[index].setTranslate(cornerCoordinates[0], cornerCoordinates[1]);
            edgeMatrices[index].preRotate(edgeAngle);
        }

        // This second pass needs every corner matrix from the first pass, because each edge's
        // length depends on where the next corner starts.
        for (int index = 0; index < 4; ++index) {
            // Start point of the corner, mapped into the bounds.
            float[] cornerCoordinates = cornerCoords;
            cornerCoordinates[0] = cornerPaths[index].startX;
            cornerCoordinates[1] = cornerPaths[index].startY;
            cornerMatrices[index].mapPoints(cornerCoordinates);

            // Move if this is the first edge being drawn, line if not.
            if (index == 0) {
                path.moveTo(cornerCoordinates[0], cornerCoordinates[1]);
            } else {
                path.lineTo(cornerCoordinates[0], cornerCoordinates[1]);
            }

            // Draw the corner itself.
            cornerPaths[index].applyTo(cornerMatrices[index], path);
            if (pathListener != null) {
                pathListener.onCornerPathCreated(cornerPaths[index], cornerMatrices[index], index);
            }

            // Next draw the edge that comes after this corner.
            int nextIndex = (index + 1) % 4;
            cornerCoordinates[0] = cornerPaths[index].endX;
            cornerCoordinates[1] = cornerPaths[index].endY;
            cornerMatrices[index].mapPoints(cornerCoordinates);
            float[] otherCornerCoordinates = edgeCoords;
            otherCornerCoordinates[0] = cornerPaths[nextIndex].startX;
            otherCornerCoordinates[1] = cornerPaths[nextIndex].startY;
            cornerMatrices[nextIndex].mapPoints(otherCornerCoordinates);

            // Edge length is the straight distance from this corner's end to the next corner's
            // start, less 0.001 and clamped at zero. For example, points 100 apart give 99.999,
            // and coinciding points give 0.
            float sideLengthForCorner =
                    Math.max(
                            (float) Math.hypot(cornerCoords[0] - otherCornerCoordinates[0],
                                    cornerCoords[1] - otherCornerCoordinates[1]) - 0.001f,
                            0);
            // The mapped end point feeds cornerScale. Example for index 0, the right edge: bounds
            // spanning y 0 to 200 and a corner ending at y 20 give |100 - 20| = 80. Indices 1 and
            // 3 are the bottom and top edges, so they measure along x instead.
            cornerCoordinates[0] = cornerPaths[index].endX;
            cornerCoordinates[1] = cornerPaths[index].endY;
            cornerMatrices[index].mapPoints(cornerCoordinates);
            // Distance from the end of the corner to the center of the bounds along this edge.
            float cornerScale = (index == 1 || index == 3)
                    ? Math.abs(bounds.centerX() - cornerCoordinates[0])
                    : Math.abs(bounds.centerY() - cornerCoordinates[1]);

            // edgeShapePath is shared by all edges, so it is reset before each one is built. The
            // chained condition on the next line picks the right, bottom, left and top edge for
            // indices 0 to 3, which is the edge running from each corner to the next.
            edgeShapePath.reset(0, 0, 270, 0);
            (index != 1 ? index != 2 ? index != 3 ? shapeAppearance.rightEdge : shapeAppearance.topEdge : shapeAppearance.leftEdge : shapeAppearance.bottomEdge)
                    .buildEdgePath(sideLengthForCorner, cornerScale, interpolation, edgeShapePath);

            // edgeOutline holds a placed copy of the edge for the overlap test, leaving
            // edgeShapePath itself untouched.
            edgeOutline.reset();
            edgeShapePath.applyTo(edgeMatrices[index], edgeOutline);

            // Both neighbouring corners are tested. An overlapping edge is drawn into edgePath
            // instead of path, so it does not break the main outline's continuous run of corners
            // and edges.
            if (edgeIntersectEnabled
                    && (intersectsCorner(edgeOutline, index) || intersectsCorner(edgeOutline, nextIndex))) {
                // Keep only the parts of the edge that lie outside the bounds.
                edgeOutline.op(edgeOutline, rectPath, Path.Op.DIFFERENCE);
                cornerCoordinates[0] = edgeShapePath.startX;
                cornerCoordinates[1] = edgeShapePath.startY;
                edgeMatrices[index].mapPoints(cornerCoordinates);

                // edgePath gets a fresh contour at the edge's mapped start, because this edge is
                // not joined to the previous corner.
                edgePath.moveTo(cornerCoordinates[0], cornerCoordinates[1]);
                edgeShapePath.applyTo(edgeMatrices[index], edgePath);
            } else {
                // Otherwise the edge continues the main outline directly from the corner just
                // drawn.
                edgeShapePath.applyTo(edgeMatrices[index], path);
            }

            if (pathListener != null) {
                pathListener.onEdgePathCreated(edgeShapePath, edgeMatrices[index], index);
            }
        }

        // Closing links the end of the top-left corner's edge back to the first moveTo point.
        path.close();
        edgePath.close();
        // Merge the separately drawn edges into the result.
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * Maps the index to a corner size in the same clockwise order as getCoordinatesOfCorner; any
     * index other than 1 to 3 falls back to top-right.
     */
    private CornerExtent getCornerExtent(ShapeModel shapeAppearance, int index) {
        switch (index) {
            case 1:
                return shapeAppearance.bottomRightCornerSize;
            case 2:
                return shapeAppearance.bottomLeftCornerSize;
            case 3:
                return shapeAppearance.topLeftCornerSize;
            case 0:
            default:
                return shapeAppearance.topRightCornerSize;
        }
    }

    /**
     * Uses the same index order as getCornerExtent, but selects the corner's style instead of its
     * size.
     */
    private CornerStyle getCornerStyle(ShapeModel shapeAppearance, int index) {
        switch (index) {
            case 1:
                return shapeAppearance.bottomRightCorner;
            case 2:
                return shapeAppearance.bottomLeftCorner;
            case 3:
                return shapeAppearance.topLeftCorner;
            case 0:
            default:
                return shapeAppearance.topRightCorner;
        }
    }

    /**
     * Writes into output instead of allocating, so createPath can reuse tempPoint.
     */
    private void getCoordinatesOfCorner(int index, RectF bounds, PointF output) {
        switch (index) {
            case 1:
                output.set(bounds.right, bounds.bottom);
                break;
            case 2:
                output.set(bounds.left, bounds.bottom);
                break;
            case 3:
                output.set(bounds.left, bounds.top);
                break;
            case 0:
            default:
                output.set(bounds.right, bounds.top);
        }
    }

    /**
     * Tests whether pathToCheck overlaps the placed outline of the given corner. The intersection
     * replaces pathToCheck's contents, so the caller's path is changed by the call. An overlap is
     * reported when the intersection's bounds are not empty.
     */
    public final boolean intersectsCorner(Path pathToCheck, int cornerIndex) {
        scratchPath.reset();
        cornerPaths[cornerIndex].applyTo(cornerMatrices[cornerIndex], scratchPath);

        RectF bounds = new RectF();
        pathToCheck.computeBounds(bounds, true);
        scratchPath.computeBounds(bounds, true);
        pathToCheck.op(scratchPath, Path.Op.INTERSECT);
        pathToCheck.computeBounds(bounds, true);
        return (!bounds.isEmpty() || bounds.width() > 1 && bounds.height() > 1);
    }

    /**
     * Optional hook that receives each piece in its local form together with the matrix that
     * places it, in clockwise order, each corner before its following edge.
     */
    public interface PathCallback {
        /** Called when the path of the corner at {@code index} has been built. */
        void onCornerPathCreated(OutlinePath cornerPath, Matrix transform, int index);

        /** Called when the path of the edge after the corner at {@code index} has been built. */
        void onEdgePathCreated(OutlinePath edgePath, Matrix transform, int index);
    }
}
