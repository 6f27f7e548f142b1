package casio.history3;

import java.io.IOException;
import java.util.ArrayList;

/**
 * An interface that defines the requirements for the storage of
 * entries.
 */
public interface Store {

    ArrayList entries();
    void write(Object object) throws IOException;
    int size();
    boolean hasIndex(int index);
    boolean contains(Object object);
    Object get(int index);
    void clear();
    int capacity();
    int limit();
    void flush();
    /**
     * Returns the newest entry without removing it; pop below removes it as well.
     */
    Object peek();

    Object pop();

    boolean removeAt(int index);

    boolean remove(Object object);

    /**
     * Index of the entry that previousItem and nextItem move from.
     */
    int getPosition();

    void resetPosition();

    Object nextItem();

    Object previousItem();

}
