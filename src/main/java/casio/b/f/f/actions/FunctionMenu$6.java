/*
 * Callback that toggles hyperbolic mode on the host menu's key bindings, as FunctionMenu$5 does,
 * returning that call's result.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$6 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$6(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
        return host.getKeyBindings().toggleHyperbolic();
    }

}
