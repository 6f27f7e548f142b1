/*
 * Callback that toggles alpha on the host menu's key bindings and returns the Boolean that
 * toggleAlpha gives back.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$3 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$3(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
        return host.getKeyBindings().toggleAlpha();
    }

}
