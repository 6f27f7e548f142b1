/*
 * Loads graph items from an XML file into the caller's list, appending to whatever the list
 * already holds. The file is parsed into a DOM. Each element directly under the root is built into
 * an item by the type whose tag constant it matches, and items are added in file order.
 */
package casio.graph;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import casio.function.CartesianFunction;
import casio.function.GraphItem;
import casio.function.GraphPoint;
import casio.function.ImplicitFunction;
import casio.function.ParametricFunction;
import casio.function.PolarFunction;
import casio.function.WindowBounds;

/**
 * Reads back what {@link GraphDocumentWriter} writes: each element under the root becomes the item
 * whose tag it carries, in file order. Unknown elements are skipped.
 */
public class GraphDocumentReader {

    /**
     * Adds the file's items to the list. A file not written yet holds no items.
     */
    public void readFile(List items, File file) throws ParserConfigurationException, IOException, SAXException {
        // A missing file returns at once and leaves the list unchanged; parse and I/O errors
        // propagate to the caller.
        if (!file.exists()) {
            return;
        }
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        NodeList children = document.getDocumentElement().getChildNodes();
        // Only direct children of the root are read, and the root's own tag is never checked.
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            // Text nodes, such as the whitespace that indented output puts between elements, are
            // not Elements and are skipped.
            if (node instanceof Element) {
                GraphItem item = readItem((Element) node);
                if (item != null) {
                    items.add(item);
                }
            }
        }
    }

    private GraphItem readItem(Element element) {
        // The tag is compared with each item type's constant in turn. The first match builds the
        // item from the element, and no match returns null.
        String tag = element.getTagName();
        if (CartesianFunction.CARTESIAN_TAG.equals(tag)) return new CartesianFunction(element);
        if (PolarFunction.TAG_NAME.equals(tag)) return new PolarFunction(element);
        if (ParametricFunction.TAG_NAME.equals(tag)) return new ParametricFunction(element);
        if (ImplicitFunction.TAG_NAME.equals(tag)) return new ImplicitFunction(element);
        if (GraphPoint.POINT_TAG.equals(tag)) return new GraphPoint(element);
        if (WindowBounds.BOUNDS_TAG.equals(tag)) return new WindowBounds(element);
        return null;
    }
}
