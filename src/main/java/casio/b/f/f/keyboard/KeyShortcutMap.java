package casio.b.f.f.keyboard;

import android.view.KeyEvent;

import casio.input.keys.KeyEventMapper;

import java.util.HashMap;

/**
 * Maps a physical key combination to the calculator key ids it stands for.
 */
public class KeyShortcutMap implements KeyEventMapper
{
	/**
	 * The map holds each shortcut as both key and value; only the combination decides a match.
	 */
	HashMap keyMap = new HashMap<>();

	KeyShortcutMap()
	{
		// Key codes are Android KeyEvent codes; the same combination added twice keeps only the
		// later entry's ids.
		addShortcut(keyMap, new KeyShortcut(67, false, false, false, 2131362124));
		addShortcut(keyMap, new KeyShortcut(67, false, false, true, 2131362102));
		addShortcut(keyMap, new KeyShortcut(67, false, true, false, 2131362102));
		addShortcut(keyMap, new KeyShortcut(112, false, false, false, 2131362124));
		addShortcut(keyMap, new KeyShortcut(112, false, false, true, 2131362124));
		addShortcut(keyMap, new KeyShortcut(66, false, false, false, 2131362144));
		addShortcut(keyMap, new KeyShortcut(160, false, false, false, 2131362144));
		addShortcut(keyMap, new KeyShortcut(66, false, false, true, 2131362087));
		// Several combinations differ from an earlier one only by a modifier flag, which makes
		// them separate entries.
		addShortcut(keyMap, new KeyShortcut(34, false, true, false, 2131362155));
		addShortcut(keyMap, new KeyShortcut(16, true, false, false, 2131362214));
		addShortcut(keyMap, new KeyShortcut(7, true, false, false, 2131362105));
		// A two-element array means the first key id is pressed before the second, as with a shift
		// or prefix key.
		addShortcut(keyMap, new KeyShortcut(55, false, false, false, new int[] { 2131362235, 2131362105 }));
		addShortcut(keyMap, new KeyShortcut(145, false, false, false, 2131362213));
		addShortcut(keyMap, new KeyShortcut(8, false, false, false, 2131362213));
		addShortcut(keyMap, new KeyShortcut(146, false, false, false, 2131362259));
		addShortcut(keyMap, new KeyShortcut(9, false, false, false, 2131362259));
		addShortcut(keyMap, new KeyShortcut(147, false, false, false, 2131362250));
		addShortcut(keyMap, new KeyShortcut(10, false, false, false, 2131362250));
		addShortcut(keyMap, new KeyShortcut(148, false, false, false, 2131362154));
		addShortcut(keyMap, new KeyShortcut(11, false, false, false, 2131362154));
		addShortcut(keyMap, new KeyShortcut(149, false, false, false, 2131362152));
		addShortcut(keyMap, new KeyShortcut(12, false, false, false, 2131362152));
		addShortcut(keyMap, new KeyShortcut(150, false, false, false, 2131362239));
		addShortcut(keyMap, new KeyShortcut(13, false, false, false, 2131362239));
		addShortcut(keyMap, new KeyShortcut(151, false, false, false, 2131362233));
		addShortcut(keyMap, new KeyShortcut(14, false, false, false, 2131362233));
		addShortcut(keyMap, new KeyShortcut(152, false, false, false, 2131362142));
		addShortcut(keyMap, new KeyShortcut(15, false, false, false, 2131362142));
		addShortcut(keyMap, new KeyShortcut(153, false, false, false, 2131362209));
		addShortcut(keyMap, new KeyShortcut(16, false, false, false, 2131362209));
		addShortcut(keyMap, new KeyShortcut(144, false, false, false, 2131362282));
		// Key code 7 plain and key code 7 with Shift are separate entries, since isShift takes
		// part in equals.
		addShortcut(keyMap, new KeyShortcut(7, false, false, false, 2131362282));
		addShortcut(keyMap, new KeyShortcut(157, false, false, false, 2131362082));
		addShortcut(keyMap, new KeyShortcut(70, true, false, false, 2131362082));
		addShortcut(keyMap, new KeyShortcut(156, false, false, false, 2131362246));
		addShortcut(keyMap, new KeyShortcut(69, false, false, false, 2131362246));
		addShortcut(keyMap, new KeyShortcut(155, false, false, false, 2131362207));
		addShortcut(keyMap, new KeyShortcut(15, true, false, false, 2131362207));
		addShortcut(keyMap, new KeyShortcut(154, false, false, false, 2131362134));
		addShortcut(keyMap, new KeyShortcut(76, false, false, false, 2131362134));
		addShortcut(keyMap, new KeyShortcut(76, true, false, false, 2131362155));
		addShortcut(keyMap, new KeyShortcut(44, true, false, false, new int[] { 2131362235, 2131362207 }));
		addShortcut(keyMap, new KeyShortcut(31, true, false, false, new int[] { 2131362235, 2131362134 }));
		addShortcut(keyMap, new KeyShortcut(41, true, false, false, new int[] { 2131362235, 2131362155 }));
		addShortcut(keyMap, new KeyShortcut(45, false, false, false, new int[] { 2131362085, 2131362155 }));
		addShortcut(keyMap, new KeyShortcut(32, false, false, false, new int[] { 2131362123 }));
		addShortcut(keyMap, new KeyShortcut(12, true, false, false, new int[] { 2131362235, 2131362214 }));
		addShortcut(keyMap, new KeyShortcut(8, true, false, false, new int[] { 2131362235, 2131362224 }));
		addShortcut(keyMap, new KeyShortcut(44, false, false, true, new int[] { 2131362235, 2131362147 }));
		addShortcut(keyMap, new KeyShortcut(33, false, false, false, new int[] { 2131362085, 2131362147 }));
		addShortcut(keyMap, new KeyShortcut(37, false, false, false, new int[] { 2131362235, 2131362143 }));
		addShortcut(keyMap, new KeyShortcut(37, false, false, true, new int[] { 2131362235, 2131362208 }));
		addShortcut(keyMap, new KeyShortcut(21, false, false, false, 2131362176));
		addShortcut(keyMap, new KeyShortcut(22, false, false, false, 2131362227));
		addShortcut(keyMap, new KeyShortcut(19, false, false, false, 2131362262));
		addShortcut(keyMap, new KeyShortcut(20, false, false, false, 2131362137));
		addShortcut(keyMap, new KeyShortcut(47, false, false, false, 2131362238));
		addShortcut(keyMap, new KeyShortcut(31, false, false, false, 2131362111));
		addShortcut(keyMap, new KeyShortcut(48, false, false, false, 2131362249));
		addShortcut(keyMap, new KeyShortcut(47, false, true, true, new int[] { 2131362235, 2131362238 }));
		addShortcut(keyMap, new KeyShortcut(31, false, true, true, new int[] { 2131362235, 2131362111 }));
		addShortcut(keyMap, new KeyShortcut(48, false, true, true, new int[] { 2131362235, 2131362249 }));
		addShortcut(keyMap, new KeyShortcut(35, false, false, true, new int[] { 2131362085, 2131362207 }));
		addShortcut(keyMap, new KeyShortcut(40, false, false, true, new int[] { 2131362085, 2131362134 }));
		addShortcut(keyMap, new KeyShortcut(43, false, false, false, new int[] { 2131362235, 2131362082 }));
		addShortcut(keyMap, new KeyShortcut(46, false, false, false, new int[] { 2131362235, 2131362246 }));
		addShortcut(keyMap, new KeyShortcut(29, true, false, false, new int[] { 2131362235, 2131362246 }));
		addShortcut(keyMap, new KeyShortcut(37, true, false, false, new int[] { 2131362122 }));
		addShortcut(keyMap, new KeyShortcut(32, true, false, false, new int[] { 2131362235, 2131362122 }));
		addShortcut(keyMap, new KeyShortcut(47, false, true, false, new int[] { 2131362235, 2131362182 }));
		addShortcut(keyMap, new KeyShortcut(44, false, true, false, new int[] { 2131362085, 2131362182 }));
		addShortcut(keyMap, new KeyShortcut(9, false, true, false, new int[] { 2131362243 }));
		addShortcut(keyMap, new KeyShortcut(9, false, false, true, new int[] { 2131362242 }));
		addShortcut(keyMap, new KeyShortcut(10, false, true, false, new int[] { 2131362235, 2131362243 }));
		addShortcut(keyMap, new KeyShortcut(10, false, false, true, new int[] { 2131362235, 2131362242 }));
		addShortcut(keyMap, new KeyShortcut(13, true, false, false, new int[] { 2131362219 }));
		addShortcut(keyMap, new KeyShortcut(42, false, false, false, new int[] { 2131362235, 2131362219 }));
		addShortcut(keyMap, new KeyShortcut(40, false, false, false, new int[] { 2131362180 }));
		addShortcut(keyMap, new KeyShortcut(40, true, false, false, new int[] { 2131362181 }));
		addShortcut(keyMap, new KeyShortcut(40, false, true, false, new int[] { 2131362182 }));
		addShortcut(keyMap, new KeyShortcut(29, false, false, true, new int[] { 2131362085, 2131362208 }));
		addShortcut(keyMap, new KeyShortcut(30, false, false, true, new int[] { 2131362085, 2131362123 }));
		addShortcut(keyMap, new KeyShortcut(31, false, false, true, new int[] { 2131362085, 2131362174 }));
		addShortcut(keyMap, new KeyShortcut(32, false, false, true, new int[] { 2131362085, 2131362238 }));
		addShortcut(keyMap, new KeyShortcut(33, false, false, true, new int[] { 2131362085, 2131362111 }));
		addShortcut(keyMap, new KeyShortcut(34, false, false, true, new int[] { 2131362085, 2131362249 }));
		addShortcut(keyMap, new KeyShortcut(52, false, false, true, new int[] { 2131362085, 2131362105 }));
		addShortcut(keyMap, new KeyShortcut(53, false, false, true, new int[] { 2131362085, 2131362229 }));
		addShortcut(keyMap, new KeyShortcut(41, false, false, true, new int[] { 2131362085, 2131362191 }));
		addShortcut(keyMap, new KeyShortcut(41, false, false, false, new int[] { 2131362191 }));
		// Modifiers must match exactly: this entry needs both Shift and Ctrl, and an event with
		// only one of them does not find it.
		addShortcut(keyMap, new KeyShortcut(41, true, true, false, new int[] { 2131362235, 2131362191 }));
	}

	public static KeyShortcutMap
	create()
	{
		return new KeyShortcutMap();
	}

	// Each shortcut is stored under itself, so a lookup by key combination returns the entry with its key ids.
	private static void
	addShortcut(HashMap keyMap, KeyShortcut keyShortcut)
	{
		keyMap.put(keyShortcut, keyShortcut);
	}

	@Override
	public int[]
	mapKey(int keyCode, KeyEvent event)
	{
		// The probe carries null key ids, which is allowed because equals and hashCode ignore
		// them.
		KeyShortcut keyShortcut =
				new KeyShortcut(keyCode, event.isShiftPressed(), event.isCtrlPressed(), event.isAltPressed(), null);
		KeyShortcut entry = (KeyShortcut) keyMap.get(keyShortcut);

		// Returns null when the pressed combination has no entry, including when extra modifiers
		// are held.
		return entry != null ? entry.getCalculatorKeyIds() : null;
	}
}
