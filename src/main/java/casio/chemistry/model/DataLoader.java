/*
 * Loads element and equation records from JSON text. The stream overloads read the whole input
 * into a string, parse it with JsonCodec, and pick the top-level atomic or equations object. The
 * parse methods then turn each member of that object into a ChemistryAtomic or an Equation. The
 * File overloads open the file, delegate to the stream overload, and close the stream afterwards.
 */
package casio.chemistry.model;

import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;
import com.soltavik.common.utils.StreamUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public class DataLoader {
    private IntBuffer intBuffer;
    private ArrayIndexOutOfBoundsException lastError;

    /**
     * Member keys are dropped and only the values become list entries, in the order json.keys()
     * yields them. An empty object gives an empty list.
     */
    public static ArrayList parseAtomics(JsonCodec json) throws JsonException {
        ArrayList list = new ArrayList();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String next = iterator.next();
            JsonCodec json1 = json.getJsonObject(next);
            ChemistryAtomic chemistryAtomic = new ChemistryAtomic(json1);
            list.add(chemistryAtomic);
        }
        return list;
    }

    public static ArrayList loadAtomics(File inputFile) throws JsonException, IOException {
        FileInputStream fileInputStream = new FileInputStream(inputFile);
        ArrayList arrayList = loadAtomics(fileInputStream);
        fileInputStream.close();
        return arrayList;
    }

    /**
     * This overload does not close the stream; the File overload closes the one it opens.
     */
    public static ArrayList loadAtomics(InputStream inputStream)
            throws JsonException, IOException {
        String json = StreamUtils.readAll(inputStream);
        JsonCodec codec = new JsonCodec(json);
        return parseAtomics(codec.getJsonObject("atomic"));
    }

    /**
     * Same walk as parseAtomics, but builds Equation objects.
     */
    public static ArrayList parseEquations(JsonCodec json) throws JsonException {
        ArrayList list = new ArrayList();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String next = iterator.next();
            JsonCodec json1 = json.getJsonObject(next);
            Equation equation = new Equation(json1);
            list.add(equation);
        }
        return list;
    }

    public static ArrayList loadEquations(File inputFile) throws JsonException, IOException {
        FileInputStream fileInputStream = new FileInputStream(inputFile);
        ArrayList arrayList = loadEquations(fileInputStream);
        fileInputStream.close();
        return arrayList;
    }

    public static ArrayList loadEquations(InputStream inputStream)
            throws JsonException, IOException {
        String json = StreamUtils.readAll(inputStream);
        JsonCodec codec = new JsonCodec(json);
        return parseEquations(codec.getJsonObject("equations"));
    }
}
