/*
 * Persists programming editors as JSON objects through the JsonArrayStore base, which is given the
 * storage file in the constructor. It overrides the base's fillJson and parseItem hooks: fillJson
 * writes an editor's input and result text under "input" and "result", and parseItem rebuilds an
 * editor from those two strings through writeJson.
 */
package casio.programming;

import casio.storage.JsonArrayStore;

import java.io.File;
import java.nio.LongBuffer;

import org.json.JSONException;
import org.json.JSONObject;

class EditorStateSerializer extends JsonArrayStore {
    protected LongBuffer stateBuffer;
    private AssertionError lastError;

    EditorStateSerializer(File storage) {
        super(storage);
    }

    /**
     * write editor to json object
     *
     * @param input  - input editor
     * @param output - json object to write
     */
    protected void writeEditor(ProgrammingEditor input, JSONObject output) throws JSONException {
        // getInputText and getOutputText fall back to the saved initial text when no views are
        // bound, so unbound editors still save their content.
        output.put("input", input.getInputText());
        output.put("result", input.getOutputText());
    }

    @Override
    protected void fillJson(Object value, JSONObject output) throws JSONException {
        // Any value that is not a ProgrammingEditor throws ClassCastException here.
        writeEditor((ProgrammingEditor) value, output);
    }

    /**
     * read json object to editor
     *
     * @param input - input json
     * @return - editor
     */
    protected ProgrammingEditor writeJson(JSONObject input) throws
            JSONException {
        // getString throws JSONException when either key is missing, so the object must have been
        // written by writeEditor.
        String inputString = input.getString("input");
        String resultString = input.getString("result");
        // The rebuilt editor has no views yet; its text shows only once initialize binds them.
        return new ProgrammingEditor(inputString, resultString);
    }

    @Override
    protected Object parseItem(JSONObject object) throws JSONException {
        return writeJson(object);
    }

    protected File readJson() {
        return null;
    }

    protected Error createWriter() {
        return null;
    }
}
