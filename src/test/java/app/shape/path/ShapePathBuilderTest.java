/*
 * Draws a 200 x 100 rectangle with corners of size 20 through the shared ShapePathBuilder instance
 * and checks the result as a Region. The bounds must equal the rectangle, points near each corner
 * must fall in or out depending on the interpolation, and the callback must report corners and
 * edges in turn. JUnit makes a new instance for each test, so reported starts empty each time.
 */
package app.shape.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapePathBuilderTest {
    private final List<String> reported = new ArrayList<>();

    /** The outline of a 200 x 100 rectangle with corners of size 20, as a region. */
    private Region outline(float interpolation) {
        Path path = new Path();
        // Each callback adds its kind and index to reported, so the list keeps the order in which
        // the builder made the pieces.
        ShapePathBuilder.DefaultHolder.instance.createPath(new ShapeModel(20), interpolation,
                new RectF(0, 0, 200, 100), new ShapePathBuilder.PathCallback() {
                    @Override
                    public void onCornerPathCreated(OutlinePath cornerPath, Matrix transform, int index) {
                        reported.add("corner " + index);
                    }

                    @Override
                    public void onEdgePathCreated(OutlinePath edgePath, Matrix transform, int index) {
                        reported.add("edge " + index);
                    }
                }, path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(0, bounds.left, 0.01);
        assertEquals(0, bounds.top, 0.01);
        assertEquals(200, bounds.right, 0.01);
        assertEquals(100, bounds.bottom, 0.01);
        Region region = new Region();
        // The region is the path's fill clipped to this rectangle, which is 10 larger on every
        // side, so the clip leaves the outline whole.
        region.setPath(path, new Region(-10, -10, 210, 110));
        return region;
    }

    /** Checks the points that lie the given distance in from each corner of the rectangle. */
    private static void assertCornersInside(boolean inside, Region region, int in) {
        for (int[] point : new int[][] {{in, in}, {200 - in, in}, {200 - in, 100 - in}, {in, 100 - in}}) {
            assertEquals(inside, region.contains(point[0], point[1]));
        }
    }

    @Test
    public void roundsEachCorner() {
        Region region = outline(1);
        assertTrue(region.contains(100, 50));
        // Interpolation 1 gives arcs of radius 20 centred 20 in from each corner. The point (2, 2)
        // is about 25.5 from (20, 20), outside the arc, while (7, 7) is about 18.4, inside it.
        assertCornersInside(false, region, 2);
        // Still inside the arc of radius 20.
        assertCornersInside(true, region, 7);
        assertEquals(Arrays.asList("corner 0", "edge 0", "corner 1", "edge 1", "corner 2", "edge 2",
                "corner 3", "edge 3"), reported);
    }

    @Test
    public void squareCornersWithoutInterpolation() {
        // Interpolation 0 makes each radius 20 * 0 = 0, so the corners stay square and (2, 2) lies
        // inside.
        assertCornersInside(true, outline(0), 2);
    }
}
