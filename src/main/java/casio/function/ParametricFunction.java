/*
 * Draws a curve given by two expressions, x(t) and y(t), over a range of t that defaults to -20 to
 * 20. draw samples t evenly, evaluates both expressions through the shared evaluation singleton's
 * t variable and joins the screen points into one Path. It starts a new stroke at invalid values
 * and at sudden jumps. The Element constructor and writeAttributes save and restore the
 * expressions, colour and range.
 */
package casio.function;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.soltavik.tool.calc.colorful.graph.GraphViewImpl;
import com.soltavik.tool.calc.colorful.graph.GraphView;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.DoubleBuffer;

import casio.graph.evaluation.EvaluationContext;
import math.expression.core.node.Expression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ParametricFunction extends GraphObject implements GraphItem {
    public static final String TAG_NAME = "parametric";
    private final Paint paint;
    /**
     * Reused across draws; draw rewinds it first so earlier strokes do not pile up.
     */
    private final Path path;
    private final EvaluationContext evaluator = EvaluationContext.INSTANCE;

    /**
     * Range of t. The loop in draw runs only when startT is not above endT.
     */
    private double startT, endT;

    private Expression paramX;
    private String functionX;
    private String functionY;
    private Expression paramY;
    private InputStreamReader inputReader;

    /**
     * Builds the object from a saved element. The start is read from starT when that attribute is
     * present and from startT otherwise, and startT is the key writeAttributes writes. The -20 and
     * 20 defaults are overwritten by the parsed values.
     */
    public ParametricFunction(Element element){
        super(element);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();

        this.startT = -20;
        this.endT = 20;

        int color = Integer.parseInt(element.getAttribute("color"));
        initPaint(color);

        if (element.hasAttribute("starT")) {
            this.startT = Double.parseDouble(element.getAttribute("starT"));
        } else {
            this.startT = Double.parseDouble(element.getAttribute("startT"));
        }
        this.endT = Double.parseDouble(element.getAttribute("endT"));
        String functionX = element.getAttribute("functionX");
        String functionY = element.getAttribute("functionY");

        this.setFunctionX(functionX);
        this.setFunctionYText(functionY);
    }

    /**
     * Colour only: no expressions are set, so appendToXml writes nothing until both are given.
     */
    public ParametricFunction(int color) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.startT = -20;
        this.endT = 20;
        initPaint(color);
    }

    public ParametricFunction(int color, String x, String y, double min, double max) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        initPaint(color);

        this.startT = min;
        this.endT = max;
        this.setFunctionX(x);
        this.setFunctionYText(y);
    }

    private void initPaint(int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(GraphViewImpl.strokeWidth);
        paint.setColor(color);
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }

    public double getStartT() {
        return this.startT;
    }

    public void setStartT(double startT) {
        this.startT = startT;
    }

    public double getEndT() {
        return this.endT;
    }

    public void setEndT(double endT) {
        this.endT = endT;
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fast) {
        if (!isActive()) return;
        final double minT = this.startT;
        final double maxT = this.endT;

        // Values at the first sample, so on the first iteration the jump test compares t = startT
        // with itself and never breaks.
        double lastX = evaluateX(minT);
        double lastY = evaluateY(minT);

        this.path.rewind();

        // The sample count scales with view width. A 1080 pixel view gives 360 samples in fast
        // mode and 3240 otherwise, so a range of -20 to 20 steps by 1/81 in the latter.
        int numSamples = fast ? view.getWidth() / 3 : view.getWidth() * 3;
        boolean isEmpty = true;
        // t advances by repeated addition, so rounding can leave the last sample just short of
        // maxT or skip it.
        for (double t = minT, step = (maxT - minT) / numSamples; t <= maxT; t += step) {
            final double x = evaluateX(t);
            final double y = evaluateY(t);

            // Breaks the stroke on values GraphUtil.isInvalid rejects, and on a swing from beyond
            // 20 to beyond -20 (or back) on either axis between samples, which is treated as a
            // discontinuity rather than a segment to draw.
            if (GraphUtil.isInvalid(x) || GraphUtil.isInvalid(y)
                    || (lastX > 20 && x < -20) || (lastX < -20 && x > 20)
                    || (lastY > 20 && y < -20) || (lastY < -20 && y > 20)) {
                isEmpty = true;
            } else {

                int screenX = view.valueXToPixel(x);
                int screenY = view.valueYToPixel(y);
                // The first valid point after a break starts a new subpath instead of joining the
                // previous one.
                if (isEmpty) {
                    path.moveTo(screenX, screenY);
                    isEmpty = false;
                } else {
                    path.lineTo(screenX, screenY);
                }
            }

            // Updated even on a break, so the next sample is compared with this one.
            lastX = x;
            lastY = y;
        }
        canvas.drawPath(this.path, paint);
    }

    /**
     * Sets the shared t variable immediately before evaluating, because other objects using
     * EvaluationContext.INSTANCE, such as PolarFunction, change it.
     */
    private double evaluateX(double t) {
        this.evaluator.getVariableT().setValue(t);
        return this.paramX.evaluate();
    }

    private double evaluateY(double x) {
        this.evaluator.getVariableT().setValue(x);
        return this.paramY.evaluate();
    }


    public void setFunctionX(String functionX) {
        // paramX is what draw evaluates; the text is kept for saving and getName.
        this.paramX = this.evaluator.parse(functionX);
        this.functionX = functionX;
    }

    public String getFunctionX() {
        return functionX;
    }

    public String getFunctionY() {
        return functionY;
    }

    public void setFunctionYText(String functionYString) {
        this.paramY = this.evaluator.parse(functionYString);
        this.functionY = functionYString;
    }

    @Override
    public void appendToXml(Document document, Element root) {
        // Skipped until both expressions are set, which the colour-only constructor does not do.
        if (this.functionX == null || this.functionY == null) {
            return;
        }
        Element tag = document.createElement(TAG_NAME);
        this.writeAttributes(tag);
        root.appendChild(tag);
    }

    @Override
    protected void writeAttributes(Element tag) {
        super.writeAttributes(tag);
        tag.setAttribute("functionX", this.functionX);
        tag.setAttribute("functionY", this.functionY);
        // Records the name of the shared t variable; the Element constructor does not read it
        // back.
        tag.setAttribute("variable", this.evaluator.getVariableT().getName());
        tag.setAttribute("color", String.valueOf(getColor2()));
        tag.setAttribute("startT", String.valueOf(this.startT));
        tag.setAttribute("endT", String.valueOf(this.endT));
    }

    @Override
    public int getColor2() {
        return this.paint.getColor();
    }

    @Override
    public String getName() {
        // Example: x(t)=cos(t);y(t)=sin(t).
        return "x(t)=" + this.functionX + ";y(t)=" + this.functionY;
    }

    @Override
    public String toString() {
        return "ParametricFunction{" +
                "variable=" + evaluator.getVariableT() +
                ", functionYString='" + functionY + '\'' +
                ", functionXString='" + functionX + '\'' +
                ", paramX=" + paramX +
                ", paramY=" + paramY +
                ", startT=" + startT +
                ", endT=" + endT +
                '}';
    }

    public UnknownError getError() {
        return null;
    }

    public StringReader getReader() {
        return null;
    }

    protected DoubleBuffer getBuffer() {
        return null;
    }

    protected InputStreamReader getInputReader() {
        return null;
    }
}
