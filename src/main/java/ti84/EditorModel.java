package ti84;

import casio.matrix.Presenter;

/**
 * Presenter contract for the editor screen, adding programming and data export.
 */
public interface EditorModel extends Presenter {
    void openProgramming();

    /**
     * Evaluates the graph mode's data and exports it.
     */
    void exportData();
    
}
