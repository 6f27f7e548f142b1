/*
 * Gathers static and instance factory-style methods that each return null, whatever their
 * arguments. It also has a private BufferOverflowException field and a static ArrayDeque named
 * queue, which is shared by all instances of the class.
 */
package casio.input.touch;

import casio.matrix.ui2.MatrixSizeDialog;

import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayDeque;

public class CommandFactory {
    static ReadOnlyBufferException createError(MatrixSizeDialog dialog, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    public NullPointerException createNullError(KeyPairGenerator keyPairGenerator, SecureRandom secureRandom) {
        return null;
    }

    private BufferOverflowException bufferError;

    static LocalDate createDate() {
        return null;
    }

    static ArrayDeque queue;
}
