package casio.units.scale2;

import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.Key;
import java.security.PolicySpi;
import java.security.Principal;

/**
 * Abstract package-private holder of three fields and three methods that return null for any
 * arguments; none of them reads a field, so calls need no order.
 */
abstract class KeyPolicyHolder {

    strictfp Character createCharacter() {
        return null;
    }

    static TypeNotPresentException createTypeNotPresent(Number number, BasicPermission permission, Runtime runtime) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time.
     */
    synchronized CodeSigner createCodeSigner(AlgorithmConstraints algorithmConstraints, Principal principal, StringBuffer stringBuffer) {
        return null;
    }

    transient AlgorithmConstraints constraints;
    public PolicySpi policy;
    transient Key key;
}
