/*
 * Draws a polar grid. It draws circles around the origin's pixel at niceStep spacing, labels each
 * circle with its radius along the zero row, and adds rays every 30 degrees around the full
 * circle. drawAxes then puts the zero lines on top. Circle sizes use only the horizontal scale.
 */
package casio.k.graph.axis;

import android.graphics.Canvas;

import com.soltavik.tool.calc.colorful.graph.GraphView;

import java.io.ObjectStreamField;

/**
 * Draw a polar grid on graph
 */
public class PolarAxis extends AxisBase {
    public PolarAxis(boolean showLine, boolean showAxes, boolean showLabel) {
        super(showLine, showAxes, showLabel);
    }

    protected LinkageError centerLabel;
    public AssertionError rayLength;
    public ObjectStreamField ringStyle;

    private ClassFormatError formatError() {
        return null;
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean highRes) {
        super.draw(view, canvas, highRes);
        if (!showGrid && !showAxes) return;

        int width = view.getWidth();
        int height = view.getHeight();

        double minX = view.getMinX();
        double maxX = view.getMaxX();
        double minY = view.getMinY();
        double maxY = view.getMaxY();

        double step = niceStep(maxX, minX, view.getWidth());
        // Pixels per unit along x, used for both directions of every circle, so rings look round
        // only when the view's y scale matches.
        float scaleX = (float) ((width) / (maxX - minX));

        // Radius loop covers from the smallest visible coordinate on either axis to the farthest
        // view corner, so negative values produce rings drawn again at abs(radius).
        double minr = Math.min(minX, minY);
        // With x from -3 to 4 and y from -2 to 5, hypot(4, 5) ≈ 6.40 is the distance to the
        // farthest corner.
        double maxR = Math.hypot(Math.max(Math.abs(minX), Math.abs(maxX)),
                Math.max(Math.abs(minY), Math.abs(maxY)));

        int cy = view.valueYToPixel(0);
        int cx = view.valueXToPixel(0);
        // With minr -3 and step 2, ceil(-1.5) = -1 starts the loop at -2, so radii run -2, 0, 2, 4
        // and on up to maxR.
        for (double radius = Math.ceil(minr / step) * step; radius <= maxR; radius += step) {
            float r = (float) Math.abs(radius) * scaleX;
            if (showGrid) {
                canvas.drawCircle(cx, cy, r, gridPaint);
            }
            if (showLabels) {
                // The signed radius sets the label's x position, so a negative radius is labeled
                // left of the origin while its text shows the absolute value.
                int xPixel = view.valueXToPixel(radius);
                float yPixel = (float) cy;
                // Clamps the label's top edge between 0 and height minus labelAscent, keeping text
                // on screen when the zero row is scrolled out of view.
                yPixel = Math.max(0, Math.min(yPixel, height - labelAscent));
                canvas.drawText(formatValue(Math.abs(radius), step), xPixel, yPixel + labelAscent, labelPaint);
            }
        }
        //draw rays
        if (showGrid) {
            // The view diagonal, so a ray from an origin inside the view reaches past every edge.
            float length = (float) Math.sqrt(width * width + height * height);
            canvas.save();
            // Moving the origin here lets each ray be drawn along +x and then rotated. The inner
            // save and restore drop each rotation, and the outer restore removes the translation
            // before drawAxes runs.
            canvas.translate(cx, cy);
            for (double angle = 0; angle < 2 * Math.PI; angle += Math.PI / 6) {
                canvas.save();
                canvas.rotate((float) Math.toDegrees(angle));
                canvas.drawLine(0, 0, length, 0, gridPaint);
                canvas.restore();
            }
            canvas.restore();
        }

        super.drawAxes(view, canvas);
    }
}
