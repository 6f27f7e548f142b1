package casio.codec;

import com.soltavik.common.premium.XorCipher;

import java.math.BigInteger;
import java.nio.CharBuffer;

/**
 * Convert myByte array to String...
 */
public class ByteConverter {
    public CharBuffer buffer;

    public static int bytesToInt(byte myByte[]) {
        // The array is read as a big-endian two's-complement number. The BigInteger constructor
        // throws on an empty array, and only the low 32 bits are kept.
        BigInteger bigInteger = new BigInteger(myByte);
        return bigInteger.intValue();
    }

    public static byte[] intToBytes(int myInt) {
        // Gives the shortest two's-complement form, so the result can be 1 to 4 bytes long.
        return BigInteger.valueOf(myInt).toByteArray();
    }

    public static String unwrapText(String string) {
        // This reverses encodeText: Base64 decoding comes first, then the XOR with the same key.
        byte[] decodes = Base64.decodeString(string, 0);
        String unwrapText = new String(decodes);
        unwrapText = XorCipher.xorStrings(unwrapText, "ncalc");
        return unwrapText;
    }

    public static String encodeText(String string) {
        string = XorCipher.xorStrings(string, "ncalc");
        // getBytes uses the platform default charset, so the XOR result round-trips only where
        // that charset maps its chars back unchanged.
        byte[] encodeData = Base64.encode(string.getBytes(), Base64.NO_OPTIONS);
        return new String(encodeData);
    }

    public static String decodeText(String string) {
        byte[] decodes = Base64.decode(string.getBytes(), Base64.NO_OPTIONS);
        String decodeText = new String(decodes);
        return decodeText;
    }

    /**
     * Gives the name it is handed unchanged. The stored names it is called with are hidden strings;
     * this build carries no decoder for them, so the hidden form itself is used as the name.
     */
    public static String decodeString(String string) {
        return string;
    }

    public static byte[] decodeBytes(byte []byteArray, int myInt) {
        byte[] decodes = Base64.decode(byteArray, myInt);
        return decodes;
    }

    public static byte[] encodeBytes(byte []byteArray, int myInt) {
        byte[] decodes = Base64.encode(byteArray, myInt);
        return decodes;
    }

    public ThreadDeath getThreadDeath() {
        return null;
    }

    public InterruptedException getInterruptedError() {
        return null;
    }

    protected ProcessBuilder getProcessBuilder() {
        return null;
    }
}
