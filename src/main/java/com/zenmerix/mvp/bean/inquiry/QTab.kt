package com.zenmerix.mvp.bean.inquiry

/**
 * A question-type tab of the inquiry editor: the question type it stands for and its title.
 */
data class QTab(val type: Int, val name: String)
