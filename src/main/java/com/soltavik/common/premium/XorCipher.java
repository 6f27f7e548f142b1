/*
 * Round-trips short stored values. decryptWithKey XORs the text with a repeating key and
 * Base64-encodes its UTF-8 bytes. encryptWithKey decodes the Base64, reads the bytes as UTF-8 and
 * XORs again under the same key, which restores the text.
 */
package com.soltavik.common.premium;

import com.soltavik.base.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The encoding that stored values (theme name, font key) are kept in: the text XORed with a key,
 * then written as Base64 so it is plain ASCII. Callers store the result of decryptWithKey and read
 * it back with encryptWithKey, which reverses it under the same key.
 */
public class XorCipher {
    private XorCipher() {
    }

    /**
     * XORs each char with the key's char at the same place, the key repeating. Doing it twice with
     * the same key gives the text back.
     */
    public static String xorStrings(String text, String key) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // i % key.length() repeats the key: with a 3-char key, char index 3 uses key char 0
            // again. The key must not be empty, since i % 0 throws ArithmeticException.
            chars[i] = (char) (chars[i] ^ key.charAt(i % key.length()));
        }
        return new String(chars);
    }

    /**
     * Makes the stored form: the XORed text as Base64.
     */
    public static String decryptWithKey(String text, String key) {
        // Encoding to UTF-8 here is matched by the UTF-8 decode in encryptWithKey, so both sides
        // agree on the bytes.
        byte[] bytes = xorStrings(text, key).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.DO_PADDING);
    }

    /**
     * Reads the stored form back; "" gives "".
     *
     * @throws IllegalArgumentException when the text is not Base64
     */
    public static String encryptWithKey(String text, String key) {
        // The decoded bytes are read as UTF-8 before the XOR removes the key.
        byte[] bytes = Base64.decodeString(text, Base64.DECODE);
        return xorStrings(new String(bytes, StandardCharsets.UTF_8), key);
    }
}
