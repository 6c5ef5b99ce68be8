/*
 * Prints log text through the Logger library, formatting JSON objects and arrays as JSON and
 * routing other text by level. The companion object forwards each call to a lazily created
 * singleton instance. Each public method passes a numeric level code to print. print picks a tag,
 * checks whether the text parses as JSON, and installs a temporary console adapter for that tag.
 * It logs only when isRealLog allows it, then removes the adapter. For the info and verbose levels
 * it also writes a plain Log line with the caller's location, which getMethodNames fills in from a
 * stack trace.
 */
package com.yt.mylibrary.utils

import android.util.Log
import com.yt.mylibrary.app.BaseApplication
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import com.orhanobut.logger.AndroidLogAdapter as ConsoleLogAdapter
import com.orhanobut.logger.PrettyFormatStrategy as LogFormatStrategy
import com.orhanobut.logger.Logger as LogPrinter

class LogUtil {
    /**
     * These fields hold the caller's file name, method and line. getMethodNames fills them before
     * each level branch and createLog reads them; they are shared across calls, so they keep the
     * values from the last print.
     */
    var className: String = ""
    var methodName: String = ""
    var lineNumber: Int = 0

    companion object {

        const val DEFAULT_TAG = "APP-LOG"

        fun isLog(): Boolean {
            return getInstance().isLog()
        }

        /**
         * The instance is created on first use by getInstance, which is synchronized so that
         * concurrent first calls build only one LogUtil.
         */
        var logUtil: LogUtil? = null

        @Synchronized
        fun getInstance(): LogUtil {
            if (logUtil == null) {
                logUtil = LogUtil()
            }
            return logUtil as LogUtil
        }

        /**
         * These companion methods forward to the singleton, so callers can write LogUtil.d(x)
         * without holding an instance.
         */
        fun d(content: Any?) {
            this.getInstance().d(content)
        }

        fun e(content: Any?) {
            this.getInstance().e(content)
        }

        fun i(content: Any?) {
            this.getInstance().i(content)
        }

        fun v(content: Any?) {
            this.getInstance().v(content)
        }

        fun w(content: Any?) {
            this.getInstance().w(content)
        }

        fun d(tag: String?, content: Any?) {
            this.getInstance().d(tag, content)
        }
    }

    //判断日志打印是否开启
    private fun isLog(): Boolean {
        // This is fixed at true, so the public methods never return early; whether anything prints
        // is decided by isRealLog.
        return true
    }


    /**
     * 创建日志信息
     */
    private fun createLog(log: String): String {
        // This builds text such as d(LogUtil.kt:191) followed by the log text; print passes an
        // empty string, so the result is just the caller's location.
        val buffer = StringBuffer()
        buffer
            .append(methodName)
            .append("(")
            .append(className)
            .append(":")
            .append(lineNumber)
            .append(")")
            .append(log)
        return buffer.toString()
    }

    /**
     * 获取类、方法、代码行数等
     */
    private fun getMethodNames(sElements: Array<StackTraceElement>) {

        try {
            // Element 1 is one frame above the Throwable created in print, which is print's
            // caller. A short trace or a null file name throws, and the catch stores placeholders
            // instead.
            className = sElements[1].fileName
            methodName = sElements[1].methodName
            lineNumber = sElements[1].lineNumber
        } catch (e: Exception) {
            e.printStackTrace()
            className = "className"
            methodName = "methodName"
            lineNumber = 0
        }
    }

    private fun isRealLog(): Boolean {
        // With no application instance, logging stays on; otherwise it follows the app's debug
        // flag.
        return if (BaseApplication.getInstance() == null) {
            true
        } else BaseApplication.getInstance().isDebug()
    }


    //日志打印功能
    @Synchronized
    private fun print(tag: String?, content: String?, type: Int) {


        // print is synchronized because Logger's adapters are global: each call adds an adapter
        // with its own tag and clears them all at the end, and interleaved calls would mix tags.
        try {
            var showLog = tag
            // A null or empty tag becomes APP-LOG, and every one-argument method passes an empty
            // tag.
            if (tag == null || tag.isEmpty()) {
                showLog = DEFAULT_TAG
            }

            var contentStr = content
            var isJson = false
            var isXml = false
            if (contentStr == null) contentStr = "null"
            val formatStrategy = LogFormatStrategy.newBuilder()
                .showThreadInfo(false)//是否显示线程信息
                .methodCount(0)     //线程堆栈数 为零 则不显示
                .methodOffset(3)
                .tag(showLog)//Tag
                .build()
            try {
                // This checks what the text parses to: {"a":1} gives a JSONObject and [1,2] a
                // JSONArray, while plain text gives another value or throws, and the exception is
                // ignored.
                val jsonTokener = JSONTokener(contentStr)
                val json = jsonTokener.nextValue()
                if (json is JSONObject) {
                    isJson = true
                } else if (json is JSONArray) {
                    isXml = true
                }
            } catch (e: Exception) {
            }
            LogPrinter.addLogAdapter(ConsoleLogAdapter(formatStrategy))
            // JSON 对象或数组都按 JSON 格式输出
            if (isXml) {
                isJson = true
            }
            // Text of 4000 characters or more is never formatted as JSON and goes to the level
            // branch instead.
            if (contentStr.length >= 4000) {
                isJson = false
            }

            if (isRealLog()) {
                if (isJson) {
                    LogPrinter.json(contentStr)
                } else {


                    // The level codes are 2 error, 3 info, 4 verbose and 5 warn; anything else,
                    // including the 1 passed by d, prints as debug.
                    when (type) {
                        2 -> {
                            getMethodNames(Throwable().stackTrace)
                            LogPrinter.e(contentStr)
                        }
                        3 -> {
                            getMethodNames(Throwable().stackTrace)
                            LogPrinter.i(contentStr)
                            // Only the info and verbose branches also write a raw Log line, tagged
                            // with the caller's file name and holding the caller's location.
                            Log.i(className, createLog(""))
                        }
                        4 -> {
                            getMethodNames(Throwable().stackTrace)
                            LogPrinter.v(contentStr)
                            Log.v(className, createLog(""))
                        }
                        5 -> {
                            getMethodNames(Throwable().stackTrace)
                            LogPrinter.w(contentStr)
                        }
                        else -> {
                            getMethodNames(Throwable().stackTrace)
                            LogPrinter.d(contentStr)
                        }
                    }
                }
            }
            // Removing the adapter after each print stops the next call from printing again
            // through this call's tag.
            LogPrinter.clearLogAdapters()
        } catch (e: Throwable) {
            // Any failure, including one from Logger, is printed and swallowed, so logging never
            // throws to the caller.
            e.printStackTrace()
        }

    }

    fun d(content: Any?) {
        if (!isLog()) {
            return
        }

        // A null content stays null here, and print then logs the text null.
        print("", content?.toString(), 1)
    }

    fun d(tag: String?, content: Any?) {
        if (!isLog()) {
            return
        }

        print(tag, content?.toString(), 1)
    }


    fun e(content: Any?) {
        if (!isLog()) {
            return
        }

        print("", content?.toString(), 2)
    }

    fun i(content: Any?) {
        if (!isLog()) {
            return
        }

        print("", content?.toString(), 3)
    }

    fun v(content: Any?) {
        if (!isLog()) {
            return
        }

        print("", content?.toString(), 4)
    }

    fun w(content: Any?) {
        if (!isLog()) {
            return
        }
        print("", content?.toString(), 5)
    }
}
