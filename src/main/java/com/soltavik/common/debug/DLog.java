/*
 * Forwards debug and log calls to DebugLog unchanged, so its DEBUG flag and its output follow that
 * class exactly.
 */
package com.soltavik.common.debug;

/**
 * Short name for DebugLog, used by the preference binders.
 */
public class DLog {
    public static final boolean DEBUG = DebugLog.DEBUG;

    private DLog() {
    }

    public static void debug(String tag, Object message) {
        DebugLog.debug(tag, message);
    }

    public static void log(String tag, Object message) {
        DebugLog.log(tag, message);
    }
}
