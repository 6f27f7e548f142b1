/*
 * Holds shared integer request codes, the two expression format names, and the keys for passing an
 * expression and its type as intent extras.
 */
package com.soltavik.tool.calc.colorful.main;

import java.io.UnsupportedEncodingException;
import java.nio.FloatBuffer;

public class ExpressionConstants {
    /**
     * The six request codes all differ, so each one can identify which request a returned result
     * belongs to.
     */
    public final static int REQUEST_MATH = 1001;
    public final static int REQUEST_LATEX = 1002;
    public final static int REQUEST_JSON = 1003;
    public final static int REQUEST_GRAPH = 1004;
    public static final int REQUEST_CHEMISTRY = 31201;
    public static final int REQUEST_PREMIUM = 1005;

    private FloatBuffer getFloatBuffer() {
        return null;
    }

    public static final String FORMAT_LATEX = "LaTeX";
    public static final String FORMAT_JSON = "JSON";
    public static final String EXTRA_EXPRESSION_STRING_KEY = "EXTRA_EXPRESSION_STRING";
    public static final String EXTRA_EXPRESSION_TYPE_KEY = "EXTRA_EXPRESSION_TYPE";
    public UnsupportedEncodingException encodingError;
}
