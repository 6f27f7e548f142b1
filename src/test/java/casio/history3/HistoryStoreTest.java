/*
 * Writes 21 compute-mode entries with rising times, then one more that repeats the newest. It
 * checks the store's size and the entries at both ends.
 */
package casio.history3;

import static org.junit.Assert.assertEquals;

import casio.expr.tokens.NumberToken;
import casio.matrix.array.Row;
import casio.modes.CalcMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The saved history of a mode: an unlicensed user keeps the newest 20 entries, and pressing = again
 * on the same calculation saves nothing new.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryStoreTest {

    private static HistoryEntry entry(int value, long time) {
        HistoryEntry entry = new HistoryEntry(new Row(new NumberToken(value)), new Row(new NumberToken(value)), CalcMode.COMPUTE);
        entry.setTime(time);
        return entry;
    }

    @Test
    public void unlicensedHistoryKeepsTheNewestTwentyAndSkipsRepeats() throws Exception {
        JsonFileCache store = new JsonFileCache(RuntimeEnvironment.getApplication(), CalcMode.COMPUTE);
        for (int i = 0; i < 21; i++) {
            store.write(entry(i, 1000L + i));
        }
        // 21 writes leave 20 entries: the oldest one, value 0, has been dropped.
        assertEquals(20, store.size());
        // The expected entry is stamped 0 while the stored one has 1001, so this comparison passes
        // only if equality ignores the time.
        assertEquals(entry(1, 0), store.getEntry(0));

        // Same value as the newest entry, written at a later time.
        store.write(entry(20, 5000L));
        assertEquals(20, store.size());
        // The newest entry still has time 1020 and the size stays 20, so the repeat was skipped
        // instead of being added or replacing it.
        assertEquals(Long.valueOf(1020L), ((HistoryEntry) store.peek()).getTime());
    }
}
