/*
 * Encodes each chunk into output at op and moves op to the position that Base64Encoder returns.
 * process always reports success.
 */
package casio.codec;

import com.soltavik.base.Base64Encoder;

/**
 * Base64 encoder for Base64.encodeRange: always padded, lines broken (LF) unless
 * DONT_BREAK_LINES is set, URL-safe alphabet with URL_SAFE.
 */
class Encoder {
    public byte[] output;
    public int op;
    public final boolean doPadding = true;
    public final boolean doNewline;
    /**
     * Padding and carriage returns are fixed, so only the line breaks and the alphabet depend on
     * mode.
     */
    public final boolean doCr = false;
    private final boolean urlSafe;

    Encoder(int mode, byte[] output) {
        this.output = output;
        this.doNewline = (mode & Base64.DONT_BREAK_LINES) == 0;
        this.urlSafe = (mode & Base64.URL_SAFE) != 0;
    }

    public boolean process(byte[] input, int offset, int len, boolean finish) {
        op = Base64Encoder.encode(input, offset, len, output, op, urlSafe, doPadding, doNewline, doCr);
        return true;
    }
}
