/*
 * Process-wide singleton holding the tid, client key, timestamp and two generated ids (vimei,
 * vimsi) in memory. It mirrors them as one AES-encrypted JSON string in SharedPreferences.
 * getInstance loads the stored record once; if any field is missing or unreadable, the state is
 * reset to an empty tid with freshly generated other fields, so isTidMissing stays true until save
 * stores a fetched pair. The nested SharedPrefs helper does all preference access through the
 * static appContext, and does nothing (or returns null or false) while that is unset.
 */
package jalvadex.tid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONObject;

import jalvadex.crypto.AesCipher;
import jalvadex.util.Logger;

/**
 * 用于TID持久化。
 */
public class TidStore {
    public static final String STORAGE_NAME = "alipay_tid_storage";
    public static final String TIDINFO_KEY = "tidinfo";
    public static final String TIMESTAMP_KEY = "timestamp";
    public static final String TID_KEY = "tid";
    public static final String VIMSI_KEY = "vimsi";
    public static final String VIMEI_KEY = "vimei";
    public static final String CLIENT_KEY_FIELD = "client_key";

    /**
     * Makes loadFromStorage run at most once per process, even if init is entered again.
     */
    public boolean initialized = false;
    public static TidStore instance;

    public static Context appContext;
    public String tid;
    public String clientKey;
    public long timestamp;
    public String vimei;
    public String vimsi;

    /**
     * init runs whenever appContext is still null. A first call with a null context loads nothing
     * (prefs are unreachable), resets the fields and sets initialized. A later call with a real
     * context then sets appContext but does not reload.
     */
    public static synchronized TidStore getInstance(Context context) {
        if (instance == null) {
            instance = new TidStore();
        }
        if (appContext == null) {
            instance.init(context);
        }
        return instance;
    }

    private void init(Context context) {
        if (context != null) {
            // The application context is kept so that the static field does not hold on to a
            // shorter-lived context such as an Activity.
            appContext = context.getApplicationContext();
        }
        if (!initialized) {
            initialized = true;
            loadFromStorage();
        }
    }

