/*
 * Adapts AdCallback events to a wider set of screen-side hooks. onClosed forwards to onAdClosed,
 * and onError forwards to failed and then onLoadFailed. Every other hook is a no-op that a
 * subclass may override.
 */
package casio.ads;

/**
 * Events of one ad request, with an empty default for each so a listener overrides only what it
 * needs. The managers report onLoaded, onClosed and onError; the screens listen for the close as
 * onAdClosed, a failure as failed or onLoadFailed, and also for showed, clicked and onRewarded.
 */
public abstract class AdListener implements AdCallback {
    @Override
    public void onLoaded() {
    }

    /**
     * A closed ad is also reported as onAdClosed.
     */
    @Override
    public void onClosed() {
        onAdClosed();
    }

    /**
     * A failed ad is also reported as failed and onLoadFailed.
     */
    @Override
    public void onError() {
        failed();
        // Runs after failed, so a listener that overrides both sees failed first.
        onLoadFailed();
    }

    public void onAdClosed() {
    }

    public void showed() {
    }

    public void failed() {
    }

    public void clicked() {
    }

    public void onLoadFailed() {
    }

    public void onRewarded() {
    }
}
