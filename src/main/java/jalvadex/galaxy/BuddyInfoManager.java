/*
 * Finds broadcast receivers answering a fixed intent action, reads each one's encoded meta-data,
 * ranks them, and optionally checks that the meta-data was signed for the key built in initKey.
 * queryReceivers decodes Base64 JSON from galaxy_data for a priority and a list of certificate
 * hashes, compares those with SHA-1 hashes of the package's signing certificates, and only then
 * decrypts galaxy_sf and compares it with the SHA-1 of the decoded data. checkConfig logs warnings
 * when the app's own receiver is missing or unmatched, and getReceivers caches the ranked list
 * after its first lookup.
 */
package jalvadex.galaxy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONObject;

import jalvadex.codec.Base64Codec;
import jalvadex.codec.HashUtils;
import jalvadex.crypto.CipherEngine;
import jalvadex.crypto.CipherKey;
import jalvadex.crypto.DefaultCipherKey;

public class BuddyInfoManager {
    /**
     * Built once in the constructor and reused for every decrypt call.
     */
    private CipherKey cipherKey;

    /**
     * Null until getReceivers first runs; after that the same list is returned with no new lookup.
     */
    private List cachedReceivers;

    /**
     * Each byte is masked to 0-255 and padded to two hex digits, so {0x0A, 0xFF} becomes "0aff";
     * the output always has twice as many characters as the input has bytes.
     */
    private static String bytesToHex(byte bytes[]) {
        if (bytes == null) {
            throw new IllegalArgumentException("Argument b ( byte array ) is null! ");
        }

        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xff);
            if (hex.length() == 1) {
                result = result + "0" + hex;
            } else {
                result = result + hex;
            }
        }
        return result.toLowerCase();
    }

    public BuddyInfoManager() {

        initKey();
    }

    private void initKey() {
        cipherKey = new DefaultCipherKey(KeyMaterial.getModulus(), KeyMaterial.getExponent());
    }

    /**
     * A fresh engine is set to decrypt mode with the given key on every call; its exceptions
     * propagate to queryReceivers, whose catch then leaves that receiver out of the list.
     */
    private static byte[] decrypt(byte data[], CipherKey key) throws BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        CipherEngine cipher = CipherEngine.getInstance();
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /**
     * Compares as sets, so order is ignored, but the arrays must also have equal length and
     * neither may be null. Example: {a,b} and {b,a} match; {a,a} and {a,b} do not, since their
     * sets are {a} and {a,b}.
     */
    private boolean sameSignatures(String s1[], String s2[]) {
        if (s1 == null || s2 == null || s1.length != s2.length) {
            return false;
        }

        Set set1 = new HashSet();
        String as[] = s1;
        int i = as.length;
        for (int j = 0; j < i; j++) {
            String s = as[j];
            set1.add(s);
        }

        Set set2 = new HashSet();
        as = s2;
        i = as.length;
        for (int k = 0; k < i; k++) {
            String s = as[k];
            set2.add(s);
        }

        return set1.equals(set2);
    }

    /**
     * Produces the lowercase hex SHA-1 of each certificate, in the same order, in the form the
     * meta-data's sigs list is compared against.
     */
    private String[] hashSignatures(Signature signatures[]) {
        String sigs[] = new String[signatures.length];
        for (int i = 0; i < sigs.length; i++) {
            sigs[i] = bytesToHex(HashUtils.sha1(signatures[i].toByteArray()));
        }

        return sigs;
    }

    /**
     * Returns only receivers whose meta-data holds a non-empty galaxy_data entry; with sfVerify
     * false, signatureMatched stays false for all of them.
     */
    List queryReceivers(Context context, Intent intent, boolean sfVerify) {
        List receivers = new ArrayList();
        PackageManager pkgManager = context.getPackageManager();
        // Flags 0 resolves without meta-data; it is fetched per receiver below with a second call.
        List resolveInfos = pkgManager.queryBroadcastReceivers(intent, 0);
        if (resolveInfos != null && resolveInfos.size() > 0) {
            Iterator iter = resolveInfos.iterator();
            do {
                if (!iter.hasNext()) {
                    break;
                }
                ResolveInfo info = (ResolveInfo) iter.next();
                // Entries without activity or application info cannot be named or attributed, so
                // they are skipped.
                if (info.activityInfo == null || info.activityInfo.applicationInfo == null) {
                    continue;
                }
                try {
                    ComponentName componentName = new ComponentName(info.activityInfo.packageName,
                            info.activityInfo.name);
                    // 128 is PackageManager.GET_META_DATA; without it metaData would not be
                    // filled.
                    ActivityInfo activityInfo = pkgManager.getReceiverInfo(componentName, 128);
                    BaseBundle metaData = activityInfo.metaData;
                    if (metaData != null) {
                        String data = metaData.getString("galaxy_data");
                        if (!TextUtils.isEmpty(data)) {
                            // The entry is Base64 of a JSON object; the decoded bytes data64 are
                            // kept because their SHA-1 is what galaxy_sf must decrypt to.
                            byte data64[] = Base64Codec.decode(data.getBytes("utf-8"));
                            String dataStr = new String(data64);
                            JSONObject readable = new JSONObject(dataStr);
                            ReceiverInfo receiverInfo = new ReceiverInfo();
                            // getInt throws if priority is missing or not a number, and the catch
                            // below then drops this receiver.
                            receiverInfo.priority = readable.getInt("priority");
                            receiverInfo.applicationInfo = info.activityInfo.applicationInfo;
                            // Marks receivers from the calling app itself so the comparator can
                            // rank them first among equal priorities.
                            if (context.getPackageName().equals(info.activityInfo.applicationInfo.packageName)) {
                                receiverInfo.selfApp = true;
                            }
                            if (sfVerify) {
                                String sf = metaData.getString("galaxy_sf");
                                if (!TextUtils.isEmpty(sf)) {
                                    PackageInfo pkgInfo = pkgManager.getPackageInfo(
                                            info.activityInfo.applicationInfo.packageName, 64);
                                    JSONArray sigs = readable.getJSONArray("sigs");
                                    int count = sigs.length();
                                    String sigArray[] = new String[count];
                                    for (int i = 0; i < count; i++) {
                                        sigArray[i] = sigs.getString(i);
                                    }
                                    // Decryption runs only when the listed certificate hashes
                                    // equal the package's actual ones as sets.
                                    if (sameSignatures(sigArray, hashSignatures(pkgInfo.signatures))) {
                                        byte sf64[] = Base64Codec.decode(sf.getBytes());
                                        byte sf_res[] = decrypt(sf64, cipherKey);
                                        byte data_sh1[] = HashUtils.sha1(data64);
                                        // Matched only when the decrypted bytes equal the SHA-1 of
                                        // the decoded meta-data byte for byte.
                                        if (sf_res != null && Arrays.equals(sf_res, data_sh1)) {
                                            receiverInfo.signatureMatched = true;
                                        }
                                    }
                                }
                            }
                            // Added even when verification failed or was skipped; signatureMatched
                            // records the outcome.
                            receivers.add(receiverInfo);
                        }
                    }
                } catch (Exception e) {

                }
            } while (true);
        }
        // Sorts by descending priority, with the calling app's receivers first among ties.
        Collections.sort(receivers, new ReceiverComparator(this));
        return receivers;
    }

    /**
     * Limits the query to the calling package, so the result reflects only this app's own receiver
     * and needs its meta-data to pass full verification.
     */
    public boolean checkConfig(Context context) {
        String galaxyAction = "com.baidu.intent.action.GALAXY";
        Intent intent = new Intent(galaxyAction);
        intent.setPackage(context.getPackageName());
        List receivers = queryReceivers(context, intent, true);
        // queryReceivers never returns null; an empty list means no receiver of this package
        // carries the data.
        if (receivers == null || receivers.size() == 0) {
            // The same warning is logged three times.
            for (int i = 0; i < 3; i++) {
                Log.w("CuidBuddyInfoManager",
                        "galaxy lib host missing meta-data,make sure you know the right way to integrate galaxy");
            }

            return false;
        }
        // Only the top-ranked receiver is checked.
        ReceiverInfo first = (ReceiverInfo) receivers.get(0);
        if (!first.signatureMatched) {
            for (int i = 0; i < 3; i++) {
                Log.w("CuidBuddyInfoManager",
                        "galaxy config err, In the release version of the signature should be matched");
            }
            return false;
        }
        return true;
    }

    /**
     * Before the first lookup, checkConfig logs warnings if this app's own receiver is missing or
     * unmatched. The cached lookup sets no package, so it ranks receivers from every installed app
     * answering the action.
     */
    List getReceivers(Context context) {
        if (cachedReceivers != null) {
            return cachedReceivers;
        } else {
            checkConfig(context);
            return cachedReceivers = queryReceivers(context, new Intent("com.baidu.intent.action.GALAXY"), true);
        }

    }
}
