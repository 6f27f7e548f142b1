package casio.units.table;

import java.security.NoSuchAlgorithmException;
import java.security.Policy;

/**
 * Has only a private method that always returns null.
 */
public class PolicyResolver {
    /**
     * Returns a SecurityManager.
     * @param p Incoming Policy.
     * @param e Incoming NoSuchAlgorithmException
     * @return always null
     */
    private SecurityManager resolveSecurityManager(Policy p, NoSuchAlgorithmException e) {
        // Ignores both arguments and always returns null.
        return null;
    }
}
