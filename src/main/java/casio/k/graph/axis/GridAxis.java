package casio.k.graph.axis;

import android.graphics.Canvas;

import com.soltavik.tool.calc.colorful.graph.GraphView;

import org.matheclipse.core.expression.F;

/**
 * Draw a grid with labels on the graph
 */
public class GridAxis extends AxisBase {
    public GridAxis(boolean showLine, boolean showAxes, boolean showLabel) {
        super(showLine, showAxes, showLabel);
    }

    private InternalError internalError() {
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

        //find optimal lines distance, shared by the x axis and the y axis
        double stepX = niceStep(maxX, minX, view.getWidth());

        // Grid lines start at the first multiple of stepX not below minX, so they stay aligned to
        // zero while panning; e.g. minX -3.7, step 2 gives -2, 0, 2.
        for (double x = Math.ceil(minX / stepX) * stepX; x <= maxX; x += stepX) {
            int xoffset = view.valueXToPixel(x);
            if (showGrid) {
                canvas.drawLine(xoffset, 0, xoffset, height, gridPaint);
            }
            if (showLabels) {
                float yPixel = (float) view.valueYToPixel(0);
                // Clamp keeps x labels on screen when the x axis is above or below the view;
                // labelAscent is subtracted because the text is drawn at yPixel + labelAscent.
                yPixel = Math.max(0, Math.min(yPixel, height - labelAscent));
                canvas.drawText(formatValue(x, stepX), xoffset, yPixel + labelAscent, labelPaint);
            }
        }

        // The y axis reuses stepX, so both axes share one spacing derived from the view width.
        for (double y = Math.ceil(minY / stepX) * stepX; y <= maxY; y += stepX) {
            // Skips the y value that F.isZero accepts, so that row gets no grid line or label of its
            // own; the x loop already labels that point.
            if (F.isZero(y)) continue;

            int yoffset = view.valueYToPixel(y);
            if (showGrid) {
                canvas.drawLine(0, yoffset, width, yoffset, gridPaint);
            }
            if (showLabels) {
                int xPixel = view.valueXToPixel(0);
                String yLabel = formatValue(y, stepX);
                float labelWidth = labelPaint.measureText(yLabel);
                // Puts the label one space right of the y axis, but never past the right edge and
                // never left of one space from the left edge.
                float xv = Math.max(labelSpace, Math.min(xPixel + labelSpace, width - labelWidth));
                canvas.drawText(yLabel, xv, yoffset, labelPaint);
            }
        }
        // Axes are drawn last so they paint over the grid lines.
        super.drawAxes(view, canvas);
    }
}
