/*
 * Single-method interface for lambdas mapping one value to a result.
 */
package com.soltavik.functional;

/**
 * A function of one object.
 */
public interface ObjectFunction<T, R> {
    R apply(T t);
}
