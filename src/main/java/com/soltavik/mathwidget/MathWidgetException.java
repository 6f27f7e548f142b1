/*
 * Checked exception with no message that MathWidgetWrapper wraps in a RuntimeException to report
 * failed widget calls.
 */
package com.soltavik.mathwidget;

import java.io.LineNumberReader;
import java.io.OutputStreamWriter;

public class MathWidgetException extends Exception {

    private OutputStreamWriter writer;
    public LineNumberReader reader;
    private UnsupportedOperationException unsupported;

    private InstantiationError fallbackInstance() {
        return null;
    }
}
