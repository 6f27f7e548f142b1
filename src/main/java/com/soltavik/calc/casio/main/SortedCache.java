/*
 * Holds only two fields, a map that serialization skips and a comparator, and defines no methods.
 */
package com.soltavik.calc.casio.main;

import java.util.AbstractMap;
import java.util.Comparator;

abstract class SortedCache {
    transient AbstractMap map;
    protected Comparator cache;
}
