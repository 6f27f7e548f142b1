/*
 * Abstract class with a public regex Matcher field and two helpers, each of which returns null
 * without using its arguments.
 */
package casio.chemistry.equations;

import java.security.PolicySpi;
import java.util.HashMap;
import java.util.regex.Matcher;

abstract class MatcherHolder {
    public Matcher matcher;

    static Appendable toAppendable(StringIndexOutOfBoundsException err) {
        return null;
    }

    final PolicySpi toPolicy(HashMap policy, InstantiationException e) {
        return null;
    }
}
