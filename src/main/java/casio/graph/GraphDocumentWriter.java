/*
 * Builds a DOM with a graph root, lets each item append its own element in list order, then writes
 * the document to the file with indenting.
 */
package casio.graph;

import java.io.File;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import casio.function.GraphItem;

/**
 * Writes the items of a graph document to an XML file: one root element, and under it the element
 * each item appends for itself (see {@link GraphItem#appendToXml}).
 */
public class GraphDocumentWriter {
    public static final String ROOT_TAG = "graph";

    /**
     * Replaces the file; its folder is created when missing.
     */
    public void writeFile(List items, File file) throws ParserConfigurationException, TransformerException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = document.createElement(ROOT_TAG);
        document.appendChild(root);
        // Every entry must be a GraphItem, or the cast throws before anything is written. An empty
        // list gives a file holding only the root.
        for (Object item : items) {
            ((GraphItem) item).appendToXml(document, root);
        }
        File folder = file.getParentFile();
        if (folder != null && !folder.exists()) {
            // Runs only when the folder is missing, so an existing folder is left alone.
            folder.mkdirs();
        }
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // Indenting puts each element on its own line; the reader skips the whitespace between
        // them.
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        // The file is opened only here, after the whole document is built.
        transformer.transform(new DOMSource(document), new StreamResult(file));
    }
}
