/*
 * Holds a device identifier and channel, built either directly by create or from encrypted text by
 * parse, which Base64-decodes and decrypts the text and then reads a JSON object. The length of
 * the raw channel, kept in extraLength, decides the stored channel: 14 or more characters leaves
 * channel unset at creation and makes normalize write "O". Failures are logged through ErrorLog
 * and end in null rather than an exception.
 */
package jalvadex.galaxy;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import jalvadex.codec.Base64Codec;
import jalvadex.log.ErrorLog;

public class DeviceInfo {
    public String deviceId;
    public String channel;
    public int protocolVersion = 2;

    /**
     * Length of the channel text as given, 0 for null or empty; the stored channel is dropped once
     * this reaches 14.
     */
    private int extraLength = 0;

    /**
     * Base64-decodes a literal key name; the platform default charset turns the bytes back into
     * text.
     */
    private static String decodeField(String f) {
        String ret = new String(Base64Codec.decode(f.getBytes()));
        return ret;
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * The threshold is inclusive: 13 gives false, 14 gives true.
     */
    public static boolean isExtendedVersion(int version) {
        if (version >= 14) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for an empty deviceId and does not normalize. Example: channel "abc" gives
     * extraLength 3 and channel "abc"; null gives extraLength 0 and channel "0"; a 20-character
     * channel gives extraLength 20 and leaves channel null.
     */
    public static DeviceInfo create(String deviceId, String channel) {
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceInfo di = new DeviceInfo();
            di.deviceId = deviceId;
            int length = TextUtils.isEmpty(channel) ? 0 : channel.length();
            di.extraLength = length;
            if (length < 14) {
                if (TextUtils.isEmpty(channel)) {
                    channel = "0";
                }
                di.channel = channel;
            }
            return di;
        }
        return null;
    }

    boolean isChannelEmpty() {
        return isEmpty(channel);
    }

    boolean isVersionExtended() {
        return isExtendedVersion(extraLength);
    }

    /**
     * Returns false only when the length is under 14 and a channel is already set; otherwise it
     * writes a channel value and returns true.
     */
    boolean normalize() {
        if (isVersionExtended()) {
            channel = "O";
        } else if (!isChannelEmpty()) {
            return false;
        } else {
            channel = "0";
        }

        return true;
    }

    /**
     * Returns null for empty input and an empty string on any failure, and both make parseJson
     * return null at once.
     */
    private static String decrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            byte[] iv = jalvadex.security.KeyProvider.getKey();
            byte[] result = jalvadex.security.SymmetricCrypto.decrypt(iv, iv, jalvadex.codec.Base64Codec.decode(data
                    .getBytes()));
            return new String(result);
        } catch (Exception e) {
            ErrorLog.log(e);
            return "";
        }
    }

    private static DeviceInfo parseJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(jsonString);
            // Every key other than the two decoded names is taken as the channel key; if several
            // exist, the last one the iterator returns wins.
            Iterator it = jo.keys();
            String channel = "0";
            String deviceId = "0";
            while (it.hasNext()) {
                String key = (String) it.next();
                if (!decodeField("ZGV2aWNlaWQ=").equals(key)) {
                    if (decodeField("dmVy").equals(key)) {
                        continue;
                    }
                    channel = jo.optString(key, "0");
                }
            }
            // getString and getInt throw JSONException when the identifier or version is missing
            // or malformed, so such input is logged and yields null.
            deviceId = jo.getString(decodeField("ZGV2aWNlaWQ="));
            int version = jo.getInt(decodeField("dmVy"));
            int length = TextUtils.isEmpty(channel) ? 0 : channel.length();
            if (!TextUtils.isEmpty(deviceId)) {
                DeviceInfo info = new DeviceInfo();
                info.deviceId = deviceId;
                info.protocolVersion = version;
                info.extraLength = length;
                if (length < 14) {
                    if (TextUtils.isEmpty(channel)) {
                        channel = "0";
                    }
                    info.channel = channel;
                }
                // Unlike create, parse normalizes, so a channel of 14 or more characters becomes
                // "O".
                info.normalize();
                return info;
            }
        } catch (JSONException e) {
            ErrorLog.log(e);
        }
        return null;
    }

    /**
     * Entry point for stored data: decrypt, then parse; empty, undecryptable or incomplete input
     * all give null.
     */
    public static DeviceInfo parse(String deviceInfoData) {
        String deviceLeviJson = decrypt(deviceInfoData);
        return parseJson(deviceLeviJson);
    }

}
