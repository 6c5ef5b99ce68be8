/*
 * Formats and parses dates with fresh Locale.CHINA formatters on each call. The round's first day
 * comes from a given day string, falling back to a start date, and the last day is computed six
 * days after that first day.
 */
package com.yt.jalvadex.ui.activity.active

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates of the blind-box round shown on the detail page: a round runs seven days from its start. */
object DateUtil {
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val DATE = "yyyy-MM-dd"

    /**
     * A new formatter per call means no SimpleDateFormat instance is shared between callers.
     */
    fun currentDateAndTime(): String = SimpleDateFormat(DATE_TIME, Locale.CHINA).format(Date())

    /**
     * Unparsable text throws ParseException rather than reaching the fallback to the current time.
     */
    fun stringToDateTime(text: String): Date = SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(text) ?: Date()

    fun currentDate(): String = SimpleDateFormat(DATE, Locale.CHINA).format(Date())

    /** The round's first day as yyyy-MM-dd: the given day, else the day of start. */
    fun getEndDate(start: Date, day: String): String =
        try {
            // DateFormat.parse reads from the start of the text and ignores anything after the
            // date, so a full date-time string yields its date part; text that cannot be parsed
            // lands in the catch and gives start's date.
            SimpleDateFormat(DATE, Locale.CHINA).run { format(parse(day) ?: start) }
        } catch (e: Exception) {
            SimpleDateFormat(DATE, Locale.CHINA).format(start)
        }

    /** The round's last day as MM-dd: six days after its first. */
    fun getDetermineDate(start: Date, day: String): String {
        // Reparsing the yyyy-MM-dd string drops the time of day, so only the date is carried
        // forward.
        val first = SimpleDateFormat(DATE, Locale.CHINA).parse(getEndDate(start, day)) ?: start
        val c = Calendar.getInstance()
        c.time = first
        // Calendar rolls over month and year ends: a first day on the 28th of a 30-day month gives
        // the 4th of the next month.
        c.add(Calendar.DAY_OF_MONTH, 6)
        return SimpleDateFormat("MM-dd", Locale.CHINA).format(c.time)
    }
}
