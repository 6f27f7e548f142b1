/*
 * Represents a curve y = f(x) parsed from text. It evaluates the curve and its symbolic
 * derivative, draws it across the view and searches it for roots. Parsing and evaluation go
 * through the shared EvaluationContext, whose variable is written before each evaluation, so
 * evaluate and evaluateDerivative depend on that shared state. Drawing samples one x per pixel
 * column, or every third column while the view moves, and breaks the path at invalid values and
 * large sign jumps. The object saves itself as a cartesian element with its text and color, which
 * the Element constructor reads back.
 */
package casio.function;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.tool.calc.colorful.graph.GraphView;
import com.soltavik.tool.calc.colorful.graph.GraphViewImpl;

import java.io.BufferedWriter;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import casio.graph.evaluation.EvaluationContext;
import math.expression.core.node.Expression;

/**
 * Rectangular form of function, y = f(x)
 */
public class CartesianFunction extends GraphObject implements GraphFunction {
    public static final String CARTESIAN_TAG = "cartesian";
    private static final String LOG_TAG = "CartesianFunction";
    public ThreadDeath threadDeath;
    public BufferedWriter writer;
    /**
     * The same EvaluationContext.INSTANCE is used by every CartesianFunction, and its single
     * variable is the x that each parsed expression reads.
     */
    private final EvaluationContext evaluator = EvaluationContext.INSTANCE;
    private final Path path;
    private Paint paint;
    private Expression function;
    private Expression derivative;
    private String functionString;

    /**
     * Leaves function, derivative and functionString null, so setFunction must run before evaluate
     * or draw; appendToXml skips the object until then.
     */
    public CartesianFunction(int color) {
        super();
        this.path = new Path();
        initPaint(color);
    }

    public CartesianFunction(String function, int color) {
        this(color);
        functionString = function;
        this.function = evaluator.parse(function);
        this.derivative = this.function.derivative(evaluator.getVariable());
    }

    public CartesianFunction(Element elem) {
        super(elem);
        this.path = new Path();
        // Restores state written by writeAttributes; a missing color attribute reads as an empty
        // string, on which parseInt throws NumberFormatException.
        initPaint(Integer.parseInt(elem.getAttribute("color")));
        this.setFunction(elem.getAttribute("function"));
    }

