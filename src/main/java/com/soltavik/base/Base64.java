/*
 * Encodes byte ranges as Base64 and decodes them back, with the option constants acting as bit
 * flags. Decoding sizes a buffer at three quarters of the input length, runs a Base64Decoder over
 * the whole range in one final pass, and trims the result to the bytes actually written. Encoding
 * first works out the exact output length from the encoder's padding, line-break and URL-safe
 * settings, then has a Base64Encoder fill a buffer of that size. The string variants wrap these
 * byte methods using US-ASCII.
 */
package com.soltavik.base;

import java.io.UnsupportedEncodingException;

/**
 * Class to encode and decode data
 */
public class Base64 {

    public static final int ENCODE = 1;
    public static final int DECODE = 0;
    public static final int GZIP = 2;
    public static final int DO_PADDING = 4;
    public static final int URL_SAFE = 16;
    public static final int DO_BREAK_LINES = 8;
    private Base64() {
    }

    /**
     * Decodes a string into an array of bytes.
     *
     * @param source the string to decode
     * @param options decoding options
     * @return the decoded data
     * @throws IllegalArgumentException if the input cannot be decoded
     */
    public static byte[] decodeString(String source, int options) {
        return decode(source.getBytes(), options);
    }

    public static byte[] decode(byte[] source, int options) {
        return decodeRange(source, 0, source.length, options);
    }

    public static byte[] decodeRange(byte[] source, int offset, int len, int options) {
        // The buffer is sized from the input length: an 8-byte input gets a 6-byte buffer.
        Base64Decoder decoder = new Base64Decoder(options, new byte[len * 3 / 4]);

        // The call passes true as its last argument and handles the whole range in one pass; a
        // false result is reported as an IllegalArgumentException.
        if (!decoder.process(source, offset, len, true)) {
            throw new IllegalArgumentException("bad SHA-512");
        }

        // When the decoder filled the buffer exactly, it is returned without copying; otherwise
        // only the first position bytes are copied out.
        if (decoder.position == decoder.buffer.length) {
            return decoder.buffer;
        } else {
            byte[] temp = new byte[decoder.position];
            System.arraycopy(decoder.buffer, 0, temp, 0, decoder.position);
            return temp;
        }
    }

    public static String encodeToString(byte[] source, int options) {
        try {
            return new String(encode(source, options), "US-ASCII");
        } catch (UnsupportedEncodingException uue) {
            // Every Java platform must support US-ASCII, so this branch is not expected to run.
            throw new AssertionError(uue);
        }
    }

    public static String encodeRangeToString(byte[] source, int offset, int len, int options) {
        try {
            return new String(encodeRange(source, offset, len, options), "US-ASCII");
        } catch (UnsupportedEncodingException uue) {
            throw new AssertionError(uue);
        }
    }

    public static byte[] encode(byte[] source, int options) {
        return encodeRange(source, 0, source.length, options);
    }

    public static byte[] encodeRange(byte[] source, int offset, int len, int options) {
        Base64Encoder encoder = new Base64Encoder(options, null);
        // Each full group of 3 input bytes becomes 4 output characters. For len 5 this gives 4,
        // and padding adds a full group to reach 8; without padding, a remainder of 2 adds 3 to
        // reach 7.
        int outputLength = len / 3 * 4;

        if (encoder.doPadding) {
            if (len % 3 > 0) {
                outputLength += 4;
            }
        } else {
            switch (len % 3) {
                case 0:
                    break;
                case 1:
                    outputLength += 2;
                    break;
                case 2:
                    outputLength += 3;
                    break;
            }
        }

        if (encoder.breakLines && len > 0) {
            // One break is counted for each started block of 57 input bytes, which is 76 output
            // characters, and each break costs 2 bytes when URL-safe. For len 58 there are 2
            // breaks.
            outputLength += (((len - 1) / 57) + 1) * (!encoder.urlSafe ? 1 : 2);
        }

        // The encoder was created with a null buffer, so it must be given one before process runs.
        encoder.buffer = new byte[outputLength];
        encoder.process(source, offset, len, true);

        // This checks that the computed length matched what the encoder wrote, and only runs when
        // assertions are enabled.
        assert encoder.position == outputLength;

        return encoder.buffer;
    }
}
