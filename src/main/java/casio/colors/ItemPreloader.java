package casio.colors;

import casio.text.Message;
import casio.text.ResourceMessage;

import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class ItemPreloader {

    /**
     * Simplify: Flatten tree if a node was only child node
     * <p>
     * Change
     * <p>
     * [Header] -> [Node1]
     * <p>
     * [Node1] -> [Image]
     * to
     * <p>
     * [Header] -> [Image]
     */
    private static void flattenGroup(Message category) {
        //Flatten group if group only has one child
        if (!category.hasTexts() || category.getChildren().size() != 1) {
            //start load children
            List<Message> children = category.getChildren();
            flattenAll(children);
            return;
        }

        Message node = category.getChildren().get(0);

        if (node.hasChildren()) {
            category.addResourceIds(node.getResourceIds());
            category.addTexts(node.getTexts());
            category.getChildren().clear();
            category.getChildren().addAll(node.getChildren());
        } else {
            //start load children
            flattenGroup(node);
        }

    }

    public static void insertAds(ArrayList<Message> items) {
        int index = 0;
        int numAds = 0;

        for (int i = 0; i < items.size(); i++) {
            Message message = items.get(i);

            if (!message.hasTexts()) {
                if (index % 5 == 0) {
                    numAds += 1;
                    items.add(i, new ResourceMessage());
                    i++;
                }
                index++;
            }
        }

        if (numAds == 0) {
            //put default ads
            items.add(new ResourceMessage());
        }
    }

    public static void flattenAll(List<Message> items) {
        for (Message rootCategory : items) {
            flattenGroup(rootCategory);
        }
    }

    private OutputStreamWriter getWriter() {
        return null;
    }

    protected Thread getThread() {
        return null;
    }
}
