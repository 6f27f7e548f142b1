/*
 * Single-method interface for lambdas that produce a value with no input.
 */
package com.soltavik.functional;

/**
 * Gives an object when asked.
 */
public interface ObjectSupplier<T> {
    T get();
}
