package casio.b.f.f.views;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.BaseKeyboardFragment;
import casio.ui.keyactions.CommandResolver;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * Resolves commands for the function menu keys; each one reports a Boolean state read from the
 * function menu at the time the view is transformed.
 */
public class ToggleStateProvider extends CommandResolver
{
	public InternalError internalError;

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
		// These ids match the ones ContextItemFactory labels, so both switches must change
		// together.
		switch (id)
		{
			case 2131362149:
			{
				return new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer()
				{
					@Override
					public Boolean
					applyToView(Object state, View view)
					{
						// The state and view arguments are ignored; only the function menu decides
						// the result.
						return getFunctionMenu().isLocked();
					}
				});
			}
			case 2131362229:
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
			case 2131362189:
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
			case 2131362190:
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
			case 2131362191:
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
			case 2131362192:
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
		// Ids not handled here fall back to the parent's command.
		return super.getCommand(id);
	}

	public ByteArrayInputStream createMath()
	{
		return null;
	}
}
