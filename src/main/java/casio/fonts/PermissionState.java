/*
 * Declares grantPermissions and makePermission, which both ignore their arguments and return null.
 * It also keeps a private Runtime field and a protected Exception field.
 */
package casio.fonts;

import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.Permissions;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;

public class PermissionState {
    private Runtime runtime;
    protected Exception exception;

    strictfp Permissions grantPermissions(Enum anEnum, GuardedObject guardedObject, Void aVoid, Error error) {
        return null;
    }

    public SecurityPermission makePermission(Boolean aBoolean, ClassCircularityError error, UnrecoverableKeyException e,
                                             DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }
}
