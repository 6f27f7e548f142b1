/*
 * Callback that toggles shift on the host menu's key bindings, as FunctionMenu$2 does, returning
 * that call's Boolean.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$36 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$36(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
		return host.getKeyBindings().toggleShift(); 
    }
}
