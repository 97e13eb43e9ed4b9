/*
 * Bundles hint content, subContent, forward, pid, a count and a nullable string map.
 */
package com.zenmerix.doctor.models

import java.util.HashMap

data class ToolHint(
    val content: String,
    val subContent: String,
    val forward: String,
    val pid: String,
    val count: Int,
    val extraMap: HashMap<String, String>?
)
