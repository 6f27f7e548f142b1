/*
 * Supplies the enabled-state checks for the six function-menu keys that ContextItemFactory
 * relabels. For each of those ids, getCommand returns a NORMAL-mode ButtonDescriptor whose
 * ViewTransformer reads one flag from getFunctionMenu(). The flags are locked for custom f1, next
 * for btn_s_to_d, previous-enabled for custom f2, close-enabled for custom f3, previous for
 * btn_m_plus and save-enabled for custom f5. Each flag is read when the transformer is applied, so
 * the result reflects the menu's state at that moment. Any other id is passed to CommandResolver.
 */
package casio.b.f.f.views;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.BaseKeyboardFragment;
import casio.ui.keyactions.CommandResolver;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import com.soltavik.tool.calc.colorful.R;

public class ToggleStateProvider extends CommandResolver
{
	public InternalError internalError;

	/**
	 * Package-private; SettingsItemView builds it with its own fragment.
	 */
	ToggleStateProvider(BaseKeyboardFragment fragment)
	{
		super(fragment);
	}

	private ObjectInputStream createStream()
	{
		return null;
	}

	private IllegalMonitorStateException getMonitorState()
	{
		return null;
	}

	@Override
	public ButtonDescriptor
	getCommand(int id)
	{
		// Each call builds a new descriptor and transformer; nothing is cached here.
		switch (id)
		{
			case R.id.btn_custom_f1:
			{
				return new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer()
				{
					@Override
					public Boolean
					applyToView(Object state, View view)
					{
						// The state and view arguments are not used; the result depends only on
						// the function menu.
						return getFunctionMenu().isLocked();
					}
				});
			}
			case R.id.btn_s_to_d:
			{
				return new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer()
				{
					@Override
					public Boolean
					applyToView(Object state, View view)
					{
						return getFunctionMenu().hasNext();
					}
				});
			}
			case R.id.btn_custom_f2:
			{
				return new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer()
				{
					@Override
					public Boolean
					applyToView(Object state, View view)
					{
						return getFunctionMenu().isPreviousEnabled();
					}
				});
			}
			case R.id.btn_custom_f3:
			{
				return new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer()
				{
					@Override
					public Boolean
					applyToView(Object state, View view)
					{
						return getFunctionMenu().isCloseEnabled();
					}
				});
			}
			case R.id.btn_m_plus:
			{
				return new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer()
				{
					@Override
					public Boolean
					applyToView(Object state, View view)
					{
						return getFunctionMenu().hasPrevious();
					}
				});
			}
			case R.id.btn_custom_f5:
			{
				return new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer()
				{
					@Override
					public Boolean
					applyToView(Object state, View view)
					{
						return getFunctionMenu().isSaveEnabled();
					}
				});
			}
			default:
				break;
		}
		// Ids without a case get the parent's command, so adding a case here overrides it for that
		// id.
		return super.getCommand(id);
	}

	public ByteArrayInputStream createMath()
	{
		return null;
	}
}
