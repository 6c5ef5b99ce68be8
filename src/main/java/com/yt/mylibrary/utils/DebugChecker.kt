/*
 * Ends the process with exit code 0 when the app looks debugged. debugCheck first tests the
 * debuggable flag, then starts a background thread once that polls every five seconds, and also
 * checks the tracer entry right away on the calling thread. Debugger attachment comes from the
 * platform Debug API, and tracing comes from the process status file. The isStarted flag is the
 * only shared state, guarded by the synchronized debugCheck.
 */
package com.yt.mylibrary.utils

import android.content.pm.ApplicationInfo
import android.os.Debug
import android.os.Process
import com.yt.mylibrary.app.BaseApplication
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import kotlin.system.exitProcess

object DebugChecker {

    private fun isDebuggable(): Boolean {
        // Bitwise test of the FLAG_DEBUGGABLE bit in the application's flags.
        return BaseApplication.getInstance().getmContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    /**
     * Reads the TracerPid entry of /proc/<pid>/status; a non-zero value means a tracer is attached.
     */
    private fun isUnderTraced(): Boolean {
        var reader: BufferedReader? = null
        return try {
            // Locale.US keeps the pid digits ASCII so the path is valid under any default locale.
            val str = String.format(Locale.US, "/proc/%d/status", Process.myPid())
            reader = BufferedReader(FileReader(File(str)))
            var line = ""
            var traced = false
            while (reader.readLine()?.also { line = it } != null) {
                if (line.contains("TracerPid")) {
                    val match = line.split(":".toRegex()).toTypedArray()
                    // Only a line that splits into exactly two parts counts. For example
                    // "TracerPid:\t1234" trims to "1234", which sets traced, while "TracerPid:\t0"
                    // keeps scanning. A non-numeric value throws and ends in the catch below,
                    // which returns false.
                    if (match.size == 2 && match[1].trim { it <= ' ' }.toInt() != 0) {
                        traced = true
                        break
                    }
                }
            }
            try {
                reader.close()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            traced
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            if (reader != null) {
                try {
                    reader.close()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            false
        }
    }

    private var isStarted = false
    @Synchronized
    fun debugCheck() {
        //先检查当前进程是否是可调试的
        if (isDebuggable()) {
            //当应用被调试时，终止运行
            exitProcess(0)
        }
        //后台开启一个线程，循环检测
        val threadForCallBack =
            Thread({
                // Runs for the life of the process; an exception in one pass, including an
                // interrupted sleep, is printed and polling goes on.
                while (true) {
                    try {
                        Thread.sleep(5000L)
                        //检测是否有调试器连接
                        if (Debug.isDebuggerConnected()) {
                            //当应用正在被调试时，都终止运行
                            exitProcess(0)
                        } else {
                            if (isUnderTraced()) {
                                //当应用正在被调试时，都终止运行
                                exitProcess(0)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }, "SafeGuardThread")
        // A thread object is built on every call, but only the first call starts it.
        if (!isStarted) {
            isStarted = true
            threadForCallBack.start()
        }
        // Catches a tracer that is already attached without waiting for the first five-second
        // poll.
        if (isUnderTraced()) {
            //当应用正在被调试时，都终止运行
            exitProcess(0)
        }
    }
}
