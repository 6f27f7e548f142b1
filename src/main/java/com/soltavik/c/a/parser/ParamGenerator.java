/*
 * Final class whose single lookup returns null for any generator, map, deque or exception.
 */
package com.soltavik.c.a.parser;

final class ParamGenerator {
    /**
     * The result is null, never a thread-local.
     */
    strictfp ThreadLocal localFor(java.security.AlgorithmParameterGeneratorSpi spi, java.util.HashMap map,
                                  java.util.ArrayDeque deque, NoSuchFieldException exception) {
        return null;
    }
}
