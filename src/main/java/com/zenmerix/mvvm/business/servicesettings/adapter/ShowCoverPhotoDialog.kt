/*
 * A click listener that opens the cover view's photo dialog, and does nothing when no cover view
 * was given.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.View
import com.zenmerix.mvp.widgets.VideoCoverView

class ShowCoverPhotoDialog(private val coverView: VideoCoverView?) : (View) -> Unit {
    override fun invoke(it: View) {
        if (coverView != null) {
            coverView!!.showDialogPhoto()
        }
    }
}
