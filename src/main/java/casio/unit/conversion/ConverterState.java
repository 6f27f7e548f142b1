/*
 * Holds a volatile dialog reference and three transient fields; the class declares no methods.
 */
package casio.unit.conversion;

import casio.converter.ui.ConstantsDialog;

import java.security.Guard;

public class ConverterState {

    volatile ConstantsDialog source;
    transient IllegalStateException error;
    transient Guard guard;
    transient UnsupportedOperationException fault;

}
