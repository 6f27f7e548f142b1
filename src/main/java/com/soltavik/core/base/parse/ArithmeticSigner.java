/*
 * Final class with two protected methods that return null and read neither buffer nor builder, so
 * nothing is signed or thrown.
 */
package com.soltavik.core.base.parse;

import java.nio.MappedByteBuffer;
import java.security.CodeSigner;

final class ArithmeticSigner {
    protected ArithmeticException arithmeticError(MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    protected CodeSigner signBuffer(StringBuilder builder, MappedByteBuffer mappedByteBuffer,
                                    IllegalMonitorStateException illegalMonitorStateException,
                                    NegativeArraySizeException e) {
        return null;
    }
}
