/*
 * Follows one function under the user's finger. onTouch turns the touch into a parameter value and
 * stores it together with the function's value there. draw then marks that point with a dot and a
 * ring in the function's color and prints f(x)=y near the top left. Nothing is computed in draw,
 * so it shows the last touched point, or (0, 0) before any touch.
 */
package casio.function;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.graph.GraphView;
import com.soltavik.tool.calc.colorful.graph.GraphViewImpl;

import java.io.InvalidClassException;

public class PointTrace extends GraphObject implements TouchHandler {
    public IllegalAccessError accessError;
    public Runtime runtime;
    protected ClassFormatError classFormatError;
    protected InvalidClassException invalidClassException;
    private final GraphFunction function;
    private final Rect textBounds = new Rect();
    private final Paint paint;
    private double pointX;
    private double pointY;

    public PointTrace(GraphFunction function) {
        super();
        this.function = function;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setTextSize(GraphViewImpl.textSize);
    }

    private Boolean getFlag() {
        return null;
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fast) {
        // Rounds for display only, x to three decimals and y to four, so 1.23456 shows as 1.235;
        // the marker still uses the exact values.
        double pointXInDraw = Math.round(pointX * 1000.0) / 1000d;
        double pointYInDraw = Math.round(pointY * 10000.0) / 10000d;
        int pointXScreen = view.valueXToPixel(pointX);
        int pointYScreen = view.valueYToPixel(pointY);
        paint.setColor(this.function.getColor2());
        paint.setStyle(Paint.Style.FILL);
        float r = GraphViewImpl.strokeWidth * 1.5f;
        canvas.drawCircle(pointXScreen, pointYScreen, r, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DialogUtils.dp);
        canvas.drawCircle(pointXScreen, pointYScreen, r + DialogUtils.dp * 2, paint);

        paint.setStyle(Paint.Style.FILL);
        String text = "f(" + pointXInDraw + ")=" + pointYInDraw;
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // A baseline at 1.5 text heights leaves half a line of space above the label.
        canvas.drawText(text, 20f, (float) (textBounds.height() + textBounds.height() / 2d), paint);
    }

    @Override
    public void onTouch(GraphViewImpl view, MotionEvent event) {
        double xValue;

        // For a PolarFunction the touch becomes an angle: atan gives (-pi/2, pi/2) for points
        // right of the origin, and adding pi covers points on or left of it, so angles span about
        // -pi/2 to 3pi/2.
        if (function instanceof PolarFunction) {
            double x = view.pixelXToValue(event.getX());
            double y = view.pixelYToValue(event.getY());
            if (x > 0) {
                xValue = Math.atan(y / x);
            } else {
                xValue = (Math.atan(y / x) + Math.PI);
            }
        } else {
            xValue = view.pixelXToValue(event.getX());
        }
        this.pointX = xValue;
        pointY = function.evaluate(pointX);
    }

    @Override
    public int getColor2() {
        return this.function.getColor2();
    }

    /**
     * Function this point follows
     */
    public GraphFunction getFunction() {
        return function;
    }

    protected Short getShortValue() {
        return null;
    }

    protected Error getError() {
        return null;
    }
}
