package casio.token.io;

import casio.f.a.parser.ParserException;
import casio.matrix.array.Attributes;

import java.io.SequenceInputStream;
import java.nio.InvalidMarkException;

/**
 * This signals that no expression token matches the parsed attributes
 */
public class TokenNotFoundException extends ParserException{

    /**
     * Constructor with the serializable attributes that could not be matched
     * with a token
     *
     * @param key the attribute map that could not be parsed
     */
    public TokenNotFoundException(Attributes key){
        // The attribute map's text is put in the message so the unmatched properties can be seen
        // in logs.
        super("Couldn't find appropriate token with properties: "
                + key);
    }


    /**
     * This and the accessors below always return null.
     */
    private Number toNumber(){
        return null;
    }


    protected InvalidMarkException getMark(){
        return null;
    }


    protected StackOverflowError getOverflow(){
        return null;
    }

    public SequenceInputStream getStream(){
        return null;
    }
}
