/*
 * Decides whether the app runs on an emulator by combining an ABI test with a build-property test.
 * A positive result calls ActivityUtil.finish(), and either way check logs the result under the
 * EmulatorChecker tag.
 */
package com.yt.mylibrary.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.yt.mylibrary.app.BaseApplication
import java.util.Locale

object EmulatorChecker {

    /**
     * Joins the supported ABIs into one comma-terminated string, e.g. "arm64-v8a,armeabi-v7a,";
     * the string is empty when the list is empty.
     */
    private fun getCpuInfo(): String {
        val abis = Build.SUPPORTED_ABIS
        val sb = StringBuilder()
        for (abi in abis) {
            sb.append(abi).append(',')
        }
        return sb.toString()
    }

    /**
     * True when the ABI list names both an x86-family and an ARM-family ABI. For example
     * "x86,armeabi-v7a," matches, while "arm64-v8a,armeabi-v7a," does not.
     */
    private fun isEmulator1(): Boolean {
        val cpuInfo = getCpuInfo()
        if (cpuInfo.isNotEmpty()) {
            val x8664 = cpuInfo.contains("x86_64")
            val x86 = cpuInfo.contains("x86")
            val armeabi = cpuInfo.contains("armeabi")
            val armeabi7a = cpuInfo.contains("armeabi-v7a")
            val arm64v8a = cpuInfo.contains("arm64-v8a")
            if ((x8664 || x86) && (armeabi || armeabi7a || arm64v8a)) {
                return true
            }
        }
        return false
    }


    /**
     * Matches fingerprint, model, serial, manufacturer, brand with device, and product against
     * fixed marker strings, plus the lowercased network operator name; a single match returns
     * true.
     */
    private fun isEmulator2(context: Context): Boolean {
        return try {
            val buildFINGERPRINT = Build.FINGERPRINT
            val buildMODEL = Build.MODEL
            val buildSERIAL = Build.SERIAL
            if (buildFINGERPRINT.startsWith("generic")
                || buildFINGERPRINT.lowercase(Locale.getDefault()).contains("vbox")
                || buildFINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys")
                || buildMODEL.contains("google_sdk") || buildMODEL.contains("Emulator") || buildMODEL.contains("Android SDK built for x86") || buildSERIAL.equals(
                    "android",
                    ignoreCase = true
                )
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT
                || "android" == (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName?.lowercase(Locale.getDefault())
            ) {
                return true
            }
            false
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    fun check() {
        // Because || short-circuits, the property test runs only when the ABI test is false.
        if (isEmulator1() || isEmulator2(BaseApplication.getInstance())) {
            LogUtil.d("EmulatorChecker", "true")
            ActivityUtil.finish()
        } else {
            LogUtil.d("EmulatorChecker", "false")
        }
    }
}
