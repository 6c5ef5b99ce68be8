/*
 * Holds one process-wide application context: init stores it only on the first call, and
 * getApplicationContext returns it or throws if init never ran.
 */
package com.yt.mylibrary.utils.imagegetter

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object EasyAndroid {

    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        // Later init calls are ignored, so the first context stored stays for the whole process.
        if (EasyAndroid.context != null) {
            return
        }
        EasyAndroid.context = context.applicationContext
    }

    @JvmStatic
    fun getApplicationContext(): Context {
        return context
            ?: throw RuntimeException("Please call [EasyAndroid.init(context)] first")
    }

}
