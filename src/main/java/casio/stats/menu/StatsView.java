/*
 * Declares the statistics-mode operations, on top of the matrix host interface, that
 * StatsMenuBuilder and StatsMenuListener call; StatsFragment implements them.
 */
package casio.stats.menu;

import casio.matrix.ui2.MatrixFragmentHost;
import casio.stats.regression.RegressionType;

public interface StatsView extends MatrixFragmentHost {

    void setStatType(RegressionType regressionType);

    RegressionType canAutoCalc();

    void clearData();

    void applyStatType(RegressionType ele);

    void resetStats();

    void fitLinearModel();

    void fitQuadraticModel();

    void fitExponentialModel();
}
