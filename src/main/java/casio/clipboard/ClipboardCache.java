/*
 * Public holder for one principal, kept volatile so a write is visible to other threads.
 */
package casio.clipboard;

import java.security.Principal;

public class ClipboardCache {
    volatile Principal principal;
}
