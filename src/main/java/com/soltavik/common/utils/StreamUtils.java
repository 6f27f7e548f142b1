/*
 * Reads an input stream to its end as one UTF-8 string, and writes a string to a file as UTF-8.
 * readFully, readAll, streamToString and writeString are other names for the same two operations.
 * write opens and closes its own file stream.
 */
package com.soltavik.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads streams into strings and writes strings to files, as UTF-8. The caller closes the
 * streams it passes in.
 */
public class StreamUtils {
    private StreamUtils() {
    }

    public static String readString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads in 8 KB chunks. Decoding waits until all bytes are in, so a multi-byte character
        // split across two chunks still decodes correctly.
        byte[] buffer = new byte[8192];
        int count;
        // Blocks until the stream ends; an empty stream gives an empty string.
        while ((count = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String readFully(InputStream inputStream) throws IOException {
        return readString(inputStream);
    }

    public static String readAll(InputStream inputStream) throws IOException {
        return readString(inputStream);
    }

    public static String streamToString(InputStream inputStream) throws IOException {
        return readString(inputStream);
    }

    /**
     * Replaces the file's content with the text, making its folder first if it is missing.
     */
    public static void write(File file, String text) throws IOException {
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // constructor then throws.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        // Opens without append, so an existing file is truncated before the text is written.
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            // finally closes the file even when the write throws.
            out.close();
        }
    }

    public static void writeString(File file, String text) throws IOException {
        write(file, text);
    }
}
