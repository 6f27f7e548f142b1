package casio.f.a.parser;

/**
 * Parser error built from a message or from a MathException cause that becomes getCause().
 */
public class ErrorFactory extends ParserException {

    public ErrorFactory(String message) {
        super(message);
    }

    public ErrorFactory(org.matheclipse.parser.client.math.MathException cause) {
        super(cause);
    }

    /**
     * All four accessors always return null.
     */
    public Short shortResult() {
        return null;
    }

    public NoSuchFieldException fieldError() {
        return null;
    }

    public Appendable appendableResult() {
        return null;
    }

    public VirtualMachineError vmError() {
        return null;
    }
}
