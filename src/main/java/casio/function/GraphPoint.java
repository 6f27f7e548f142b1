/*
 * A fixed point, drawn as a filled dot in its own color and saved as a point element with x, y and
 * color. Both coordinates are nullable, and the color-only constructor leaves them null; until
 * setX and setY supply both, draw and appendToXml do nothing.
 */
package casio.function;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.soltavik.tool.calc.colorful.graph.GraphView;
import com.soltavik.tool.calc.colorful.graph.GraphViewImpl;

import java.io.FilterWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Point of fixed coordinate
 */
public class GraphPoint extends GraphObject implements GraphItem {
    protected FilterWriter filterWriter;
    /**
     * Boxed so that null can mean the coordinate has not been set yet.
     */
    private Double x;
    private Double y;
    private Paint paint;

    public GraphPoint(double x, double y, int color) {
        super();
        initPaint(color);
        this.x = x;
        this.y = y;
    }

    public GraphPoint(int color) {
        super();
        initPaint(color);
    }

    public GraphPoint(Element elem) {
        super(elem);
        initPaint(Integer.parseInt(elem.getAttribute("color")));
        // A missing x or y attribute reads as an empty string, on which parseDouble throws
        // NumberFormatException.
        this.x = Double.parseDouble(elem.getAttribute("x"));
        this.y = Double.parseDouble(elem.getAttribute("y"));
    }

    private void initPaint(int color) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color);
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fast) {
        if (x != null && y != null) {
            int pointXScreen = view.valueXToPixel(x);
            int pointYScreen = view.valueYToPixel(y);
            // The radius is 1.5 times the shared stroke width, the same size PointTrace uses for
            // its dot.
            canvas.drawCircle(pointXScreen, pointYScreen, GraphViewImpl.strokeWidth * 1.5f, paint);
        }
    }

    @Override
    public void appendToXml(Document document, Element parent) {
        // Skipping here keeps the text null from being written, which parseDouble in the Element
        // constructor could not read back.
        if (x == null || y == null) {
            return;
        }
        Element child = document.createElement(POINT_TAG);
        writeAttributes(child);
        parent.appendChild(child);
    }

    @Override
    protected void writeAttributes(Element e) {
        super.writeAttributes(e);
        e.setAttribute("x", String.valueOf(this.x));
        e.setAttribute("y", String.valueOf(this.y));
        e.setAttribute("color", String.valueOf(getColor2()));
    }

    @Override
    public int getColor2() {
        return paint.getColor();
    }

    public static final String POINT_TAG = "point";

    @Override
    public String toString() {
        return "GraphPoint{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    /**
     * Returns null until a coordinate is set.
     */
    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }
}
