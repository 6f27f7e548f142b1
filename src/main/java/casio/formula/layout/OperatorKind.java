package casio.formula.layout;

/**
 * The kind of operator displayed by an instance of {@link BigOperatorView}.
 */
public enum OperatorKind {
    /**
     * The order of these values has no effect on the shown code, which switches on them by name.
     */
    SUMMATION, PRODUCT, INTEGRAL
}
