package ti84;

import casio.calculator.CalculatorContract;

/**
 * Presenter contract for the editor screen, adding programming and data export.
 */
public interface EditorModel extends CalculatorContract.Presenter {
    void openProgramming();

    /**
     * Evaluates the graph mode's data and exports it.
     */
    void exportData();
    
}
