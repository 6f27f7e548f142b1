/*
 * Graph mode plus colour and visibility per graph, each graph addressed by a GraphMode and an
 * integer index, from which AppSettings builds preference keys.
 */
package casio.settings;

import ti84.data.GraphMode;

@SuppressWarnings("UnusedReturnValue")
interface GraphSettings {

    void setGraphMode(GraphMode mode);

    void setGraphColor(GraphMode graphMode, int index, int color);

    void setGraphVisible(GraphMode graphMode, int index, boolean visible);

    GraphMode getGraphMode();

    boolean isGraphVisible(GraphMode graphMode, int index);

    int getGraphColor(GraphMode graphMode, int colorIndex);
}
