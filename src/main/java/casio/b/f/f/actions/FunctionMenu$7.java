/*
 * Callback that calls dismiss on the host menu's key bindings and, alone among these callbacks,
 * returns a constant true.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$7 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$7(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
        host.getKeyBindings().dismiss();
		return true;
    }

}
