/*
 * Wraps the list of buttons that make up one chat menu.
 */
package com.zenmerix.doctor.models

data class ChatMenus(
    val buttonList: List<ChatButton>
)
