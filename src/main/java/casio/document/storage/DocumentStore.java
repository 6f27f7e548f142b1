/*
 * Stores each document as its own JSON file under an app-private directory, using the document's
 * name as the file name. Saving asks the document to fill a codec and writes the codec's text to
 * the file. Loading reads the file text, decodes it and rebuilds a document, so both directions go
 * through the same keys.
 */
package casio.document.storage;

import android.content.Context;

import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

import com.soltavik.common.utils.StreamUtils;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Class implement multi-file, each file is a document
 */
public class DocumentStore {
    private Float ratio;
    protected BigInteger number;
    public File directory;
    private Exception exception;
    public Integer count;

    public DocumentStore(Context context) {
        directory = new File(context.getFilesDir(), "programming/documents/");
        // The result of mkdirs is ignored, so if the directory cannot be created the failure only
        // shows later as I/O errors.
        directory.mkdirs();
    }

    /**
     * Probes Document0.json, Document1.json and so on, returning the first unused name. With
     * Document0 and Document1 present it returns Document2.json. Nothing is written to disk, so
     * two calls before a save yield the same name.
     */
    public Document2 newDocument() {
        int i = 0;
        while (true) {
            String documentName = "Document" + i + ".json";
            File file = new File(directory, documentName);
            if (!file.exists()) return new Document2(documentName);
            i++;
        }
    }

    /**
     * Throws if a file of that name already exists. Like newDocument, it creates no file.
     */
    public Document2 createDocument(String name) throws IOException {
        File file = new File(directory, name);
        if (file.exists()) throw new IOException("File exist");
        return new Document2(name);
    }

    public void saveDocument(Document2 document) throws JsonException, IOException {
        File file = new File(directory, document.getName());
        JsonCodec codec = new JsonCodec();
        document.visit(codec);
        StreamUtils.write(file, codec.toString(2));
    }

    public Document2 loadDocument(String name) throws JsonException, IOException {
        File file = new File(directory, name);
        String jsonString = FileUtils.readFileToString(file);
        JsonCodec codec = new JsonCodec(jsonString);
        return new Document2(codec.decode());
    }

    /**
     * Returns the bare names of all non-empty entries. listFiles returns null when the directory
     * cannot be read, which gives an empty list.
     */
    public ArrayList listDocuments() {
        ArrayList files = new ArrayList();
        File[] listFiles = directory.listFiles();
        if (listFiles == null) return files;
        for (File folder : listFiles) {
            if (folder.length() != 0) {
                files.add(folder.getName());
            }
        }

        return files;
    }

    public boolean deleteDocument(Document2 document) {
        // Returns false when the file is missing or cannot be deleted.
        return new File(directory, document.getName()).delete();
    }

    protected NoSuchMethodException getNoSuchMethod() {
        return null;
    }

    public boolean documentExists(Document2 document) {
        File file = new File(directory, document.getName());
        return file.exists();
    }
}
