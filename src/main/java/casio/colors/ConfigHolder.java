package casio.colors;

import java.security.PermissionCollection;
import java.time.ZoneId;

final class ConfigHolder {
    volatile ReflectiveOperationException error;

    protected PermissionCollection permissions;

    public Byte boxedFlag;

    protected ZoneId getZone() {
        return null;
    }
}
