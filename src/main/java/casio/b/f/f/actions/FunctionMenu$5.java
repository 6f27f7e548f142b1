/*
 * Callback that toggles hyperbolic mode on the host menu's key bindings and returns the Boolean
 * that toggleHyperbolic reports.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$5 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$5(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
        return host.getKeyBindings().toggleHyperbolic();
    }

}
