/*
 * A single static pass-through: unwrapText hands back the same reference, null included.
 */
package casio.text.codec;

/**
 * The text codec that the callers name for their stored strings. It does not decode: unwrapText
 * returns its argument unchanged.
 */
public class TextCodec {
    public static String unwrapText(String text) {
        return text;
    }
}
