/*
 * Plots a relation between two expressions in x and y, such as y>=x^2, by filling the grid cells
 * where it holds. setFunction splits the relation at its operator into two parsed sides and
 * records the sign their difference must have. A full render in draw records the view window,
 * clears or reallocates an offscreen bitmap and lets drawRegion subdivide the window into
 * quadrants, evaluating the difference at cell corners through the shared evaluation singleton.
 * The other draw mode only rescales and shifts that cached bitmap to the current window, so it
 * shows nothing until a full render has run. appendToXml and the Element constructor save and
 * restore the relation and colour.
 */
package casio.function;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.soltavik.tool.calc.colorful.graph.GraphView;
import com.soltavik.tool.calc.colorful.graph.GraphViewImpl;

import java.nio.InvalidMarkException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import casio.graph.evaluation.EvaluationContext;
import math.expression.core.node.Expression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implicit function
 */
public class ImplicitFunction extends GraphObject implements GraphItem {
    public static final String TAG_NAME = "implicit";
    /**
     * The same singleton the other function classes use; evaluateAt overwrites its x and y
     * variables before every evaluation.
     */
    private final EvaluationContext evaluator = EvaluationContext.INSTANCE;
    /**
     * Recursion limits for drawRegion: cells are always split until minDepth, and split further
     * only where the sign changes, until maxDepth. draw resets both before every full render, so
     * these initial values are not the ones drawRegion uses there.
     */
    private int minDepth = 5;
    private int maxDepth = 8;
    private Paint paint;
    private Canvas bitmapCanvas;

    /**
     * -1, 0 or 1: the sign of left minus right that all four corners of a cell must share for the
     * cell to be filled.
     */
    private int expectedSign;
    /**
     * True for =, <= and >=; for these, boundary cells are drawn at full opacity.
     */
    private boolean hasEqualOperator;
    private String functionString;
    public IndexOutOfBoundsException lastError;
    private InvalidMarkException unusedError;

    /**
     * Window the cached bitmap was rendered for: its minimum corner here, and its width and height
     * in graph units below.
     */
    private double originX, originY;
    private double scaleX, scaleY;

    private Bitmap bitmap;
    private Expression paramX;
    private Expression paramY;

    public ImplicitFunction(int color) {
        initPaint(color);
    }

    public ImplicitFunction(String functionString, int color) {
        initPaint(color);
        setFunction(functionString);
    }

    /**
     * Restores an object written by writeAttributes. The color attribute must parse as an int, and
     * function must be a relation containing an operator.
     */
    public ImplicitFunction(Element element) {
        super(element);
        int color = Integer.parseInt(element.getAttribute("color"));
        initPaint(color);
        setFunction(element.getAttribute("function"));
    }

    /**
     * Difference of the two sides at (x, y); its sign tells which side of the boundary the point
     * lies on.
     */
    private double evaluateAt(double x, double y) {
        evaluator.getVariable().setValue(x);
        evaluator.getVariableY().setValue(y);
        return paramX.evaluate() - paramY.evaluate();
    }

    /**
     * Double.compare puts NaN above every number, so a NaN corner gives 1, while -0.0 gives -1.
     */
    private int signAt(double x) {
        return Double.compare(x, 0);
    }

