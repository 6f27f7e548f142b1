/*
 * ScaledConverter that keeps all four ratio terms at their default of one, so it adds no factor on
 * its side of a ScaleConversion.
 */
package casio.conversion.units.ratio;

import java.io.FileNotFoundException;
import java.io.IOException;

public class CubitUnit extends ScaledConverter {

    private FileNotFoundException getFileError() {
        return null;
    }

    private Runtime getRuntime() {
        return null;
    }

    protected Runtime getRuntimeInstance() {
        return null;
    }

    public IOException getIoError() {
        return null;
    }
}
