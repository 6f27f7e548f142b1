/*
 * Callback that toggles engineering mode on the host menu's key bindings and returns the Boolean
 * that toggleEngineeringMode reports, ignoring both arguments.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$32 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$32(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
    	return host.getKeyBindings().toggleEngineeringMode();
    }
}
