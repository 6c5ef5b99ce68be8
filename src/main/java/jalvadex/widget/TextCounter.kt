/*
 * Animates a TextView counting up from zero to a given number. A java.util.Timer ticks at a fixed
 * interval and posts each text update to the main thread. One timer per view is kept in a map, so
 * a new call cancels any count still running on that view.
 */
package jalvadex.widget

import android.widget.TextView

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import java.util.Timer
import java.util.TimerTask

object TextCounter {
    private var timersByViewId: MutableMap<Int, Timer> = LinkedHashMap()

    fun animateCount(textView: TextView, integer: Int?) {
        var i = integer ?: 0
        if (i < 0) i = 0

        // The view id plus its hashCode forms the map key, so a repeat call on the same view finds
        // and cancels its earlier timer.
        val viewId = textView.id + textView.hashCode()
        timersByViewId[viewId]?.cancel()

        if (i == 0) {
            textView.text = "$i"
            return
        }

        val timer = Timer()
        timersByViewId[viewId] = timer

        var wan = false
        // Values above 10000 are shown in units of ten thousand with a "w+" suffix; for example,
        // 25000 becomes 2 and ends as "2w+".
        if (i > 10000) {
            i /= 10000
            wan = true
        }

        val t = (if (i < 10) 500 else 1500) // animation duration, ms
        var current = 0
        // For i=3000 with t=1500, step is 2 and tt is 1 ms. For i=50, step rounds to 0, so it
        // becomes 1 and tt is 1500/50 = 30 ms, giving 50 ticks.
        var step = (i.toFloat() / t.toFloat()).toInt()
        var tt = 1L
        if (step < 1) {
            step = 1
            tt = (t.toFloat() / i.toFloat()).toLong()
        }
        if (tt < 1) tt = 1 // interval between number updates, ms; at least 1
        val target = current + i

        timer.schedule(object : TimerTask() {
            override fun run() {
                // Timer ticks run on the timer thread, and each one launches its update on the
                // main thread, where current is changed.
                MainScope().launch {
                    current += step
                    // The count clamps on overshoot and the timer stops; for i=3001 with step 2,
                    // the count reaches 3002 and is set back to 3001.
                    if (current >= target) {
                        current = target
                        timer.cancel()
                    }

                    if (wan) {
                        textView.text = "${current}w+"
                    } else {
                        textView.text = "$current"
                    }
                }
            }
        }, 0, tt)
    }
}
