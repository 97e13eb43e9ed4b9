package com.zenmerix.doctor.widgets

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.utils.ActivityTaskUtil
import com.zenmerix.doctor.views.DragVerticalFloatBtn
import java.lang.ref.WeakReference

/**
 * The floating button that switches between a patient's consultation chat and the prescribing
 * screen opened from it: each of these screens calls show with its class and patient, and while
 * the other one is still open for the same patient the button takes the doctor back to it. The
 * button can be dragged; its place is kept in DragLocNote for every screen.
 */
class FloatManager private constructor(private val activity: Activity) {
    private var floatBtn: DragVerticalFloatBtn? = null

    private class OpenScreen(activity: Activity, val patientId: String?) {
        val ref = WeakReference(activity)
        val isOpen: Boolean
            get() = ref.get()?.let { !it.isFinishing && !it.isDestroyed } ?: false
    }

    fun show(cls: Class<*>, patientId: String?) {
        openScreens[cls.name] = OpenScreen(activity, patientId)
        val target = openScreens.filterKeys { it != cls.name && (it.endsWith(CHAT) != cls.name.endsWith(CHAT)) }
            .values.firstOrNull { it.isOpen && it.patientId == patientId }?.ref?.get()
        if (target == null) {
            floatBtn?.visibility = View.GONE
            return
        }
        val btn = floatBtn ?: DragVerticalFloatBtn(activity, R.layout.layout_float_consult).also {
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).addView(it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            floatBtn = it
        }
        btn.visibility = View.VISIBLE
        (btn.findViewById<View>(R.id.tv_float) as TextView).text = if (target.javaClass.name.endsWith(CHAT)) "问诊" else "开方"
        btn.setOnClickListener {
            if (target.taskId != activity.taskId) {
                ActivityTaskUtil.moveTaskToFront(activity, target.javaClass.simpleName)
            } else {
                // The screen brought back gets its own extras again as the new intent.
                activity.startActivity(Intent(activity, target.javaClass).putExtras(target.intent)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            }
        }
        freshLoc()
    }

    /** Puts the button where it was last left, on whichever screen it was moved. */
    fun freshLoc() {
        val note = DragLocNote.getInstance()
        floatBtn?.let {
            if (note.x >= 0 && note.y >= 0) {
                it.x = note.x
                it.y = note.y
            }
        }
    }

    companion object {
        private const val CHAT = "DoctorConsultIMActivity"
        private val openScreens = HashMap<String, OpenScreen>()

        fun getInstance(activity: Activity): FloatManager = FloatManager(activity)
    }
}
