/*
 * Callback that asks the host menu's key bindings to toggle store mode and returns the Boolean
 * that toggleStoreMode reports, ignoring both arguments.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$10 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$10(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
        return host.getKeyBindings().toggleStoreMode();
    }

}
