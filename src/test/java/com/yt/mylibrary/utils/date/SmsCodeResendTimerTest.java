/*
 * Drives TimerUtil by calling tick directly, without a real clock, through a three-second
 * countdown: each tick lowers the time, intermediate ticks call loadingTime, and the last one
 * calls endTime and restores the start value.
 */
package com.yt.mylibrary.utils.date;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Login / bind card: the "resend code" wait counts down each second, then frees the button. */
public class SmsCodeResendTimerTest {

    @Test
    public void countsDownThenEndsAndStartsOverNextTime() {
        TimerUtil timer = new TimerUtil();
        timer.setTime(3);
        // The array lets the anonymous listener change the counts: index 0 counts loadingTime,
        // index 1 counts endTime.
        int[] ticks = {0, 0};
        timer.setTaskListener(new TimerUtil.TaskListener() {
            @Override
            public void loadingTime() {
                ticks[0]++;
            }

            @Override
            public void endTime() {
                ticks[1]++;
            }
        });
        timer.tick();
        assertEquals(2, timer.getTime());
        timer.tick();
        timer.tick();
        assertEquals(2, ticks[0]);
        assertEquals(1, ticks[1]);
        // Trace: 3 to 2 and 2 to 1 call loadingTime twice; the third tick ends the countdown,
        // calls endTime once and restores 3 for the next use.
        assertEquals(3, timer.getTime());
    }
}
