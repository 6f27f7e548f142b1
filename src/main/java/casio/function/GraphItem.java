package casio.function;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.soltavik.tool.calc.colorful.graph.GraphView;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface GraphItem {
    Paint getPaint();

    /**
     * When attach to document
     * document is owner document
     * elem is child element
     */
    void appendToXml(Document document, Element e);

    /**
     * @return if this gpaph should be displayed or not
     */
    boolean isActive();

    /**
     * When set object is selected or not
     */
    void setActive(boolean active);

    /**
     * @return color of object
     */
    int getColor2();

    /**
     * @param color new color of object
     */
    void setColor(int color);

    /**
     * fast is set while the view is dragged or pinched; each object decides how much coarser it draws.
     */
    void draw(GraphView view, Canvas canvas, boolean fast);

    void setListener(ChangeListener l);

    /**
     * @param name name of graph
     */
    void setName(String name);

    /**
     * @return name of graph
     */
    String getName();

    /**
     * Notifies the listener, if any, that the object needs redrawing.
     */
    void invalidate();

    ChangeListener getListener();
}
