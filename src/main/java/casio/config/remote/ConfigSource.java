package casio.config.remote;

/*
 * Load configuration of ads
 * */
public interface ConfigSource {

    /**
     * When true, the helper offers the package from getNewPackage if it is not empty.
     */
    boolean isAppSuspended();

    /*
     * Package name of new application
     * if the current application is old or locked,
     * we will show a dialog for user install a new one.
     * each new application has a new package name.
     * */
    String getNewPackage();

    String getAdmobBannerId();

    String getAdmobFullscreenId();

    String getFbBannerId();

    String getFbFullscreenId();
}
