/*
 * Callback that opens the mode menu through the host menu's key bindings, reads neither view
 * argument, and always returns false.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$23 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$23(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
    	host.getKeyBindings().openModeMenu();
    	return false;
    }

}
