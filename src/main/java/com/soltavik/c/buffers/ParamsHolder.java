/*
 * Declares two fields and two methods. Each method returns null for any arguments, including
 * nulls, and reads neither its parameters nor the fields. Callers must handle a null result.
 */
package com.soltavik.c.buffers;

import casio.matrix.ui.DecimalFormatDialog;
import casio.matrix.ui.MathJaxFragment;
import casio.matrix.ui.ResultPopup;

import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

public class ParamsHolder {
    public AlgorithmParameters algorithmParams;
    /**
     * Static, so a single slot is shared by every instance. It starts as null until something
     * assigns it.
     */
    static IntBuffer intBuffer;


    /**
     * Holds this instance's monitor for the call, yet the result is still always null.
     */
    synchronized KeyStoreException keyStoreFor(ResultPopup statementBuilder, AbstractQueue buffer, Cloneable securityProperty, MathJaxFragment protectionDomain) {
        return null;
    }

    public Matcher matcher(DecimalFormatDialog vector, SecureRandomSpi timerTask, SecureRandom threadGroup, BufferUnderflowException poSelf) {
        return null;
    }

}
