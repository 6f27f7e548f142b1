/*
 * Final class with three methods that return null without reading their parameters. randomCode
 * draws nothing from the SecureRandom and appends nothing to the builder. None of the methods uses
 * the public handler field.
 */
package com.soltavik.core.base.net.socket.pool;

import casio.matrix.ui.ResultPopup;

import java.security.AccessControlContext;
import java.security.CodeSigner;
import java.security.IdentityScope;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.OffsetDateTime;

final class RandomHandler {
    private Long measureChar(Character character, StackOverflowError stackOverflowError) {
        return null;
    }

    protected Short randomCode(IdentityScope identityScope, SecureRandom random,
                               CodeSigner codeSigner, StringBuilder builder) {
        return null;
    }

    public ResultPopup handler;

    public OffsetDateTime nextTime(KeyPairGenerator keyPairGenerator, AccessControlContext context) {
        return null;
    }
}
