/*
 * Keeps favorite formulas as their resolved display texts, joined by a heart separator, in a text
 * file in the app's private files directory, and marks favorite Message objects in an in-memory
 * map. addFavorite and removeFavorite read the whole file, edit the name list and rewrite it, then
 * update the map. getFavorites reads the names and walks the given Message tree, collecting
 * matching nodes and marking each one in the map. isFavorite only consults the map. A node counts
 * as favorite only after this instance has found it or added it. Errors are printed, never thrown.
 */
package casio.formula.search;

import android.content.Context;
import android.text.TextUtils;

import casio.text.Message;
import com.soltavik.common.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FavoriteFormulaStore {
    private static final String FILE_NAME = "favorite_formulas.txt";
    /**
     * A stored name that itself contains this character comes back from the file as two separate
     * names.
     */
    private static final String SEPARATOR = "❤";
    /**
     * Keys are Message nodes and values are Boolean true; the map is not saved and is rebuilt only
     * through getFavorites and addFavorite.
     */
    private HashMap favoriteMap = new HashMap();
    private Context context;

    public FavoriteFormulaStore(Context context) {
        this.context = context;
    }

    /**
     * Replaces the file's whole contents, encoding with the platform default charset.
     */
    private void writeFile(String content) throws IOException {
        File file = new File(context.getFilesDir(), FILE_NAME);
        FileOutputStream outputStream = new FileOutputStream(file);
        outputStream.write(content.getBytes());
        outputStream.close();
    }

    /**
     * Depth-first walk in which children are visited whether or not the parent matched. The try
     * surrounds the loop, so an exception skips the remaining siblings at that level only. A name
     * stored twice is passed in twice by getFavorites, so a matching node is added twice.
     */
    private void collectFavorites(List nodes, String favoriteName, List result) {
        try {
            for (Object node : nodes) {
                String text = ((Message) node).resolveText(context);
                if (text.equals(favoriteName)) {
                    result.add(node);
                    favoriteMap.put(node, true);
                }
                collectFavorites(((Message) node).getChildren(), favoriteName, result);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * A missing or unreadable file gives an empty array. An empty file gives one empty name,
     * because "".split returns [""].
     */
    private String[] readFavoriteNames() {
        try {
            File file = new File(context.getFilesDir(), FILE_NAME);
            FileInputStream inputStream = new FileInputStream(file);
            String content = StreamUtils.streamToString(inputStream);
            return content.split(SEPARATOR);
        } catch (Exception e) {
            return new String[0];
        }
    }

    /**
     * Results follow file order first, then tree order within each name.
     */
    public ArrayList getFavorites(List nodes) {
        ArrayList favorites = new ArrayList();
        try {
            String[] favoriteNames = this.readFavoriteNames();
            for (String name : favoriteNames)
                this.collectFavorites(nodes, name, favorites);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return favorites;
    }

    /**
     * Only the file is emptied; favoriteMap keeps earlier marks, so isFavorite can still return
     * true.
     */
    public void clearFavorites() {
        try {
            this.writeFile("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Double getCachedValue() {
        return null;
    }

    /**
     * Appends without checking for an existing copy. After clearFavorites the read yields [""], so
     * adding "Area" stores "❤Area", which reads back as ["", "Area"].
     */
    public void addFavorite(Message message) {
        try {
            String[] existing = this.readFavoriteNames();
            String[] newNames = new String[existing.length + 1];
            System.arraycopy(existing, 0, newNames, 0, existing.length);
            newNames[newNames.length - 1] = message.resolveText(this.context);
            this.writeFile(TextUtils.join(SEPARATOR, newNames));
            this.favoriteMap.put(message, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeFavorite(Message message) {
        try {
            String[] current = this.readFavoriteNames();
            ArrayList nameList = new ArrayList(Arrays.asList(current));
            // ArrayList.remove(Object) drops only the first equal name, so one copy of a duplicate
            // stays in the file.
            nameList.remove(message.resolveText(this.context));
            this.writeFile(TextUtils.join(SEPARATOR, nameList));
            this.favoriteMap.remove(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFavorite(Message message) {
        Boolean result = (Boolean) this.favoriteMap.get(message);
        // An absent entry yields null, which is treated as false.
        return result != null && result;
    }

    protected UnsupportedEncodingException lastError;

    private VirtualMachineError storedError;

    private NumberFormatException storedException;


    private Iterable emptyItems() {
        return null;
    }
}
