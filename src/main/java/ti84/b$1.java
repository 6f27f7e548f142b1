/*
 * Task body for the graph-data export. It holds the graph mode, theme, evaluation config and
 * settings given at construction. On compute it returns the list that GraphMode.buildEntries
 * builds from them.
 */
package ti84;

import casio.config.EvaluateConfig;
import casio.engine.task.TaskBody;
import casio.engine.task.TaskCallback;
import casio.graph.util.Theme;
import casio.matrix.array.Row;
import casio.settings.SettingsStore;
import ti84.data.GraphMode;

import java.util.ArrayList;

class b$1 implements TaskBody {
    final Ti84CalculatorPresenter presenter;
    final GraphMode settings;
    final Theme calcModel;
    final EvaluateConfig calcSession;
    final SettingsStore host;

    b$1(Ti84CalculatorPresenter presenter, GraphMode settings, Theme calcModel, EvaluateConfig calcSession, SettingsStore host){
        this.presenter = presenter;
        this.settings = settings;
        this.calcModel = calcModel;
        this.calcSession = calcSession;
        this.host = host;
    }

    /**
     * The row and config arguments go unused, so the runner's supplied config has no effect; the
     * captured calcSession is used instead.
     */
    public ArrayList loadItems(Row row, EvaluateConfig config) {
        return settings.buildEntries(calcModel, calcSession, host);
    }

    @Override
    public Object compute(Row row, EvaluateConfig suppliedCfg) {
        return loadItems(row, suppliedCfg);
    }
}
