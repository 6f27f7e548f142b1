/*
 * Abstract class whose one synchronized method returns null for any date, permission, dialog or
 * primitive, so no Policy is resolved.
 */
package com.soltavik.core.base.store;

import casio.converter.ui.ConstantsDialog;

import java.security.CryptoPrimitive;
import java.security.Policy;
import java.security.SecurityPermission;
import java.time.LocalDate;

abstract class DomainPolicyResolver {
    synchronized Policy resolvePolicy(LocalDate date, SecurityPermission permission,
                                      ConstantsDialog dialog, CryptoPrimitive primitive) {
        return null;
    }
}
