/*
 * Lambda that reads the open_can_see string resource each time it is called.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R

internal val OpenCanSeeText = { ResKit.s(R.string.open_can_see) }
