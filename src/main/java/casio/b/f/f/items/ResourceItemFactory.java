package casio.b.f.f.items;

import casio.input.keys.ButtonLabel;
import casio.input.keys.ButtonProvider;

import java.nio.IntBuffer;

/**
 * Supplies a label for each calculator key id; an unlisted id gets a label of three empty strings
 * rather than null.
 */
class ResourceItemFactory implements ButtonProvider
{
	public NoSuchMethodError methodError;
	private ClassNotFoundException classNotFound;

	@Override
	public ButtonLabel
	getButton(int id)
	{
		// The id values match the calculator key ids used by KeyShortcutMap, so a key added there
		// needs a label case here too.
		switch (id)
		{
			case 2131362082:
			{
				return new ButtonLabel(2131887690, null, 2131887584);
			}
			// Both ids share one label.
			case 2131362085:
			case 2131362086:
			{
				return new ButtonLabel(2131887504);
			}
			case 2131362087:
			{
				return new ButtonLabel(2131887711);
			}
			case 2131362099:
			{
				return new ButtonLabel(2131887536, 2131887537, null);
			}
			case 2131362102:
			{
				return new ButtonLabel(2131887508);
			}
			case 2131362105:
			{
				return new ButtonLabel(2131887545, 2131887708, null);
			}
			case 2131362111:
			{
				return new ButtonLabel(2131887560);
			}
			case 2131362121:
			{
				return new ButtonLabel(2131887555, null, 2131887624);
			}
			case 2131362122:
			{
				return new ButtonLabel(2131887539, 2131887538, null);
			}
			case 2131362123:
			{
				return new ButtonLabel(2131887557);
			}
			case 2131362124:
			{
				return new ButtonLabel(2131887514);
			}
			case 2131362134:
			{
				return new ButtonLabel(2131887676, null, 2131887603);
			}
			case 2131362137:
			{
				return new ButtonLabel(2131887573);
			}
			case 2131362142:
			{
				return new ButtonLabel(2131887561);
			}
			case 2131362143:
			{
				return new ButtonLabel(2131887631);
			}
			case 2131362144:
			{
				return new ButtonLabel(2131887678);
			}
			case 2131362152:
			{
				return new ButtonLabel(2131887563);
			}
			case 2131362154:
			{
				// The text argument is passed as a literal string rather than as an id.
				return new ButtonLabel(2131887564, "64bit", null);
			}
			case 2131362155:
			{
				// This case and the one for 2131362242 pass an id from a different range as the
				// first argument.
				return new ButtonLabel(2131231096, 2131887636, 2131887589);
			}
			case 2131362174:
			{
				return new ButtonLabel(2131887558, 2131887577, null);
			}
			case 2131362176:
			{
				return new ButtonLabel(2131230910);
			}
			case 2131362180:
			{
				return new ButtonLabel(2131887535);
			}
			case 2131362181:
			{
				return new ButtonLabel(2131887532);
			}
			case 2131362182:
			{
				return new ButtonLabel(2131887674);
			}
			case 2131362191:
			{
				return new ButtonLabel(2131887696, 2131887698, null);
			}
			case 2131362205:
			{
				return new ButtonLabel(2131887522);
			}
			case 2131362207:
			{
				return new ButtonLabel(2131887685, null, 2131887600);
			}
			case 2131362208:
			{
				return new ButtonLabel(2131887556);
			}
			case 2131362209:
			{
				return new ButtonLabel(2131887565);
			}
			case 2131362213:
			{
				return new ButtonLabel(2131887566, "8bit", null);
			}
			case 2131362214:
			{
				// Passing null for both extra parts differs from the one-argument form only as far
				// as ButtonLabel treats them differently.
				return new ButtonLabel(2131887673, null, null);
			}
			case 2131362219:
			{
				return new ButtonLabel(2131887534);
			}
			case 2131362222:
			{
				return new ButtonLabel(2131887630);
			}
			case 2131362224:
			{
				return new ButtonLabel(2131887541, 2131887540, null);
			}
			case 2131362227:
			{
				return new ButtonLabel(2131230912);
			}
			case 2131362229:
			{
				return new ButtonLabel(2131887695, null, null);
			}
			case 2131362233:
			{
				return new ButtonLabel(2131887567);
			}
			// Both ids share one label.
			case 2131362235:
			case 2131362236:
			{
				return new ButtonLabel(2131887526);
			}
			case 2131362238:
			{
				return new ButtonLabel(2131887559);
			}
			case 2131362239:
			{
				return new ButtonLabel(2131887568);
			}
			case 2131362242:
			{
				return new ButtonLabel(2131231097, 2131887583, 2131887638);
			}
			case 2131362243:
			{
				return new ButtonLabel(2131887533);
			}
			case 2131362246:
			{
				return new ButtonLabel(2131887683, null, 2131887598);
			}
			case 2131362249:
			{
				return new ButtonLabel(2131887562);
			}
			case 2131362250:
			{
				return new ButtonLabel(2131887569, "32bit", null);
			}
			case 2131362259:
			{
				return new ButtonLabel(2131887570, "16bit", null);
			}
			case 2131362262:
			{
				return new ButtonLabel(2131887710);
			}
			case 2131362282:
			{
				return new ButtonLabel(2131887571);
			}
			default:
				break;
		}
		// Callers always get a non-null label, even for unknown ids.
		return new ButtonLabel("", "", "");
	}

	protected IntBuffer getBuffer()
	{
		return null;
	}
}
