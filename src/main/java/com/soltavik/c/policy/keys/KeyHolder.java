/*
 * Final holder of one instance Runtime field and one shared static BigDecimal.
 */
package com.soltavik.c.policy.keys;

import java.math.BigDecimal;

final class KeyHolder {
    public Runtime runtime;

    static BigDecimal decimalValue;
}
