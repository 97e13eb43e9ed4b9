/*
 * Pairs a TimerTask with its Date, sorting so earlier dates come first.
 */
package com.zenmerix.mvp.bean.video

import java.util.Date
import java.util.TimerTask

class TaskVideoPlus(val date: Date,val task: TimerTask) : Comparable<TaskVideoPlus> {

    override fun compareTo(other: TaskVideoPlus): Int =date.compareTo(other.date)
}
