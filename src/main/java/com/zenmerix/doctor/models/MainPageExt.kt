package com.zenmerix.doctor.models

/**
 * adviserInfoVO is nullable, so callers must handle its absence before reading URLs.
 */
data class MainPageExt(
    val adviserInfoVO: AdviserInfoVO?,
    /** The badges of the home menu cells (GridMenu.showNew), by key. */
    val buttonConfig: List<ButtonConfig>? = null,
    /** The meetings' web page; none (null or empty) opens MeetListActivity. */
    val meetH5Url: String? = null,
    val todayMeetOrderCount: Int? = null,
    val supportDefriendSearch: Boolean = false,
    val inviteDoctorH5Url: String? = null,
    val weComDoctor: Boolean = false,
    val commodityTotalNum: Int = 0,
    val prescPath: String? = null,
    val showTeamList: Boolean = false,
    /** Shown once as a blocking popup when present. */
    val blockPop: BlockPopBean? = null,
    val bigWordSwitch: Boolean = false,
    /** 1 opens the video order list at once. */
    val videoSwitch: Int? = null,
    val openVideo: Boolean? = null
)
