/*
 * Callback that runs evaluate on the host menu's key bindings, the same call FunctionMenu$24
 * makes, and always returns false.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$25 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$25(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
    	host.getKeyBindings().evaluate();
    	return false;
    }

}
