/*
 * Every typed variant funnels into put, so all of them hand a value to the inherited OooOOO0 in
 * the same way. Files take the separate inherited putFile path instead.
 */
package jalvadex.request;

import java.io.File;

import jalvadex.o00Oo0Oo.o0ooOOo;

/**
 * 请求参数: key/value pairs sent as query string (GET, DELETE) or form fields (POST, PUT).
 * Every value is sent as text; a null value is sent as "".
 */
public class BaseRequest extends o0ooOOo {

    public void put(String key, Object value) {
        // Example: put("page", 2) and putString("page", "2") hand OooOOO0 the same text, since
        // String.valueOf(2) is "2".
        OooOOO0(key, value == null ? "" : String.valueOf(value));
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void addParam(String key, Object value) {
        put(key, value);
    }

    public void addIntParam(String key, int value) {
        put(key, value);
    }

    public void appendParam(String key, Object value) {
        put(key, value);
    }

    /** request["key"] = value */
    public void set(String key, Object value) {
        put(key, value);
    }

    public void putParameter(String key, Object value) {
        put(key, value);
    }

    /** A file sent in a multipart body with the other parameters. */
    public void addFile(String key, File file) {
        putFile(key, file);
    }
}
