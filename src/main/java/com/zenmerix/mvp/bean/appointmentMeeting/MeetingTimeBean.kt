/*
 * Works out, from booked times stored as yyyyMMddHHmm strings, which days, hours and minute slots
 * can still be booked. Each hour is split into minuterSize slots of split minutes, and a booking
 * at slot s also blocks the slots from s-section to s+section. getShowDays labels full days
 * through isFullInDay, which checks every hour with isFullInHour; getShowHours labels full hours,
 * and getShowMinuter labels each slot. Blocking that crosses an hour boundary is carried over from
 * the previous hour's last booking and the next hour's first booking. Matching is done by
 * substring search on reformatted strings, so day arguments must follow showDateFormat and hour
 * arguments must add " HH".
 */
package com.zenmerix.mvp.bean.appointmentMeeting

import com.zenmerix.doctor.utils.CalKit
import java.text.DecimalFormat
import org.joda.time.DateTime

/**
 *  预约规则 bean
 *
 *  已被预约的时间
 *  原始格式为 yyyyMMddHHmm
 *
 *  计算规则是  以split分钟 为单位
 *  例如split = 15  则 一个小时分成4个点（0 , 15, 30 , 45 ）
 *
 * @param interval  从上次预约结束时间到下次预约开始时间之间必须要间隔开的时间
 * */
