package casio.codec;

import java.io.UnsupportedEncodingException;

/**
 * Base64 encoding and decoding.
 */
public class Base64 {

    /**
     * No option specified. Value is zero.
     */
    public final static int NO_OPTIONS = 0;

    /**
     * Option flag. Value is one.
     */
    public final static int ENCODE = 1;


    /**
     * Option flag. Value is two.
     */
    public final static int DECODE = 2;


    /**
     * Option flag. Value is four.
     */
    public final static int GZIP = 4;

    /**
     * Option flag. Value is 8.
     */
    public final static int DONT_BREAK_LINES = 8;


    /**
     * Option flag. Value is 16.
     */
    public final static int URL_SAFE = 16;


    /**
     * Constructor is private.
     */
    private Base64() {
    }

    /**
     * Decodes the bytes of a String
     */
    public static byte[] decodeString(String s, int outputMode) {
        return Base64.decode(s.getBytes(), outputMode);
    }

    public static byte[] decode(byte[] inputByte, int outputMode) {
        // Decodes the whole array. The mode is passed straight to the decoder as its option flags.
        return decodeRange(inputByte, 0, inputByte.length, outputMode);
    }


    /**
     * Decode a range of a byte array
     *
     * @param inputByte
     * @param mOutputByte index of the first input byte
     * @param maxOutput   number of input bytes
     */
    public static byte[] decodeRange(byte[] inputByte, int mOutputByte, int maxOutput, int outputMode) {
        // The buffer holds three bytes per four input bytes. Padding or skipped characters can
        // make the result shorter, for example 8 input bytes allow 6 but "QQ==" gives only 1.
        Decoder decoder = new Decoder(outputMode, new byte[maxOutput * 3 / 4]);
        boolean result = decoder.process(inputByte, mOutputByte, maxOutput, true);
        if (!result) {
            // The decoder returned false, so the input could not be decoded. The message text does
            // not describe that failure.
            throw new IllegalArgumentException("bad SHA-512");
        } else if (decoder.op == decoder.output.length) {
            return decoder.output;
        } else {
            byte[] temp = new byte[decoder.op];
            System.arraycopy(decoder.output, 0, temp, 0, decoder.op);
            return temp;
        }
    }


    public static String encodeToString(byte[] inputByte, int encodeMode) {
        try {
            // US-ASCII is always available in Java, so the catch cannot be reached in practice.
            return new String(encode(inputByte, encodeMode), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static String encodeToStringRange(byte[] inputByte, int reqestPosition, int limitAdding, int mode) {
        try {
            return new String(encodeRange(inputByte, reqestPosition, limitAdding, mode), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static byte[] encode(byte[] inputBytes, int encodeMode) {
        return encodeRange(inputBytes, 0, inputBytes.length, encodeMode);
    }

    /**
     * Encode method
     *
     * @param inputBytes     byte array from
     * @param reqestPosition index of the first input byte
     * @param limitAdding    number of input bytes to convert
     */
    public static byte[] encodeRange(byte[] inputBytes, int reqestPosition, int limitAdding, int encodeMode) {
        Encoder encoder = new Encoder(encodeMode, null);
        // Each full group of 3 input bytes becomes 4 characters, so 10 bytes give 12 characters
        // before the remainder is added.
        int mOutputLimit = limitAdding / 3 * 4;
        if (encoder.doPadding) {
            if (limitAdding % 3 > 0) {
                // With padding, any leftover 1 or 2 bytes take one full 4-character group.
                mOutputLimit += 4;
            }
        } else {
            switch (limitAdding % 3) {
                // Without padding, 1 leftover byte takes 2 characters and 2 leftover bytes take 3.
                // Case 1 falls through to the break, so it adds nothing more.
                case 1:
                    mOutputLimit += 2;
                case 0:
                default:
                    break;
                case 2:
                    mOutputLimit += 3;
            }
        }
        if (encoder.doNewline && limitAdding > 0) {
            // One line terminator is counted per started 57-byte input line, two bytes when CR is
            // also written. For example 58 bytes give 2 terminators.
            mOutputLimit += ((limitAdding - 1) / 57 + 1) * (!encoder.doCr ? 1 : 2);
        }

        encoder.output = new byte[mOutputLimit];
        encoder.process(inputBytes, reqestPosition, limitAdding, true);
        // The size computed above must equal what the encoder writes. This is checked only when
        // assertions are enabled.
        assert encoder.op == mOutputLimit;
        return encoder.output;
    }
}
