/*
 * Formats chemical formulas as styled Android text and copies JSON values into plain Java
 * collections. formatFormula makes one pass over the characters, swaps '=' for an arrow, and wraps
 * chosen digits and signs in subscript or superscript spans at 75% size. The two converters read a
 * JSON array, a string or a JSON object.
 */
package casio.chemistry;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import casio.matrix.array.json.JsonArray;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

import java.io.PrintStream;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ChemistryTextFormatter
{
  protected InvalidMarkException mark;
  protected ReadOnlyBufferException reset;

  /**
   * A null formula throws on toCharArray. Example: "H2SO4" gives H, subscript 2, S, O, subscript
   * 4; in "Fe3+" the 3 follows a letter, so it becomes a subscript.
   */
  public static Spannable formatFormula(String formula) {
    SpannableStringBuilder output = new SpannableStringBuilder();
    char[] chars = formula.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      char c = chars[i];
      if (c == '=') c = '→';
      // digits after an element or bracket are subscripts, charges are superscripts
      if ((i > 0) && (((Character.isLetter(chars[(i - 1)])) || (chars[(i - 1)] == ')') || (chars[(i - 1)] == ']')) && (Character.isDigit(c))))
      {
        SpannableString s = new SpannableString(String.valueOf(c));
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so characters appended later do not take on
        // the span.
        s.setSpan(new SubscriptSpan(), 0, s.length(), 33);
        s.setSpan(new RelativeSizeSpan(0.75F), 0, 1, 33);
        output.append(s);
      }
      else if (c == '-') {
        SpannableString s = new SpannableString(String.valueOf(c));
        s.setSpan(new SuperscriptSpan(), 0, s.length(), 33);
        s.setSpan(new RelativeSizeSpan(0.75F), 0, 1, 33);
        output.append(s);
      }
      else if ((c == '+') && (((i < chars.length - 1) && (chars[(i + 1)] == '+')) || (i == chars.length - 1)))
      {
        SpannableString s = new SpannableString(String.valueOf(c));
        s.setSpan(new SuperscriptSpan(), 0, s.length(), 33);
        s.setSpan(new RelativeSizeSpan(0.75F), 0, 1, 33);
        output.append(s);
      }
      else
      {
        output.append(c);
      }
    }
    return output;
  }

  /**
   * Any type other than JsonArray or String, including null, throws JsonException. A single String
   * becomes a one-element list.
   */
  public static ArrayList toStringList(Object value)
    throws JsonException
  {
    ArrayList strings = new ArrayList();
    if ((value instanceof JsonArray)) {
      JsonArray array = (JsonArray)value;
      for (int i = 0; i < array.length(); i++)
        strings.add(array.get(i).toString());
    }
    else if ((value instanceof String)) {
      strings.add(value.toString());
    } else {
      throw new JsonException("Not an array");
    }
    return strings;
  }

  /**
   * A non-JsonCodec input, including null, gives an empty map rather than an exception. Values
   * keep whatever type getValue returns.
   */
  public static HashMap toStringMap(Object o)
    throws JsonException
  {
    HashMap stringMap = new HashMap();
    if ((o instanceof JsonCodec)) {
      JsonCodec json = (JsonCodec)o;
      Iterator i = json.keys();
      while (i.hasNext()) {
        String key = (String)i.next();
        stringMap.put(key, json.getValue(key));
      }
    }
    return stringMap;
  }

  private PrintStream createPrinter() {
    return null;
  }

  protected Runnable createRunnable() {
    return null;
  }
}
