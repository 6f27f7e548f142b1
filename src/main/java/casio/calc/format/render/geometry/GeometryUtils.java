/*
 * Measures the distance from a point to a segment by projecting the point onto the segment's line
 * and clamping the projection to the segment.
 */
package casio.calc.format.render.geometry;

/**
 * Plane geometry for hit tests on laid-out formulas.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    /**
     * Distance from the point (px, py) to the segment from (x1, y1) to (x2, y2).
     */
    public static double distance(double x1, double y1, double x2, double y2, double px, double py) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double lengthSquared = dx * dx + dy * dy;
        double t = 0;
        // A zero-length segment keeps t at 0, so there is no division by zero and the distance is
        // measured to (x1, y1).
        if (lengthSquared > 0) {
            t = ((px - x1) * dx + (py - y1) * dy) / lengthSquared;
            // Example: for the segment (0,0)-(10,0) and the point (15,3), t = 1.5 is clamped to 1.
            // The distance is then taken from (10,0): √(25+9) ≈ 5.83.
            t = Math.max(0, Math.min(1, t));
        }
        double cx = x1 + t * dx;
        double cy = y1 + t * dy;
        return Math.hypot(px - cx, py - cy);
    }
}
