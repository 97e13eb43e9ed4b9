/*
 * Wrapper whose single AI settings field may be null.
 */
package com.zenmerix.doctor.models

data class ChatAiInfo(
    val aiSettingInfo: AiSettingInfo?
)
