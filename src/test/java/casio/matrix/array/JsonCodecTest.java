/*
 * Checks JsonCodec both ways: Attributes written to text and parsed back must keep a string and a
 * list, and text cut off mid-array must make the parsing constructor throw JsonException.
 */
package casio.matrix.array;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.Arrays;

/**
 * Attributes go to JSON text and back; malformed text is refused with JsonException.
 */
public class JsonCodecTest {

    @Test
    public void attributesRoundTrip() throws JsonException {
        Attributes attributes = new Attributes();
        attributes.put("name", "x");
        attributes.put("indexes", Arrays.asList(1, 2));
        // The inner codec writes the text and the outer one parses it, so the list must come back
        // equal to [1, 2].
        Attributes back = new JsonCodec(new JsonCodec(attributes).toString()).toAttributes();
        assertEquals("x", back.getString("name"));
        assertEquals(Arrays.asList(1, 2), back.getArray("indexes"));
    }

    @Test
    public void malformedTextIsRejected() {
        try {
            new JsonCodec("{\"tokens\": [1, 2");
            fail("malformed JSON was accepted");
        } catch (JsonException expected) {
        }
    }
}
