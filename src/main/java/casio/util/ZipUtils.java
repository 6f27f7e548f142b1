/*
 * Extracts each entry of a zip file into a target folder, creating directories as needed. An entry
 * whose resolved path falls outside that folder throws an IOException and stops extraction. The
 * archive is closed in a finally block whether extraction finishes or throws.
 */
package casio.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.soltavik.common.debug.DebugLog;

public class ZipUtils {
    private static final String TAG = "ZipUtils";
    public ByteArrayInputStream buffer;

    public static void unzip(File in, File out) throws IOException {
        ZipFile zipFile = new ZipFile(in);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Canonical form resolves .. segments and symbolic links, so both sides of the
            // containment check below are compared in the same form.
            String outPath = out.getCanonicalPath();
            for (Enumeration e = entries; e.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                if (DebugLog.DEBUG) {
                    DebugLog.log(TAG, "entry = " + entry);
                }
                File file = new File(out, entry.getName());
                // reject entries that would be written outside the target folder
                String filePath = file.getCanonicalPath();
                // Appending the separator stops a sibling such as /data/out2 from passing as a
                // child of /data/out; the equality test admits an entry that resolves to the
                // folder itself.
                if (!filePath.equals(outPath) && !filePath.startsWith(outPath + File.separator)) {
                    throw new IOException("Entry is outside of the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                } else {
                    // A file entry can appear without its directory entry, so parent folders are
                    // created before writing.
                    file.getParentFile().mkdirs();
                }
                InputStream in2 = zipFile.getInputStream(entry);
                OutputStream out2 = new FileOutputStream(file);
                org.apache.commons.io.IOUtils.copy(in2, out2);
                org.apache.commons.io.IOUtils.closeQuietly(in2);
                // Unlike the quietly closed input, this close can throw, so a failed final write
                // surfaces as an IOException.
                out2.close();
            }
        } finally {
            zipFile.close();
        }
    }
}
