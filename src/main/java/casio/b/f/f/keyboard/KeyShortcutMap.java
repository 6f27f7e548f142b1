/*
 * Builds a fixed table from hardware key presses to calculator key ids and answers lookups against
 * it. The constructor fills keyMap with KeyShortcut entries, each keyed by itself. mapKey turns an
 * incoming key code and the event's shift, ctrl and alt states into a probe KeyShortcut and
 * returns the stored ids for an exact match. A result with more than one id lists them in order,
 * such as a modifier key id followed by the target key id. A press with no matching entry yields
 * null.
 */
package casio.b.f.f.keyboard;

import android.view.KeyEvent;

import casio.input.keys.KeyEventMapper;

import java.util.HashMap;
import com.soltavik.tool.calc.colorful.R;

public class KeyShortcutMap implements KeyEventMapper
{
	/**
	 * Raw HashMap whose keys and values are the same KeyShortcut objects; the cast in mapKey
	 * relies on addShortcut being the only writer.
	 */
	HashMap keyMap = new HashMap<>();

	/**
	 * Package-private; outside code gets an instance through create(). Call order below matters
	 * only if two entries share a key code and modifiers, since HashMap.put then keeps the later
	 * ids.
	 */
	KeyShortcutMap()
	{
		// Key code 67 gives btn_delete alone, and btn_clear with alt or with ctrl. Pressing it
		// with both ctrl and alt matches none of the three, since the probe must match every
		// modifier exactly.
		addShortcut(keyMap, new KeyShortcut(67, false, false, false, R.id.btn_delete));
		addShortcut(keyMap, new KeyShortcut(67, false, false, true, R.id.btn_clear));
		addShortcut(keyMap, new KeyShortcut(67, false, true, false, R.id.btn_clear));
		addShortcut(keyMap, new KeyShortcut(112, false, false, false, R.id.btn_delete));
		addShortcut(keyMap, new KeyShortcut(112, false, false, true, R.id.btn_delete));
		// Two key codes, 66 and 160, map to btn_equals, while 66 with alt maps to btn_ans instead.
		addShortcut(keyMap, new KeyShortcut(66, false, false, false, R.id.btn_equals));
		addShortcut(keyMap, new KeyShortcut(160, false, false, false, R.id.btn_equals));
		addShortcut(keyMap, new KeyShortcut(66, false, false, true, R.id.btn_ans));
		addShortcut(keyMap, new KeyShortcut(34, false, true, false, R.id.btn_fraction));
		// One key code can reach different buttons by modifier: 16 with shift gives
		// btn_open_bracket here, and 16 alone gives btn_nine further down.
		addShortcut(keyMap, new KeyShortcut(16, true, false, false, R.id.btn_open_bracket));
		addShortcut(keyMap, new KeyShortcut(7, true, false, false, R.id.btn_close_bracket));
		// Array entries map one press to several calculator keys; here key 55 with no modifiers
		// yields btn_shift and then btn_close_bracket.
		addShortcut(keyMap, new KeyShortcut(55, false, false, false, new int[] { R.id.btn_shift, R.id.btn_close_bracket }));
		// Each digit button is reached from two key codes with no modifiers; for example 145 and 8
		// both give btn_one, and 144 and 7 both give btn_zero.
		addShortcut(keyMap, new KeyShortcut(145, false, false, false, R.id.btn_one));
		addShortcut(keyMap, new KeyShortcut(8, false, false, false, R.id.btn_one));
		addShortcut(keyMap, new KeyShortcut(146, false, false, false, R.id.btn_two));
		addShortcut(keyMap, new KeyShortcut(9, false, false, false, R.id.btn_two));
		addShortcut(keyMap, new KeyShortcut(147, false, false, false, R.id.btn_three));
		addShortcut(keyMap, new KeyShortcut(10, false, false, false, R.id.btn_three));
		addShortcut(keyMap, new KeyShortcut(148, false, false, false, R.id.btn_four));
		addShortcut(keyMap, new KeyShortcut(11, false, false, false, R.id.btn_four));
		addShortcut(keyMap, new KeyShortcut(149, false, false, false, R.id.btn_five));
		addShortcut(keyMap, new KeyShortcut(12, false, false, false, R.id.btn_five));
		addShortcut(keyMap, new KeyShortcut(150, false, false, false, R.id.btn_six));
		addShortcut(keyMap, new KeyShortcut(13, false, false, false, R.id.btn_six));
		addShortcut(keyMap, new KeyShortcut(151, false, false, false, R.id.btn_seven));
		addShortcut(keyMap, new KeyShortcut(14, false, false, false, R.id.btn_seven));
		addShortcut(keyMap, new KeyShortcut(152, false, false, false, R.id.btn_eight));
		addShortcut(keyMap, new KeyShortcut(15, false, false, false, R.id.btn_eight));
		addShortcut(keyMap, new KeyShortcut(153, false, false, false, R.id.btn_nine));
		addShortcut(keyMap, new KeyShortcut(16, false, false, false, R.id.btn_nine));
		addShortcut(keyMap, new KeyShortcut(144, false, false, false, R.id.btn_zero));
		addShortcut(keyMap, new KeyShortcut(7, false, false, false, R.id.btn_zero));
		// Each arithmetic operator also has two routes, and some need shift, such as 70 or 15 with
		// shift for btn_add and btn_multiply.
		addShortcut(keyMap, new KeyShortcut(157, false, false, false, R.id.btn_add));
		addShortcut(keyMap, new KeyShortcut(70, true, false, false, R.id.btn_add));
		addShortcut(keyMap, new KeyShortcut(156, false, false, false, R.id.btn_subtract));
		addShortcut(keyMap, new KeyShortcut(69, false, false, false, R.id.btn_subtract));
		addShortcut(keyMap, new KeyShortcut(155, false, false, false, R.id.btn_multiply));
		addShortcut(keyMap, new KeyShortcut(15, true, false, false, R.id.btn_multiply));
		addShortcut(keyMap, new KeyShortcut(154, false, false, false, R.id.btn_divide));
		addShortcut(keyMap, new KeyShortcut(76, false, false, false, R.id.btn_divide));
		// Key 76 gives btn_divide alone but btn_fraction with shift, so the modifier selects
		// between two different buttons on one key.
		addShortcut(keyMap, new KeyShortcut(76, true, false, false, R.id.btn_fraction));
		addShortcut(keyMap, new KeyShortcut(44, true, false, false, new int[] { R.id.btn_shift, R.id.btn_multiply }));
		addShortcut(keyMap, new KeyShortcut(31, true, false, false, new int[] { R.id.btn_shift, R.id.btn_divide }));
		addShortcut(keyMap, new KeyShortcut(41, true, false, false, new int[] { R.id.btn_shift, R.id.btn_fraction }));
		addShortcut(keyMap, new KeyShortcut(45, false, false, false, new int[] { R.id.btn_alpha, R.id.btn_fraction }));
		// A one-element array here behaves the same as the single-id constructor used above.
		addShortcut(keyMap, new KeyShortcut(32, false, false, false, new int[] { R.id.btn_degree }));
		addShortcut(keyMap, new KeyShortcut(12, true, false, false, new int[] { R.id.btn_shift, R.id.btn_open_bracket }));
		addShortcut(keyMap, new KeyShortcut(8, true, false, false, new int[] { R.id.btn_shift, R.id.btn_reciprocal }));
		addShortcut(keyMap, new KeyShortcut(44, false, false, true, new int[] { R.id.btn_shift, R.id.btn_exp10 }));
		addShortcut(keyMap, new KeyShortcut(33, false, false, false, new int[] { R.id.btn_alpha, R.id.btn_exp10 }));
		addShortcut(keyMap, new KeyShortcut(37, false, false, false, new int[] { R.id.btn_shift, R.id.btn_eng }));
		addShortcut(keyMap, new KeyShortcut(37, false, false, true, new int[] { R.id.btn_shift, R.id.btn_negative }));
		// The four arrow key codes map straight to the cursor buttons with no modifiers.
		addShortcut(keyMap, new KeyShortcut(21, false, false, false, R.id.btn_left));
		addShortcut(keyMap, new KeyShortcut(22, false, false, false, R.id.btn_right));
		addShortcut(keyMap, new KeyShortcut(19, false, false, false, R.id.btn_up));
		addShortcut(keyMap, new KeyShortcut(20, false, false, false, R.id.btn_down));
		addShortcut(keyMap, new KeyShortcut(47, false, false, false, R.id.btn_sin));
		addShortcut(keyMap, new KeyShortcut(31, false, false, false, R.id.btn_cos));
		addShortcut(keyMap, new KeyShortcut(48, false, false, false, R.id.btn_tan));
		// Ctrl plus alt on the keys for sin, cos and tan sends btn_shift before each; shift must
		// also be up, or the lookup misses.
		addShortcut(keyMap, new KeyShortcut(47, false, true, true, new int[] { R.id.btn_shift, R.id.btn_sin }));
		addShortcut(keyMap, new KeyShortcut(31, false, true, true, new int[] { R.id.btn_shift, R.id.btn_cos }));
		addShortcut(keyMap, new KeyShortcut(48, false, true, true, new int[] { R.id.btn_shift, R.id.btn_tan }));
		addShortcut(keyMap, new KeyShortcut(35, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_multiply }));
		addShortcut(keyMap, new KeyShortcut(40, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_divide }));
		addShortcut(keyMap, new KeyShortcut(43, false, false, false, new int[] { R.id.btn_shift, R.id.btn_add }));
		addShortcut(keyMap, new KeyShortcut(46, false, false, false, new int[] { R.id.btn_shift, R.id.btn_subtract }));
		addShortcut(keyMap, new KeyShortcut(29, true, false, false, new int[] { R.id.btn_shift, R.id.btn_subtract }));
		addShortcut(keyMap, new KeyShortcut(37, true, false, false, new int[] { R.id.btn_integral }));
		addShortcut(keyMap, new KeyShortcut(32, true, false, false, new int[] { R.id.btn_shift, R.id.btn_integral }));
		addShortcut(keyMap, new KeyShortcut(47, false, true, false, new int[] { R.id.btn_shift, R.id.btn_log_base }));
		addShortcut(keyMap, new KeyShortcut(44, false, true, false, new int[] { R.id.btn_alpha, R.id.btn_log_base }));
		// Key codes 9 and 10 with ctrl or alt reach square, square root and their shifted forms,
		// while the same codes without modifiers are digits two and three.
		addShortcut(keyMap, new KeyShortcut(9, false, true, false, new int[] { R.id.btn_square }));
		addShortcut(keyMap, new KeyShortcut(9, false, false, true, new int[] { R.id.btn_sqrt }));
		addShortcut(keyMap, new KeyShortcut(10, false, true, false, new int[] { R.id.btn_shift, R.id.btn_square }));
		addShortcut(keyMap, new KeyShortcut(10, false, false, true, new int[] { R.id.btn_shift, R.id.btn_sqrt }));
		addShortcut(keyMap, new KeyShortcut(13, true, false, false, new int[] { R.id.btn_power }));
		addShortcut(keyMap, new KeyShortcut(42, false, false, false, new int[] { R.id.btn_shift, R.id.btn_power }));
		// Key 40 gives four results by modifier: btn_ln alone, btn_log with shift, btn_log_base
		// with ctrl, and alpha then divide with alt from the entry above.
		addShortcut(keyMap, new KeyShortcut(40, false, false, false, new int[] { R.id.btn_ln }));
		addShortcut(keyMap, new KeyShortcut(40, true, false, false, new int[] { R.id.btn_log }));
		addShortcut(keyMap, new KeyShortcut(40, false, true, false, new int[] { R.id.btn_log_base }));
		// The alt entries for key codes 29 to 34 each send btn_alpha first, then a different
		// function key.
		addShortcut(keyMap, new KeyShortcut(29, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_negative }));
		addShortcut(keyMap, new KeyShortcut(30, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_degree }));
		addShortcut(keyMap, new KeyShortcut(31, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_hyp }));
		addShortcut(keyMap, new KeyShortcut(32, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_sin }));
		addShortcut(keyMap, new KeyShortcut(33, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_cos }));
		addShortcut(keyMap, new KeyShortcut(34, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_tan }));
		addShortcut(keyMap, new KeyShortcut(52, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_close_bracket }));
		addShortcut(keyMap, new KeyShortcut(53, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_s_to_d }));
		// Key 41 has four entries: alpha then M+ with alt, M+ alone, shift then M+ with shift and
		// ctrl held, and the shift-only entry for btn_fraction above.
		addShortcut(keyMap, new KeyShortcut(41, false, false, true, new int[] { R.id.btn_alpha, R.id.btn_m_plus }));
		addShortcut(keyMap, new KeyShortcut(41, false, false, false, new int[] { R.id.btn_m_plus }));
		addShortcut(keyMap, new KeyShortcut(41, true, true, false, new int[] { R.id.btn_shift, R.id.btn_m_plus }));
	}

	/**
	 * Static factory; each call builds and fills a new map.
	 */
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

	/**
	 * The event must be non-null, since its modifier states are read, and modifiers other than
	 * shift, ctrl and alt are not consulted. The probe carries null ids because equals and
	 * hashCode ignore them. Example: code 67 with only alt returns the array holding btn_clear.
	 */
	@Override
	public int[]
	mapKey(int keyCode, KeyEvent event)
	{
		KeyShortcut keyShortcut =
				new KeyShortcut(keyCode, event.isShiftPressed(), event.isCtrlPressed(), event.isAltPressed(), null);
		KeyShortcut entry = (KeyShortcut) keyMap.get(keyShortcut);

		// Returns the stored array itself, or null when the combination has no entry, so callers
		// must handle null.
		return entry != null ? entry.getCalculatorKeyIds() : null;
	}
}
