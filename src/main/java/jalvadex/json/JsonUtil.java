/*
 * Static helpers over fastjson's JSON class, holding no state. The text parsers wrap their
 * results, the many bean converters all end in fromJson, and the last four methods pass full
 * parser or serializer settings straight to fastjson. The two constants copy fastjson's default
 * feature flags as they are when this class loads.
 */
package jalvadex.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ParseProcess;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * The app's JSON entry point over fastjson's JSON: parse results come back as JsonObject /
 * JsonArray, and a JSON value (text, object or element) becomes a bean through the names the app
 * uses: fromJson, toBean, toObject, parseBean, getObjectList, toJavaObject and the obfuscated
 * Oooo0o0 (also Ooooo00 = parseObject, o00oO0O = toJsonString).
 */
public final class JsonUtil {
    public static final int DEFAULT_PARSER_FEATURE = JSON.DEFAULT_PARSER_FEATURE;
    public static final int DEFAULT_GENERATE_FEATURE = JSON.DEFAULT_GENERATE_FEATURE;

    private JsonUtil() {
    }

    public static JsonObject parseObject(String text) {
        // The fastjson result is wrapped, so callers get a JsonObject rather than a plain
        // JSONObject.
        return JsonObject.wrap(JSON.parseObject(text));
    }

    public static JsonObject parse(String text) {
        return parseObject(text);
    }

    public static JsonArray parseArray(String text) {
        return JsonArray.wrap(JSON.parseArray(text));
    }

    public static boolean isValid(String text) {
        return JSON.isValid(text);
    }

    /** Throws when the text is not JSON. */
    public static void checkJson(String text) {
        if (!isValid(text)) {
            throw new IllegalArgumentException("not JSON: " + text);
        }
    }

    public static JsonObject toJsonObject(Object value) {
        // JSON text (its caller hands it MallGoodsBean.specMap, a string) is parsed; objects are converted
        Object json = value instanceof String ? JSON.parse((String) value) : JSON.toJSON(value);
        return json instanceof JSONObject ? JsonObject.wrap((JSONObject) json) : null;
    }

    public static String toJsonString(Object value) {
        // A JsonArray is serialised as its inner array; a JsonObject already is a JSONObject and
        // needs no unwrapping.
        return JSON.toJSONString(JsonArray.unwrap(value));
    }

    /** A bean of the class from JSON text, a parsed object, or any other JSON value. */
    public static <T> T fromJson(Object value, Class<T> clazz) {
        // A null value gives null for every alias below, since they all end here.
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            // Asking for JsonObject from text goes through parseObject, so the result is built by
            // wrap like every other parsed object.
            if (clazz == JsonObject.class) {
                return clazz.cast(parseObject((String) value));
            }
            return JSON.parseObject((String) value, clazz);
        }
        // Any other value, such as an already parsed JsonObject or a map, is converted by
        // fastjson's TypeUtils. A JsonArray is unwrapped first so fastjson sees its own array
        // type.
        return TypeUtils.castToJavaBean(JsonArray.unwrap(value), clazz);
    }

    public static <T> T parseObject(Object value, Class<T> clazz) {
        return fromJson(value, clazz);
    }

    public static <T> T toJavaObject(Object value, Class<T> clazz) {
        return fromJson(value, clazz);
    }

    public static <T> T parseBean(String text, Class<T> clazz) {
        return fromJson(text, clazz);
    }

    public static <T> T toBean(Object value, Class<T> clazz) {
        return fromJson(value, clazz);
    }

    public static <T> T toObject(Object value, Class<T> clazz) {
        return fromJson(value, clazz);
    }

    public static <T> T getObjectList(Object value, Class<T> clazz) {
        return fromJson(value, clazz);
    }

    public static <T> T Oooo0o0(Object value, Class<T> clazz) {
        return fromJson(value, clazz);
    }

    public static JsonObject Ooooo00(String text) {
        return parseObject(text);
    }

    public static String o00oO0O(Object value) {
        return toJsonString(value);
    }

    // The message converter's forms, with its codec's settings

    public static <T> T parseBytes(byte[] bytes, Charset charset, Type type, ParserConfig config,
                                   ParseProcess process, int features, Feature... more) {
        // The byte and text parsers take the charset, type, parser config, parse process and
        // feature flags and pass them on unchanged, so their behaviour comes only from those
        // settings.
        return JSON.parseObject(bytes, charset, type, config, process, features, more);
    }

    public static <T> T parseString(String text, Type type, ParserConfig config,
                                    ParseProcess process, int features, Feature... more) {
        return JSON.parseObject(text, type, config, process, features, more);
    }

    public static byte[] toJsonBytes(Charset charset, Object value, SerializeConfig config,
                                     SerializeFilter[] filters, String dateFormat, int features,
                                     SerializerFeature... more) {
        // Serialises with the given config, filters, date format and flags. Unlike the
        // one-argument toJsonString, neither serializer here unwraps a JsonArray first.
        return JSON.toJSONBytes(charset, value, config, filters, dateFormat, features, more);
    }

    public static String toJsonString(Object value, SerializeConfig config, SerializeFilter[] filters,
                                      String dateFormat, int features, SerializerFeature... more) {
        return JSON.toJSONString(value, config, filters, dateFormat, features, more);
    }
}
