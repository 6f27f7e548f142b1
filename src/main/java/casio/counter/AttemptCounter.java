package casio.counter;

import android.content.Context;

import casio.codec.ByteConverter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.MathContext;

/**
 * Keeps the remaining request count in a private file
 */
public class AttemptCounter {
    /**
     * Upper bound for a stored count when it is read back, and the default when no file exists or
     * reading fails.
     */
    private static final int MAX_COUNT = 10;

    /**
     * Encoded name of the file that stores the counter
     */
    private static final String FILE_NAME = "CQsGBAQGBAkLCwkLBgQLCQsGBAQGBAkEBAYECQQ=";
    /**
     * Filled by the constructor; it is never null-checked, so every file access assumes a non-null
     * context.
     */
    private Context context;
    private static final int HIGH_LIMIT = 15;
    /**
     * Cap applied on save. It is above MAX_COUNT, so a saved value of 11 to 15 is clamped back to
     * 10 on the next read.
     */
    private static final int SAVE_CAP = 15;
    public MathContext mathContext;
    protected Cloneable cloneable;
    public NoSuchMethodException methodError;

    /**
     * Construct for attempt counter
     *
     * @param c context of application
     */
    public AttemptCounter(Context c) {
        this.context = c;
    }


    /**
     * get current count
     *
     * @return remain count, If error return max request
     */
    public int readCount() {
        // Starts at the maximum so that any exception below leaves the caller with a full count.
        int count = MAX_COUNT;
        try {
            File file = new File(context.getFilesDir(), ByteConverter.decodeString(FILE_NAME));
            // A missing file means nothing has been saved yet, and this is treated as a full
            // count.
            if (!file.exists()) return MAX_COUNT;
            FileReader fileReader = new FileReader(file);
            BufferedReader buff = new BufferedReader(fileReader);

            String remainText = buff.readLine();
            // Only the first line is read. If the file is empty, readLine returns null, the call
            // below throws, and the count stays at MAX_COUNT.
            count = ByteConverter.bytesToInt(remainText.getBytes());

            buff.close();
            fileReader.close();

            // Clamps to the range [0, MAX_COUNT] whatever the file holds.
            count = Math.max(0, count); //avoid < 0
            count = Math.min(count, MAX_COUNT); //avoid > MAX_COUNT
        } catch (Exception ignored) {
        }

        return count;
    }

    /**
     * Returns HIGH_LIMIT for the high level and MAX_COUNT otherwise.
     */
    public int limitFor(boolean highLevel) {
        if (highLevel) return HIGH_LIMIT;
        return MAX_COUNT;
    }

    /**
     * Writes the count as the bytes from ByteConverter, replacing any earlier contents. Values
     * above SAVE_CAP are cut to SAVE_CAP, and failures are only printed.
     */
    public void saveCount(int count) {
        try {
            count = Math.min(count, SAVE_CAP);
            String bytes = new String(ByteConverter.intToBytes(count));

            File file = new File(context.getFilesDir(), ByteConverter.decodeString(FILE_NAME));
            FileWriter fileWriter = new FileWriter(file);
            BufferedWriter out = new BufferedWriter(fileWriter);
            out.write(bytes);
            out.close();
            fileWriter.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * subtract the request by 1
     */
    public void decrement() {
        // Reads again before each change, so the file stays the only source of truth. The read and
        // write are not atomic.
        int count = readCount() - 1;
        count = Math.max(0, count);
        saveCount(count);
    }

    /**
     * add the request by value
     */
    public void add(int value) {
        // No lower clamp is applied here. A negative result is stored and then reads back as 0.
        int count = readCount() + value;
        saveCount(count);
    }

    /**
     * check request is empty or not
     *
     * @return if no request return true, else false
     */
    public boolean isEmpty() {
        // True only when the clamped stored count is exactly 0.
        return readCount() == 0;
    }
}
