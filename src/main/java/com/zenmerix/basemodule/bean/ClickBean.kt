/*
 * Serializable pair of project and target ids, both defaulting to empty strings.
 */
package com.zenmerix.basemodule.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ClickBean(

    var projectId: String = "",

    var targetId: String = ""
) : Serializable
