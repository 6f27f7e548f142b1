/*
 * Single-method interface for lambdas turning a value into a primitive double.
 */
package com.soltavik.functional;

/**
 * A double value of an object.
 */
public interface ObjectToDoubleFunction<T> {
    double applyAsDouble(T t);
}
