/*
 * Base class for rate sources. Subclasses fill the package-private currencies map, from code to
 * CurrencyUnit, in loadCurrencies, and getRate and getCurrencies load it lazily on first use.
 * refreshIfNeeded uses the preferences and the last refresh time to decide whether to call
 * refreshRates.
 */
package casio.e.b.currency;

import android.content.Context;

import casio.core.prefs.PreferenceUtils;
import casio.errors.CodedException;
import casio.util.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.util.Map;

public abstract class CurrencyProvider {
	public abstract void refreshRates(Context context);

	public abstract void loadCurrencies();

	public abstract long getLastRefreshTime(Context context);

	protected LinkageError loadError;
  protected ReadOnlyBufferException readError;

	Map currencies;
	protected NotSerializableException serializeError;
	protected InvalidMarkException markError;
	public UnsatisfiedLinkError getLinkError() {
		return null;
	}
	private ObjectStreamException getStreamError() {
		return null;
		}

 String getRate(String currencyCode) {
		if (this.currencies == null) {
			loadCurrencies();
		}

		CurrencyUnit unit = (CurrencyUnit) currencies.get(currencyCode);
		// An unknown code throws CodedException(-101), the same code CurrencyHelper.convert uses
		// for a zero rate.
		if (unit == null) {
			throw new CodedException(-101);
		}
		return unit.getRate();
	}

	Map getCurrencies() {
		if (this.currencies == null) {
			loadCurrencies();
		}

		return currencies;
	}

	void refreshIfNeeded(Context context) {
		long old = getLastRefreshTime(context);
		long current = System.currentTimeMillis();
		// The preference holds hours as text. The default 12 gives 12 * 3600 * 1000 = 43,200,000
		// ms, and non-numeric text makes Long.valueOf throw NumberFormatException.
		long interval = Long.valueOf(PreferenceUtils.getStringOrDefault(context, "pref_currencyRefreshInterval", "12"));
		//hour to ms
		interval = interval * 3600 * 1000;

		boolean autoUpdate = PreferenceUtils.getBooleanOrDefault(context, "pref_autoUpdateCurrency", true);
		if (!autoUpdate) return;

		// A clock reading earlier than the last refresh also triggers a refresh, so a stored
		// future time cannot block updates.
		if ((current - old > interval) || (current < old)) {
			if (NetworkUtils.isNetworkAvailable(context)) {
				refreshRates(context);
			}
		}
	}
	private ByteArrayOutputStream createOutput() {
		return null;
	}

 private StackOverflowError getOverflowError() {
  return null;
 }

}
