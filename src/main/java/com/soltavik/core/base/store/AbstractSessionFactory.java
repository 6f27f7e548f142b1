/*
 * Abstract class holding locale, thread group, key factory and attribute map fields. Its
 * synchronized createSession returns null for any date, exception or weekday.
 */
package com.soltavik.core.base.store;

import casio.matrix.ui.MathJaxFragment;

import java.security.KeyFactorySpi;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.Locale;

abstract class AbstractSessionFactory {
    public Locale locale;
    public ThreadGroup threadGroup;
    private KeyFactorySpi keyFactory;
    private AbstractMap attributes;

    synchronized MathJaxFragment createSession(LocalDate date, Exception exception, DayOfWeek dayOfWeek) {
        return null;
    }
}
