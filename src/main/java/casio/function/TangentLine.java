/*
 * Draws the tangent to a function at the last touched x as a dashed line across the view and
 * prints its slope as f'(x)=m. onTouch stores the point and its slope from evaluateDerivative, and
 * draw extends the line from that point to where it meets the bottom and top of the window.
 */
package casio.function;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.soltavik.tool.calc.colorful.graph.GraphView;
import com.soltavik.tool.calc.colorful.graph.GraphViewImpl;

public class TangentLine extends GraphObject implements TouchHandler {
    private final GraphFunction function;
    private final Rect textBounds = new Rect();
    private double pointX, pointY;
    private double slope;
    private Paint linePaint;
    private Paint textPaint;

    public TangentLine(GraphFunction function) {
        super();
        this.function = function;
        this.linePaint = new Paint(function.getPaint());
        // Copies the function's stroke so the tangent matches its color and width, then dashes it
        // 15 on, 5 off.
        linePaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 15));
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(GraphViewImpl.textSize);
        this.textPaint.setColor(function.getPaint().getColor());
    }

    @Override
    public Paint getPaint() {
        return linePaint;
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fast) {
        if (!isActive() || function.isActive()) {
            return;
        }
        // A zero slope is skipped because the ends are found by solving for x at the window's y
        // limits, which divides by the slope.
        if (slope == 0) {
            return;
        }
        double pointXInDraw = Math.round(pointX * 1000) / 1000d;
        double slopeToDraw = Math.round(slope * 10000) / 10000d;

        // x = x0 + (y - y0)/m at the bottom and top y; for the point (1, 1) with slope 2 and y
        // from -5 to 5, x1 = 1 - 6/2 = -2 and x2 = 1 + 4/2 = 3.
        double x1 = pointX + (view.getMinY() - pointY) / slope;
        double x2 = pointX + (view.getMaxY() - pointY) / slope;

        int x1Screen = view.valueXToPixel(x1);
        int x2Screen = view.valueXToPixel(x2);
        canvas.drawLine(x1Screen, view.getHeight(), x2Screen, 0, linePaint);
        String text = "f'(" + pointXInDraw + ")=" + slopeToDraw;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // A baseline at three text heights places this text under the label PointTrace draws at
        // 1.5 heights.
        canvas.drawText(text, 20f, textBounds.height() * 3, textPaint);
    }

    @Override
    public void onTouch(GraphViewImpl view, MotionEvent event) {
        pointX = view.pixelXToValue(event.getX());
        this.pointY = function.evaluate(pointX);
        this.slope = function.evaluateDerivative(pointX);
    }

    @Override
    public int getColor2() {
        return this.function.getColor2();
    }

    /**
     * Function this line follows
     */
    public GraphFunction getFunction() {
        return function;
    }
}
