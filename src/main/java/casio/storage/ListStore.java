package casio.storage;

import java.util.List;

import org.json.JSONException;

/**
* Sổ lưu, nơi lưu trữ danh sách
*/
public interface ListStore {

    /**
     * Returns an empty list rather than failing when there is no stored data.
     */
    List load();

    void add(Object object) throws JSONException;

    void clear() throws JSONException;

    void update(Object object) throws JSONException;

    void delete(Object object) throws JSONException;
}
