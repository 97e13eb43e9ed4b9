/*
 * Immutable, serializable recommendation group: a list of PrescRecommend entries with a title and
 * two identifying strings.
 */
package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * Java serialization also requires every PrescRecommend in the list to be serializable.
 */
data class RecommendInfo(val prescRecommendList: List<PrescRecommend>, val title: String, val editDoctorSettingPid: String, val type: String) : Serializable
