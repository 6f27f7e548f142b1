/*
 * Keeps a mode's history as one file per entry in history/<mode> under the app's files directory,
 * naming each file from a prefix, the entry time and an extension chosen by the subclass. Entries
 * are ordered by sorting file names as text, and each lookup by index lists and sorts the folder
 * again. Subclasses supply the extension and how an entry is loaded from and saved to a file. A
 * position field steps through the entries cyclically for previous and next. Adding an entry trims
 * the count to a licence-dependent limit by deleting the first files.
 */
package casio.history3;

import android.content.Context;

import casio.modes.ModeItem;
import casio.matrix.array.JsonException;

import com.soltavik.common.premium.LicenseChecker;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public abstract class HistoryStore implements Store {
    private static final String HISTORY_DIR = "history";
    private static final String PREFIX = "h_";
    protected final Context context;
    private final File directory; //directory to store/retrieve files
    private int position = 0;

    HistoryStore(Context context, ModeItem mode) {
        this.context = context;
        File historyDir = new File(this.context.getFilesDir(), HISTORY_DIR);
        // Locale.US keeps the folder name the same whatever the device language; mkdirs does
        // nothing when the folder already exists.
        this.directory = new File(historyDir, mode.getModeName().toLowerCase(Locale.US));
        directory.mkdirs();
    }

    private void sortFiles(File[] entries) {
        Arrays.sort(entries, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                // Names compare as text, so h_999 sorts after h_1000 because '9' is greater than
                // '1'. The order follows time only while timestamps have the same number of
                // digits.
                return ((File) o1).getName().compareTo(((File) o2).getName());
            }
        });
    }

    protected abstract String getExtension();

    private FileFilter entryFilter() {
        return new FileFilter() {
            @Override
            public boolean accept(File file) {
                // Matches by path suffix, so any file ending in the extension counts, not only
                // ones with the h_ prefix.
                return file.getAbsolutePath().endsWith(getExtension());
            }
        };
    }

    public HistoryEntry getEntry(int i) {
        File[] entries = directory.listFiles(entryFilter());
        // An index at or beyond the file count returns null.
        if (entries.length <= i) return null;
        sortFiles(entries);
        File file = entries[i];
        try {
            return load(file);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A load failure is printed and returns null, the same result as an out-of-range index.
        return null;
    }

    protected abstract HistoryEntry load(File file) throws JsonException, IOException, ClassNotFoundException;

    @Override
    public ArrayList entries() {
        ArrayList<HistoryEntry> data = new ArrayList<>();
        if (directory.exists()) {
            File[] entries = directory.listFiles(entryFilter());
            // A file that fails to load is skipped, so this list can be shorter than size() and
            // its indexes may not line up with getEntry.
            if (entries != null) {
                sortFiles(entries);
                for (File file : entries) {
                    HistoryEntry entry;
                    try {
                        entry = load(file);
                        data.add(entry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return data;
    }

    protected abstract void save(File file, HistoryEntry entry) throws IOException;

    @Override
    public void write(Object object) throws IOException {
        HistoryEntry entry = (HistoryEntry) object;
        addEntry(entry);
    }

    /**
     * Finds the file by rebuilding its name from the entry time, so this works only if the time
     * has not changed since the entry was saved; returns false when no such file exists.
     */
    public boolean removeEntry(HistoryEntry obj) {
        Long time = obj.getTime();
        File file = new File(directory, PREFIX + time + getExtension());
        if (file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    @Override
    public int size() {
        File[] entries = directory.listFiles(entryFilter());
        if (entries == null) {
            return 0;
        } else {
            return entries.length;
        }
    }

    public void addEntry(HistoryEntry entry) throws IOException {
        // Only the newest entry is checked, so repeating an older calculation still stores it;
        // equality compares input and output cells only.
        if (size() > 0) {
            HistoryEntry lastEntry = getEntry(size() - 1);
            if (entry.equals(lastEntry)) {   //don't save duplicate item
                return;
            }
        }
        // An entry whose timestamp matches an existing file overwrites that file.
        File file = new File(directory, PREFIX + entry.getTime() + getExtension());
        save(file, entry);
        //keep only the most recent entries
        while (size() > limit()) {
            removeAt(0);
        }
        // After an add, position points at the newest entry, so next() wraps to index 0 and
        // previous() steps to the entry before it.
        position = (size() - 1);
    }

    @Override
    public boolean removeAt(int i) {
        File[] entries = directory.listFiles(entryFilter());
        if (entries == null) return false;
        sortFiles(entries);
        // An index outside the list throws instead of returning false.
        File file = entries[i];
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    @Override
    public boolean remove(Object o) {
        return removeEntry((HistoryEntry) o);
    }

    @Override
    public Object get(int i) {
        return getEntry(i);
    }

    @Override
    public void clear() {
        File[] entries = directory.listFiles(entryFilter());
        if (entries != null) {
            for (File file : entries) {
                file.delete();
            }
        }
        // Files that fail to delete are ignored, and position still resets.
        position = 0;
    }

    @Override
    public boolean hasIndex(int index) {
        return index >= 0 && index < size();
    }

    @Override
    public boolean contains(Object object) {
        // Loads every entry to test with HistoryEntry.equals, so a match means the same input and
        // output cells.
        return entries().contains(object);
    }

    @Override
    public int capacity() {
        return limit();
    }

    /**
     * Entries are written to their files as they are added, so nothing is left to write.
     */
    @Override
    public void flush() {
    }

    @Override
    public Object peek() {
        int size = size();
        return size == 0 ? null : getEntry(size - 1);
    }

    @Override
    public Object pop() {
        Object newest = peek();
        if (newest != null) {
            // Removes the last index in sorted order, the same file that peek read.
            removeAt(size() - 1);
        }
        return newest;
    }

    public HistoryEntry previous() {
        if (size() == 0) return null;
        // Adding size before the modulo keeps the result non-negative: position 0 with 5 entries
        // gives (0-1+5)%5 = 4, which wraps to the newest.
        position = (position - 1 + size()) % size();
        return getEntry(position);
    }

    public HistoryEntry next() {
        if (size() == 0) return null;
        // Position 4 of 5 wraps to 0. If deletions left position beyond the count, the modulo
        // brings it back into range.
        position = (position + 1) % size();
        return getEntry(position);
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public int limit() {
        // Licensed users keep 1000 entries and others 20. The check runs on every call, so the cap
        // follows licence changes.
        return (LicenseChecker.isLicensed(context)) ? 1000 : 20;
    }

    @Override
    public void resetPosition() {
        position = 0;
    }

    @Override
    public Object nextItem() {
        return next();
    }

    @Override
    public Object previousItem() {
        return previous();
    }
}
