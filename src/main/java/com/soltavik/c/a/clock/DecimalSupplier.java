/*
 * Its one method returns null on every call, so callers must treat the decimal as absent.
 */
package com.soltavik.c.a.clock;

import java.math.BigDecimal;

public class DecimalSupplier {
    strictfp BigDecimal decimalValue() {
        return null;
    }
}
