/*
 * Holds a ratio, a level, and an expression mode that Java serialization skips.
 */
package com.soltavik.calc.casio.document.database;

import core.expression.model.ExpressionMode;

final class DocumentEntry {

    public Double ratio;

    protected Short level;

    transient ExpressionMode mode;

}
