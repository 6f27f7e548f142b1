/*
 * Finds and marks the zeros of one function, or the intersections of two, within the visible x
 * range. The constructor builds a helper CartesianFunction from the text a-(b), or from a alone
 * when b is null. Each draw reruns its findRoots over the view's x range, then draws a dot, an
 * optional ring in b's color and a coordinate label at every result, taking the y from function a.
 */
package casio.function;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.graph.GraphView;
import com.soltavik.tool.calc.colorful.graph.GraphViewImpl;

import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Finds root of function in intervals
 * Display root and label
 */
public class FunctionRoot extends GraphObject {
    private static final String LOG_TAG = "FunctionRoot";
    protected NoSuchMethodError missingMethodError;
    private ProcessBuilder processBuilder;
    private final CartesianFunction rootFinder;
    private final CartesianFunction functionA;
    private final CartesianFunction functionB;
    private final ArrayList<Double> roots = new ArrayList<>();
    private final Paint paint;
    private final Paint labelPaint;
    /**
     * Shows at most three decimals with no trailing zeros, so 1.5 shows as 1.5 and 2.34567 as
     * 2.346.
     */
    private final DecimalFormat formatter = new DecimalFormat("###.###");
    private float textHeight;

    public FunctionRoot(CartesianFunction a, CartesianFunction b) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setTextSize(GraphViewImpl.textSize);
        this.paint.setStyle(Paint.Style.FILL);
        this.labelPaint = new Paint(paint);
        this.labelPaint.setShadowLayer(1f, 0, 0, Color.BLACK);
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        // Full line height from the font metrics; labels are lifted this far above their mark.
        this.textHeight = metrics.descent - metrics.ascent;
        this.labelPaint.setColor(Color.GRAY);
        this.rootFinder = new CartesianFunction(a.getColor2());
        if (b != null) {
            // Bracketing b makes the minus apply to all of b, so with a = x^2 and b = x+1 the
            // finder solves x^2-(x+1) = 0.
            this.rootFinder.setFunction(a.placeholderSequence() + "-(" + b.placeholderSequence() + ")");
        } else {
            this.rootFinder.setFunction(a.placeholderSequence());
        }
        this.functionA = a;
        this.functionB = b;
    }

    private String formatValue(double value) {
        return this.formatter.format(value);
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fast) {
        long start = System.currentTimeMillis();
        float rootRadius = rootFinder.getPaint().getStrokeWidth() * 1.5f;
        roots.clear();
        // Depth where exhaustive splitting ends, about log2(width)-1: a 1080-pixel view gives
        // (int)9.08 = 9, that is 512 intervals about two pixels wide.
        final int minDepth = (int) (Math.log(view.getWidth()) / Math.log(2) - 1);
        // log2(1e7)+2 is about 25.25, so bisection stops after 25 halvings, at intervals 1/2^25 of
        // the x range.
        final int maxDepth = (int) (Math.log(1e7) / Math.log(2) + 2);
        this.rootFinder.findRoots(roots, view.getMinX(),
                view.getMaxX(), 0, minDepth, maxDepth);
        long end = System.currentTimeMillis();

        if (DebugLog.DEBUG) DebugLog.log(LOG_TAG, "draw: time = " + ((end - start)) + " ms");

        for (double root : roots) {
            double rootX = root;
            double rootY = functionA.evaluate(rootX);
            // The shared paint is reset to a's color and FILL for every root, because the ring
            // below leaves it in b's color and STROKE.
            paint.setColor(functionA.getColor2());
            paint.setStyle(Paint.Style.FILL);
            float x = view.valueXToPixel(rootX);
            float y = view.valueYToPixel(rootY);
            canvas.drawCircle(x, y, rootRadius, paint);
            if (functionB != null) {
                paint.setColor(functionB.getColor2());
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(DialogUtils.dp * 2);
                canvas.drawCircle(x, y, DialogUtils.dp * 3 + rootRadius, paint);
            }
            String label = "(" + formatValue(rootX) + ";" + formatValue(rootY) + ")";
            // Centers the label horizontally on the mark and lifts its baseline by textHeight.
            canvas.drawText(label, x - labelPaint.measureText(label) / 2, y - textHeight, labelPaint);
        }
    }

    @Override
    public int getColor2() {
        return rootFinder.getColor2();
    }

    public CartesianFunction getOtherFunction() {
        return functionB;
    }

    public CartesianFunction getFunction() {
        return functionA;
    }

    protected Float getFloatValue() {
        return null;
    }

    protected FileDescriptor getFileDescriptor() {
        return null;
    }

    public FilterWriter getFilterWriter() {
        return null;
    }
}
