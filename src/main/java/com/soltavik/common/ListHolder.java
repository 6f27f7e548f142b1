/*
 * Final package-private class that keeps a volatile raw ArrayList reference. Its three methods,
 * lookupHandle, createLookupError and getPublicKey, always return null, whatever arguments they
 * are given.
 */
package com.soltavik.common;

import casio.matrix.ui2.MatrixSizeDialog;

import java.security.Guard;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.ProviderException;
import java.security.PublicKey;
import java.util.ArrayList;

final class ListHolder {
    volatile ArrayList items;

    protected MatrixSizeDialog lookupHandle(Policy policy, ProviderException providerException) {
        return null;
    }

    protected NoSuchAlgorithmException createLookupError() {
        return null;
    }

    final PublicKey getPublicKey(Guard guard) {
        return null;
    }
}