    /**
     * Renders one cell, with (left, top) as its corner of smallest x and y in graph units, which
     * is why the pixel mapping puts top + height at the upper edge. Example: a full render with
     * minDepth 6 starts from the whole window and reaches 4^6 = 4096 equal cells, each 1/64 of the
     * window wide, before any corner is evaluated.
     */
    private void drawRegion(GraphView graph, Canvas canvas,
                            double left, double top, double width, double height, int depth) {
        if (depth < minDepth) {
            final double halfWidth = width / 2;
            final double halfHeight = height / 2;
            drawRegion(graph, canvas, left, top, halfWidth, halfHeight, depth + 1);
            drawRegion(graph, canvas, left + halfWidth, top, halfWidth, halfHeight, depth + 1);
            drawRegion(graph, canvas, left, top + halfHeight, halfWidth, halfHeight, depth + 1);
            drawRegion(graph, canvas, left + halfWidth, top + halfHeight,
                    halfWidth, halfHeight, depth + 1);
        } else {
            // Only the corners are sampled, so a curve that enters and leaves a cell between its
            // corners, leaving all four with one sign, is not detected in that cell.
            final double fTopLeft = evaluateAt(left, top);
            final double fTopRight = evaluateAt(left + width, top);
            final double fBottomLeft = evaluateAt(left, top + height);
            final double fBottomRight = evaluateAt(left + width, top + height);
            // All four corners share one sign, so the cell lies wholly inside or wholly outside
            // the region.
            if (signAt(fTopLeft) == signAt(fTopRight) && signAt(fTopLeft) == signAt(fBottomLeft)
                    && signAt(fTopLeft) == signAt(fBottomRight)) {
                if (signAt(fTopLeft) == expectedSign) {
                    // Interior cells are filled at alpha 100, lighter than the opaque boundary
                    // cells.
                    paint.setAlpha(100);
                    canvas.drawRect(graph.valueXToPixel(left), graph.valueYToPixel(top + height),
                            graph.valueXToPixel(left + width), graph.valueYToPixel(top), paint);
                }
            } else {
                // A sign change means the boundary crosses this cell, so it is refined until
                // maxDepth, where cells are small enough to draw as boundary pixels.
                if (depth < maxDepth) {
                    final double halfWidth = width / 2;
                    final double halfHeight = height / 2;
                    drawRegion(graph, canvas, left, top, halfWidth, halfHeight, depth + 1);
                    drawRegion(graph, canvas, left + halfWidth, top, halfWidth, halfHeight, depth + 1);
                    drawRegion(graph, canvas, left, top + halfHeight, halfWidth, halfHeight, depth + 1);
                    drawRegion(graph, canvas, left + halfWidth, top + halfHeight,
                            halfWidth, halfHeight, depth + 1);
                } else {
                    // Boundary cells are drawn only for relations that include equality; strict <
                    // and > leave the boundary unfilled.
                    if (hasEqualOperator) {
                        paint.setAlpha(255);
                        canvas.drawRect(graph.valueXToPixel(left),
                                graph.valueYToPixel(top + height),
                                graph.valueXToPixel(left + width), graph.valueYToPixel(top), paint);
                    }
                }
            }
        }

    }

