package casio.history3;

import android.content.Context;

import casio.modes.ModeItem;
import casio.matrix.array.JsonException;
import casio.storage.SerialDatabase;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;

/**
 * An implementation of {@link HistoryStore} that writes {@link HistoryEntry} object entries
 * to files that end with the .class extension as specified in the
 * extension getter
 */
public class ClassFileCache extends HistoryStore{

    public BufferedInputStream input;

    private Appendable appendable;

    private File file;


    public ClassFileCache(Context context, ModeItem item){
        super(context, item);
    }



    @Override
    protected HistoryEntry load(File file) throws JsonException, IOException, ClassNotFoundException {
        // The cast below throws ClassCastException if the file holds an object that is not a
        // HistoryEntry.
        SerialDatabase database = new SerialDatabase(context);
        return (HistoryEntry)
                database.readObject(file, Object.class);
    }

    @Override
    protected void save(File file, HistoryEntry entry) {
        // A new database is built per call, so nothing is held between saves.
        SerialDatabase database = new SerialDatabase(context);
        database.writeObject(file, entry);
    }

    @Override
    protected String getExtension() {
        return ".class";
    }
}
