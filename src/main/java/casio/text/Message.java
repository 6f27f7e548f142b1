/*
 * Three growable lists hold the titles, the formula texts and the child nodes. The add methods
 * append and setTitle replaces. The getters return the live lists, so changes made through them
 * change the node. All three lists hold serializable values, so a node can be serialized together
 * with its whole subtree.
 */
package casio.text;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the formula catalogue: its titles (string resource ids), the image files of its
 * formulas, and its child nodes.
 */
public class Message implements Serializable {

    /**
     * String resource ids of the titles, in the order resolveText joins them.
     */
    private final ArrayList<Integer> resourceIds = new ArrayList<>();

    private final ArrayList<String> texts = new ArrayList<>();

    /**
     * Child nodes, each of which may hold its own children, forming the catalogue tree.
     */
    private final ArrayList<Message> children = new ArrayList<>();

    /**
     * Starts with no title: getFirstResourceId then gives 0 and resolveText an empty string.
     */
    public Message() {
    }

    public Message(int titleId) {
        resourceIds.add(titleId);
    }

    /**
     * Replaces the titles with this one.
     */
    public void setTitle(int titleId) {
        resourceIds.clear();
        resourceIds.add(titleId);
    }

    public void addResourceIds(List<Integer> ids) {
        resourceIds.addAll(ids);
    }

    public ArrayList<Integer> getResourceIds() {
        return resourceIds;
    }

    /**
     * The first title, or 0 when there is none.
     */
    public int getFirstResourceId() {
        // 0 is never a valid resource id, so callers can test for it.
        return resourceIds.isEmpty() ? 0 : resourceIds.get(0);
    }

    public void addText(String text) {
        texts.add(text);
    }

    public void addTexts(List<String> more) {
        texts.addAll(more);
    }

    public ArrayList<String> getTexts() {
        return texts;
    }

    public boolean hasTexts() {
        return !texts.isEmpty();
    }

    public void addChild(Message child) {
        children.add(child);
    }

    public ArrayList<Message> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /**
     * The titles as text, joined by " - ".
     */
    public String resolveText(Context context) {
        StringBuilder text = new StringBuilder();
        for (int id : resourceIds) {
            // The check is on the built length, not the index. Titles "A" and "B" give "A - B",
            // but if the first title resolves to an empty string, the second gets no separator.
            if (text.length() > 0) {
                text.append(" - ");
            }
            text.append(context.getString(id));
        }
        return text.toString();
    }
}
