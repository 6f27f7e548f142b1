/*
 * Unchecked org.json failures are wrapped in this checked type, keeping the cause and its message.
 */
package casio.matrix.array;

/**
 * Thrown when JSON text is malformed or a value is missing or of another type.
 */
public class JsonException extends Exception {

    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
