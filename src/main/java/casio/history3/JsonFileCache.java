/*
 * Stores history entries as JSON text files for the HistoryStore base, which supplies the file and
 * the context. Loading reads the whole file, decodes it into Attributes and builds an entry from
 * that map. Saving has the entry fill a fresh Attributes map and writes its JSON encoding over the
 * file.
 */
package casio.history3;

import android.content.Context;

import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.history2.UnitConverterHistoryEntry;
import casio.matrix.array.Attributes;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;

/**
 * A {@link HistoryStore} implementation that writes history entries
 * to files with the .json extension
 */
public class JsonFileCache extends HistoryStore{

    protected LinkageError linkageError;

    public StringWriter writer;

    private Math math;


    public JsonFileCache(Context context, ModeItem item){
        super(context, item);
    }


    @Override
    protected HistoryEntry load(File file) throws JsonException, IOException {
        String json = FileUtils.readFileToString(file);
        Attributes array = new JsonCodec(json).toAttributes();
        // An entry whose mode key names the unit converter mode comes back as
        // UnitConverterHistoryEntry. Any other map, including one with no mode key, becomes a
        // plain HistoryEntry. The hasKey check runs first, so getString is only called when the
        // key exists.
        if (array.hasKey("mode") && array.getString("mode").equals(
                ModeRegistry.UNIT_CONVERTER.getModeName())) {
            return new UnitConverterHistoryEntry(array);
        }

        return new HistoryEntry(array);
    }

    @Override
    protected void save(File file, HistoryEntry entry) throws IOException {
        // A new map is built on every save, so nothing from an earlier save carries into the file.
        Attributes array = new Attributes();
        entry.saveTo(array);
        FileUtils.writeStringToFile(
                file,
                new JsonCodec(array).toString()
        );
    }

    @Override
    protected String getExtension() {
        return ".json";
    }

    protected IllegalStateException getStateError() {
        return null;
    }

}
