/*
 * Saves a document with two entries through DocumentStore and loads it back by file name. The
 * first new document is named Document0.json. Once it is saved, the next new document gets
 * Document1.json, which shows that the saved one now holds the first name. The loaded entries are
 * then compared field by field, including an entry with an empty result and an error.
 */
package casio.document.storage;

import static org.junit.Assert.assertEquals;

import casio.document.program.DocumentEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Documents are files of the store: a new one takes the first free name, and one loaded again
 * holds the entries that were saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentStoreTest {

    @Test
    public void savedDocumentLoadsWithItsEntries() throws Exception {
        DocumentStore store = new DocumentStore(RuntimeEnvironment.getApplication());
        Document2 document = store.newDocument();
        // The DocumentEntry arguments are read back as input, infix, latex and error: here [1],
        // 1+2, 3 and no error.
        document.add(new DocumentEntry("[1]", "1+2", "3", ""));
        document.add(new DocumentEntry("[2]", "x/0", "", "Division by zero"));
        store.saveDocument(document);

        assertEquals("Document1.json", store.newDocument().getName());
        Document2 loaded = store.loadDocument("Document0.json");
        assertEquals(2, loaded.size());
        assertEquals("1+2", loaded.get(0).getInfix());
        assertEquals("3", loaded.get(0).getLatex());
        assertEquals("[2]", loaded.get(1).getInput());
        assertEquals("Division by zero", loaded.get(1).getError());
    }
}
