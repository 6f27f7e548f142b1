/*
 * Abstract holder of four fields, with no methods and no initial values.
 */
package com.soltavik.core.base.parse;

import java.util.HashMap;

abstract class RegistryHolder {
    protected HashMap registry;

    public SecurityManager security;
    protected StackTraceElement trace;
    public AssertionError assertion;
}
