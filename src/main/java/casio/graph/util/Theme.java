package casio.graph.util;

/**
 * Colors used to draw a graph
 */
public interface Theme {
    /**
     * @return array of colors for graph
     */
    int[] getColors();

    /**
     * @return color of background
     * */
    int getBackgroundColor();

    /**
     * @return color of grid
     */
    int getGridColor();

    /**
     * @return color of axis (x, y)
     */
    int getAxisColor();

    /**
     * color of labels for line
     * */
    int getLabelColor();
}
