/*
 * Turns bytes into Base64 text written straight into a byte array the caller owns and has sized to
 * hold the whole result. The constructor reads the padding, line-break and URL-safe bits from an
 * options mask. process encodes one whole input range at the current position and moves the
 * position past it. The static encode does the work three input bytes at a time and can also be
 * called on its own with explicit flags.
 */
package com.soltavik.base;

/**
 * Encodes bytes to Base64 into a buffer sized by the caller (see Base64.encodeRange).
 */
public class Base64Encoder {
    /**
     * Input bytes per line when lines are broken: 19 groups of 3 give 76 characters.
     */
    private static final int LINE_BYTES = 57;

    /**
     * Index i holds the character for the 6-bit value i; the two tables differ only in their last
     * two entries.
     */
    private static final byte[] STANDARD =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    private static final byte[] URL_SAFE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes();

    /**
     * The caller's output array; encode writes into it and never grows it.
     */
    public byte[] buffer;
    /**
     * Where the next character goes; process moves it to the end of what it wrote, so a second
     * call appends.
     */
    public int position;
    public final boolean doPadding;
    public final boolean breakLines;
    public final boolean urlSafe;

    public Base64Encoder(int options, byte[] output) {
        this.buffer = output;
        this.doPadding = (options & Base64.DO_PADDING) != 0;
        this.breakLines = (options & Base64.DO_BREAK_LINES) != 0;
        this.urlSafe = (options & Base64.URL_SAFE) != 0;
    }

    /**
     * Encodes len bytes from offset in one go; finish must be true. Base64.encodeRange counts a
     * line end as two bytes when urlSafe, so line ends are then written as CR LF.
     */
    public boolean process(byte[] input, int offset, int len, boolean finish) {
        // The finish flag is ignored and the result is always true. urlSafe is passed twice, once
        // to pick the alphabet and once as the CR switch.
        position = encode(input, offset, len, buffer, position, urlSafe, doPadding, breakLines, urlSafe);
        return true;
    }

    /**
     * Writes the Base64 form of the input to output from op and returns the position after it.
     * With line breaks, a line end follows every 57 input bytes and the last, shorter line.
     */
    public static int encode(byte[] input, int offset, int len, byte[] output, int op,
                             boolean urlSafe, boolean doPadding, boolean doNewline, boolean doCr) {
        byte[] alphabet = urlSafe ? URL_SAFE : STANDARD;
        int end = offset + len;
        int p = offset;
        int lineStart = p;
        while (p < end) {
            // n is 3 except for a last group of 1 or 2 bytes. For example, 4 input bytes give a
            // group of 3, then a group of 1.
            int n = Math.min(3, end - p);
            // Packs up to three bytes into the low 24 bits of v. Masking with 0xff keeps negative
            // bytes from spreading sign bits, and missing bytes stay zero.
            int v = (input[p] & 0xff) << 16;
            if (n > 1) v |= (input[p + 1] & 0xff) << 8;
            if (n > 2) v |= input[p + 2] & 0xff;
            // Each output character takes 6 bits, from the top of v down. Example: the bytes 'M'
            // and 'a' (n=2) give v=0x4D6100 and indexes 19, 22 and 4, then '=' when padding is on.
            output[op++] = alphabet[(v >> 18) & 0x3f];
            output[op++] = alphabet[(v >> 12) & 0x3f];
            if (n > 1) output[op++] = alphabet[(v >> 6) & 0x3f];
            else if (doPadding) output[op++] = '=';
            if (n > 2) output[op++] = alphabet[v & 0x3f];
            else if (doPadding) output[op++] = '=';
            p += n;
            // A line ends after every 57 input bytes counted from lineStart, and after the last
            // group even when it is short. So non-empty output with breaks always ends in a line
            // end, and empty input writes nothing.
            if (doNewline && (p - lineStart == LINE_BYTES || p == end)) {
                if (doCr) output[op++] = '\r';
                output[op++] = '\n';
                lineStart = p;
            }
        }
        return op;
    }
}
