/*
 * Groups a studio's settings, from rooms and days to advice text and links, into one data object,
 * next to two integer mode constants.
 */
package com.zenmerix.doctor.models

const val STUDIO_MODE_1 = 1
const val STUDIO_MODE_2 = 2

/**
 * Only configItemList, doctorAdvice, roomId and mode are var; nullable fields such as roomAddr,
 * roomSecret or promise may be absent.
 */
data class StudioConfig(
    var configItemList:List<ConfigItem>,
    val dayList: List<DayData>,
    var doctorAdvice: String,
    val roomAddr: RoomAddr?,
    val timeData: TimeData,
    var roomId: String,
    val meetId: String,
    val opened: Int,
    val canShareInSettingPage: Boolean,
    val roomList: List<Room>,
    val roomName: String,
    val roomSecret: RoomSecret?,
    val shareContent: String?,
    val timeTip: String,
    val promise:Promise?,
    val doctorIntroUrl: String,
    val doctorAdviceUrl: String,
    val doctorAdvicePH: String,
    val doctorIntroPH: String,
    val customerServicePhone: String,
    val nearestRoomId: String?,
    var mode: Int
)
