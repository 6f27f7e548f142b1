/*
 * Groups shared fields of list, matcher, number and string-buffer types with two factory-style
 * methods, each of which returns null for any arguments, so callers must handle a null result.
 */
package com.soltavik.calc.casio.theme;

import core.expression.ExpressionNode;
import core.expression.ExpressionToken;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Stack;
import java.util.regex.Matcher;

public class SharedCollections {
    public AbstractList items;

    protected HashMap createMap(ExpressionNode node, ExpressionToken token, ArrayList list) { return null; }

    protected Matcher matcher;

    synchronized Stack createStack(Collections collections, ExpressionNode node) { return null; }

    volatile Number value;

    public StringBuffer buffer;
}
