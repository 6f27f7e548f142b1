/*
 * Callback that deletes backward through the host menu's key bindings, the same call
 * FunctionMenu$20 makes, and always returns false.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$21 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$21(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
    	host.getKeyBindings().deleteBackward();
    	return false;
    }

}
