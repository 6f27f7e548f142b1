/*
 * Draws a polar curve r(t) over an angle range that defaults to 0 to 2π. setFunction parses the
 * expression and its symbolic derivative with respect to the shared t variable, and evaluate and
 * evaluateDerivative set that variable on the evaluation singleton before reading either. draw
 * samples angles evenly, converts each radius and angle to Cartesian screen pixels and joins them
 * into one Path, breaking it at invalid values and sudden sign jumps. The Element constructor and
 * writeAttributes save and restore the expression, colour and range under the same attribute
 * names.
 */
package casio.function;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.soltavik.tool.calc.colorful.graph.GraphViewImpl;
import com.soltavik.tool.calc.colorful.graph.GraphView;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;

import casio.graph.evaluation.EvaluationContext;
import math.expression.core.node.Expression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PolarFunction extends GraphObject implements GraphFunction {
    public static final String TAG_NAME = "polar";
    private final EvaluationContext evaluator = EvaluationContext.INSTANCE;
    /**
     * Reused across draws; draw rewinds it before adding new points.
     */
    private final Path path;
    private Paint paint;
    /**
     * Angle range in radians. draw samples from startPolar up to endPolar and plots nothing if the
     * start exceeds the end.
     */
    private double startPolar;
    private double endPolar;
    private String functionString;
    protected BufferedOutputStream output3;
    public CharConversionException lastError;
    private VirtualMachineError virtualError;
    private Expression function;
    private Expression derivative;

    protected CharConversionException protectedError;

    public PolarFunction(int color) {

        this.path = new Path();
        this.startPolar = Math.PI * 0;
        this.endPolar = Math.PI * 2;
        initPaint(color);
    }

    public PolarFunction(String function, int color, double min, double max) {
        this.path = new Path();
        initPaint(color);

        this.startPolar = min;
        this.endPolar = max;
        this.setFunction(function);
    }

    /**
     * Reads the attribute names writeAttributes writes. color must parse as an int, and both range
     * bounds must parse as doubles.
     */
    public PolarFunction(Element tag) {
        super(tag);
        this.path = new Path();

        int color = Integer.parseInt(tag.getAttribute("color"));
        initPaint(color);
        this.startPolar = Double.parseDouble(tag.getAttribute("startPolar"));
        this.endPolar = Double.parseDouble(tag.getAttribute("endPolar"));
        String function = tag.getAttribute("function");
        this.setFunction(function);
    }

    /**
     * Polar to Cartesian: y = r·sin(theta). A negative r puts the point on the opposite side of
     * the origin.
     */
    private int toScreenY(GraphView view, double theta, double r) {
        double result = r * Math.sin(theta);
        return view.valueYToPixel(result);
    }

    /**
     * Polar to Cartesian: x = r·cos(theta).
     */
    private int toScreenX(GraphView view, double theta, double r) {
        double result = r * Math.cos(theta);
        return view.valueXToPixel(result);
    }

    private void initPaint(int color) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(GraphViewImpl.strokeWidth);
        paint.setColor(color);
    }

    @Override
    public double evaluate(double theta) {
        this.evaluator.getVariableT().setValue(theta);
        return this.function.evaluate();
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fast) {
        if (!isActive()) return;
        double prevRDerivative;
        boolean next = true;
        this.path.rewind();
        // Example: a 1080 pixel view with the default range of 0 to 2π gives 360 samples in fast
        // mode, a step of about 0.01745 rad (one degree), and 3240 samples otherwise.
        int numSamples = fast ? view.getWidth() / 3 : view.getWidth() * 3;
        double startPolar = this.startPolar;
        double step = (endPolar - startPolar) / numSamples;

        // Seeds the jump test. On the first iteration it holds r at startPolar, while the sampled
        // value is r at startPolar - step.
        double prevR = evaluate(startPolar);
        for (double theta = startPolar; theta <= this.endPolar; theta += step) {
            // The radius for each angle is taken one step behind it, at theta - step, and plotted
            // at angle theta.
            prevRDerivative = evaluate(theta - step);


            // Radii that GraphUtil.isValid rejects end the stroke. prevR is then set to that
            // value, so the next sample's jump test compares against it.
            if (GraphUtil.isValid(prevRDerivative)) {
                // A swing from beyond 20 to beyond -20 (or back) between consecutive samples is
                // treated as a discontinuity: the stroke ends and nothing is plotted for this
                // sample.
                if ((prevRDerivative > 20 && prevR < -20) || (prevRDerivative < -20 && prevR > 20)) {
                    next = true;
                    // the previous value is kept across a jump
                    continue;
                } else {

                    int screenX = this.toScreenX(view, theta, prevRDerivative);
                    int screenY = this.toScreenY(view, theta, prevRDerivative);

                    // The first point after a break starts a new subpath.
                    if (next) {
                        this.path.moveTo(screenX, screenY);
                        next = false;
                    } else {
                        this.path.lineTo(screenX, screenY);
                    }
                }
            } else {
                next = true;
            }
            prevR = prevRDerivative;
        }
        canvas.drawPath(this.path, paint);
    }

    /**
     * Parses the text and then differentiates it with respect to the t variable, so
     * evaluateDerivative uses the same expression draw plots. The text is stored last, for saving
     * and getName.
     */
    public void setFunction(String function) {
        this.function = this.evaluator.parse(function);
        this.derivative = this.function.derivative(this.evaluator.getVariableT());
        this.functionString = function;
    }

    @Override
    public void appendToXml(Document document, Element rootElement) {
        // Skipped for an object built from a colour only, which has no expression.
        if (this.functionString == null) {
            return;
        }
        Element element = document.createElement(TAG_NAME);
        this.writeAttributes(element);
        rootElement.appendChild(element);
    }

    @Override
    protected void writeAttributes(Element tag) {
        super.writeAttributes(tag);
        tag.setAttribute("function", this.functionString);
        tag.setAttribute("color", String.valueOf(getColor2()));
        tag.setAttribute("startPolar", String.valueOf(this.startPolar));
        tag.setAttribute("endPolar", String.valueOf(this.endPolar));
    }

    /**
     * Evaluates the derivative built in setFunction, setting the shared t variable first.
     */
    @Override
    public double evaluateDerivative(double t) {
        this.evaluator.getVariableT().setValue(t);
        return this.derivative.evaluate();
    }

    @Override
    public int getColor2() {
        return this.paint.getColor();
    }

    @Override
    public String getName() {
        // The label shows the stored expression text, obtained through placeholderSequence.
        return "r(t)=" + this.placeholderSequence();
    }

    public void setStartPolar(double startPolar) {
        this.startPolar = startPolar;
    }

    @Override
    public String placeholderSequence() {
        return this.functionString;
    }

    public void setEndPolar(double endPolar) {
        this.endPolar = endPolar;
    }

    public double getStartPolar() {
        return this.startPolar;
    }

    public double getEndPolar() {
        return this.endPolar;
    }

    @Override
    public String toString() {
        return "PolarFunction{" +
                "variable=" + this.evaluator.getVariableT() +
                ", startPolar=" + startPolar +
                ", endPolar=" + endPolar +
                ", functionString='" + functionString + '\'' +
                ", function=" + function +
                ", derivative=" + derivative +
                '}';
    }

    private Cloneable getVariable() {
        return null;
    }
}
