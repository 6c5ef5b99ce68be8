/*
 * One instance per process wraps the "share_data" preferences. Instance methods take any context,
 * and the static helpers go through BaseApplication.getInstance(). Writes use apply, and reads
 * convert through text when the stored type differs from the default's type.
 */
package com.yt.mylibrary.utils.shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.yt.mylibrary.app.BaseApplication;

/**
 * The app's key-value store (user profile, token, search history, switches). A value keeps its
 * type: String, Integer, Boolean, Float and Long as they are, other values as their text. A read
 * returns the stored value in the type of the default given.
 */
public class SharedPreUtil {

    private static final String NAME = "share_data";
    private static SharedPreUtil instance;
    private final SharedPreferences prefs;

    private SharedPreUtil(Context context) {
        // The application context is kept rather than the caller's; the first getInstance call's
        // context decides, and later ones are ignored.
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreUtil(context);
        }
        return instance;
    }

    private static SharedPreUtil app() {
        return getInstance(BaseApplication.getInstance());
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            // null removes the key, so a later read returns the default; a Double or any other
            // type is stored as its toString text.
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public Object getSharedPreference(String key, Object def) {
        // getAll finds the value whatever type it was stored as, where a typed getter would throw
        // ClassCastException.
        Object value = prefs.getAll().get(key);
        if (value == null) {
            return def;
        }
        if (def == null || def.getClass().isInstance(value)) {
            return value;
        }
        // An int 5 read with a Long default gives 5L, the text "12.7" with an Integer default
        // gives 12, and with a Boolean default any text but "true" (case ignored) gives false.
        // Unparseable numbers return the default, and a default of another type gets the raw
        // value.
        String text = value.toString();
        try {
            if (def instanceof String) {
                return text;
            } else if (def instanceof Integer) {
                return (int) Double.parseDouble(text);
            } else if (def instanceof Long) {
                return (long) Double.parseDouble(text);
            } else if (def instanceof Float) {
                return Float.parseFloat(text);
            } else if (def instanceof Boolean) {
                return Boolean.parseBoolean(text);
            }
        } catch (NumberFormatException e) {
            return def;
        }
        return value;
    }

    public static void remove(String key) {
        app().prefs.edit().remove(key).apply();
    }

    public static String get(String key, String def) {
        return (String) app().getSharedPreference(key, def);
    }

    public static int get(String key, int def) {
        // The cast holds because getSharedPreference returns an Integer for an Integer default.
        return (Integer) app().getSharedPreference(key, def);
    }

    public static void set(String key, String value) {
        app().put(key, value);
    }
}
