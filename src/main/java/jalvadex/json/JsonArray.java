/*
 * Wraps one fastjson JSONArray and keeps the app's own types at its edges: values going in pass
 * through unwrap, and values coming out of get and the iterator are wrapped again. wrap and unwrap
 * are shared with JsonObject and JsonUtil. Most members are aliases ending in get, getJSONObject
 * or the inner array's getters, so a behaviour change belongs in those few.
 */
package jalvadex.json;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONAware;
import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;

/**
 * The app's JSON array over fastjson's JSONArray, with the members the app calls (size(),
 * getJsonObject, getItem, getElement, getStringAt, ...) and the obfuscated ones (o000O0 =
 * getJsonObject, o0OoO0o = get). It is no java.util.List, so Kotlin callers keep size().
 * Objects in it come back as JsonObject; it serialises as the array it holds.
 */
public class JsonArray implements Iterable<Object>, JSONAware {
    private final JSONArray array;

    public JsonArray() {
        this(new JSONArray());
    }

    public JsonArray(JSONArray array) {
        this.array = array;
    }

    /**
     * Null stays null, so a missing nested array reads as null rather than as an empty wrapper.
     */
    static JsonArray wrap(JSONArray array) {
        return array == null ? null : new JsonArray(array);
    }

    /**
     * Any other value passes unchanged, including a JsonObject, which already is a JSONObject.
     */
    static Object unwrap(Object value) {
        return value instanceof JsonArray ? ((JsonArray) value).array : value;
    }

    public JSONArray getArray() {
        return array;
    }

    public int size() {
        return array.size();
    }

    /** Kotlin callers also read the size as a property. */
    public int getSize() {
        return array.size();
    }

    public boolean isEmpty() {
        return array.isEmpty();
    }

    public boolean isNotEmpty() {
        return !array.isEmpty();
    }

    public JsonArray add(Object value) {
        // Unwrapping first keeps the inner array made of fastjson types only, so serialising it
        // sees plain nested arrays. Returns this for chaining.
        array.add(unwrap(value));
        return this;
    }

    public void clear() {
        array.clear();
    }

    public Object get(int index) {
        // A stored JSONObject gets a new wrapper on every read unless it already is a JsonObject,
        // so two reads may give different instances. An out-of-range index throws, unlike opt.
        Object value = array.get(index);
        if (value instanceof JSONObject) {
            return JsonObject.wrap((JSONObject) value);
        }
        return value instanceof JSONArray ? wrap((JSONArray) value) : value;
    }

    public Object getItem(int index) {
        return get(index);
    }

    public Object getElement(int index) {
        return get(index);
    }

    /** The item at index, or null past the end. */
    public Object opt(int index) {
        // Example: with size 3, opt(3) and opt(-1) both give null, where get would throw.
        return index >= 0 && index < array.size() ? get(index) : null;
    }

    /** The object at index, or null past the end or when the item is no object. */
    public JsonObject optJsonObject(int index) {
        Object value = opt(index);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public JsonObject getObjectAt(int index) {
        return getJSONObject(index);
    }

    public Object getObject(int index) {
        return get(index);
    }

    public <T> T getObject(int index, Class<T> clazz) {
        // Converts straight from the inner item through fastjson, skipping the wrapping that get
        // does.
        return array.getObject(index, clazz);
    }

    public JsonObject getJSONObject(int index) {
        return JsonObject.wrap(array.getJSONObject(index));
    }

    public JsonObject getJsonObject(int index) {
        return getJSONObject(index);
    }

    public JsonObject getJsonObjectAt(int index) {
        return getJSONObject(index);
    }

    public JsonArray getJsonArray(int index) {
        return wrap(array.getJSONArray(index));
    }

    public String getString(int index) {
        return array.getString(index);
    }

    public String getStringAt(int index) {
        return getString(index);
    }

    public Double getDouble(int index) {
        return array.getDouble(index);
    }

    public Long getLong(int index) {
        return array.getLong(index);
    }

    public Integer getInteger(int index) {
        return array.getInteger(index);
    }

    public JsonObject o000O0(int index) {
        return getJSONObject(index);
    }

    public Object o0OoO0o(int index) {
        return get(index);
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<Object> it = array.iterator();
        // The iterator wraps items exactly as get does, and remove deletes from the inner array.
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                Object value = it.next();
                if (value instanceof JSONObject) {
                    return JsonObject.wrap((JSONObject) value);
                }
                return value instanceof JSONArray ? wrap((JSONArray) value) : value;
            }

            @Override
            public void remove() {
                it.remove();
            }
        };
    }

    public String toJsonString() {
        return array.toJSONString();
    }

    /** toJSONString, as ApiClient calls it. */
    public String OooO0o() {
        return array.toJSONString();
    }

    @Override
    public String toJSONString() {
        return array.toJSONString();
    }

    @Override
    public String toString() {
        // Prints the inner array, the same JSON text that toJSONString gives.
        return array.toString();
    }
}
