/*
 * Callback that builds one token with ArgumentFactory.createHelpToken, wraps it in a
 * single-element array and hands it to the host menu's key bindings through insertTokens; both
 * view arguments are ignored and it returns false.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.syntax.Token;
import casio.f.a.transform.ViewTransformer;

class FunctionMenu$12 implements ViewTransformer{
	
	final FunctionMenu host;
	
	FunctionMenu$12(FunctionMenu host){
		this.host = host;
	}
    
    @Override
	public Boolean applyToView(Object view, View toToTransform) {
    	host.getKeyBindings().insertTokens(new Token[] { ArgumentFactory.createHelpToken() });
    	return false;
    	
    }
}
