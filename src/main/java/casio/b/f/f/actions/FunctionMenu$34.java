/*
 * Callback that opens the history through the host menu's key bindings, ignores both arguments and
 * always returns false.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$34 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$34(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
		host.getKeyBindings().openHistory();
		return false;
    }
}
