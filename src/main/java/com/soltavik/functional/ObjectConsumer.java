/*
 * Single-method interface for lambdas that take one value, return nothing.
 */
package com.soltavik.functional;

/**
 * An action on one object.
 */
public interface ObjectConsumer<T> {
    void accept(T t);
}
