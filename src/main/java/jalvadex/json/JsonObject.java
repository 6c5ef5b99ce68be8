/*
 * Subclasses fastjson's JSONObject so its readers hand back the app's wrappers. getJSONObject is
 * overridden to wrap, getJsonArray wraps arrays, and put unwraps a JsonArray so stored data stays
 * fastjson types. Every other member is an alias ending in those methods or in JSONObject's own
 * getters and toJSONString.
 */
package jalvadex.json;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The app's JSON object: fastjson's JSONObject, with the names the app calls (getJsonObject,
 * getJsonArray, getInt, has, opt, toJsonString ...) and the obfuscated ones (o000O0o0 = getString,
 * o000Ooo = getJsonObject, o000O0o = getJsonArray, o000OoO = getInteger, OooO0o = toJsonString).
 * Nested objects and arrays come back as JsonObject / JsonArray.
 */
public class JsonObject extends JSONObject {

    public JsonObject() {
        super();
    }

    public JsonObject(Map<String, Object> map) {
        super(map);
    }

    static JsonObject wrap(JSONObject object) {
        // A JsonObject is returned as itself and null as null. Any other JSONObject becomes a new
        // JsonObject built from its inner map, so later reads go through the override below.
        if (object == null || object instanceof JsonObject) {
            return (JsonObject) object;
        }
        return new JsonObject(object.getInnerMap());
    }

    @Override
    public JsonObject getJSONObject(String key) {
        return wrap(super.getJSONObject(key));
    }

    public JsonObject getJsonObject(String key) {
        return getJSONObject(key);
    }

    public JsonArray getJsonArray(String key) {
        return JsonArray.wrap(getJSONArray(key));
    }

    public JsonObject getObject(String key) {
        return getJsonObject(key);
    }

    public JsonArray getArray(String key) {
        return getJsonArray(key);
    }

    /** Puts a value; a JsonArray goes in as the array it holds. */
    @Override
    public Object put(String key, Object value) {
        return super.put(key, JsonArray.unwrap(value));
    }

    public int getInt(String key) {
        // getIntValue gives 0 for a missing or null key, whereas o000OoO, through getInteger,
        // gives null.
        return getIntValue(key);
    }

    public Object getValue(String key) {
        return get(key);
    }

    public boolean has(String key) {
        return containsKey(key);
    }

    public Object opt(String key) {
        return get(key);
    }

    public String optString(String key) {
        // This is getString, so a missing key gives null, not an empty string.
        return getString(key);
    }

    public JsonObject optJsonObject(String key) {
        return getJSONObject(key);
    }

    public JsonArray optJsonArray(String key) {
        return getJsonArray(key);
    }

    public String toJsonString() {
        return toJSONString();
    }

    public String getJsonString() {
        return toJSONString();
    }

    public String toJson() {
        return toJSONString();
    }

    public String o000O0o0(String key) {
        return getString(key);
    }

    public JsonObject o000Ooo(String key) {
        return getJSONObject(key);
    }

    public JsonArray o000O0o(String key) {
        return getJsonArray(key);
    }

    public Integer o000OoO(String key) {
        return getInteger(key);
    }

    public String OooO0o() {
        return toJSONString();
    }
}
