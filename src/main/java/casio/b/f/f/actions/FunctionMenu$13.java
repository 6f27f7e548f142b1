/*
 * Callback that makes the host menu's key bindings insert the answer, reads neither view argument,
 * and then always returns false.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class FunctionMenu$13 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$13(FunctionMenu host){
		this.host = host;
	}

    @Override
    public Boolean applyToView(Object view, View toToTransform) {
    	host.getKeyBindings().insertAnswer();
    	return false;
    }
}
