/*
 * Shared drawing base for graph axes. The constructor builds the axis, grid and label paints and
 * measures label height and a space width. draw recolors these paints from the view's Theme;
 * subclasses call it first, then place lines with niceStep spacing and formatValue text, and
 * finish with drawAxes. The paints are kept and changed in place on every frame.
 */
package casio.k.graph.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import casio.function.GraphItem;
import casio.function.GraphObject;
import casio.graph.util.Theme;

import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.graph.GraphView;
import com.soltavik.tool.calc.colorful.graph.GraphViewImpl;

import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.text.DecimalFormat;

import org.matheclipse.core.expression.F;

/**
 * Axis to draw.
 * <p/>
 */
public abstract class AxisBase extends GraphObject implements GraphItem {
    /**
     * Static, so every AxisBase shares these; DecimalFormat is not synchronized, so formatValue
     * must not run on two threads at once.
     */
    private static DecimalFormat scientificFormat = new DecimalFormat("0.##E0");
    private static DecimalFormat smallFormat = new DecimalFormat("0.###");
    private static DecimalFormat largeFormat = new DecimalFormat("###.##");
    protected BufferUnderflowException cachedLabel;
    /**
     * Full text height, descent minus the negative ascent (ascent -28 and descent 7 give 35 px),
     * used to drop labels below a baseline; labelSpace is one space wide and serves as horizontal
     * padding.
     */
    float labelAscent;
    float labelSpace;
    /**
     * Line paint
     */
    private Paint axisPaint;
    /**
     * Grid line paint
     */
    Paint gridPaint;
    /**
     * Label paint
     */
    Paint labelPaint;
    final boolean showGrid;
    final boolean showAxes;
    final boolean showLabels;

    AxisBase(boolean showLine, boolean showAxes, boolean showLabel) {
        this.showGrid = showLine;
        this.showAxes = showAxes;
        this.showLabels = showLabel;

        this.axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.axisPaint.setColor(Color.GRAY);
        this.axisPaint.setStyle(Paint.Style.STROKE);
        this.axisPaint.setStrokeWidth(2 * DialogUtils.density);

        // Copies the axis paint's anti-alias flag, color and stroke style, then narrows the stroke
        // to one density unit and fades it to alpha 100.
        this.gridPaint = new Paint(axisPaint);
        this.gridPaint.setAlpha(100);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setStrokeWidth(DialogUtils.density);

        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint.setColor(Color.GRAY);
        this.labelPaint.setTextSize(GraphViewImpl.textSize);

        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        this.labelAscent = fm.descent - fm.ascent;
        this.labelSpace = labelPaint.measureText(" ");
    }

    public static String formatValue(double value, double stepX) {
        // Values accepted by F.isZero print as "0", avoiding outputs such as "-0" or tiny round-off
        // values.
        if (F.isZero(value)) return "0";
        DecimalFormat df;
        double abs = Math.abs(stepX);
        // The format follows the step size, not the value: a step of 0.0005 gives scientific form,
        // so 0.0015 prints "1.5E-3"; a step of 0.5 allows three decimals; a step of 1 or more
        // allows two.
        if (abs < 0.001) {
            df = scientificFormat;
        } else if (abs < 1) {
            df = smallFormat;
        } else {
            df = largeFormat;
        }
        return df.format(value);
    }

    private Byte stubByte() {
        return null;
    }

    /**
     * @param max -min == width or height
     * @param min -min == width or height
     * @return best step between adjacent lines.
     */
    double niceStep(double max, double min, int pixelWidth) {
        // Number of 120-dp cells across the view. For example, 1080 px at density 3 gives 3.
        float minScaleSrc = pixelWidth / (120f * DialogUtils.density);
        double val = max - min;
        // For a range of 20, log10(20) - 2 ≈ -0.7 rounds to -1, so mag = 0.1.
        double mag = Math.round(Math.log10(val) - 2);
        mag = Math.pow(10, mag);
        int i = 1;
        while (i + 1 < niceSteps.length && val / (niceSteps[i + 1] * mag) > minScaleSrc) i++;
        return mag * niceSteps[i];
    }

    /**
     * Candidate steps between lines, scaled by a power of ten
     */
    private final double[] niceSteps = {1, 2, 2.5, 5, 10, 20, 25, 50, 100};

    @Override
    public Paint getPaint() {
        return axisPaint;
    }


    /**
     * Subclasses call this last, so the zero lines are drawn over their grid lines.
     */
    void drawAxes(GraphView view, Canvas canvas) {
        int width = view.getWidth();
        int height = view.getHeight();

        //draw axes
        if (showAxes) {
            int x = view.valueXToPixel(0);
            int y = view.valueYToPixel(0);

            canvas.drawLine(x, 0, x, height, axisPaint);
            canvas.drawLine(0, y, width, y, axisPaint);
        }
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean highRes) {
        Theme theme = view.getTheme();
        labelPaint.setColor(theme.getLabelColor());
        axisPaint.setColor(theme.getAxisColor());

        gridPaint.setColor(theme.getGridColor());
        // setColor replaces the alpha as well, so the grid fade has to be set again after each
        // recolor.
        gridPaint.setAlpha(100);
    }

    @Override
    public int getColor2() {
        return 0;
    }

    protected ReadOnlyBufferException placeholderSequence() {
        return null;
    }
}
