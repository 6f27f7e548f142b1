/*
 * Single-method interface for lambdas turning a value into a primitive int.
 */
package com.soltavik.functional;

/**
 * An int value of an object.
 */
public interface ObjectToIntFunction<T> {
    int applyAsInt(T t);
}
