/*
 * Persists variables as one file each in a vars subdirectory of the app files directory, and
 * writes them back through the same factories on restore. saveAll and restoreAll walk the same
 * groups in the same order: plain variables; matrices A–D and Ans; vectors A–D and Ans; the two
 * stat tables; then the list, matrix and graph-function variables named by NameTables and
 * GraphMode. File names come from fixed constants, or from var_ plus a variable name, so save and
 * restore must derive the same name for a value to round-trip. Row and Matrix values are written
 * as strings produced by FormulaUtils, Strings as raw bytes, and anything else through Java
 * serialization.
 */
package casio.storage;

import android.content.Context;

import casio.calc.formula.FormulaUtils;
import casio.matrix.token.MatrixTokenFactory;
import casio.calc.expr.stat.StatFactory;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.tokens.vector.VectorFactory;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.matrix.array.JsonException;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.StreamUtils;
import ti84.c.a.b.tables.NameTables;
import ti84.data.GraphMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
* Database simple for application variables
*/
public class SerialDatabase {
    private static final String TAG = "JavaSerialDatabase";
    /**
     * Fixed file names for the matrix, vector and stat slots. Each save method and its matching
     * restore use the same constant, which is what lets a slot round-trip.
     */
    private static final String MAT_A_FILE = "mat_a.ncalc";
    private static final String MAT_B_FILE = "mat_b.ncalc";

    private static final String MAT_C_FILE = "mat_c.ncalc";
    private static final String MAT_D_FILE = "mat_d.ncalc";
    private static final String MAT_ANS_FILE = "mat_ans.ncalc";
    private static final String VEC_A_FILE = "vec_a.ncalc";
    private static final String VEC_B_FILE = "vec_b.ncalc";
    private static final String VEC_C_FILE = "vec_c.ncalc";
    private static final String VEC_D_FILE = "vec_d.class";
    private static final String VEC_ANS_FILE = "vec_ans.ncalc";
    private static final String STAT_1_FILE = "stat_1.class";
    private static final String STAT_2_FILE = "stat_2.class";

    /**
     * Suffixes and prefix for per-variable file names, e.g. a variable keyed "X" is stored as
     * var_X.class. The extension does not choose the format; writeValue picks it from the value's
     * runtime type.
     */
    private static final String CLASS_EXT = ".class";
    private static final String JSON_EXT = ".json";
    private static final String VAR_PREFIX = "var_";
    /**
     * Relative directory under the files directory; getVarFile creates it on demand.
     */
    private static final String VARS_DIR = "vars" + File.separator;
    private final Context context;

    public SerialDatabase(Context context) {
        this.context = context;
    }

    /**
     * Read expression from stream,/
     *
     * @param inputStream .
     * @param dataType    .
     * @return an expression
     */
    private Object readValue(InputStream inputStream, Class dataType)
            throws JsonException, IOException, ClassNotFoundException {
        // The requested type, not the file content, selects the decoding. Row and Matrix are
        // parsed from the whole stream as text, String is returned as read, and any other type is
        // read as one serialized object. A reader must therefore ask for the same kind the value
        // was written as.
        if (dataType.equals(Row.class)) {
            String s = StreamUtils.readString(inputStream);
            return FormulaUtils.parseExpression(s);

        } else if (dataType.equals(Matrix.class)) {
            String s = StreamUtils.readString(inputStream);
            return FormulaUtils.parseMatrix(s);

        } else if (dataType.equals(String.class)) {
            return StreamUtils.readString(inputStream);

        } else {
            // Closing the ObjectInputStream also closes the underlying stream; the caller's later
            // close of it has no further effect.
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
            Object obj = objectInputStream.readObject();
            objectInputStream.close();
            return obj;
        }
    }

