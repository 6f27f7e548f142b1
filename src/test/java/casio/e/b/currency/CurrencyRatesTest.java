/*
 * Each test starts a JDK HttpServer on a free loopback port that answers one path with a fixed
 * JSON body, and points the rates URL system property at it; afterwards the server stops and the
 * property is cleared. Building UnitConverterActivity triggers the refresh, which ends later than
 * setup returns, so the tests poll the cache or the stored refresh time before they assert.
 * Currency units are DecimalCalculator objects labelled with a code.
 */
package casio.e.b.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import casio.e.i.rounding.DecimalCalculator;
import casio.errors.CodedException;

import com.soltavik.tool.calc.colorful.conversion.UnitConverterActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Currency rates: the converter's category list refreshes them from their host, here a server on
 * this machine that the setting points at, and conversions use the rates it served.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRatesTest {
    /**
     * A single euro entry with rate 0.5 and inverse 2, served under usd.json, so that 10 USD
     * converts to 5 EUR.
     */
    private static final String RATES = "{\"eur\":{\"code\":\"EUR\",\"alphaCode\":\"EUR\",\"numericCode\":\"978\","
            + "\"name\":\"Euro\",\"rate\":0.5,\"date\":\"Thu, 1 Jan 2026 00:00:00 GMT\",\"inverseRate\":2}}";
    private HttpServer server;

    @Before
    public void serveRates() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/daily/usd.json", exchange -> {
            byte[] body = RATES.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is declared up front, so the client reads the whole body
            // before the stream closes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set after start so the port is known; the provider takes its rates URL from this
        // property.
        System.setProperty(RemoteCurrencyProvider.RATES_URL_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/daily/usd.json");
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty(RemoteCurrencyProvider.RATES_URL_PROPERTY);
    }

    private static DecimalCalculator currency(String code) {
        DecimalCalculator unit = new DecimalCalculator();
        unit.setLabel(code);
        return unit;
    }

    @Test
    public void servedRatesConvertCurrencies() throws Exception {
        Robolectric.buildActivity(UnitConverterActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Polls up to 600 × 50 ms, or 30 s, until the cache holds the served rate; if it never
        // arrives, the assert below fails.
        for (int i = 0; i < 600 && !CurrencyHelper.readCache().contains("\"rate\":0.5"); i++) {
            Thread.sleep(50);
        }
        assertTrue(CurrencyHelper.readCache().contains("\"rate\":0.5"));

        BigDecimal euros = currency("USD").convert(new BigDecimal("10"), currency("EUR"));
        // compareTo is used instead of equals, since 5 and 5.0 differ in scale.
        assertEquals(0, new BigDecimal("5").compareTo(euros));
    }

    @Test
    public void currencyWithoutRateIsRefused() {
        Robolectric.buildActivity(UnitConverterActivity.class).setup();
        try {
            // No rate exists for XYZ, so the conversion must be refused with code −101.
            currency("USD").convert(BigDecimal.ONE, currency("XYZ"));
            fail();
        } catch (CodedException e) {
            assertEquals(-101, e.getCode());
        }
    }

    /**
     * A refresh stores its time, so the list opened again waits for the refresh interval.
     */
    @Test
    public void refreshStoresItsTime() throws Exception {
        // Taken before the activity is built, so any time the refresh stores is at least this
        // value.
        long before = System.currentTimeMillis();
        UnitConverterActivity activity = Robolectric.buildActivity(UnitConverterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RemoteCurrencyProvider provider = new RemoteCurrencyProvider();
        // Zero means no refresh time is stored yet; the loop waits up to 30 s for a nonzero one.
        for (int i = 0; i < 600 && provider.getLastRefreshTime(activity) == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue(provider.getLastRefreshTime(activity) >= before);
    }
}
