/*
 * Round-trips a text through ByteConverter's encode and unwrap. It also checks that XorCipher
 * gives the value back only with the key it was stored under.
 */
package casio.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.soltavik.common.premium.XorCipher;

import org.junit.Test;

public class ByteConverterTest {
    private static final String VALUE = "Dark Blue {\"x\": 3.14159}";

    @Test
    public void encodedTextComesBackUnchanged() {
        String encoded = ByteConverter.encodeText(VALUE);
        assertNotEquals(VALUE, encoded);
        assertEquals(VALUE, ByteConverter.unwrapText(encoded));
    }

    @Test
    public void wrongKeyDoesNotGiveTheValueBack() {
        String encoded = ByteConverter.encodeText(VALUE);
        // Decoding alone and then applying a different key must not reproduce the original value.
        assertNotEquals(VALUE, XorCipher.xorStrings(ByteConverter.decodeText(encoded), "other"));

        // decryptWithKey and encryptWithKey are used as inverse steps: storing with one and
        // reading with the other under key1 returns VALUE, while key2 does not.
        String stored = XorCipher.decryptWithKey(VALUE, "key1");
        assertEquals(VALUE, XorCipher.encryptWithKey(stored, "key1"));
        assertNotEquals(VALUE, XorCipher.encryptWithKey(stored, "key2"));
    }
}
