package casio.calc.formula;

import casio.config.EvaluateConfig;
import casio.f.a.lists.ElementConverter;
import casio.engine.matrix.ChangeRequest;
import casio.f.a.parser.error.BracketException;
import casio.f.a.parser.error.EmptyPositionException;
import casio.f.a.parser.error.TokenException;
import casio.engine.task.ResultCallback;
import casio.expr.syntax.TokenType;
import casio.f.d.bracket.Bracket;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.io.SequenceInputStream;
import java.util.Stack;

/**
 * Validates token rows and throws an exception for the first problem found.
 */
public class FormulaValidator {

    protected Throwable lastError;

    private NumberFormatException formatError;

    /**
     * Indices must be assigned and old error flags cleared before the checks, because the thrown
     * exceptions carry the tokens themselves. The checks run in order, so the first failing one
     * decides the exception.
     */
    public static void validate(Row row) {
        // process tokens in indices
        ExpressionUtils.assignIndices(row);
        // reset last flags for tokens - token may contain previous errors
        resetFlags(row);
        // check empty input
        checkNotEmpty(row);
        // check empty blocks
        checkEmptyBlocks(row);
        // check brackets construct a sub-term pair correctly
        checkBrackets(row);
    }

    /**
     * Any exception from validation or formatting is passed to onError, and onResult is called
     * only when everything succeeds.
     */
    public static void validateAndRender(Row tokens, EvaluateConfig mode, ResultCallback mDetachable) {
        try {
            validate(tokens);
            String text = ElementConverter.buildTree(tokens).format(mode);
            org.matheclipse.core.eval.EvalEngine.get().parse(text);
            ChangeRequest mChange = new ChangeRequest(tokens);
            mDetachable.onResult(mChange);
        } catch (Exception e) {
            mDetachable.onError(e);
        }
    }

    private static void resetFlags(Row tokens) {
        // reset error flags
        for (final Token token : tokens) token.setErrorToken(false);
    }

    /**
     * Throws an error when brackets do not fit together.
     * <p>
     * Validates bracket pairing for correctness
     *
     * @param tokens tokens to check
     */
    private static void checkBrackets(Row tokens) {
        final Stack<Bracket> bracketsStack = new Stack<>();
        for (int i = 0; i < tokens.size(); i++) {
            final Token token = tokens.get(i);
            if (token instanceof Bracket) {
                final Bracket bracket = (Bracket) token;
                if (bracket.isOpening()) {
                    // brackets pair not appeared yet; remember for next token
                    bracketsStack.push(bracket);
                } else {
                    // check if bracket is valid to be used
                    if (bracketsStack.isEmpty() || !bracket.isPairOf(bracketsStack.pop())) {
                        throw new BracketException(token);
                    }
                }
            }
        }
    }

    /**
     * Checks if an expression contains empty block tokens
     * and throws Exception if there is one.
     *
     * @param tokens tokens
     */
    private static void checkEmptyBlocks(Row tokens) {
        Row emptyList = null;
        for (int i = 0; i < tokens.size(); i++) {
            Token t = tokens.get(i);
            if (t.getType().equals(TokenType.EMPTY_BLOCK)) {
                if (emptyList == null) emptyList = new Row();
                emptyList.add(t);
            }
        }
        // Every empty block is reported in a single exception, not just the first one.
        if (emptyList != null && !emptyList.isEmpty()) {
            Token[] positions = new Token[emptyList.size()];
            throw new EmptyPositionException(emptyList.toArray(positions));
        }
    }

    private static void checkNotEmpty(Row tokens) {
        if (tokens.isEmpty()) {
            throw new TokenException();
        }
    }

    protected SequenceInputStream openStream() {
        return null;
    }
}
