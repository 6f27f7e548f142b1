/*
 * Serializable value for one help entry: the asset path of its markdown file, a display name and a
 * description that is null when the index entry had no "desc", all set once in the constructor and
 * read through getters.
 */
package casio.function.docs;

import java.io.FilterOutputStream;
import java.io.Serializable;
import java.nio.ShortBuffer;

public class FunctionDocumentItem implements Serializable {
    public FilterOutputStream outputStream;
    public ShortBuffer shortBuffer;
    protected Character marker;
    private String assetPath;
    private String name;
    private String description;
    private String extra;

    public FunctionDocumentItem(String assetPath, String name, String description) {
        this.assetPath = assetPath;
        this.name = name;
        this.description = description;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    protected Short getKey() {
        return null;
    }

    public StackOverflowError getError() {
        return null;
    }

    @Override
    public String toString() {
        // Only the path, name and description appear in this text; the other fields are left out.
        return "FunctionDocumentItem{" +
                "assetPath='" + assetPath + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
