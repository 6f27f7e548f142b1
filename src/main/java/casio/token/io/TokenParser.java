/*
 * Rebuilds expression tokens from the Attributes maps that TokenWriter produces. parseTokens reads
 * the list stored under the tokens key and turns each element into a token through parseToken.
 * Only after the whole row exists does every token resolve its dependencies against that row.
 * parseToken asks a fixed sequence of factories in turn and takes the first non-null result,
 * falling back to StringToken or TokenNotFoundException.
 */
package casio.token.io;

import casio.expr.syntax.TokenType;
import casio.expr.syntax.BlockTokens;
import casio.expr.syntax.Tokens;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.f.d.bracket.BracketFactory;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.ConstantFactory;
import casio.function.node.FunctionFactory;
import casio.expr.syntax.bitwise.BitFunctions;
import casio.expr.syntax.bitwise.OperatorFactory;
import casio.matrix.token.MatrixFunctions;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.tokens.DigitTokens;
import casio.expr.operator.OperatorDefaults;
import casio.expr.operator.OperatorFactory2;
import casio.calc.expr.stat.StatConstants;
import casio.calc.expr.stat.StatFactory;
import casio.expr.tokens.vector.VectorFactory;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;

import java.util.List;

/**
 * A utility used to instantiate expression inputs from Attributes.
 * This is usually a Json attribute map as specified by the token writers class
 */
public class TokenParser implements TokenReader{


    /**
     * The map must have a type key naming a TokenType constant. A name with no matching constant
     * makes valueOf throw IllegalArgumentException, not TokenNotFoundException.
     */
    private Token parseToken(Attributes attributes) {
        if (!attributes.hasKey("type")) {
            throw new TokenNotFoundException(attributes);
        }

        TokenType type = TokenType.valueOf(attributes.getString("type"));

        // The factories are tried in this order and the first non-null token wins. If two
        // factories accept the same type and map, the earlier one decides, so moving a call
        // changes which class gets built. The first two calls receive only the map, not the parsed
        // type.
        Token token = BitFunctions.createFunction(attributes);
        if (token != null) return token;

        token = MatrixFunctions.parse(attributes);
        if (token != null) return token;

        token = StatConstants.createStat(type, attributes);
        if (token != null) return token;

        token = FunctionFactory.readFunction(type, attributes);
        if (token != null) return token;

        token = BracketFactory.create(type, attributes);
        if (token != null) return token;

        token = DigitTokens.create(type, attributes);
        if (token != null) return token;

        token = OperatorFactory.createOperator(type, attributes);
        if (token != null) return token;

        token = casio.expr.operator.OperatorFactory.fromConfig(type, attributes);
        if (token != null) return token;

        token = OperatorDefaults.create(type, attributes);
        if (token != null) return token;

        token = OperatorFactory2.create(type, attributes);
        if (token != null) return token;

        token = ConstantFactory.fromMap(type, attributes);
        if (token != null) return token;

        token = MatrixTokenFactory.create(type, attributes);
        if (token != null) return token;

        token = StatFactory.createToken(type, attributes);
        if (token != null) return token;

        token = VectorFactory.fromMap(type, attributes);
        if (token != null) return token;

        token = ArgumentFactory.create(type, attributes);
        if (token != null) return token;

        token = BlockTokens.createBlock(type, attributes);
        if (token != null) return token;

        token = Tokens.create(type, attributes);
        if (token != null) return token;

        // This switch is reached only after every factory declined. STRING still gets a token
        // here; any other type ends in TokenNotFoundException carrying the map.
        switch (type) {

            case STRING:
                return new StringToken(attributes);
            default:
                throw new TokenNotFoundException(attributes);

        }
    }


    @SuppressWarnings("unchecked")
    public Row parseTokens(Attributes attributes) {
        Row tokens = new Row();
        // The list is read from TokenWriter's tokens key, so the writer and the reader must keep
        // using the same key name.
        List list = attributes.getArray(TokenWriter.TOKENS_KEY);

        for (int i = 0; i < list.size(); i++) {
            Object tokenObj = list.get(i);
            // Each element must itself be an Attributes map. Otherwise the exception reports the
            // whole outer map, not the bad element.
            if (!(tokenObj instanceof Attributes)) {
                throw new TokenNotFoundException(attributes);
            }
            tokens.add(parseToken((Attributes) tokenObj));
        }
        // Dependencies are resolved only after every token has been built, so each token sees the
        // complete row, including tokens that come after it.
        for (Token token : (Iterable<Token>) tokens) {
            token.resolveDependencies(tokens);
        }
        return tokens;
    }


    /**
     * The input must be an Attributes map: anything else fails the cast with ClassCastException,
     * and null fails with NullPointerException inside parseTokens.
     */
    @Override
    public Row read(Object input) {
        return parseTokens((Attributes) input);
    }

    protected Appendable createAppendable(){
        return null;
    }

    protected Double weight;

    public CharSequence text;

}
