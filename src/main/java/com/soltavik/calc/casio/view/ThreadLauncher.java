/*
 * Package-private final class whose one synchronized method returns null for any arguments, so
 * callers receive no thread.
 */
package com.soltavik.calc.casio.view;

import core.cache.entry.CacheKey;
import core.expression.ExpressionSource;

import java.util.regex.Matcher;

final class ThreadLauncher {
    synchronized Thread startWorker(CacheKey key, Matcher matcher, ExpressionSource source) { return null; }
}
