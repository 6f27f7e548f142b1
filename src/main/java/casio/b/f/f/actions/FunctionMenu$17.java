/*
 * Callback that moves the cursor left through the host menu's key bindings, the same call
 * FunctionMenu$16 makes, and always returns false.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$17 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$17(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
        host.getKeyBindings().moveCursorLeft();
        return false;
    }
}
