/*
 * Callback that opens the variables list through the host menu's key bindings, reads neither view
 * argument, and always returns false.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$35 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$35(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
		host.getKeyBindings().openVariables();
		return false;
    }
}
