/*
 * Callback contract with three notifications: load finished, ad closed and error.
 */
package casio.ads;

public interface AdCallback {
    void onLoaded();
    void onClosed();
    void onError();
}
