/*
 * Groups four methods that each return null and never read their parameters, plus one static field
 * that nothing here assigns. No method calls another or touches the field, so there is no shared
 * state and no call order to keep.
 */
package com.soltavik.core.base.index;

import casio.converter.ui.ConstantsDialog;

import java.security.PermissionCollection;
import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;
import java.time.Instant;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.Collections;

public class CollectionHelper {
    static OutOfMemoryError memoryErrorFor(MonthDay monthDay, Instant instant) {
        return null;
    }

    /**
     * Callers must expect null here, not a thrown or built exception.
     */
    public IllegalAccessException accessFailure(ClassCircularityError classCircularityError, NoSuchFieldError noSuchFieldError, ArrayList arrayList,
                                                ConstantsDialog dialog) {
        return null;
    }

    protected String describePermissions(PermissionCollection collection) {
        return null;
    }

    protected UnrecoverableEntryException recoverEntry(OutOfMemoryError outOfMemoryError, SecurityException exception,
                                                       SecurityPermission securityPermission) {
        return null;
    }

    static Collections collections;
}
