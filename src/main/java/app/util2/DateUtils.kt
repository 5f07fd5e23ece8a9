/*
 * Turns Date and Calendar values into display strings and back, using the device's default locale
 * for user-facing text and Locale.US for ISO patterns. The ordinal formats let SimpleDateFormat
 * pass a quoted %s through as literal text, then fill it with String.format using a suffix that
 * getOrdinalSuffix reads from string resources, so each of these calls needs a Resources. The
 * relative formatters chain together: formatRelativeDate and formatRelativeDateWithOption wrap a
 * Date in a Calendar, and formatRelativeDayOrDate then chooses today, a weekday name or
 * formatDayMonth. formatTimeAgo picks the largest whole unit from the millisecond constants. Every
 * call reads the current clock afresh, and no state is kept between calls.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.res.Resources
import app.placeholders.Placeholder
import com.elnono.tenants.tenantname.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.abs

internal object DateUtils {

    /**
     * Millisecond sizes for each unit, each built from the one above it; formatTimeAgo divides by
     * them from largest to smallest.
     */
    const val MILLIS_PER_SECOND: Long = 1000
    const val MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND
    const val MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE
    const val MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR
    const val MILLIS_PER_WEEK = 7 * MILLIS_PER_DAY
    /**
     * A month here is a flat 28 days, so 30 days of elapsed time count as 1 month.
     */
    const val MILLIS_PER_FOUR_WEEKS = 4 * MILLIS_PER_WEEK
    // A "year" here is twelve four-week months.
    const val MILLIS_PER_TWELVE_FOUR_WEEKS = 12 * MILLIS_PER_FOUR_WEEKS

    /**
     * Picks the suffix from the last digit of the day of month, with 11, 12 and 13 forced to the
     * default. For 21, 21 % 10 is 1 and the day isn't 11, so ordinalFirst; for 12, 12 % 10 is 2
     * but 12 is excluded, so ordinalDefault; for 30, 30 % 10 is 0, so ordinalDefault.
     */
    private fun getOrdinalSuffix(c: Calendar, res: Resources): String {
        val dayOfMonth = c.get(Calendar.DAY_OF_MONTH)

        return when (dayOfMonth % 10) {
            1 -> {
                if (dayOfMonth == 11) {
                    res.getString(R.string.ordinalDefault)
                } else {
                    res.getString(R.string.ordinalFirst)
                }
            }
            2 -> {
                if (dayOfMonth == 12) {
                    res.getString(R.string.ordinalDefault)
                } else {
                    res.getString(R.string.ordinalSecond)
                }
            }
            3 -> {
                if (dayOfMonth == 13) {
                    res.getString(R.string.ordinalDefault)
                } else {
                    res.getString(R.string.ordinalThird)
                }
            }
            else -> res.getString(R.string.ordinalDefault)
        }
    }

    /**
     * Gives month name, day and four-digit year. With ordinal on, the quoted '%s' survives
     * SimpleDateFormat as literal text and String.format then replaces it with the suffix, so day
     * 2 becomes 2 followed by ordinalSecond. The calendar is built only so getOrdinalSuffix can
     * read the day.
     */
    @JvmStatic
    @JvmOverloads
    fun formatLongDate(date: Date, ordinal: Boolean = true, resources: Resources): String {
        val dateFormat: String
        if (ordinal) {
            val cal = GregorianCalendar()
            cal.time = date
            dateFormat = String.format(
                SimpleDateFormat("MMMM d'%s' yyyy", Locale.getDefault()).format(date),
                getOrdinalSuffix(cal, resources)
            )
        } else {
            dateFormat = SimpleDateFormat("MMMM d yyyy", Locale.getDefault()).format(date)
        }

        return dateFormat
    }

    /**
     * Weekday, ordinal day, month, year and 12-hour time in one string, using the same %s
     * substitution as formatLongDate.
     */
    @JvmStatic
    fun formatFullDateTime(date: Date, resources: Resources): String {
        val cal = GregorianCalendar()
        cal.time = date
        val dateFormat =
            String.format(
                SimpleDateFormat("EEEE d'%s' MMMM yyyy 'at' h:mm a", Locale.getDefault()).format(
                    date
                ), getOrdinalSuffix(cal, resources)
            )

        // Locales whose AM/PM markers come out as a.m. or p.m. get the app's am and pm strings
        // instead; any other markers are left as formatted.
        return dateFormat.replace("a.m.", resources.getString(R.string.am))
            .replace("p.m.", resources.getString(R.string.pm))
    }

    /**
     * Always includes seconds, since formatTime defaults withSeconds to true.
     */
    @JvmStatic
    @JvmOverloads
    fun formatTimeWithSeconds(date: Date, resources: Resources): String =
        formatTime(date, resources)

    @JvmStatic
    @JvmOverloads
    fun formatTime(
        date: Date,
        resources: Resources,
        withSeconds: Boolean = true
    ): String {
        val cal = GregorianCalendar()
        cal.time = date

        // h is the 1 to 12 hour and a is the AM/PM marker, which is then swapped for the app's
        // strings as in formatFullDateTime.
        val timeFormat = if (withSeconds) "h:mm:ss a" else "h:mm a"

        return SimpleDateFormat(timeFormat, Locale.getDefault()).format(date)
            .replace("a.m.", resources.getString(R.string.am))
            .replace("p.m.", resources.getString(R.string.pm))
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale. Z writes the default time
     * zone's offset as a sign and four digits, such as +0100.
     */
    @JvmStatic
    fun formatIsoTimestamp(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date)

    /**
     * Non-abbreviated form of formatRelativeDayOrDate.
     */
    @JvmStatic
    @JvmOverloads
    fun formatRelativeDay(date: Calendar, resources: Resources): String =
        formatRelativeDayOrDate(date, resources)

    /**
     * Chooses the label in three steps. The same calendar day gives the today string. A date in
     * the current year whose day-of-year is under 7 away in either direction gives a weekday name.
     * Anything else goes to formatDayMonth without an ordinal.
     */
    @JvmStatic
    @JvmOverloads
    fun formatRelativeDayOrDate(
        date: Calendar,
        resources: Resources,
        abbreviated: Boolean = false
    ): String {
        val today = Calendar.getInstance()
        return if (isSameDay(date, today)) {
            resources.getString(R.string.today)
        } else if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            // abs treats past and future dates alike: day 100 against today's day 104 gives 4, so
            // the weekday name is shown. Dates in another year never reach this branch, even when
            // they are a day apart.
            val dayDifference = abs(date.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR))
            if (dayDifference < 7) {
                val format = if (abbreviated) "E" else "EEEE"
                SimpleDateFormat(format, Locale.getDefault()).format(Date(date.timeInMillis))
            } else {
                formatDayMonth(Date(date.timeInMillis), false, resources)
            }
        } else {
            formatDayMonth(Date(date.timeInMillis), false, resources)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun formatRelativeDate(date: Date, resources: Resources): String =
        formatRelativeDateWithOption(date, resources)

    /**
     * Wraps the Date in a default-zone Calendar so formatRelativeDayOrDate can compare its fields
     * with today's.
     */
    @JvmStatic
    @JvmOverloads
    fun formatRelativeDateWithOption(
        date: Date,
        resources: Resources,
        abbreviated: Boolean = false
    ): String {
        val cal = Calendar.getInstance()
        cal.time = date
        return formatRelativeDayOrDate(cal, resources, abbreviated)
    }

    /**
     * Builds a phrase from the largest unit that fits at least once into the elapsed time, with
     * the count truncated.
     */
    @JvmStatic
    @SuppressLint("StringFormatMatches")
    fun formatTimeAgo(pastDate: Date, resources: Resources): String {
        val now = Date()

        // A date after the current time returns the just-now string instead of going through the
        // cascade with a negative delta.
        if (pastDate.after(now)) {
            return resources.getString(R.string.justNow)
        }

        val delta = now.time - pastDate.time

        var count: Long
        val unit: String

        // Each level divides by a smaller unit only when the larger one gave 0. For example, 90
        // minutes is 5,400,000 ms, which gives 0 years, months, weeks and days, then 1 hour.
        count = delta / MILLIS_PER_TWELVE_FOUR_WEEKS
        if (count > 0) {
            unit = resources.getQuantityString(R.plurals.years, count.toInt())
        } else {
            count = delta / MILLIS_PER_FOUR_WEEKS

            if (count > 0) {
                unit = resources.getQuantityString(R.plurals.months, count.toInt())
            } else {
                count = delta / MILLIS_PER_WEEK

                if (count > 0) {
                    unit = resources.getQuantityString(R.plurals.weeks, count.toInt())
                } else {
                    count = delta / MILLIS_PER_DAY

                    if (count > 0) {
                        unit = resources.getQuantityString(R.plurals.days, count.toInt())
                    } else {
                        count = delta / MILLIS_PER_HOUR

                        if (count > 0) {
                            unit = resources.getQuantityString(R.plurals.hours, count.toInt())
                        } else {
                            count = delta / MILLIS_PER_MINUTE

                            if (count > 0) {
                                unit = resources.getQuantityString(
                                    R.plurals.minutes,
                                    count.toInt()
                                )
                            } else {
                                // A delta under one second gives 0 here, and the seconds plural is
                                // still used with that count of 0.
                                count = delta / MILLIS_PER_SECOND
                                unit = resources.getQuantityString(
                                    R.plurals.seconds,
                                    count.toInt()
                                )
                            }
                        }
                    }
                }
            }
        }

        // The count, turned into a string first, and the unit name go in as two placeholder
        // objects spread into the timeAgo string's format arguments.
        return resources.getString(R.string.timeAgo,
                *arrayOf(
                        Placeholder.withCount("" + count),
                        Placeholder.withUnitName(unit)
                )
        )
    }

    /**
     * Parses in the default time zone, so the result is local midnight of that day.
     * Unparseable input throws ParseException rather than returning null.
     */
    fun parseIsoDate(date: String): Date? {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
    }

    @Throws(IllegalArgumentException::class)
    fun calculateAge(birthDate: Calendar): Int {
        val toDay = Calendar.getInstance()

        // A birth date later than the current moment throws instead of returning a negative age.
        if (birthDate.after(toDay)) {
            throw IllegalArgumentException("Can't be born in the future")
        }

        // Starts from the difference in calendar years; the test below may take one off.
        var age = toDay.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        val dayDiff = birthDate.get(Calendar.DAY_OF_YEAR) - toDay.get(Calendar.DAY_OF_YEAR)

        if (dayDiff > 3 || birthDate.get(Calendar.MONTH) > toDay.get(Calendar.MONTH) || birthDate.get(
                Calendar.MONTH
            ) == toDay.get(Calendar.MONTH) && birthDate.get(Calendar.DAY_OF_MONTH) > toDay.get(
                Calendar.DAY_OF_MONTH
            )
        ) {
            age--
        }

        return age
    }

    /**
     * Day and short month, adding the year only when it differs from the current one. The optional
     * ordinal is filled by the same %s substitution.
     */
    fun formatDayMonth(date: Date, ordinal: Boolean, resources: Resources): String {
        val cal = GregorianCalendar()
        cal.time = date

        val thisYear = Calendar.getInstance()
        val sameYear = thisYear.get(Calendar.YEAR) == cal.get(Calendar.YEAR)

        val dateFormatString = if (sameYear) {
            if (ordinal) "d'%s' MMM" else "d MMM"
        } else {
            if (ordinal) "d'%s' MMM yyyy" else "d MMM yyyy"
        }

        val df = SimpleDateFormat(dateFormatString, Locale.getDefault())

        return if (ordinal) {
            String.format(df.format(date), getOrdinalSuffix(cal, resources))
        } else {
            df.format(date)
        }
    }

    /**
     * Joins the two times only, without dates, as first - second, keeping the order as given.
     */
    fun formatDateRange(
        first: Date,
        second: Date,
        withSeconds: Boolean,
        resources: Resources
    ): String =
        formatTime(first, resources, withSeconds) + " - " + formatTime(
            second,
            resources,
            withSeconds
        )

    /**
     * Date part only, in the default time zone, with Locale.US for ASCII digits.
     */
    fun formatIsoDate(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    /**
     * Compares year and day-of-year as each Calendar reports them, so two calendars in different
     * time zones are compared by their own local days.
     */
    fun isSameDay(date1: Calendar, date2: Calendar): Boolean {
        return date1[Calendar.DAY_OF_YEAR] == date2[Calendar.DAY_OF_YEAR] && date1[Calendar.YEAR] == date2[Calendar.YEAR]
    }

    /**
     * Both dates go into default-zone calendars, so the test is on the device's local day.
     */
    fun isSameDayOfDates(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1

        val calendar2 = Calendar.getInstance()
        calendar2.time = date2

        return isSameDay(calendar1, calendar2)
    }
}