    private void initPaint(int color) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setStrokeWidth(GraphViewImpl.strokeWidth);
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(GraphView graph, Canvas canvas, boolean hiResolution) {
        if (!isActive()) return;
        // With hiResolution set, nothing is evaluated: the bitmap from the last full render is
        // transformed to fit the current window.
        if (hiResolution) {
            if (bitmap != null) {
                canvas.save();

                final double screenWidth = graph.getMaxX() - graph.getMinX();
                final double screenHeight = graph.getMaxY() - graph.getMinY();

                // Ratio of the old window size to the new one. Zooming out from width 10 to width
                // 20 gives 0.5, which draws the bitmap at half size.
                float scaleX = (float) (this.scaleX / screenWidth);
                float scaleY = (float) (this.scaleY / screenHeight);

                // Shift of the window's minimum corner in graph units, converted below to pixels
                // of the scaled canvas. Example: minX moving from -5 to -10 on a 1000 pixel view
                // of width 20 gives dx = -5, then -10 after dividing by 0.5, then -500 after
                // multiplying by 50 pixels per unit. Translating by 500 under the 0.5 scale puts
                // the old left edge at screen pixel 250, which is where -5 now lies.
                float dx = (float) (graph.getMinX() - originX);
                float dy = (float) (graph.getMinY() - originY);

                dx /= scaleX;
                dy /= scaleY;

                dx *= graph.getWidth() / screenWidth;
                dy *= graph.getHeight() / screenHeight;

                // Scales about the bitmap's lower-left corner, which holds (originX, originY),
                // since y grows upward in graph units.
                canvas.scale(scaleX, scaleY, 0, bitmap.getHeight());
                canvas.translate(-dx, dy);
                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.restore();
            }
        } else {
            // Full render: fixes the recursion limits for this view. Example: width 1080 gives a
            // log2 of about 10.08, capped at 9, so the finest cells are 1/512 of the window, about
            // two pixels wide.
            minDepth = 6;
            maxDepth = (int) Math.min(9d, Math.log(graph.getWidth()) / Math.log(2.0));
            // Records the window this bitmap represents, so the transform-only mode can map it
            // later.
            this.originX = graph.getMinX();
            this.originY = graph.getMinY();
            this.scaleX = graph.getMaxX() - graph.getMinX();
            this.scaleY = graph.getMaxY() - graph.getMinY();

            // Reallocates only when the view size has changed, recycling the old bitmap first;
            // otherwise the bitmap is erased so the previous fill does not stay under the new one.
            if (bitmap == null || bitmap.getWidth() != graph.getWidth() || bitmap.getHeight() != graph.getHeight()) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
                bitmap = Bitmap.createBitmap(graph.getWidth(), graph.getHeight(),
                        Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(bitmap);
            } else {
                bitmap.eraseColor(Color.TRANSPARENT);
            }

            // Renders into the offscreen bitmap, then copies it unscaled onto the view canvas.
            drawRegion(graph, bitmapCanvas, originX, originY, scaleX, scaleY, 0);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }


    /**
     * Parses a relation such as y>=x^2. The string must contain an operator: split then yields the
     * sides, and with none there is no split[1]. If more operators appear, only the first two
     * sides are parsed. In the alternation, <= and >= come before =, < and >, so y>=x^2 splits
     * into y and x^2 with operator >=, giving hasEqualOperator true and expectedSign 1.
     */
    public void setFunction(String string) {
        // The relation is "left operator right"; its first relational operator splits the sides.
        Matcher fx = Pattern.compile("(<=)|(>=)|=|<|>").matcher(string);


        String[] split = string.split("(<=)|(>=)|=|<|>");
        paramX = evaluator.parse(split[0]);
        paramY = evaluator.parse(split[1]);

        // the relation's comparison operator
        String operator = fx.find() ? fx.group() : "";
        // Any operator other than a strict < or > counts as including equality.
        hasEqualOperator = !operator.equals("<") && !operator.equals(">");
        // > and >= mean the fill is expected where left minus right is positive, and < and <=
        // where it is negative. "=" gives 0, which fills only cells whose corners all evaluate
        // to exactly zero.
        if (operator.equals(">") || operator.equals(">=")) {
            expectedSign = 1;
        } else if (operator.equals("<") || operator.equals("<=")) {
            expectedSign = -1;
        } else {
            expectedSign = 0;
        }
        // Stored last; appendToXml, writeAttributes and getName read it.
        functionString = string;
    }

    @Override
    public void appendToXml(Document document, Element rootElement) {
        // Nothing is written for an object built from a colour alone, since no relation was ever
        // set on it.
        if (functionString == null) return;
        Element tag = document.createElement(TAG_NAME);
        this.writeAttributes(tag);
        rootElement.appendChild(tag);
    }

    @Override
    protected void writeAttributes(Element tag) {
        super.writeAttributes(tag);
        tag.setAttribute("function", functionString);
        // The colour is saved as the signed int from Paint, which the Element constructor reads
        // back with Integer.parseInt.
        tag.setAttribute("color", String.valueOf(getColor2()));
    }

    @Override
    public int getColor2() {
        return paint.getColor();
    }

    @Override
    public String getName() {
        // Example: the relation y>x is shown as f(x,y)=y>x.
        return "f(x,y)=" + functionString;
    }

    public String getFunctionString() {
        return functionString;
    }

    private IllegalArgumentException lastArgumentError() {
        return null;
    }

    @Override
    public String toString() {
        return "ImplicitFunction{" +
                "fx=" + paramX +
                ", fy=" + paramY +
                ", expectedSign=" + expectedSign +
                ", hasEqualOperator=" + hasEqualOperator +
                ", functionString='" + functionString + '\'' +
                '}';
    }
}
