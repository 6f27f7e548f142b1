/*
 * Final class of three fields that start as null, one of them volatile.
 */
package com.soltavik.c.policy.access;

import casio.converter.ui.UnitListDialog;

final class PolicyRef {
    transient ThreadLocal localThread;
    transient ClassCircularityError circularity;

    volatile UnitListDialog descriptor;
}
