/*
 * Stateless helpers exposed to Java as statics through @JvmStatic; no method shares state with
 * another. Network and keyboard helpers ask system services from the given Context, the text
 * helpers read Paint metrics, and getPaletteColor walks a Bitmap row by row. Missing input mostly
 * falls back to a neutral answer (false, an empty string, null, the input unchanged) rather than
 * throwing.
 */
package com.yt.mylibrary.utils.system

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/** System helpers: network, keyboard, phone numbers, text measures, versions. */
object SysUtil {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context and a service that isn't a ConnectivityManager both end in false, through
        // the safe call and the safe cast.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // With no active network the chain yields null, and the == true comparison turns that into
        // false.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** An 11-digit mainland mobile number starting with 1. */
    @JvmStatic
    fun isPhone(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)

    @JvmStatic
    fun hideInputMethod(context: Context, view: View?) {
        // A null view has no window token to hide the keyboard from, so nothing happens.
        if (view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideInputMethod(activity: Activity) {
        // When no view holds focus, the decor view's window token serves, so the call works either
        // way.
        val view = activity.currentFocus ?: activity.window.decorView
        hideInputMethod(activity, view)
    }

    @JvmStatic
    fun showInputMethod(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun getCurrentVersion(activity: Activity): String = try {
        // A null versionName and a failed package lookup both give an empty string.
        activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Warns when the developer option "don't keep activities" is on: the app's screens rely on staying alive. */
    @JvmStatic
    fun checkSystemGlobalSettings(activity: Activity) {
        // The setting defaults to 0 when it is absent, so only an explicit 1 shows the toast.
        val finish = Settings.Global.getInt(activity.contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0)
        if (finish == 1) {
            Toast.makeText(activity, "请关闭开发者选项中的“不保留活动”", Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var c = context
        // Unwraps ContextWrapper layers (such as a ContextThemeWrapper around an Activity) until
        // an Activity turns up; a base context that is no wrapper ends the loop with null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** A count for "n 人想兑": above 9999 it reads "9999+". */
    @JvmStatic
    fun getHotCount(count: String): String {
        // Non-numeric text comes back unchanged, while numbers are reprinted: "12000" gives
        // "9999+", "007" gives "7" and "-5" stays "-5".
        val n = count.toLongOrNull() ?: return count
        return if (n > 9999) "9999+" else n.toString()
    }

    @JvmStatic
    fun getTextLength(text: String, paint: Paint): Int {
        return paint.measureText(text).toInt()
    }

    @JvmStatic
    fun getTextHeight(paint: Paint): Int {
        val fm = paint.fontMetrics
        // Ascent is negative and descent positive, so their difference spans the whole line box;
        // an ascent of -28.3 and a descent of 7.4 give 35.7, rounded up to 36.
        return Math.ceil((fm.descent - fm.ascent).toDouble()).toInt()
    }

    /** The average colour of the picture. */
    @JvmStatic
    fun getPaletteColor(bitmap: Bitmap): Int {
        val w = bitmap.width
        val h = bitmap.height
        // One reused row buffer keeps memory at a single row of ints instead of the whole bitmap.
        val row = IntArray(w)
        var a = 0L
        var r = 0L
        var g = 0L
        var b = 0L
        for (y in 0 until h) {
            bitmap.getPixels(row, 0, w, 0, y, w, 1)
            for (p in row) {
                // ushr keeps alpha unsigned; shr would turn an opaque 0xFF alpha into -1.
                a += p ushr 24
                r += (p shr 16) and 0xFF
                g += (p shr 8) and 0xFF
                b += p and 0xFF
            }
        }
        // Needs at least one pixel: a width or height of 0 makes n zero, and the long division
        // throws ArithmeticException. Example: the pixels 0xFF102030 and 0xFF304050 average to
        // alpha 255, red 0x20, green 0x30 and blue 0x40.
        val n = w.toLong() * h
        return Color.argb((a / n).toInt(), (r / n).toInt(), (g / n).toInt(), (b / n).toInt())
    }
}
