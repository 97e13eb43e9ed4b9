/*
 * Date helpers built on Calendar, SimpleDateFormat and Joda-Time. They build lists of day
 * timestamps and label them with Chinese weekday names and month.day text. They convert between
 * year, month and day values and Date, and map the three day periods between numeric ids, English
 * ids and Chinese labels. The Joda-Time part formats and parses with a Chinese locale. Month
 * numbering differs by method: getTS takes a 0-based month while getYearMonthDay returns a 1-based
 * one. Weekday numbering differs too: getNumOfWeek uses Calendar numbers, where Sunday is 1, while
 * getDayOfWeek takes 1 for Monday through 7 for Sunday.
 */
package com.zenmerix.doctor.utils

import com.zenmerix.doctor.models.StrLong
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalKit {

    companion object {

        /**
         * Month and day are not padded, so March 5 prints as 3.5.
         */
        private val monthDayFormat = SimpleDateFormat("M.d")
        private val dateFormat = SimpleDateFormat("yyyy-M-d")

        fun get12WeekDate(todayTS: Long?): List<Long> {
            val dateList = mutableListOf<Long>()
            val date = Calendar.getInstance()
            if (todayTS != null) {
                date.time = Date(todayTS)
            }
            // withDayOfWeek(1) moves to Monday of the same ISO week, and one day back is the
            // Sunday before it. The list then runs from today's midnight through the midnight 12
            // weeks after that Sunday, both ends included. E.g. from a Wednesday, that Sunday is 3
            // days back and the end is 81 days ahead, giving 82 entries. From a Sunday the end is
            // 77 days ahead, giving 78 entries.
            val thisDayOfWeek = DateTime(date).withDayOfWeek(1).minusDays(1)   //上周日
            val after12Week = thisDayOfWeek.plusWeeks(12).withTimeAtStartOfDay()//周日后12周
            var day = DateTime(date).withTimeAtStartOfDay()                //今天
            dateList.add(day.millis)
            while (day.compareTo(after12Week) < 0) {
                day = day.plusDays(1)
                dateList.add(day.millis)
            }
            return dateList
        }

        fun getConvertDates(dates: List<Long>): List<StrLong> {
            val ret = mutableListOf<StrLong>()
            for (i in 0..dates.size - 1) {
                // Each entry becomes a label such as 周二 3.5 paired with its original milliseconds.
                val weekDay = getWeekdayMd(Date(dates[i]))
                ret.add(StrLong(weekDay, dates[i]))
            }
            return ret
        }

        /**
         * 日期减一天
         */
        fun getDateSub1Day(ts: Long): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = ts
            // Calendar.add rolls across month and year ends, so the first day of a year gives the
            // last day of the previous year.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            return calendar.time
        }

        fun getMd(ts: Long): String {
            // Timestamp(ts).time gives back ts unchanged, so this formats ts as M.d.
            return getMdd(Date(Timestamp(ts).time))
        }

        fun getMdd(date: Date): String {
            return monthDayFormat.format(date)
        }

        fun getNumOfWeek(date: Date): String {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // DAY_OF_WEEK counts Sunday as 1, and the when maps it to the Chinese numeral by name
            // rather than by position.
            val dateInt = calendar.get(Calendar.DAY_OF_WEEK)
            return when (dateInt) {
                Calendar.MONDAY -> "一"
                Calendar.TUESDAY -> "二"
                Calendar.WEDNESDAY -> "三"
                Calendar.THURSDAY -> "四"
                Calendar.FRIDAY -> "五"
                Calendar.SATURDAY -> "六"
                Calendar.SUNDAY -> "日"
                else -> ""
            }
        }

        /**
         * 年月日转日期（month 从 0 开始）
         */
        fun getTS(year: Int, month: Int, day: Int): Date {
            // Month is raised by one for the 1-based pattern, e.g. (y, 2, 5) parses y-3-5 at local
            // midnight.
            return dateFormat.parse("${year}-${month + 1}-${day}")
        }

        /**
         * 后一天的时间戳
         */
        fun getTSPlus1Day(year: Int, month: Int, day: Int): Long {
            val calendar = Calendar.getInstance()
            calendar.time = getTS(year, month, day)
            // The result is the next day's midnight in milliseconds.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            return calendar.timeInMillis
        }

        /**
         * 获取周x
         */
        fun getWeekdayMd(date: Date): String {
            return "周${getNumOfWeek(date)} ${getMdd(date)}"
        }

        /**
         * 解析年月日
         */
        fun getYearMonthDay(date: Date): Array<Int?> {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year: Int = calendar.get(Calendar.YEAR)
            // Unlike the month that getTS takes, this month is 1-based.
            val month: Int = calendar.get(Calendar.MONTH) + 1
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
            return arrayOf(year, month, day)
        }

        fun toStatusOfDayId(period: String): Int {
            // Unknown period names fall back to 0, the morning id.
            return when (period) {
                "morning" -> 0
                "afternoon" -> 1
                "evening" -> 2
                else -> 0
            }
        }

        fun getDayOfWeek(dayOfWeek: Int): String {
            return when (dayOfWeek) {
                // Numbering follows ISO order with Monday as 1, not Calendar's order with Sunday
                // as 1; any other value gives an empty string.
                1 -> "一"
                2 -> "二"
                3 -> "三"
                4 -> "四"
                5 -> "五"
                6 -> "六"
                7 -> "日"
                else -> ""
            }
        }

        fun getStatusOfDay(period: Int): String {
            return when (period) {
                0 -> "上午"
                1 -> "下午"
                2 -> "晚上"
                else -> ""
            }
        }

        fun getStatusOfDayId(period: Int): String {
            return when (period) {
                // Inverse of toStatusOfDayId, except that an out-of-range id gives an empty string
                // instead of a default.
                0 -> "morning"
                1 -> "afternoon"
                2 -> "evening"
                else -> ""
            }
        }

        // ------------------------------------------------------------ Joda-Time formatting

        private fun formatter(pattern: String) = DateTimeFormat.forPattern(pattern).withLocale(Locale.CHINA)

        /**
         * date in pattern, e.g. (2024-03-05 08:30, "M月d日 E") gives "3月5日 周二" (weekday names in
         * Chinese).
         */
        @JvmStatic
        fun dateToStr(date: DateTime, pattern: String): String = formatter(pattern).print(date)

        /**
         * text read with pattern; throws IllegalArgumentException when it does not match.
         */
        @JvmStatic
        fun strToDate(text: String, pattern: String): DateTime = formatter(pattern).parseDateTime(text)

        /**
         * text read with fromPattern and written with toPattern, e.g. ("202403050830",
         * "yyyyMMddHHmm", "HH:mm") gives "08:30". Text that does not match is returned as it is.
         */
        @JvmStatic
        fun transformDateString(text: String, fromPattern: String, toPattern: String): String {
            return try {
                // An invalid pattern also throws IllegalArgumentException from forPattern, so it
                // too returns the text unchanged.
                dateToStr(strToDate(text, fromPattern), toPattern)
            } catch (e: IllegalArgumentException) {
                text
            }
        }

        /**
         * The days from today on, `days` of them (at least today), as "yyyyM月d日".
         */
        @JvmStatic
        fun getDaysWithMax(days: Int): List<String> {
            val today = DateTime().withTimeAtStartOfDay()
            // maxOf keeps at least one day, so 0 or a negative count gives only today; the pattern
            // puts no separator between year and month.
            return (0 until maxOf(days, 1)).map { dateToStr(today.plusDays(it), "yyyyM月d日") }
        }

        /**
         * Seconds as a countdown, "mm:ss", or "H:mm:ss" from an hour up; negative counts as 0.
         * E.g. 299 gives "04:59".
         */
        @JvmStatic
        fun secToStr(sec: Int): String {
            val s = maxOf(sec, 0)
            val h = s / 3600
            // E.g. 3725 gives h 1, m 125 / 60 = 2 and r 5, which prints as 1:02:05.
            val m = s % 3600 / 60
            val r = s % 60
            return if (h > 0) String.format(Locale.CHINA, "%d:%02d:%02d", h, m, r)
            else String.format(Locale.CHINA, "%02d:%02d", m, r)
        }

        /**
         * A time against now in words: "今天 HH:mm", "明天 HH:mm", "昨天 HH:mm", otherwise
         * "M月d日 HH:mm", with the year in front when it is another year. Both in milliseconds.
         */
        @JvmStatic
        fun tsToDay(ts: Long, now: Long): String {
            val time = DateTime(ts)
            val nowDay = DateTime(now).withTimeAtStartOfDay()
            val day = time.withTimeAtStartOfDay()
            val hm = dateToStr(time, "HH:mm")
            // Both values are compared at start of day, and the three near-day checks come before
            // the year check, so yesterday across a new year still reads 昨天.
            return when {
                day == nowDay -> "今天 $hm"
                day == nowDay.plusDays(1) -> "明天 $hm"
                day == nowDay.minusDays(1) -> "昨天 $hm"
                day.year != nowDay.year -> dateToStr(time, "yyyy年M月d日 HH:mm")
                else -> dateToStr(time, "M月d日 HH:mm")
            }
        }

        /**
         * A time with its date in numbers, "M月d日 HH:mm" (milliseconds).
         */
        @JvmStatic
        fun tsToDayWithNum(ts: Long): String = dateToStr(DateTime(ts), "M月d日 HH:mm")
    }

}
