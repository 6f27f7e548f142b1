/*
 * Single-method interface for lambdas taking two values and returning one.
 */
package com.soltavik.functional;

/**
 * A function of two objects.
 */
public interface ObjectBiFunction<T, U, R> {
    R apply(T t, U u);
}
