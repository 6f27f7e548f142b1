/*
 * Loads the function help index JSON from the app assets, turns its file entries into
 * FunctionDocumentItem objects and caches them in static state. loadFunctionDocs parses the index,
 * collects the top-level files through addDocItems and sorts them by name, then appends the
 * separately sorted entries of a "functions" folder. addDocItems also fills the static name map
 * read by getItemByName, so lookups find nothing until a load has run. Callers always receive a
 * new list built from the cache, never the cached list itself.
 */
package casio.function.docs;

import android.content.Context;
import android.content.res.AssetManager;

import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;
import casio.matrix.array.json.JsonArray;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.StreamUtils;

import java.io.InputStream;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class FunctionDocs {
    /**
     * Filled only by addDocItems, under both the display name and its lower-cased form; an item
     * with a name already present replaces the earlier one.
     */
    private static HashMap<String, FunctionDocumentItem> itemsByName = new HashMap<>();
    protected FloatBuffer buffer;
    /**
     * Stays null until a load finishes without an exception.
     */
    private static ArrayList<FunctionDocumentItem> cachedItems;
    public IllegalMonitorStateException cachedError;
    private NoClassDefFoundError cachedLoadError;

    public static FunctionDocumentItem getItemByName(String name) {
        // The query is lower-cased to hit the lower-cased key, so "SIN" and "sin" find the same
        // item; a null name throws NullPointerException.
        return itemsByName.get(name.toLowerCase());
    }

    /**
     * Reads the function help index from the assets.
     *
     * @return all function documentation items in app
     */
    public static ArrayList<FunctionDocumentItem> loadFunctionDocs(Context context) {
        // An empty cache counts as not loaded, so the asset is parsed again on the next call.
        if (cachedItems != null && !cachedItems.isEmpty()) {
            // return a shallow copy
            return new ArrayList<>(cachedItems);
        }
        try {
            AssetManager assets = context.getAssets();
            InputStream inputStream = assets.open("help/functions_md/help_functions_md_index.json");
            JsonCodec jsonCodec = new JsonCodec(StreamUtils.readFully(inputStream));
            // The top-level entries sit in the children of the first child of the root's children;
            // a different layout makes getNode throw, which the catch below handles.
            JsonArray children = jsonCodec.getNode("children").getNode(0).getNode("children");
            ArrayList<FunctionDocumentItem> items = new ArrayList<>();
            // With traceFolder false, folder nodes are skipped and only files directly under the
            // root are collected.
            addDocItems(children, items, "help/functions_md", false);
            Comparator<FunctionDocumentItem> comparator = new Comparator<FunctionDocumentItem>() {
                @Override
                public int compare(FunctionDocumentItem o1, FunctionDocumentItem o2) {
                    // Plain case-sensitive compareTo on display names, which addDocItems has
                    // already capitalised, so "Abs" sorts before "Sin".
                    return o1.getName().compareTo(o2.getName());
                }
            };
            Collections.sort(items, comparator);
            // The result keeps the sorted top-level files first and adds each sorted block from
            // the "functions" folder after them; the combined list is not sorted again.
            ArrayList<FunctionDocumentItem> allItems = new ArrayList<>(items);

            for (int i = 0; i < children.size(); i++) {
                JsonCodec item = children.getNode(i);
                String name = item.getString("name");
                // Only a folder named exactly "functions" is expanded, and its files get paths
                // under help/functions_md/functions.
                if (name.equals("functions")) {
                    JsonArray functionNodes = item.getNode("children");
                    ArrayList<FunctionDocumentItem> allFunction = new ArrayList<>();
                    addDocItems(functionNodes, allFunction, "help/functions_md/functions", false);
                    Collections.sort(allFunction, comparator);
                    allItems.addAll(allFunction);
                }
            }
            // The cache is replaced only after every step above succeeded; on failure it keeps its
            // earlier value.
            cachedItems = allItems;
        } catch (Exception e) {
            e.printStackTrace();
            // In debug builds the failure is rethrown; otherwise it is only printed and the method
            // falls through to return whatever is cached.
            if (DebugLog.enabled)
                throw new RuntimeException(e);
        }
        // With nothing cached, an empty list is returned rather than null.
        return cachedItems != null ? new ArrayList<>(cachedItems) : new ArrayList<FunctionDocumentItem>();
    }

    /**
     * @param parent      - parent item
     * @param items       - item to store items
     * @param parentDir   - parent path dir of items
     * @param traceFolder - if true, tracing all directory, other case fetching only file
     */
    private static void addDocItems(JsonArray parent, ArrayList<FunctionDocumentItem> items, String parentDir, boolean traceFolder)
            throws JsonException {
        for (int i = 0; i < parent.size(); i++) {
            JsonCodec node = parent.getNode(i);
            String name = node.getString("name");
            // "index.md" is skipped in any letter case at every level.
            if (name.equalsIgnoreCase("index.md")) {
                continue;
            }
            // For example "sin-cos.md" becomes "sin cos", then "Sin cos" below; every ".md" in the
            // name is removed, not only a trailing one.
            name = name.replace("-", " ").replace(".md", "");
            // A name that is empty after the replacements, such as ".md", throws
            // StringIndexOutOfBoundsException here.
            name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            // The path keeps the raw file name, so "sin-cos.md" under "help/functions_md" gives
            // "help/functions_md/sin-cos.md".
            String path = parentDir + "/" + node.getString("name");
            // A node with "children" counts as a folder; it is descended into only when
            // traceFolder is true and never becomes an item itself.
            if (node.has("children")) {
                if (traceFolder)
                    addDocItems(node.getNode("children"), items, path, traceFolder);
            } else {
                String desc = null;
                if (node.has("desc")) {
                    desc = node.getString("desc");
                }
                FunctionDocumentItem item = new FunctionDocumentItem(path, name, desc);
                items.add(item);
                itemsByName.put(item.getName(), item);
                itemsByName.put(item.getName().toLowerCase(), item);
            }
        }
    }

    private IllegalMonitorStateException getLoadError() {
        return null;
    }

    public StackOverflowError getStub() {
        return null;
    }
}
