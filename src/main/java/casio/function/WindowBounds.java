/*
 * Stores a fixed x and y range and applies it to the view as its zoom window. The range is applied
 * on the first draw only, so the user can pan or zoom afterwards without being reset. It is saved
 * as a bounds element and read back by the Element constructor.
 */
package casio.function;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.soltavik.tool.calc.colorful.graph.GraphView;

import java.io.SequenceInputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Display and set zoom to window
 */
public class WindowBounds extends GraphObject implements GraphItem {
    protected StringBuffer buffer;
    private final double minX;
    private final double maxX;
    private final double minY;
    private final double maxY;
    /**
     * Not saved, so a newly built or reloaded object applies its window again on its first draw.
     */
    private boolean applied = false;

    public WindowBounds(double minX, double maxX, double minY, double maxY) {
        super();
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public WindowBounds(Element elem) {
        super(elem);
        // Each of the four attributes must hold a number; a missing one reads as an empty string,
        // on which parseDouble throws.
        this.minX = Double.parseDouble(elem.getAttribute("minX"));
        this.maxX = Double.parseDouble(elem.getAttribute("maxX"));
        this.minY = Double.parseDouble(elem.getAttribute("minY"));
        this.maxY = Double.parseDouble(elem.getAttribute("maxY"));
    }

    private SequenceInputStream getInputStream() {
        return null;
    }

    private SecurityException getSecurityError() {
        return null;
    }

    @Override
    public int getColor2() {
        return Color.TRANSPARENT;
    }

    @Override
    public Paint getPaint() {
        // There is no paint; GraphObject.setColor allows for this null.
        return null;
    }

    @Override
    public void draw(GraphView view, Canvas canvas, boolean fast) {
        if (!applied) {
            this.applied = true;
            // The arguments go in the order minX, minY, maxX, maxY, not in the order the fields
            // are declared.
            view.setWindow(minX, minY, maxX, maxY, 1, 1);
        }
    }

    /**
     * Append this window bounds to xml document
     */
    public void appendToXml(Document document, Element parent) {

        Element child = document.createElement(BOUNDS_TAG);
        writeAttributes(child);
        parent.appendChild(child);

    }

    @Override
    protected void writeAttributes(Element e) {
        super.writeAttributes(e);
        e.setAttribute("minX", String.valueOf(minX));
        e.setAttribute("maxX", String.valueOf(maxX));
        e.setAttribute("minY", String.valueOf(minY));
        e.setAttribute("maxY", String.valueOf(maxY));
    }

    public static final String BOUNDS_TAG = "bounds";

}
