/*
 * Table from GraphMode ordinal to a case number (1 FUNCTION, 2 POLAR, 3 PARAMETRIC) for switch
 * statements; unfilled entries stay 0.
 */
package ti84.editor2;

import ti84.data.GraphMode;

class GraphModeSwitchMap {
    static final int $SwitchMap$ti84$data$GraphMode[];

    static {
        $SwitchMap$ti84$data$GraphMode = new int[GraphMode.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant still leaves the
        // others filled.
        try {
            $SwitchMap$ti84$data$GraphMode[GraphMode.FUNCTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$ti84$data$GraphMode[GraphMode.POLAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$ti84$data$GraphMode[GraphMode.PARAMETRIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

    }
}
