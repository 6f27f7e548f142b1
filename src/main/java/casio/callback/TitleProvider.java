/*
 * Lets a caller read and set a document's title and ask whether it is modified or read-only.
 */
package casio.callback;

/**
 * A document's title and its state: whether it was changed and whether it may be changed.
 */
public interface TitleProvider {

    String getTitle();

    void setTitle(String title);

    boolean isModified();

    boolean isReadOnly();
}
