/*
 * Contract each GraphMode constant fulfils: curve building, variables per curve, slot variables
 * and domain variables.
 */
package ti84.data;

import casio.config.EvaluateConfig;
import casio.graph.util.Theme;
import casio.settings.SettingsStore;

import java.util.ArrayList;
import java.util.List;

interface GraphModeSpec {
    ArrayList buildEntries(Theme theme, EvaluateConfig config, SettingsStore model);

    int getStride();

    List getVariables();

    List getDomain();
}
