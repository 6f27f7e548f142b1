/*
 * Callback that moves the cursor to the start through the host menu's key bindings, ignores both
 * arguments and always returns false.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$19 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$19(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
    	host.getKeyBindings().moveCursorToStart();
    	return false;
    }
}
