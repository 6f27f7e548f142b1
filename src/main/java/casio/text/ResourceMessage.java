package casio.text;

/**
 * A list entry of the formula catalogue that holds no formula: the place of an ad.
 */
public class ResourceMessage extends Message {
}
