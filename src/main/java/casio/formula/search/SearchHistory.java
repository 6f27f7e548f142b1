/*
 * Keeps recent formula search texts in the default SharedPreferences as one string joined by a
 * heart separator, capped at maxSize entries. load splits the string back into a mutable list.
 * addEntry appends the new text, drops the oldest entries from the front until the list fits, and
 * saves with apply(). ListStore's update and delete route to removeEntry and touchEntry, whose
 * bodies are empty.
 */
package casio.formula.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import casio.storage.ListStore;

import java.io.ObjectInputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistory implements ListStore {
    private static final String SEPARATOR = "❤";
    private static final String HISTORY_KEY = "formula_search_history";

    private Context context;
    private int maxSize;

    public SearchHistory(Context context, int maxSize) {
        this.context = context;
        this.maxSize = maxSize;
    }

    @Override
    public List load() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String string = prefs.getString(HISTORY_KEY, "");
        // Handled separately because "".split would yield a list holding one empty entry.
        if (string.isEmpty()) {
            return new ArrayList();
        } else {
            String[] strings = string.split(SEPARATOR);
            return new ArrayList(Arrays.asList(strings));
        }
    }

    @Override
    public void add(Object item) {
        // A non-String item throws ClassCastException.
        addEntry((String) item);
    }

    public void addEntry(String searchText) {
        List searches = load();

        // Repeated searches are stored again, not moved.
        searches.add(searchText);
        // With maxSize 3 and [a,b,c], adding d gives [a,b,c,d], then [b,c,d]. maxSize must be at
        // least zero, or remove(0) is called on an empty list and throws.
        while (searches.size() > maxSize)
            searches.remove(0);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String joined = TextUtils.join(SEPARATOR, searches);
        prefs.edit().putString(HISTORY_KEY, joined).apply();
    }

    @Override
    public void clear() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Stores "" rather than removing the key; load treats that as empty.
        prefs.edit().putString(HISTORY_KEY, "").apply();
    }

    @Override
    public void update(Object item) {
        removeEntry((String) item);
    }

    public void removeEntry(String searchText) {
    }

    @Override
    public void delete(Object item) {
        touchEntry((String) item);
    }

    public void touchEntry(String searchText) {
    }

    private OutOfMemoryError emptyError() {
        return null;
    }

    private IntBuffer emptyIntBuffer() {
        return null;
    }

    private ObjectInputStream inputStream;

    protected StringBuilder buffer;
}