    private void setTidInfo(String tid, String clientKey, String vimei, String vimsi, Long timestamp) {
        if (hasEmptyField(tid, clientKey, vimei, vimsi)) {
            return;
        }
        this.tid = tid;
        this.clientKey = clientKey;
        this.vimei = vimei;
        this.vimsi = vimsi;
        if (timestamp == null) {
            this.timestamp = System.currentTimeMillis();
        } else {
            this.timestamp = timestamp;
        }
        saveToStorage();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static class SharedPrefs {

        public static void putPref(String prefName, String key, String value) {
            putPrefEncrypted(prefName, key, value, true);
        }

        /**
         * With encryption on, the value is replaced by the AesCipher output under getEncryptKey,
         * and that output is written even if empty. apply makes the write asynchronous.
         */
        public static void putPrefEncrypted(String prefName, String key, String value,
                                            boolean enableEncryption) {
            Context c = getAppContext();
            if (c == null) {
                return;
            }
            SharedPreferences sp = c.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (enableEncryption) {
                String encryptedKey = SharedPrefs.getEncryptKey();
                String encrypted = AesCipher.encrypt(encryptedKey, value, value);
                if (TextUtils.isEmpty(encrypted)) {
                    String.format("LocalPreference::putLocalPreferences failed %s，%s", value,
                            encryptedKey);
                }
                value = encrypted;
            }
            sp.edit().putString(key, value).apply();
        }

        public static void removePref(String prefName, String key) {
            Context c = getAppContext();
            if (c == null) {
                return;
            }
            SharedPreferences sp = c.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            sp.edit().remove(key).apply();
        }

        public static boolean hasPref(String prefName, String key) {
            Context c = getAppContext();
            if (c == null) {
                return false;
            }
            SharedPreferences sp = c.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (sp.contains(key)) {
                return true;
            }
            return false;
        }

        public static boolean hasLocalPref(String prefName, String key) {
            Context c = getAppContext();
            if (c == null) {
                return false;
            }
            SharedPreferences sp = c.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            return sp.contains(key);
        }

        public static String getPref(String prefName, String key) {
            return readPref(prefName, key, true);
        }

        /**
         * Missing or empty entries are returned as read (null when absent), without decryption. If
         * decryption gives an empty result, that result is returned and only logged.
         */
        public static String readPref(String prefName, String key, boolean enableEncrypt) {
            Context c = getAppContext();
            if (c == null) {
                return null;
            }
            SharedPreferences sp = c.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            String prefValue = sp.getString(key, null);
            if (!TextUtils.isEmpty(prefValue)) {
                if (enableEncrypt) {
                    String decryptKey = getEncryptKey();
                    prefValue = AesCipher.decrypt(decryptKey, prefValue, prefValue);
                    if (TextUtils.isEmpty(prefValue)) {
                        Logger.logDebug("mspl", "tid_str: pref failed");
                    }
                }
            }
            Logger.logDebug("mspl", "tid_str: from local");
            return prefValue;
        }

        /**
         * The key is the package name padded with '0' characters and cut to 24 characters. For
         * example, a 10-character package name gives the name followed by 14 zeros, and a name
         * longer than 24 characters is truncated.
         */
        public static String getEncryptKey() {
            String pkgName = "";
            try {
                pkgName = getAppContext().getApplicationContext().getPackageName();
            } catch (Throwable t) {
                Logger.logThrowable(t);
            }
            String key = (pkgName + "0000000000000000000000000000").substring(0, 24);
            return key;
        }
    }


    /**
     * The tid is left empty so isTidMissing reports true, while clientKey, vimei and vimsi get
     * generated values. The stored record is deleted, and nothing is written back until save.
     */
    private void resetDefaults() {
        tid = "";
        clientKey = createTimeHex();
        timestamp = System.currentTimeMillis();
        vimei = newRandomId();
        vimsi = newRandomId();
        SharedPrefs.removePref(STORAGE_NAME, TIDINFO_KEY);
    }

    private void loadFromStorage() {
        String tid = null;
        String clientKey = null;
        // The timestamp defaults to now, which is also used when the stored JSON has no timestamp.
        long ts = System.currentTimeMillis();
        String vimei = null;
        String vimsi = null;
        try {
            // A decrypted value that is not valid JSON is logged and leaves the locals null, which
            // the check below treats as missing.
            String content = SharedPrefs.readPref(STORAGE_NAME, TIDINFO_KEY, true);
            if (!TextUtils.isEmpty(content)) {
                JSONObject json = new JSONObject(content);
                tid = json.optString(TID_KEY, "");
                clientKey = json.optString(CLIENT_KEY_FIELD, "");
                ts = json.optLong(TIMESTAMP_KEY, System.currentTimeMillis());
                vimei = json.optString(VIMEI_KEY, "");
                vimsi = json.optString(VIMSI_KEY, "");
            }
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
        Logger.logDebug("mspl", "tid_str: load");
        // A stored record is used only if all four strings are non-empty. A partial record is
        // discarded, not merged.
        if (hasEmptyField(tid, clientKey, vimei, vimsi)) {
            resetDefaults();
        } else {
            this.tid = tid;
            this.clientKey = clientKey;
            timestamp = ts;
            this.vimei = vimei;
            this.vimsi = vimsi;
        }
    }


    private boolean hasEmptyField(String tid, String clientKey, String vimei, String vimsi) {
        return TextUtils.isEmpty(tid) || TextUtils.isEmpty(clientKey) || TextUtils.isEmpty(vimei)
                || TextUtils.isEmpty(vimsi);
    }

    /**
     * All five fields go into one JSON object under TIDINFO_KEY, so a later load sees them as one
     * set. A JSON error is logged and nothing is written.
     */
    private void saveToStorage() {
        try {
            JSONObject json = new JSONObject();
            json.put(TID_KEY, this.tid);
            json.put(CLIENT_KEY_FIELD, this.clientKey);
            json.put(TIMESTAMP_KEY, this.timestamp);
            json.put(VIMEI_KEY, this.vimei);
            json.put(VIMSI_KEY, this.vimsi);
            String content = json.toString();
            SharedPrefs.putPrefEncrypted(STORAGE_NAME, TIDINFO_KEY, content, true);
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
    }

    public String getTid() {
        return this.tid;
    }

    public void clear() {
        Logger.logDebug("mspl", "tid_str: del");
        resetDefaults();
    }

    /**
     * The existing vimei and vimsi are kept, the current time is stamped, and the result is
     * persisted. An empty tid or key is ignored entirely.
     */
    public void save(String tid, String clientKey) {
        Logger.logDebug("mspl", "tid_str: save");
        if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(clientKey)) {
            this.tid = tid;
            this.clientKey = clientKey;
            this.timestamp = System.currentTimeMillis();
            this.saveToStorage();

            onTidSaved();
        }
    }

    private void onTidSaved() {
    }

    /**
     * Only the last 10 hex digits of the current milliseconds are kept. For example, an 11-digit
     * "18f3a2b4c5d" becomes "8f3a2b4c5d".
     */
    public String createTimeHex() {
        String hex = Long.toHexString(System.currentTimeMillis());
        if (hex.length() > 10) {
            hex = hex.substring(hex.length() - 10);
        }
        return hex;
    }

    /**
     * Returns the millisecond hex followed by a decimal from 1000 to 9999 (nextInt(9000) gives 0
     * to 8999, plus 1000), so two calls in the same millisecond usually differ.
     */
    private String newRandomId() {
        return Long.toHexString(System.currentTimeMillis()) + (new Random().nextInt(9000) + 1000);
    }

    public String getClientKey() {
        return clientKey;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getVimei() {
        return vimei;
    }

    public String getVimsi() {
        return vimsi;
    }

    /**
     * Load and reset both leave vimei and vimsi non-empty, so this usually turns on tid and
     * clientKey.
     */
    public boolean isTidMissing() {
        return TextUtils.isEmpty(tid)
                || TextUtils.isEmpty(clientKey)
                || TextUtils.isEmpty(vimei)
                || TextUtils.isEmpty(vimsi);
    }

    /**
     * Uses the same check as isTidMissing. TidHelper calls it for the cache-only read.
     */
    public boolean isIncomplete() {
        return isTidMissing();
    }
}
