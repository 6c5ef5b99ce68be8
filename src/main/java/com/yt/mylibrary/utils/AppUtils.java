/*
 * Produces signing-certificate fingerprints for an installed package or for the running app, and
 * formats them. Both getSingInfo overloads take the first signature, hash its character form with
 * DigestUtils by the requested type and return that hex string. getSignatureString instead hashes
 * the raw certificate bytes with MessageDigest and returns uppercase hex. colon converts between
 * colon-separated and plain forms. Every failure path yields "error!", which colon passes through
 * unchanged.
 */
package com.yt.mylibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import com.yt.mylibrary.utils.digest.DigestUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppUtils {

    private static String ERROR = "error!";
    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA1";
    public static final String SHA256 = "SHA256";


    public static String getSingInfo(Context context, String pkName, String type) {
        String sig = ERROR;
        try {
            // If the package is not found, getSignatures returns null, so signs[0] throws and the
            // catch keeps sig at ERROR.
            Signature[] signs = getSignatures(context, pkName);
            Signature sign = signs[0];
            LogUtil.Companion.getInstance().d("==char:" + sign.toCharsString());
            // A type other than MD5, SHA1 or SHA256 also leaves the ERROR value.
            if (MD5.equals(type)) {
                sig = DigestUtils.md5Hex(sign.toCharsString());
            } else if (SHA1.equals(type)) {
                sig = DigestUtils.sha1Hex(sign.toCharsString());
            } else if (SHA256.equals(type)) {
                sig = DigestUtils.sha256Hex(sign.toCharsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sig;
    }

    public static String getSingInfo(Context context,String type) {
        String sig = ERROR;
        try {
            @SuppressLint("PackageManagerGetSignatures") PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            Signature sign = signs[0];
            LogUtil.Companion.getInstance().d("==url md51 sig:" + sign.toCharsString());
            if (MD5.equals(type)) {
                sig = DigestUtils.md5Hex(sign.toCharsString());
                Log.e("TAG","==url md51 1:"+getSignatureString(sign, type));
            } else if (SHA1.equals(type)) {
                sig = DigestUtils.sha1Hex(sign.toCharsString());
            } else if (SHA256.equals(type)) {
                sig = DigestUtils.sha256Hex(sign.toCharsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sig;
    }

    public static String colon(String str, boolean colon) {
        // ERROR passes through, so a failed lookup can be fed in directly.
        if (str.equals(ERROR)) return ERROR;
        StringBuffer sb = new StringBuffer();
        boolean hasColon = str.contains(":");
        if (colon) {
            if (hasColon){
                sb.append(str.toUpperCase());
            } else{
                String upper = str.toUpperCase();
                // Splits the uppercased string into pairs. For "ab12cd" the loop appends "AB:" and
                // "12:", and the last pair "CD" is appended after, giving "AB:12:CD".
                for(int i = 2; i < str.length(); i = i + 2) {
                    sb.append(upper.substring(i - 2, i));
                    sb.append(":");
                }
                sb.append(upper.substring(upper.length() - 2));
            }
        } else {
            if (hasColon) {
                // Removing colons turns "AB:12" into "ab12".
                String[] slice = str.toLowerCase().split(":");
                for (String text : slice) {
                    sb.append(text);
                }
            } else {
                sb.append(str.toLowerCase());
            }
        }
        return sb.toString();
    }

    public static String getSignatureString(Signature sig, String type) {
        byte[] hexBytes = sig.toByteArray();
        String fingerprint = ERROR;
        try {
            StringBuffer buffer = new StringBuffer();
            // type goes straight to MessageDigest, so it must be a name the provider knows. An
            // unknown name raises NoSuchAlgorithmException and the result stays ERROR.
            MessageDigest digest = MessageDigest.getInstance(type);
            LogUtil.Companion.getInstance().e("==f digest:"+digest.digest());
            digest.reset();
            digest.update(hexBytes);
            byte[] digestBytes = digest.digest();
            for (int i = 0; i < digestBytes.length; i++) {
                // Masking with 0xFF gives 0–255, and single-digit values get a leading zero. Byte
                // 0x0A gives "a", is padded to "0a" and becomes "0A" after uppercasing.
                if (Integer.toHexString(0xFF & digestBytes[i]).length() == 1) {
                    buffer.append("0").append(Integer.toHexString(0xFF & digestBytes[i]));
                }else {
                    buffer.append(Integer.toHexString(0xFF & digestBytes[i]));
                }
            }
            fingerprint = buffer.toString().toUpperCase();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerprint;
    }

    public static Signature[] getSignatures(Context context, String pkName){
        try {
            // Returns null instead of throwing when the package is not installed.
            @SuppressLint("PackageManagerGetSignatures") PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
