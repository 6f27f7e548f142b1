/*
 * Final holder; the volatile principal field's writes are visible across threads.
 */
package casio.calc.display;

import java.security.Principal;

final class UserSession {

    volatile Principal user;
    public UnsatisfiedLinkError error;

}
