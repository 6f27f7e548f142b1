/*
 * Abstract list store that keeps every item in one JSON file shaped as {"array": [...]}.
 * Subclasses convert each item through parseItem and fillJson. Each add, update or delete reads
 * the whole file through loadForUpdate, changes the list in memory and rewrites the file through
 * saveAll, so the file is the only shared state. load is lenient and returns an empty or partial
 * list on errors. The mutating methods let JSONException propagate, which stops them before
 * anything is rewritten.
 */
package casio.storage;

import com.soltavik.common.utils.StreamUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonArrayStore implements ListStore {
    /**
     * Key of the single top-level field that holds the item array; reading and writing both use
     * it.
     */
    private static final String ARRAY_KEY = "array";
    private final File storageFile;
    public File file;

    public JsonArrayStore(File storageFile) {
        this.storageFile = storageFile;
    }

    /**
     * Replaces the whole file with the serialized object, encoded in the platform default charset.
     * I/O failures are only printed, so saveAll and its callers cannot tell that a write failed.
     */
    private void writeJson(JSONObject jsonObject) {
        try {
            FileOutputStream outputStream = new FileOutputStream(storageFile);
            outputStream.write(jsonObject.toString().getBytes());
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty object when the file is missing, unreadable or not valid JSON. load then
     * fails on the missing array key and returns an empty list.
     */
    private JSONObject readJson() {
        try {
            FileInputStream reader = new FileInputStream(storageFile);
            String s = StreamUtils.readString(reader);
            reader.close();
            return new JSONObject(s);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    @Override
    public List load() {
        ArrayList list = new ArrayList();
        try {
            JSONObject jsonObject = readJson();
            JSONArray array = jsonObject.getJSONArray(ARRAY_KEY);
            // If parseItem throws partway, the catch below returns the items parsed so far, e.g.
            // two good entries followed by a bad third yield a list of two.
            for (int i = 0; i < array.length(); i++) {
                list.add(parseItem(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Stricter reader for the mutating methods. A missing file counts as an empty list, but read
     * errors are rethrown as JSONException and parse errors propagate. This stops add, update and
     * delete before saveAll can replace the file with a shorter list.
     */
    private List loadForUpdate() throws JSONException {
        ArrayList list = new ArrayList();
        if (!storageFile.exists()) {
            return list;
        }
        String s;
        try {
            FileInputStream reader = new FileInputStream(storageFile);
            s = StreamUtils.readString(reader);
            reader.close();
        } catch (IOException e) {
            throw new JSONException(e.toString());
        }
        JSONArray array = new JSONObject(s).getJSONArray(ARRAY_KEY);
        for (int i = 0; i < array.length(); i++) {
            list.add(parseItem(array.getJSONObject(i)));
        }
        return list;
    }

    /**
     * parse an json object
     *
     * @param data json to parse
     * @return an object
     * @throws JSONException
     */
    abstract protected Object parseItem(JSONObject data) throws JSONException;

    @Override
    public void add(Object object) throws JSONException {
        // Appends after the existing items without checking for duplicates, e.g. adding X to [A,
        // X] stores [A, X, X].
        List list = loadForUpdate();
        list.add(object);
        saveAll(list);
    }

    private BufferedWriter createWriter() {
        return null;
    }

    /**
     * fill object to data
     *
     * @param object    object
     * @param jsonToFil data
     * @throws JSONException
     */
    abstract protected void fillJson(Object object, JSONObject jsonToFil) throws JSONException;

    /**
     * Builds a fresh object whose array holds one filled JSON object per list item, in list order;
     * an empty list writes {"array":[]}. If fillJson throws, the exception leaves before writeJson
     * and the file is unchanged.
     */
    public void saveAll(List list) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonObject.put(ARRAY_KEY, jsonArray);
        for (Object object : list) {
            JSONObject item = new JSONObject();
            fillJson(object, item);
            jsonArray.put(item);
        }
        writeJson(jsonObject);
    }

    @Override
    public void clear() throws JSONException {
        // Stores an empty array instead of removing the file, so the file exists afterwards.
        List arrayList = new ArrayList();
        saveAll(arrayList);
    }

    @Override
    public void update(Object object) throws JSONException {
        // Matching uses the items' equals, so every stored item equal to the argument is replaced,
        // not just the first. With no match the unchanged list is written back.
        List list = loadForUpdate();
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            if (o.equals(object)) {
                list.set(i, object);
            }
        }
        saveAll(list);
    }

    protected NoSuchFieldError getError() {
        return null;
    }

    @Override
    public void delete(Object object) throws JSONException {
        List list = loadForUpdate();
        // Removes through the iterator so the list can shrink during the loop. Every equal item
        // goes, e.g. deleting A from [A, B, A] leaves [B].
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            Object varHistory = iterator.next();
            if (varHistory.equals(object)) {
                iterator.remove();
            }
        }
        saveAll(list);
    }

}
