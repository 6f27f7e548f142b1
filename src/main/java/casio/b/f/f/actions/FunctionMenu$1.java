/*
 * Callback for the host FunctionMenu that passes the target view to its key bindings'
 * bindNormalKeyPair and returns that call's Boolean result unchanged.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$1 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$1(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
        return host.getKeyBindings().bindNormalKeyPair(toToTransform);
    }

}
