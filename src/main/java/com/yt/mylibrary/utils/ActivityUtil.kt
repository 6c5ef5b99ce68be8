/*
 * Keeps a lock-guarded list of live activities in creation order, with ways to find the top one
 * and to finish groups of them. Bulk finishing works on a snapshot, because finishing leads later
 * to onActivityDestroyed, which calls remove and changes the list.
 */
package com.yt.mylibrary.utils

import android.app.Activity
import android.os.Process

/**
 * The stack of open screens, fed by BaseApplication's activity lifecycle callbacks. The last one
 * created and not yet destroyed is the top.
 */
object ActivityUtil {
    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun add(activity: Activity) {
        synchronized(activities) { activities.add(activity) }
    }

    @JvmStatic
    fun remove(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    @JvmStatic
    fun getTopActivity(): Activity? = synchronized(activities) {
        // Skips screens already finishing, so during a back press the screen underneath is
        // returned, and null once none are left.
        activities.lastOrNull { !it.isFinishing }
    }

    /** Finishes every open screen. */
    @JvmStatic
    fun finish() {
        snapshot().forEach { it.finish() }
    }

    /** Finishes every open screen and ends the process. */
    @JvmStatic
    fun exit() {
        finish()
        // Kills the process right after asking the screens to finish, without waiting for their
        // destroy callbacks.
        Process.killProcess(Process.myPid())
    }

    /** Finishes every open screen but the given one. */
    @JvmStatic
    fun finishWithoutActivity(keep: Activity) {
        snapshot().filter { it !== keep }.forEach { it.finish() }
    }

    /** Finishes every open screen but the main one, so the user lands on the tabs. */
    @JvmStatic
    fun finishWithoutMainActivity() {
        // Matches on the simple class name, so any activity class named MainActivity, in any
        // package, is kept.
        snapshot().filter { it.javaClass.simpleName != "MainActivity" }.forEach { it.finish() }
    }

    private fun snapshot(): List<Activity> = synchronized(activities) { ArrayList(activities) }
}
