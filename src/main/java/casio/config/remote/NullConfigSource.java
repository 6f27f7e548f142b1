/*
 * ConfigSource that reports the app as suspended and offers a fixed replacement package name, with
 * every ad unit id null.
 */
package casio.config.remote;

import java.io.CharArrayReader;

class NullConfigSource implements ConfigSource {
    protected ArrayIndexOutOfBoundsException indexError;
    protected Throwable throwable;
    protected SecurityException securityError;

    @Override
    public boolean isAppSuspended() {
        // Together with the non-empty package name, this makes RemoteConfigHelper's check try to
        // show the new-app dialog whenever this source is the one it loads.
        return true;
    }

    @Override
    public String getNewPackage() {
        return "com.example.calc.silver";
    }

    @Override
    public String getAdmobBannerId() {
        return null;
    }

    @Override
    public String getAdmobFullscreenId() {
        return null;
    }

    @Override
    public String getFbBannerId() {
        return null;
    }

    @Override
    public String getFbFullscreenId() {
        return null;
    }

    public CharArrayReader getReader() {
        return null;
    }
    public NoSuchFieldError getFieldError() {
        return null;
    }
}
