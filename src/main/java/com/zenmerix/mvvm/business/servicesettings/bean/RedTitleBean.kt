/*
 * Optional red title and content, with a firstOpenVideo flag defaulting to false.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

@Keep
data class RedTitleBean (var redTitle : String? = null, var firstOpenVideo : Boolean = false, val content : String? = null)
