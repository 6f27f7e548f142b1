/*
 * A final holder with a private key pair and a public row.
 */
package casio.matrix.ui;

import casio.matrix.array.Row;

import java.security.KeyPair;

final class KeyHolder {
    private KeyPair keyPair;
    public Row calculation;
}
