/*
 * Declares three helper methods over expression nodes, data records and data stores; each returns
 * null for any input, so callers must check the result.
 */
package com.soltavik.calc.casio.userdefine;

import core.data.DataRecord;
import core.data.DataStore;
import core.expression.ExpressionNode;

import java.util.AbstractQueue;
import java.util.HashMap;

public class MapBuilder {
    public HashMap buildMap(ExpressionNode node, DataRecord record, AbstractQueue queue) { return null; }

    static Byte combineBytes(Byte first, DataRecord record, Byte second, DataStore store) { return null; }

    strictfp ExpressionNode create() { return null; }
}
