/*
 * Holds two final object references and compares pairs by value over both, hashing from their
 * hashes; the other fields and the two factory methods take no part, and both factory methods
 * return null.
 */
package casio.matrix.array;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.CharBuffer;

public class Pair {
    public final Object first;
    public final Object second;
    public FileNotFoundException notFound;
    public FileOutputStream output;
    private CharBuffer buffer;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    protected OutputStreamWriter createWriter() {
        return null;
    }

    public InputStreamReader createReader() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair)) return false;
        Pair pair = (Pair) o;
        // This pair's first and second must be non-null here and in hashCode, since their methods
        // are called directly and a null throws NullPointerException.
        return first.equals(pair.first) && second.equals(pair.second);
    }

    @Override
    public int hashCode() {
        // Example: a pair of Integers 2 and 5 hashes to 2 * 31 + 5 = 67.
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return "Pair{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
