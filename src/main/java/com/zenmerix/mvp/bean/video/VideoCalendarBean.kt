/*
 * Holds a parcelable calendar: two headings, the current month, weekday labels and a list of
 * months, each with a title and its day cells.
 */
package com.zenmerix.mvp.bean.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoCalendarBean(
    val title1: String,
    val title2: String,
    val currentMonth:String,
    val weekStrList:List<String>,
    val calendarNewList:List<MonthData>
):Parcelable{
    @Parcelize
    class MonthData(
        val dayList:List<CalendarBean>,
        val title: String
       ):Parcelable

    /**
     * Only showDate and selected are var, so a cell's label and selection can change after
     * parsing.
     */
    @Parcelize
    class CalendarBean(
       /**
        * 展示的日期 [1-31]
        */
      var showDate :String,
      /**
       * 完整的日期：2021-07-08
       */
      val fullDate :String,
      /**
       *复诊状态，1.可复诊，0.不可复诊
       */
      val status :Int,
      /**
       * 文案，如“向前复诊”
       */
      val showText:String,
      /**
       * 是否选中
       */
      var selected:Boolean
    ):Parcelable
}
