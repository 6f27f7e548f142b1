/*
 * Callback that calls clearAll on the host menu's key bindings, reads neither view argument, and
 * always returns false afterwards.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$11 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$11(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
        host.getKeyBindings().clearAll();
        return false;
    }

}
