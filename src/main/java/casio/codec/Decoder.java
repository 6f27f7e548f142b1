/*
 * Decodes chunks into output at position op. Each process call moves op to the end that
 * Base64Decoder returns, or returns false and leaves op unchanged when that end is negative.
 */
package casio.codec;

import com.soltavik.base.Base64Decoder;

/**
 * Base64 decoder for Base64.decodeRange; URL_SAFE selects the URL-safe alphabet.
 */
class Decoder {
    public byte[] output;
    public int op;
    private final boolean urlSafe;

    Decoder(int mode, byte[] output) {
        this.output = output;
        this.urlSafe = (mode & Base64.URL_SAFE) != 0;
    }

    public boolean process(byte[] input, int offset, int len, boolean finish) {
        int end = Base64Decoder.decode(input, offset, len, output, op, urlSafe);
        if (end < 0) return false;
        op = end;
        return true;
    }
}
