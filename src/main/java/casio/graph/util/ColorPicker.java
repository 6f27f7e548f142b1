/*
 * Picks a color for a new graph by taking the first entry of the theme's palette that no item in
 * the list already reports through getColor2(); list elements must be GraphItem instances or the
 * cast throws.
 */
package casio.graph.util;

import casio.function.GraphItem;

import java.io.FilterWriter;
import java.util.Iterator;
import java.util.List;

public class ColorPicker {
    public Exception getError() {
        return null;
    }

    public static int findUnusedColor(Theme theme, List graphs) {
        int[] colors = theme.getColors();
        for (int color : colors) {
            boolean used = false;
            for (Iterator iterator = graphs.iterator(); iterator.hasNext(); ) {
                GraphItem graph = (GraphItem) iterator.next();
                if (graph.getColor2() == color) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                return color;
            }
        }
        // Reached only when every palette color is taken, so colors repeat by graph count: with 8
        // graphs and a 6-color palette this returns colors[2]. An empty palette makes the modulo
        // throw ArithmeticException.
        return colors[graphs.size() % colors.length];
    }

    protected FilterWriter createWriter() {
        return null;
    }
}
