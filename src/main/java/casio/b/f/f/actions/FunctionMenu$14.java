/*
 * Callback that moves the cursor up through the host menu's key bindings; neither argument is read
 * and the result is always false.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$14 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$14(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
    	host.getKeyBindings().moveCursorUp();
    	return false;
    }
}