    /**
     * write expression to stream, as plain text where possible, else serialized
     *
     * @param stream     .
     * @param expression .
     */
    private void writeValue(OutputStream stream, Object expression)
            throws IOException {
        // Checks the runtime type in the order Row, Matrix, String. A value matching none of them
        // must be Serializable, otherwise writeObject throws NotSerializableException, which both
        // callers catch.
        if (expression instanceof Row) {
            stream.write(FormulaUtils.toSerialized((Row) expression).getBytes());

        } else if (expression instanceof Matrix) {
            stream.write(FormulaUtils.toText((Matrix) expression).getBytes());

        } else if (expression instanceof String) {
            stream.write(((String) expression).getBytes());

        } else {
            // Closing the object stream here also closes the caller's file stream.
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(stream);
            objectOutputStream.writeObject(expression);
            objectOutputStream.flush();
            objectOutputStream.close();
        }
    }

    /**
     * mkdirs runs on every call and does nothing if the directory exists. Its result is not
     * checked, so a failure to create it surfaces later as FileNotFoundException when the file is
     * opened.
     */
    private File getVarFile(String variableName) {
        File dir = new File(context.getFilesDir(), VARS_DIR);
        dir.mkdirs();
        return new File(dir, variableName);
    }

    /**
     * Save all variables
     *
     * @see ArgumentFactory#getVariableEntries()
     */
    private void saveVariableObjects() {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "saveSingleVariable() called");
        // Each entry goes to var_<key>.class, encoded according to its value's type. The unchecked
        // cast assumes getVariableEntries returns Map.Entry elements.
        Set<Map.Entry> variableEntries = (Set<Map.Entry>) ArgumentFactory.getVariableEntries();
        for (Map.Entry v : variableEntries) {
            writeVariable(VAR_PREFIX + v.getKey() + CLASS_EXT, v.getValue());
        }
    }

    private void saveStats() {
        // Writes each table's getMatrix() value; restoreStats reads the same two files back as
        // Matrix.
        writeVariable(STAT_1_FILE, StatFactory.singleVarToken().getMatrix());
        writeVariable(STAT_2_FILE, StatFactory.pairedVarToken().getMatrix());
    }

    private void restoreStats() {
        // Each slot has its own try block, so a missing or unreadable file leaves that table
        // unchanged and does not stop the other.
        try {
            StatFactory.singleVarToken().setAssociative(loadListVariable(STAT_1_FILE));
        } catch (Exception ignored) {
        }
        try {
            StatFactory.pairedVarToken().setAssociative(loadListVariable(STAT_2_FILE));
        } catch (Exception ignored) {
        }
    }

    /**
     * restore
     *
     * @see #saveVariableObjects()
     */
    private void restoreVariableObjects() {
        // Iterates the fixed VARIABLE_NAMES list rather than the entries that were saved. A name
        // without a file, or one whose load throws anything, keeps its current value.
        for (String name : ArgumentFactory.VARIABLE_NAMES) {
            BaseExpression v = ArgumentFactory.getVariable(name);
            try {
                v.setValue(loadVariable(VAR_PREFIX + name + CLASS_EXT));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * restore all vectors
     */
    private void restoreVectors() {
        // Same per-slot isolation as restoreStats: each vector is read as a Matrix, and a failure
        // only skips that vector.
        try {
            VectorFactory.createVectorA().setAssociative(loadListVariable(VEC_A_FILE));
        } catch (Exception ignored) {
        }

        try {
            VectorFactory.createVectorB().setAssociative(loadListVariable(VEC_B_FILE));
        } catch (Exception ignored) {
        }
        try {
            VectorFactory.createVectorC().setAssociative(loadListVariable(VEC_C_FILE));
        } catch (Exception ignored) {
        }

        try {
            VectorFactory.createVectorD().setAssociative(loadListVariable(VEC_D_FILE));
        } catch (Exception ignored) {
        }

        try {
            VectorFactory.createVectorAns().setAssociative(loadListVariable(VEC_ANS_FILE));
        } catch (Exception ignored) {
        }
    }

    /**
     * Write list, save matrix, save function
     */
    private void saveTiVariables2() {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "saveTiVariables() called");
        //save list
        String[] listNames = NameTables.getListNames();
        // Each value is stored under var_ plus the expression's own getName() and .json, so the
        // file name follows getName() rather than the key used to look the expression up.
        for (String name : listNames) {
            BaseExpression expr = NameTables.getVariable(name);
            // evaluate() runs outside any try here. An exception it throws ends the whole save and
            // reaches saveAll's caller, because writeVariable only catches failures while writing.
            writeVariable(VAR_PREFIX
                    + expr.getName() + JSON_EXT, expr.evaluate());
        }
        //save matrix
        for (String name : NameTables.getMatrixNames()) {
            BaseExpression expr = NameTables.createMatrix(name);
            writeVariable(VAR_PREFIX
                    + expr.getName() + JSON_EXT, expr.evaluate());
        }
        //save function
        for (GraphMode mode : GraphMode.values()) {
            // The unchecked cast assumes getVariables holds BaseExpression elements; otherwise
            // ClassCastException is thrown inside this loop.
            for (BaseExpression expression : (List<BaseExpression>) mode.getVariables()) {
                writeVariable(VAR_PREFIX
                        + expression.getName() + JSON_EXT, expression.evaluate());
            }
        }
    }

    private void restoreTiVariables2() {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "restoreTiVariables() called");
        //restore list
        String[] listNames = NameTables.getListNames();
        for (String name : listNames) {
            // Lists and matrices are restored one name at a time inside their own try, so one bad
            // file only skips that name.
            try {
                BaseExpression expr = NameTables.getVariable(name);
                expr.setValue(loadVariable(VAR_PREFIX + expr.getName() + JSON_EXT));
            } catch (Exception ignored) {
            }
        }
        //restore matrix
        String[] matrixNames = NameTables.getMatrixNames();
        for (String name : matrixNames) {
            try {
                BaseExpression expr = NameTables.createMatrix(name);
                expr.setValue(loadVariable(VAR_PREFIX + expr.getName() + JSON_EXT));
            } catch (Exception ignored) {
            }
        }
        //restore function
        for (GraphMode mode : GraphMode.values()) {
            // Here the try wraps a whole mode, so the first failing function skips the remaining
            // functions of that mode, while other modes still load.
            try {
                for (BaseExpression expression : (List<BaseExpression>) mode.getVariables()) {
                    expression.setValue(loadVariable(VAR_PREFIX
                            + expression.getName() + JSON_EXT));
                }
            } catch (Exception ignored) {
            }
        }
    }

    public Row loadVariable(String s)
            throws JsonException, IOException, ClassNotFoundException {
        // Reads a file from the vars directory and decodes it as a Row. Plain, list, matrix and
        // function variables are all restored through this.
        return (Row) readObjectByName(s, Row.class);
    }

    /**
     * read an object from a file, using stream
     * {@link #writeObject(File, Object)}
     *
     * @param file     .
     * @param dataType .
     */
    public Object readObject(File file, Class dataType)
            throws JsonException, IOException, ClassNotFoundException {
        // Accepts any File, unlike readObjectByName, which resolves a name inside the vars
        // directory.
        FileInputStream inputStream = new FileInputStream(file);
        Object obj = readValue(inputStream, dataType);
        inputStream.close();
        return obj;
    }

    public Object readObjectByName(String fileName, Class dataType)
            throws JsonException, IOException, ClassNotFoundException {
        // A variable that was never saved shows up here as FileNotFoundException, which the
        // restore methods catch and ignore.
        FileInputStream inputStream = new FileInputStream(getVarFile(fileName));
        Object obj = readValue(inputStream, dataType);
        inputStream.close();
        return obj;
    }

    /**
     * Save a expression, save models
     *
     * @see ArgumentFactory
     * @see MatrixTokenFactory
     */
    public synchronized void saveAll() {
        // Runs in the same order as restoreAll. writeVariable absorbs per-file errors, so one
        // failed write does not stop the later groups. The method is synchronized, so it never
        // interleaves with a restoreAll on the same instance.
        if (DebugLog.DEBUG) DebugLog.log(TAG, "saveAllVariable() called");
        saveVariableObjects();
        saveMatrices();
        saveVectors();
        saveStats();
        //save ti variable, list, matrix, function
        saveTiVariables2();
    }

    public void writeObject(File file, Object object) {
        // Counterpart of readObject for an arbitrary File. Any failure, including opening the
        // file, is printed and not rethrown.
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            writeValue(outputStream, object);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Write to a object to storage
     * {@link #readObject(File, Class)}
     *
     * @param fileName use file in store directory
     * @param obj      object
     */
    public void writeVariable(String fileName, Object obj) {
        try {
            // Opening the FileOutputStream truncates any existing file before the value is
            // encoded. Errors are logged only when DebugLog.DEBUG is set, and are never rethrown.
            FileOutputStream fileOutputStream = new FileOutputStream(getVarFile(fileName));
            writeValue(fileOutputStream, obj);
            fileOutputStream.close();
        } catch (Exception e) {
            if (DebugLog.DEBUG)
                DebugLog.logError(TAG, "writeObject: Write failed", e);
        }
    }

    public Matrix loadListVariable(String s)
            throws JsonException, IOException, ClassNotFoundException {
        // Decodes a vars-directory file as a Matrix; matrices, vectors and stat tables are all
        // read back through it.
        return (Matrix) readObjectByName(s, Matrix.class);
    }


    /**
     * restore all
     *
     */
    public synchronized void restoreAll() {
        // Each group catches its own per-file failures, so this returns even when some or all
        // files are missing, and those values stay unchanged.
        if (DebugLog.DEBUG) DebugLog.log(TAG, "restoreAlLVariable() called");
        //restore expression saved
        restoreVariableObjects();
        //restore matrix saved
        restoreMatrices();
        //restore vectore
        restoreVectors();
        //restore stat
        restoreStats();
        //restore ti variable
        restoreTiVariables2();
    }

    void saveMatrices() {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "saveMatrixVariable() called");
        // Writes through a second SerialDatabase built on the same context, which resolves to the
        // same vars directory as this instance.
        SerialDatabase db = new SerialDatabase(context);
        db.writeVariable(MAT_A_FILE, MatrixTokenFactory.newMatA().getMatrix());
        db.writeVariable(MAT_B_FILE, MatrixTokenFactory.newMatB().getMatrix());
        db.writeVariable(MAT_C_FILE, MatrixTokenFactory.newMatC().getMatrix());
        db.writeVariable(MAT_D_FILE, MatrixTokenFactory.newMatD().getMatrix());
        db.writeVariable(MAT_ANS_FILE, MatrixTokenFactory.newMatAns().getMatrix());
    }

    void saveVectors() {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "saveVectorVariable() called");
        // Each vector is stored as its getMatrix() value under a fixed name that restoreVectors
        // reads back as a Matrix.
        SerialDatabase db = new SerialDatabase(context);
        db.writeVariable(VEC_A_FILE, VectorFactory.createVectorA().getMatrix());
        db.writeVariable(VEC_B_FILE, VectorFactory.createVectorB().getMatrix());
        db.writeVariable(VEC_C_FILE, VectorFactory.createVectorC().getMatrix());
        db.writeVariable(VEC_D_FILE, VectorFactory.createVectorD().getMatrix());
        db.writeVariable(VEC_ANS_FILE, VectorFactory.createVectorAns().getMatrix());
    }

    /**
     * restore matrix
     */
    void restoreMatrices() {
        // setAssociative receives the decoded Matrix. Each slot is isolated, so a missing file
        // leaves that matrix as it was.
        try {
            MatrixTokenFactory.newMatA().setAssociative(loadListVariable(MAT_A_FILE));
        } catch (Exception ignored) {
        }

        try {
            MatrixTokenFactory.newMatB().setAssociative(loadListVariable(MAT_B_FILE));
        } catch (Exception ignored) {
        }

        try {
            MatrixTokenFactory.newMatC().setAssociative(loadListVariable(MAT_C_FILE));
        } catch (Exception ignored) {
        }
        try {
            MatrixTokenFactory.newMatD().setAssociative(loadListVariable(MAT_D_FILE));
        } catch (Exception ignored) {
        }

        try {
            MatrixTokenFactory.newMatAns().setAssociative(loadListVariable(MAT_ANS_FILE));
        } catch (Exception ignored) {
        }
    }
}
