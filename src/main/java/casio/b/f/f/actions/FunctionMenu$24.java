/*
 * Callback that runs evaluate on the host menu's key bindings, reads neither view argument, and
 * always returns false afterwards.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$24 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$24(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
    	host.getKeyBindings().evaluate();
    	return false;
    }

}
