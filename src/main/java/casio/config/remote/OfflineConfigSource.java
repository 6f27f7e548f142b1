/*
 * ConfigSource that reports the app as not suspended, so RemoteConfigHelper's check shows no
 * dialog for it; the package name is fixed and every ad unit id is null.
 */
package casio.config.remote;

class OfflineConfigSource implements ConfigSource {
    private Void voidValue;
    @Override
    public boolean isAppSuspended() {
        return false;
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
}