class MeetingTimeBean(
    val days: Int,
    val split: Int,
    val interval: Int,
    val timeList: List<String>,
)  {
    /** 通过日期 筛选出该日期的时间信息,格式为 transformFormat */
    fun getMeetingTimeInDay(dayTimeStr:String,transformFormat:String): List<String> =
        getMeetingTimeFormat(transformFormat=transformFormat).filter { it.contains(dayTimeStr) }

    /** 返回 展示用的日期列表 (日期:M月d日 E)  */
    fun getShowDays() : List<MeetDay> {
        // Each entry is later parsed with showDateFormat, so it must be a day string in that
        // pattern; it is also kept unchanged as calculateDay.
        val timeList = CalKit.getDaysWithMax(days)
        // Holds one whole-day string per booking, with duplicates kept, so isFullInDay can quickly
        // reject days that have no booking at all.
        val availableTime = getMeetingTimeFormat(transformFormat = showDateFormat)
        return timeList.map {
            val isFullInDay = isFullInDay(it,availableTime)
            // A label reads "M月d日 今天" for today and "M月d日 E" (with the weekday) for other days,
            // with " (约满)" added when the day is full.
            MeetDay(
                calculateDay = it,
                showDay = (if (it == CalKit.dateToStr(
                        DateTime(),
                        "yyyyM月d日"
                    )
                ) CalKit.transformDateString(
                    it,
                    showDateFormat,
                    "M月d日"
                ) + " 今天" else CalKit.transformDateString(it, showDateFormat, "M月d日 E"))
                        + if(isFullInDay){
                    " (约满)"
                }else{ "" }
            )
        }
    }

    /** 返回默认日期下的时间段信息 (时间:HH)
     *  @param dayTimeStr 类型 : "yyyyM月d日 "
     */
    fun getShowHours(dayTimeStr:String) :List<String> {
        // Strips the full marker so a label produced by getShowDays can be passed back in.
        val  dayTimeStrSub = dayTimeStr.replace(" (约满)","")
        val availableTime = getMeetingTimeInDay(dayTimeStrSub,"yyyyM月d日 HH:mm")

        val sdf = DecimalFormat("00")
        val times = mutableListOf<String>()
        val length = 24
        // Builds 24 labels, "00" through "23", adding " (约满)" to each hour that isFullInHour
        // reports as full.
        for (k in 0 until length) {
            val hourTimeStr = sdf.format(k)
            times.add(hourTimeStr + if(isFullInHour("$dayTimeStrSub $hourTimeStr",availableTime)){
                " (约满)"
            }else{ "" })
        }
        return times
    }

    /** 返回展示的分钟信息(分钟)
     *  @param dayTimeStr "yyyyM月d日 " 格式的日期时间信息
     *  @param hourTimeStr "HH" 格式的时间
     */
    fun getShowMinuter(dayTimeStr:String,hourTimeStr:String) :List<String> {
        val dayTimeStrSub = dayTimeStr.replace(" (约满)","")
        val hourTimeStrSub = hourTimeStr.replace(" (约满)","")
        val sdf = DecimalFormat("00")

        val availableTime = getMeetingTimeInDay(dayTimeStrSub,"$showDateFormat HH:mm")
        //被筛选出的当前小时的不可预约时间
        val curCurrentHourUnavailableTime = availableTime.filter { it.contains("$dayTimeStrSub $hourTimeStrSub") }

        // An empty string means the slot has no label yet; later steps fill only empty slots,
        // except where noted.
        val times = MutableList(minuterSize){""}

        curCurrentHourUnavailableTime.forEach {
            // Slot index is the minute divided by split, rounded down: with split 15, "10:40"
            // gives 40/15 = 2, the slot for minute 30.
            val startMinuter = it.split(":")[1].toInt()/split
            //这个点之前向上取 section 个节点不可被定
            val startBindPosition = when {
                (startMinuter - section) > 0 -> startMinuter - section
                else -> {0}
            }
            //这个点之后 section 个节点不可被定
            val endBindPosition = when {
                (startMinuter + section) > (minuterSize - 1) -> {
                    minuterSize - 1
                }
                else -> {
                    startMinuter + section
                }
            }

            // Assigned unconditionally, so an actual booking replaces a "(不可约)" label left by an
            // earlier booking. Example with split 15 and interval 30 (4 slots, section 2), booking
            // at 09:15: slot 1 becomes "15(已约)", slot 0 "00(不可约)", and slots 2 and 3 "(已约)".
            times[startMinuter] = sdf.format(startMinuter*split) +  "(已约)"
            for(i in startBindPosition until startMinuter){
                if(times[i].isEmpty()){
                    times[i] = sdf.format(i*split) +  "(不可约)"
                }
            }

            for(i in (startMinuter+1)..endBindPosition){
                if(times[i].isEmpty()){
                    times[i] = sdf.format(i*split) +  "(已约)"
                }
            }

        }


        // Parsed as a DateTime so the hour can be stepped across midnight with minusHours and
        // plusHours.
        val currentHour = CalKit.strToDate("$dayTimeStrSub $hourTimeStrSub", "$showDateFormat HH")

        //第一个节点未被占用时, 检查上一个小时末尾的预约是否延伸到当前小时
        if(times[0].isEmpty() || times[0].contains("不可约")){

            //上一个小时
            val lastHourTimeStr = currentHour.minusHours(1).toString("$showDateFormat HH")

            // When the previous hour is 23 it belongs to the prior day, which the day-filtered
            // list does not contain, so every booking is searched again.
            val lastHourUnavailableTime = if (currentHour.minusHours(1).toString("HH") == "23") {
                getMeetingTimeInDay(lastHourTimeStr, "$showDateFormat HH:mm")
            } else {
                availableTime.filter {
                    it.contains(lastHourTimeStr)
                }.toMutableList()
            }


            if(lastHourUnavailableTime.isNotEmpty()){
                // Uses the last matching entry in timeList order, so this relies on the bookings
                // within an hour being listed in ascending time.
                val lastHourLastUnavailableTime   = lastHourUnavailableTime.last().split(":")[1].toInt()/split
                if(lastHourLastUnavailableTime  + section > minuterSize-1){
                    // Example with 4 slots and section 2: a last booking at slot 3 gives 3+2 = 5 >
                    // 3, and 5 % 4 = 1, so slots 0 and 1 are overwritten as "(已约)".
                    val lastWillRemoveLocation = (lastHourLastUnavailableTime + section)%minuterSize
                    for (i in 0 .. lastWillRemoveLocation){
                        times[i] = sdf.format(i*split) +  "(已约)"
                    }
                }
            }
        }

        //最后一个节点未被占用时, 检查下一个小时开头的预约是否需要隔开当前小时末尾
        if(times[times.size-1].isEmpty()){

            //下一个小时
            val nextHourTimeStr = currentHour.plusHours(1).toString("$showDateFormat HH")

            // An hour of 00 means the next day, so the search falls back to every booking, not
            // just this day's list.
            val nextHourUnavailableTime = if (currentHour.plusHours(1).toString("HH") == "00") {
                getMeetingTimeInDay(nextHourTimeStr, "$showDateFormat HH:mm")
            } else {
                availableTime.filter {
                    it.contains(nextHourTimeStr)
                }.toMutableList()
            }

            if(nextHourUnavailableTime.isNotEmpty()){
                val nextHourFirstUnavailableTime   = nextHourUnavailableTime.first().split(":")[1].toInt()/split
                if(nextHourFirstUnavailableTime  - section <0){
                    // Example with 4 slots and section 2: a first booking at slot 0 gives 0-2 =
                    // -2, so slots 4-2 = 2 and 3 become "(不可约)" if they are still empty.
                    val lastWillRemoveLocation = (minuterSize + (nextHourFirstUnavailableTime  - section))
                    for (i in lastWillRemoveLocation until minuterSize){
                        if(times[i].isEmpty()){
                            times[i] = sdf.format(i*split) +  "(不可约)"
                        }
                    }
                }
            }
        }

        // Any slot still unlabelled is free and shows only its two-digit minute, such as "30".
        for(i in  0 until  minuterSize){
            val time=  times[i]
            if(time.isEmpty()){
                times[i] = sdf.format(i*split)
            }
        }

        return  times
    }

    /**
     *  判断当前日期是否全部约满
     *  @param dayTimeStr  格式  "yyyyM月d日" 类型信息
     *  @param meetingTimeDay 所有已约时间 (格式 "yyyyM月d日")
     */
    fun isFullInDay(dayTimeStr:String,meetingTimeDay:List<String>):Boolean{
        // When neighbouring hours cannot block a whole hour, an hour with no booking is never full,
        // so a day lacking a booking in any hour cannot be full. Skip the per-hour scan in that case.
        if(!meetingTimeDay.contains(dayTimeStr) || (2 * section < minuterSize && !isMeetingAnyHour(dayTimeStr))){
            // Also returns false when no booking falls on the day.
            return  false
        }

        val availableTime = getMeetingTimeInDay(dayTimeStr,"$showDateFormat HH:mm")

        val currentDay = CalKit.strToDate(dayTimeStr, showDateFormat)
        // The returns inside run leave isFullInDay itself; the first hour that is not full ends
        // the 24-hour scan.
        return currentDay.run {
            for(i in 0 until  24){
                val hourStr = withHourOfDay(i).toString("$showDateFormat HH")
                if(! isFullInHour(hourStr,availableTime)){
                    return false
                }
            }
            return true
        }
    }
    /**
     *  判断当前小时是否全部约满
     *  原理：每个已约点向前向后扩展 section 个节点, 统计是否全部被占用
     *  @param hourTime  格式  "yyyyM月d日 HH" 类型信息
     *  @param meetingTimeInDay 当前天的已约时间信息
     */
    fun isFullInHour(hourTime:String,meetingTimeInDay:List<String>):Boolean{
        // Keeps only the bookings for this hour; the rest of meetingTimeInDay is still used below
        // for the neighbouring hours.
        val availableTime = meetingTimeInDay.filter { it.contains(hourTime) }
        // Without own bookings, only neighbouring hours can block slots, at most section slots each.
        if(availableTime.isEmpty() && 2 * section < minuterSize){
            return  false
        }

        // Marks slots that are already covered, so count grows only once per distinct slot, even
        // when bookings overlap.
        val remove = BooleanArray(minuterSize)

        var count = 0

        availableTime.forEach {
            val startMinuter = it.split(":")[1].toInt()/split
            //这个点之前向上取 section 个节点不可被定
            val startBindPosition = when {
                (startMinuter - section) > 0 -> startMinuter - section
                else -> {0}
            }
            //这个点之后 section 个节点不可被定
            val endBindPosition = when {
                (startMinuter + section) > (minuterSize - 1) -> {
                    minuterSize - 1
                }
                else -> {
                    startMinuter + section
                }
            }

            for(i in startBindPosition..endBindPosition){
                if(!remove[i]){
                    remove[i] = true
                    count ++
                }
            }
        }

        // Returns early once this hour's own bookings cover every slot, without looking at the
        // neighbouring hours.
        if(count==minuterSize){
            return true
        }

        val currentHour = CalKit.strToDate(hourTime, "$showDateFormat HH")

        //第一个节点未被占用时, 检查上一个小时末尾的预约是否延伸到当前小时
        if(!remove[0]){
            //上一个小时
            val lastHourTimeStr = currentHour.minusHours(1).toString("$showDateFormat HH")

            // For hour 00, the previous hour is on the prior day, so bookings are searched again
            // across all of timeList.
            val lastHourUnavailableTime = if(currentHour.minusHours(1).toString("HH")=="23"){
                getMeetingTimeInDay(lastHourTimeStr, "$showDateFormat HH:mm")
            }else {
                meetingTimeInDay.filter {
                    it.contains(lastHourTimeStr)
                }.toMutableList()
            }

            if(lastHourUnavailableTime.isNotEmpty()){
                val lastHourLastUnavailableTime   = lastHourUnavailableTime.last().split(":")[1].toInt()/split
                if(lastHourLastUnavailableTime  + section > minuterSize-1){
                    // Wraps the overflow past the end of the previous hour into slots 0 through
                    // the result; with 4 slots and section 2, a booking at slot 2 gives 4 % 4 = 0,
                    // covering slot 0.
                    val lastWillRemoveLocation = (lastHourLastUnavailableTime + section)%minuterSize
                    for (i in 0 .. lastWillRemoveLocation){
                        if(!remove[i]){
                            remove[i] = true
                            count ++
                        }
                    }
                }
            }
        }

        //最后一个节点未被占用时, 检查下一个小时开头的预约是否需要隔开当前小时末尾
        if(!remove[minuterSize-1]){
            //下一个小时
            val nextHourTimeStr = currentHour.plusHours(1).toString("$showDateFormat HH")

            val nextHourUnavailableTime = if(currentHour.plusHours(1).toString("HH")=="00"){
                getMeetingTimeInDay(nextHourTimeStr, "$showDateFormat HH:mm")
            }else{
                meetingTimeInDay.filter {
                    it.contains(nextHourTimeStr)
                }.toMutableList()
            }

            if(nextHourUnavailableTime.isNotEmpty()){
                val lastHourLastUnavailableTime   = nextHourUnavailableTime.first().split(":")[1].toInt()/split
                if(lastHourLastUnavailableTime  - section <0){
                    // With 4 slots and section 2, a next-hour booking at slot 1 gives 4 + (1-2) =
                    // 3, so only slot 3 is covered.
                    val willRemoveStartLocation = (minuterSize + (lastHourLastUnavailableTime  - section))

                    for (i in willRemoveStartLocation until minuterSize){
                        if(!remove[i]){
                            remove[i] = true
                            count ++
                        }
                    }
                }
            }
        }



        return count == minuterSize

    }

    /** 当天每个小时是否都有预约  */
    private fun isMeetingAnyHour(dayTimeStr:String):Boolean{
        // Gives one "yyyyM月d日 HH" string per booking that day, with duplicates kept.
        val availableTime = getMeetingTimeInDay(dayTimeStr,"$showDateFormat HH")

        // Fewer than 24 entries cannot cover 24 distinct hours, so the per-hour scan is skipped.
        if(availableTime.size < 24){
            return  false
        }

        val currentDay = CalKit.strToDate(dayTimeStr, showDateFormat)

        var count = 0

        return currentDay.run {
            for(i in 0 until  24){
                val hourStr = withHourOfDay(i).toString("$showDateFormat HH")
                if(!availableTime.contains(hourStr)){
                     return false
                }else{
                    count ++
                }
            }
            // The loop reaches this line only when all 24 hours matched, so count is 24 and the
            // result is true.
            return count == 24
        }

    }

    /**
     * 返回 欲格式化的时间
     */
    fun getMeetingTimeFormat(
        originFormat: String = "yyyyMMddHHmm",
        transformFormat: String
    ): List<String> = timeList.map { CalKit.transformDateString(it, originFormat, transformFormat) }

    /** 返回 默认 yyyyM月d日 */
    val showDateFormat: String
        get() = "yyyyM月d日"

    /** 一个小时预约点数量  */
    val minuterSize: Int
        get() = 60 / split

    /** 预约间隔节点数  */
    val section: Int
        get() = interval / split

    class MeetDay(val calculateDay: String, val showDay: String) {
        /**
         * Returning showDay lets any component that shows objects through toString display the day
         * label directly.
         */
        override fun toString(): String =  showDay
    }

}
