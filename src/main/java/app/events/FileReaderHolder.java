/*
 * Holds a flag and offers a reader accessor that returns null.
 */
package app.events;

import java.io.FileReader;

class FileReaderHolder {
    private boolean flag;

    protected FileReader fileReader() {
        return null;
    }
}
