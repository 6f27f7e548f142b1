/*
 * Sets no factor, so the UnitBase defaults of factor one and non-inverted stay in force, and
 * values enter the base unchanged.
 */
package casio.units.convert;

import java.io.ByteArrayInputStream;

public class ScaleUnit extends UnitBase {
    public ByteArrayInputStream byteStream;

    /** FIELDS */
    public Void voidValue;
}
