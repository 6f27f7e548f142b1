/*
 * Holds a named, ordered list of document entries and converts it to and from JSON attributes. The
 * public constructor reads the name and the data array from a decoded map and builds one entry per
 * map element. visit writes the same name and data array, plus a version string, into a codec, so
 * saving and loading round-trip through the same keys.
 */
package casio.document.storage;

import casio.document.program.DocumentEntry;
import casio.matrix.array.Attributes;
import casio.matrix.array.json.JsonArray;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;
import casio.storage.VariableVisitor;

import java.io.CharArrayReader;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

public class Document2 extends ArrayList<DocumentEntry> implements VariableVisitor {
    private InterruptedException interruption;
    private final String name;
    public ShortBuffer buffer;

    /**
     * Both the name and data keys must be present. Array elements that are not attribute maps are
     * skipped without error, and each map that is kept must hold all four entry keys.
     */
    public Document2(Attributes map) {
        map.requireKeys(DocumentKeys.KEY_NAME, DocumentKeys.KEY_DATA);
        this.name = map.getString(DocumentKeys.KEY_NAME);
        List array = map.getArray(DocumentKeys.KEY_DATA);
        for (Object object : array) {
            if (object instanceof Attributes) {
                Attributes entry = (Attributes) object;
                entry.requireKeys(DocumentKeys.KEY_INPUT, DocumentKeys.KEY_INFIX,
                        DocumentKeys.KEY_LATEX, DocumentKeys.KEY_ERROR);
                add(new DocumentEntry(
                        entry.getString(DocumentKeys.KEY_INPUT),
                        entry.getString(DocumentKeys.KEY_INFIX),
                        entry.getString(DocumentKeys.KEY_LATEX),
                        entry.getString(DocumentKeys.KEY_ERROR)));
            }
        }
    }

    /**
     * Package-private, so only the store can create an empty document carrying nothing but a file
     * name.
     */
    Document2(String name) {
        this.name = name;
    }

    private BigInteger getNumber() {
        return null;
    }

    public String getName() {
        return name;
    }

    public BufferUnderflowException getUnderflow() {
        return null;
    }

    public CharArrayReader getReader() {
        return null;
    }

    /**
     * Each entry becomes its own codec nested in a JSON array. The literal "latex" is the same
     * string as KEY_LATEX, so the constructor reads it back. The version "1.0" is written but
     * never read by the constructor.
     */
    @Override
    public void visit(JsonCodec codec) throws JsonException {
        JsonArray jsonArray = new JsonArray();
        for (DocumentEntry entry : this) {
            Attributes entryMap = new Attributes();
            entryMap.put(DocumentKeys.KEY_INPUT, entry.getInput());
            entryMap.put(DocumentKeys.KEY_INFIX, entry.getInfix());
            entryMap.put("latex", entry.getLatex());
            entryMap.put(DocumentKeys.KEY_ERROR, entry.getError());
            jsonArray.add(new JsonCodec(entryMap));
        }
        codec.put(DocumentKeys.KEY_NAME, name);
        codec.put(DocumentKeys.KEY_DATA, jsonArray);
        codec.put(DocumentKeys.KEY_VERSION, "1.0");
    }
}
