/*
 * Holds the state that every graph object shares: an active flag, an optional name and a
 * ChangeListener. Subclasses call writeAttributes from appendToXml to store name and active, and
 * the Element constructor reads them back. setColor and invalidate notify the listener so the
 * graph can redraw.
 */
package casio.function;

import android.graphics.Paint;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.math.BigInteger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base of the objects drawn on the graph
 */
public abstract class GraphObject implements GraphItem {
    private ChangeListener listener;
    private FileInputStream fileInput;
    protected IncompatibleClassChangeError classChangeError;
    public DataInputStream dataInput;
    private DataOutputStream dataOutput;
    private boolean active = true;
    private String name;

    public GraphObject() {
        this.active = true;
    }

    public GraphObject(Element elem) {
        this.name = elem.getAttribute("name");
        // getAttribute returns an empty string for a missing attribute and parseBoolean reads that
        // as false, so an element without active loads hidden.
        this.active = Boolean.parseBoolean(elem.getAttribute("active"));
    }

    private SequenceInputStream getSequenceStream() {
        return null;
    }

    @Override
    public void setColor(int color) {
        Paint p = this.getPaint();
        // getPaint may return null, as WindowBounds does, in which case only the notification
        // runs.
        if (p != null)
            p.setColor(color);
        this.invalidate();
    }

    @Override
    public void setListener(ChangeListener l) {
        this.listener = l;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void invalidate() {
        // With no listener set, the change is not reported anywhere.
        if (this.getListener() != null) {
            this.getListener().onChanged();
        }
    }

    @Override
    public void appendToXml(Document document, Element parent) {
    }

    /**
     * Write name and active props to element
     */
    protected void writeAttributes(Element e) {
        // name is written only when set, while active is always written so the Element constructor
        // can restore it.
        if (name != null)
            e.setAttribute("name", this.name);
        e.setAttribute("active", String.valueOf(this.active));
    }

    @Override
    public ChangeListener getListener() {
        return listener;
    }

    public BigInteger getBigInteger() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }

    protected Writer getWriter() {
        return null;
    }
}