    private void initPaint(int color) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(GraphViewImpl.strokeWidth);
        this.paint.setColor(color);
    }

    private IllegalMonitorStateException getMonitorStateError() {
        return null;
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void setColor(int color) {
        this.paint.setColor(color);
        this.invalidate();
    }

    @Override
    public double evaluate(double x) {
        // Writes x into the shared variable first, because the parsed expression reads its input
        // from there rather than taking an argument.
        evaluator.getVariable().setValue(x);
        return this.function.evaluate();
    }

    @Override
    public double evaluateDerivative(double x) {
        evaluator.getVariable().setValue(x);
        return this.derivative.evaluate();
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fast) {
        if (!isActive()) {
            return;
        }
        // previous vertex
        double prevX, prevY;
        // start vertex
        prevX = view.getMinX();
        prevY = evaluate(prevX);
        // current vertex
        double startX = view.getMinX();
        double endX = view.getMaxX();

        path.rewind();
        boolean needToMoveToNewPoint = true;
        // Advances pixelX by this step, so while the view moves only every third column is sampled.
        int skipStep = 1;
        if (fast)
            skipStep = 3;
        double currentX, currentY;
        for (int pixelX = 0; pixelX < view.getWidth(); pixelX += skipStep) {
            // Maps column pixelX+1 to its x value: with width 100, minX -5 and maxX 5, pixelX 0
            // gives 1*10/100-5 = -4.9, and pixelX 99 gives exactly maxX.
            currentX = (pixelX + 1) * (endX - startX) / view.getWidth() + startX;
            currentY = evaluate(currentX);
            // NaN or infinite values, or a jump from above 15 to below -15 (or the reverse)
            // between samples, count as a break, so a pole such as tan's is not joined by a
            // near-vertical line; the thresholds are in graph units, not pixels.
            if (GraphUtil.isInvalid(currentY) || prevY > 15 && currentY < -15 || prevY < -15 && currentY > 15) {
                //need to move to new point
                needToMoveToNewPoint = true;
            } else {
                //draw line to next pixel
                int pixelY = view.valueYToPixel(currentY);
                if (needToMoveToNewPoint) {
                    path.moveTo(pixelX + 1, pixelY);
                } else {
                    path.lineTo(pixelX + 1, pixelY);
                }
                needToMoveToNewPoint = false;
            }
            // prevY also takes invalid values, and comparisons with NaN are false, so right after
            // a NaN sample only the validity test decides and the next valid point starts a new
            // subpath.
            prevY = currentY;
        }
        canvas.drawPath(path, paint);
    }

    public void setFunction(String function) {
        // If parse throws, all three fields keep their old values, because nothing is assigned
        // before it returns.
        this.function = evaluator.parse(function);
        this.derivative = this.function.derivative(evaluator.getVariable());
        this.functionString = function;
    }

    /**
     * Finds all roots of the function within a range.
     *
     * @param result   list receiving the roots found
     * @param xmin     a lower end of range
     * @param xmax     an upper end of range
     * @param level    current depth of binary subdivision
     * @param minDepth depth down to which both sub-intervals are always searched
     * @param maxDepth depth at which a root is accepted
     */
    void findRoots(List<Double> result, double xmin, double xmax,
                   double level, int minDepth, int maxDepth) {
        // A call returns once more than 40 roots are stored, and each call adds at most one, so
        // the list never holds more than 41 entries.
        if (result.size() > 40) {
            if (DebugLog.DEBUG)
                DebugLog.log(LOG_TAG, "findRoot: maximum number of roots");
            return;
        }
        double xmid = (xmin + xmax) / 2;
        double ymin = evaluate(xmin);
        double ymax = evaluate(xmax);
        // Down to minDepth both halves are split whatever their signs, so an interval holding two
        // crossings, whose ends share a sign, is still divided until intervals are narrow; a half
        // is skipped when its outer endpoint value is NaN or infinite.
        if (level < minDepth) {
            // search both sub-intervals by default
            // until we go a certain number of levels deep
            if (GraphUtil.isValid(ymin))
                findRoots(result, xmin, xmid, level + 1, minDepth, maxDepth);
            if (GraphUtil.isValid(ymax))
                findRoots(result, xmid, xmax, level + 1, minDepth, maxDepth);
        } else {
            // sign changes, so a root may lie in this interval
            if (Math.signum(ymin) != Math.signum(ymax)) {
                // we're deep enough
                if (level >= maxDepth) {
                    // At maxDepth a root is recorded only if an endpoint value lies within 1e-5 of
                    // zero, the left end taking precedence; otherwise nothing is added.
                    if (GraphUtil.isValid(ymin) && Math.abs(ymin) <= 1e-5) {
                        result.add(xmin);
                    } else if (GraphUtil.isValid(ymax) && Math.abs(ymax) <= 1e-5) {
                        result.add(xmax);
                    }
                } else {
                    // search both sub-intervals
                    if (GraphUtil.isValid(ymin))
                        findRoots(result, xmin, xmid, level + 1, minDepth, maxDepth);
                    if (GraphUtil.isValid(ymax))
                        findRoots(result, xmax - (xmax - xmid), xmax, level + 1, minDepth, maxDepth);
                }
            }
        }
    }

    @Override
    // append this function to the specified node of the document
    public void appendToXml(Document document, Element elem) {
        if (this.functionString == null)
            return;
        Element child = document.createElement(CARTESIAN_TAG);
        writeAttributes(child);
        elem.appendChild(child);
    }

    @Override
    protected void writeAttributes(Element e) {
        super.writeAttributes(e);
        e.setAttribute("function", this.functionString);
        e.setAttribute("color", String.valueOf(getColor2()));
    }

    @Override
    public int getColor2() {
        return this.paint.getColor();
    }

    @Override
    public String getName() {
        return "y(x)=" + functionString;
    }

    @Override
    public String placeholderSequence() {
        return functionString;
    }

    public Short getShortValue() {
        return null;
    }

    protected Comparable getComparable() {
        return null;
    }

    public StrictMath getStrictMath() {
        return null;
    }

    @Override
    public String toString() {
        return "CartesianFunction{" +
                "function=" + function +
                ", derivative=" + derivative +
                ", functionString='" + functionString + '\'' +
                '}';
    }
}
