/*
 * Pins the text formats of the DateUtils helpers behind the countdowns and date windows. They are
 * minutes and seconds from milliseconds, hours, minutes and seconds from seconds, a four-part
 * variant ending in tenths, and a parse-and-format round trip.
 */
package com.yt.mylibrary.utils.date;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The countdowns of the order-pay button and the trial page read their text from DateUtils. */
public class OrderPayCountdownTest {

    @Test
    public void payDeadlineShowsMinutesAndSeconds() {
        // OrderDetailActivity: 125000 ms left reads 02:05 (shown as 02分05秒)
        assertEquals("02:05", DateUtils.getTimeMS(125000));
        // Negative remaining time clamps to 00:00 rather than showing a sign.
        assertEquals("00:00", DateUtils.getTimeMS(-5));
    }

    @Test
    public void trialCountdownHasThreeParts() {
        // NewProductTrialActivity splits the text on ':' into hour, minute, second boxes
        assertEquals("01:00:00", DateUtils.getHMSTime(3600));
        assertEquals(4, DateUtils.getHMSmTime(3_723_400).split(":").length);
        // 3 723 400 ms is 3 723.4 s, which is 1 h, 2 min, 3 s and 4 tenths.
        assertEquals("01:02:03:4", DateUtils.getHMSmTime(3_723_400));
    }

    @Test
    public void seasonWindowDatesAreReadBack() {
        long t = DateUtils.dateToTime("2026-01-20 08:30:00");
        assertEquals("2026-01-20 08:30:00", DateUtils.getTimeYMDHMS(t));
        // Unparseable text yields 0 instead of an exception.
        assertEquals(0, DateUtils.dateToTime("not a date"));
    }
}
