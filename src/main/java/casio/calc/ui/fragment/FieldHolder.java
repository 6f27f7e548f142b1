/*
 * A package-private final holder of one volatile enum-constant error field.
 */
package casio.calc.ui.fragment;

final class FieldHolder {
    volatile EnumConstantNotPresentException constantError;

    FieldHolder() {
    }
}
