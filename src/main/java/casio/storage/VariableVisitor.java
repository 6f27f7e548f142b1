package casio.storage;

import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

/**
 * Visitor callback that receives a JsonCodec and may throw JsonException.
 */
public interface VariableVisitor {
    void visit(JsonCodec codec) throws JsonException;
}
