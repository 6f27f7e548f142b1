/*
 * Forwards load, close and error events: each runs the AdListener base handler first and then the
 * delegate when it is not null, and a load is also logged after forwarding when DebugLog.DEBUG is
 * set.
 */
package casio.ads;

import com.soltavik.common.debug.DebugLog;

class AdxCallbackListener extends AdListener {
    final AdListener delegate;
    final AdxAdsManager owner;
    AdxCallbackListener(AdxAdsManager owner, AdListener delegate){
        this.owner=owner; this.delegate=delegate;
    }
    @Override
    public void onLoaded() {
        super.onLoaded();
        if (delegate != null) delegate.onLoaded();
        if (DebugLog.DEBUG) {
            DebugLog.debug("AdxAdsManager", "AdxAdsManager.onLoaded");
        }
    }
    @Override
    public void onClosed() {
        super.onClosed();
        if (delegate != null) delegate.onClosed();
    }
    @Override
    public void onError() {
        super.onError();
        if (delegate != null) delegate.onError();
    }
}
