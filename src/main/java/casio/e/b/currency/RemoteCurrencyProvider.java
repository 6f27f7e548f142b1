/*
 * Currency provider that downloads USD-based rates as JSON, trying a configurable URL first and a
 * Firebase Storage file if that fails. It writes the rates to CurrencyHelper's cache file and then
 * parses that file into the currencies map. refreshRates runs the download, write, reload and
 * timestamp steps on a new background thread. loadCurrencies reads only the cache, so
 * CurrencyHelper.init must have set the cache path first.
 */
package casio.e.b.currency;

import android.content.Context;
import android.preference.PreferenceManager;

import casio.core.prefs.PreferenceUtils;
import casio.matrix.array.json.JsonArray;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public class RemoteCurrencyProvider extends CurrencyProvider {
	private static final String lastRefreshKey = "last_time_refresh_currency";
	/**
	 * The system property that points the rates request at another host, such as this machine.
	 */
	public static final String RATES_URL_PROPERTY = "currency.rates.url";

	/**
	 * Where the daily USD-based rates are downloaded from.
	 */
	public static String getRatesUrl() {
		return System.getProperty(RATES_URL_PROPERTY, "https://www.floatrates.com/daily/usd.json");
	}


	//lưu ý: data cở là USD
	private String readAll(Reader rd) throws IOException {
		StringBuilder sb = new StringBuilder();
		int cp;
		// Reads one char at a time until read returns -1. The reader is not closed here, so
		// callers must close its source.
		while ((cp = rd.read()) != -1) {
			sb.append((char) cp);
		}
		return sb.toString();
	}

	@Override
	public long getLastRefreshTime(Context context) {
		return PreferenceUtils.getLongValue(context, lastRefreshKey);
	}

	@Override
	public void loadCurrencies() {
		try {
			this.currencies = new HashMap<>();

			String jsonCaches = CurrencyHelper.readCache();
			final ArrayList<CurrencyUnit> units = new ArrayList<>();
			JsonCodec jsonObject = new JsonCodec(jsonCaches);
			JsonArray arr = jsonObject.names();
			for (int i = 0; i < arr.length(); i++) {
				JsonCodec obj = jsonObject.getJsonObject(arr.getString(i));
				String code = obj.getString("code");
				String rate = obj.getString("rate");
				CurrencyUnit unit = new CurrencyUnit(code, rate);

				//optional
				unit.setDate(obj.getString("date"));
				unit.setNumericCode(obj.getString("numericCode"));
				unit.setAlphaCode(obj.getString("alphaCode"));

				units.add(unit);
			}

			// Units are copied only after every entry has parsed, so a single bad entry leaves the
			// map empty. A later duplicate code overwrites an earlier one.
			for (CurrencyUnit unit : units) {
				currencies.put(unit.getCode(), unit);
			}

			// Added last, so it replaces any USD entry in the file and serves as the base rate of
			// 1.
			CurrencyUnit USD = new CurrencyUnit("USD", "1");
			currencies.put(USD.getCode(), USD);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void refreshRates(final Context context) {
		//refresh in background
		final Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JsonCodec json = downloadRates();
					org.apache.commons.io.FileUtils.writeStringToFile(CurrencyHelper.cacheFile, json.toString());
					loadCurrencies();
					// The time is stored only after the download, write and reload all succeed. A
					// failed attempt keeps the old time, so the next refreshIfNeeded can try
					// again.
					PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(lastRefreshKey, System.currentTimeMillis()).apply();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		thread.start();
	}

	public BigDecimal defaultRate;

	public FileWriter getWriter() {
		return null;
	}

	protected Float getFloatRate() {
		return null;
	}
	JsonCodec downloadRates() throws JsonException, IOException, InterruptedException {
		try {
		InputStream stream = new URL(getRatesUrl()).openStream();
		BufferedReader rd = new BufferedReader(new InputStreamReader(stream, Charset.forName("UTF-8")));
		String jsonText = readAll(rd);

			JsonCodec jsonObject = new JsonCodec(jsonText);
			stream.close();
			return jsonObject;
		} catch (Exception e) {
			//try download from firebase
			final CountDownLatch latch = new CountDownLatch(1);
		// A one-element array lets the anonymous listener hand back its result through a final
		// variable.
		final JsonCodec[] json = new JsonCodec[1];
		final File currency = File.createTempFile("currency", "json");


			com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child("unit_converter").child("currency.json").getFile(currency) //$NON-NLS-1$ //$NON-NLS-2$
					.addOnCompleteListener(new OnCompleteListener() {
						@Override
						public void onComplete(Task task) {
							try {

								json[0] = new JsonCodec(readAll(new FileReader(currency)));
								currency.delete();

							} catch (IOException e1) {
								e1.printStackTrace();
							} catch (JsonException e1) {
								e1.printStackTrace();
							}
							// onComplete also fires for failed tasks, so on failure both listeners
							// count down. The second countDown on a latch already at zero does
							// nothing.
							latch.countDown();
						}
					}).addOnFailureListener(new OnFailureListener() {
				@Override
				public void onFailure(Exception task) {
					latch.countDown();
				}
			});

			// This blocks the calling thread, so downloadRates must not run on the main thread,
			// which is where Task listeners are delivered by default.
			latch.await();
			if (json[0] == null) {
				// When the fallback also yields nothing, the original download error is rethrown.
				throw e;
			} else {
				return json[0];
			}
		}


	}
}
