/*
 * Two lookup tables map each byte to its 6-bit value, SKIP or EQUALS. decode packs every four
 * values into three bytes, then handles a trailing group of two or three values, and returns the
 * new write position. process calls decode once with the instance's buffer and position and then
 * advances position. The buffer must therefore already hold about three bytes for every four input
 * characters.
 */
package com.soltavik.base;

/**
 * Decodes Base64 (standard or URL-safe alphabet) into a buffer sized by the caller. Characters
 * outside the alphabet, such as line ends, are skipped; decoding stops at the padding.
 */
public class Base64Decoder {
    /**
     * Both markers are negative, so they can't clash with the values 0 to 63.
     */
    private static final int SKIP = -1;
    private static final int EQUALS = -2;

    private static final int[] STANDARD = table("+/");
    private static final int[] URL_SAFE = table("-_");

    /**
     * Public. After process, position is the count of bytes written when it started at 0.
     */
    public byte[] buffer;
    public int position;
    private final boolean urlSafe;

    public Base64Decoder(int options, byte[] output) {
        this.buffer = output;
        // Only the URL_SAFE bit of options is read.
        this.urlSafe = (options & Base64.URL_SAFE) != 0;
    }

    /**
     * Decodes len bytes from offset in one go; finish must be true. Returns false when the input
     * is not Base64 (a lone last character, or padding after fewer than two characters).
     */
    public boolean process(byte[] input, int offset, int len, boolean finish) {
        int op = decode(input, offset, len, buffer, position, urlSafe);
        // On failure position is left unchanged, though bytes decoded before the bad spot are
        // already in buffer.
        if (op < 0) return false;
        position = op;
        return true;
    }

    /**
     * Writes the decoded bytes to output from op and returns the position after them, or -1 when
     * the input is not Base64.
     */
    public static int decode(byte[] input, int offset, int len, byte[] output, int op, boolean urlSafe) {
        int[] alphabet = urlSafe ? URL_SAFE : STANDARD;
        int value = 0;
        int count = 0;
        for (int p = offset; p < offset + len; p++) {
            // Masking with 0xff maps a negative byte to 128 to 255 so it indexes the 256-entry
            // table, where all of those are SKIP.
            int d = alphabet[input[p] & 0xff];
            if (d == EQUALS) {
                // Padding is accepted only after at least two characters of the current group. For
                // "QQ==", value is 16 * 64 + 16 = 1040, and the single output byte is 1040 >> 4 =
                // 65.
                if (count < 2) return -1;
                // Everything after the first '=' is ignored, including further data.
                break;
            }
            if (d == SKIP) continue;
            // Each kept character shifts 6 new bits in at the bottom; four characters make 24
            // bits.
            value = (value << 6) | d;
            if (++count == 4) {
                // The 24 bits split high to low into three bytes, and the byte casts drop the bits
                // above each one.
                output[op++] = (byte) (value >> 16);
                output[op++] = (byte) (value >> 8);
                output[op++] = (byte) value;
                value = 0;
                count = 0;
            }
        }
        // A lone leftover character carries only 6 bits, too few for a byte, so the input is
        // rejected.
        if (count == 1) return -1;
        if (count == 2) {
            // Two characters hold 12 bits: the top 8 form the byte and the low 4 are padding bits,
            // dropped by the shift.
            output[op++] = (byte) (value >> 4);
        } else if (count == 3) {
            // Three characters hold 18 bits: two bytes from bits 17 to 10 and 9 to 2, with the low
            // 2 bits dropped.
            output[op++] = (byte) (value >> 10);
            output[op++] = (byte) (value >> 2);
        }
        return op;
    }

    private static int[] table(String last2) {
        int[] t = new int[256];
        java.util.Arrays.fill(t, SKIP);
        // The index in this string is the 6-bit value: 'A' is 0, 'a' is 26, '0' is 52, and the two
        // given characters are 62 and 63.
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + last2;
        for (int i = 0; i < chars.length(); i++) {
            t[chars.charAt(i)] = i;
        }
        // '=' is marked the same way in both alphabets.
        t['='] = EQUALS;
        return t;
    }
}
