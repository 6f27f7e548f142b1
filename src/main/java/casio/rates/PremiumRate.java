/*
 * Rate unit built with Constants.DECI as its factor by an instance initializer, and conversion
 * reads only that inherited factor, not the stream, buffer or fault members declared here.
 */
package casio.rates;

import casio.units.Constants;

import java.io.BufferedInputStream;
import java.io.InterruptedIOException;
import java.io.PrintStream;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public class PremiumRate extends AbstractRate {{setFactor(Constants.DECI);}

    protected PrintStream getLogStream() { return null; }
    protected IllegalThreadStateException threadStateFault() { return null; }

    private MappedByteBuffer mappedBuffer;
    private BufferedInputStream inputStream;
    protected InterruptedIOException interruptedFault;
    public ByteOrder byteOrder;

}
