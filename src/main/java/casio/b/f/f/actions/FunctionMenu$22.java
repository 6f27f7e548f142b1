/*
 * Callback that toggles recall mode on the host menu's key bindings and returns the Boolean that
 * toggleRecallMode reports.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$22 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$22(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
    	return host.getKeyBindings().toggleRecallMode();
    }
}
