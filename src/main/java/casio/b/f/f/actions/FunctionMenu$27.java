/*
 * Callback that toggles recall mode on the host menu's key bindings, as FunctionMenu$22 does,
 * returning that call's result.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$27 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$27(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
    	return host.getKeyBindings().toggleRecallMode(); 
    }

}
