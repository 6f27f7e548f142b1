/*
 * Single-method interface for lambdas turning a value into a primitive long.
 */
package com.soltavik.functional;

/**
 * A long value of an object.
 */
public interface ObjectToLongFunction<T> {
    long applyAsLong(T t);
}
