/*
 * Searches a tree of Message nodes for those whose resolved text contains a query, and finds a
 * node by resource id. search normalizes the query, and collectMatches walks every node
 * depth-first, testing each node's text against it. normalize stores each result in
 * normalizedCache, which lasts as long as the instance.
 */
package casio.formula.search;

import android.content.Context;

import casio.text.Message;
import com.soltavik.functional.ObjectBiFunction;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormulaSearcher {
    private final List formulas;
    /**
     * Maps an original string to its normalized form; entries are only ever added, one for each
     * distinct text seen.
     */
    private HashMap normalizedCache = new HashMap();
    private final Context context;
    private static final String TAG = "FormulaSearcher";

    public FormulaSearcher(Context context, List formulas) {
        this.context = context;
        this.formulas = formulas;
    }

    /**
     * Normalize a string.
     * This method remove space and accent
     */
    private String normalize(String text) {
        String cacheValue = (String) normalizedCache.get(text);
        if (cacheValue != null) return cacheValue;

        // NFD splits accented letters into a base letter plus combining marks, which are then
        // removed. Example: "Área de círculo" becomes "areadecirculo".
        String value = Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("[\\p{InCombiningDiacriticalMarks}]", "")
                .replace(" ", "")
                .toLowerCase();
        normalizedCache.put(text, value);
        return value;
    }

    private void collectMatches(List nodes, ArrayList result, String textToMatch) {
        for (Object node : nodes) {
            String name = ((Message) node).resolveText(context);
            // The query is already normalized, so the second test is what matches across spaces
            // and accents. Query "de c" becomes "dec": "área de círculo" fails the first test but
            // "areadecirculo" passes the second.
            if (name.toLowerCase().contains(textToMatch.toLowerCase())
                    || normalize(name).contains(textToMatch)) {
                result.add(node);
            }
            // Children are searched even when the parent matched, so a parent and its child can
            // both appear.
            collectMatches(((Message) node).getChildren(), result, textToMatch);
        }
    }

    /**
     * Search formulas by text
     */
    public List search(String[] parts) {
        // Only the first element is used, so parts must have at least one element. An empty first
        // part returns an empty list without walking the tree.
        String match = parts[0];
        ArrayList result = new ArrayList();
        if (!match.isEmpty()) {
            String matchNormalized = normalize(match);
            collectMatches(this.formulas, result, matchNormalized);
        }
        return result;
    }

    /**
     * Find the node by resource id
     */
    public Message findById(final int id) {
        ObjectBiFunction biFunction = new ObjectBiFunction() {
            public Message findRecursive(Message node, Integer id) {
                // Returns the node itself on a match, otherwise the first match found depth-first
                // among its children, or null.
                if (node.getFirstResourceId() == id) {
                    return node;
                } else {
                    for (Object childNode : node.getChildren()) {
                        Message result = findRecursive((Message) childNode, id);
                        if (result != null) return result;
                    }
                    return null;
                }
            }

            @Override
            public Object apply(Object node, Object id) {
                return findRecursive((Message) node, (Integer) id);
            }
        };
        // Top-level nodes are tried in list order; the first hit wins, and null means no node in
        // the tree has that id.
        for (Object node : formulas) {
            Message result = (Message) biFunction.apply(node, id);
            if (result != null) return result;
        }
        return null;
    }
}
