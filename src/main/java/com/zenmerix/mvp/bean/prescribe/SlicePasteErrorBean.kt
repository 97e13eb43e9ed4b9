/*
 * Holds optional error-dialog text: a title, button label and URL.
 */
package com.zenmerix.mvp.bean.prescribe

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
data class SlicePasteErrorBean(val title :String? = null,val btn :String? = null,val dynamicUrl:String? =null)
