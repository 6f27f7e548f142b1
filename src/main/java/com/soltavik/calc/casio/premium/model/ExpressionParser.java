/*
 * Final class with two static fields, a raw history list and a BigDecimal limit, shared by all
 * instances, and three methods that each return null for any input without touching either field.
 */
package com.soltavik.calc.casio.premium.model;

import core.data.DataContext;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

final class ExpressionParser {
    static ArrayList history;
    static BigDecimal limit;

    private Runnable createTask(Matcher matcher, Exception exception, Long target) {
        return null;
    }

    protected DataContext convert(HashMap holder, AbstractCollection options, AbstractCollection events, StringBuilder args) {
        return null;
    }

    synchronized BigInteger parseNumber() {
        return null;
    }
}
