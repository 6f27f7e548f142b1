/*
 * Builds analytics event names from a picked mode, so every mode maps to a name made only of
 * lower-case letters, digits and underscores.
 */
package casio.analytics.events;

import casio.modes.ModeItem;

import java.util.Locale;

/**
 * Names of the analytics events logged when a calculator mode is picked.
 */
public class ModeAnalytics {
    private static final int MAX_EVENT_NAME_LENGTH = 40;

    private ModeAnalytics() {
    }

    /**
     * "select_mode_" and the mode's name, lower case, with every character that an event name may
     * not hold replaced by '_', cut to the 40 characters an event name may have.
     */
    public static String eventName(ModeItem mode) {
        String name = "select_mode_" + mode.getModeName().toLowerCase(Locale.US)
                .replaceAll("[^a-z0-9_]", "_");
        // Example: a mode named "Base-N" gives "select_mode_base_n", which is 18 characters long
        // and is kept whole.
        return name.length() > MAX_EVENT_NAME_LENGTH ? name.substring(0, MAX_EVENT_NAME_LENGTH) : name;
    }
}
