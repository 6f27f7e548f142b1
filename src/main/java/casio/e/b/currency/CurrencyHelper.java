/*
 * Static entry point for currency conversion. It keeps the path of a cached JSON rates file and
 * seeds that file from a bundled raw resource when it is missing, empty or unreadable. It converts
 * amounts using rates looked up through a provider. init must run before readCache,
 * ensureCacheFile or any provider load, because cacheFile stays null until then. Every provider
 * call builds a new RemoteCurrencyProvider, so each lookup reloads rates from the cache file.
 */
package casio.e.b.currency;

import android.content.Context;

import casio.errors.CodedException;
import casio.e.i.rounding.DecimalCalculator;
import casio.units.NumberText;

import com.soltavik.common.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.util.Set;
import com.soltavik.tool.calc.colorful.R;

public class CurrencyHelper {

	private static final String cacheFileName = "currency_cached.json";
	static final String currencyDir = "currency";
	static final String cachedKeyName = "key_currency_cached";
	static File cacheFile;

	protected NotActiveException getActiveError() {
		return null;
	}

	protected Error getCurrentError() {
		return null;
	}

	/**
	 * Returns the whole cache file as text, and throws FileNotFoundException if the file does not
	 * exist.
	 */
	static String readCache() throws IOException {
		FileInputStream inputStream = new FileInputStream(cacheFile);
		String cachedString = StreamUtils.readString(inputStream);
		inputStream.close();
		return cachedString;
	}

	public static BigDecimal convert(BigDecimal sourceValue, DecimalCalculator source,
	                                          DecimalCalculator target) {
		BigDecimal result;

		if (source.equals(target)) { //same currency, no need to convert
			result = sourceValue;
		} else {
			//	fromRate 	->	toRate
			//	sourceValue	->	x
			//	x= sourceValue * toRate / fromRate;

			String _fromRate = getProvider().getRate(source.mathHelper());
			String _toRate = getProvider().getRate(target.mathHelper());
			// Each code comes from mathHelper(). An unknown code already throws
			// CodedException(-101) inside getRate, and a rate NumberText rejects ends in
			// CodedException(-1).
			if (NumberText.isNumber(_fromRate) && NumberText.isNumber(_toRate)) {
				BigDecimal fromRate = new BigDecimal(_fromRate);
				BigDecimal toRate = new BigDecimal(_toRate);
				if (BigDecimal.ZERO.compareTo(fromRate) == 0 || BigDecimal.ZERO.compareTo(toRate) == 0) {
					throw new CodedException(-101);
				} else {
					// Following the formula above, 10 units with fromRate 2 and toRate 5 become 10
					// / 2 = 5, then 5 * 5 = 25.
					result = source.divide(sourceValue, fromRate);
					result = target.multiply(result, toRate);
				}
			} else throw new CodedException(-1);
		}
		// compareTo ignores scale, so any zero, such as 0.000, is replaced by the plain ZERO
		// constant.
		if (BigDecimal.ZERO.compareTo(result) == 0) {
			return BigDecimal.ZERO; //prevent print -0
		} else return result;
	}

	public static void init(Context context) {
		cacheFile = new File(context.getFilesDir(), currencyDir + "/" + cacheFileName);
		ensureCacheFile(context);
	}

	public static void refresh(Context context) {
		// Always starts a background download, without checking the refresh interval.
		getProvider().refreshRates(context);
	}

	public static void reset(Context context) {
		// Refreshes only when auto-update is on and the interval has passed.
		getProvider().refreshIfNeeded(context);
	}

	public static Set getCurrencyCodes(Context context) {
		// These are the codes loaded from the cache file, plus USD once the file parses.
		return getProvider().getCurrencies().keySet();
	}

	private static CurrencyProvider getProvider() {
		return new RemoteCurrencyProvider();
	}

	private static void ensureCacheFile(Context context) {
		if (CurrencyHelper.cacheFile == null) {
			throw new RuntimeException("initData not called");
		}
		boolean needRefresh;
		if (CurrencyHelper.cacheFile.exists()) {
			try {
				FileInputStream inputStream = new FileInputStream(CurrencyHelper.cacheFile);
				String string = StreamUtils.readString(inputStream);
				needRefresh = string.isEmpty();
				inputStream.close();
			} catch (Exception e) {
				// An unreadable file is treated like an empty one and gets reseeded.
				needRefresh = true;
				e.printStackTrace();
			}
		} else { // not exist
			needRefresh = true;
		}
		//cache is missing or empty, copy the bundled rates resource into it
		if (needRefresh) {
			try {
				InputStream inputStream = context.getResources().openRawResource(R.raw.currency_rates);
				String cachedString = StreamUtils.readString(inputStream);
				inputStream.close();
				StreamUtils.writeString(CurrencyHelper.cacheFile, cachedString);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public InvalidObjectException getInvalidState() {
		return null;
	}

	protected IllegalAccessError accessError;
	private Number cachedValue;
	private AbstractMethodError pendingError;
	private StringBuilder buffer;
}
