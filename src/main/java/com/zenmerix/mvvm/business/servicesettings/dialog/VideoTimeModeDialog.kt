/*
 * Shows a bottom sheet where the user ticks one or more video consultation modes and confirms the
 * choice. getInstance puts the mode list into the arguments, and initView copies it into modes,
 * which the adapter displays. Tapping a row's child view flips that bean's selected flag. OK turns
 * the selected modes into a label and a list of mode ids, hands both to the listener, then closes.
 */
package com.zenmerix.mvvm.business.servicesettings.dialog

import android.view.View
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmerix.basemodule.base.BaseDialog
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.setOnClickListener
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.doctor.databinding.DialogVideoTimeModeBinding
import com.zenmerix.mvvm.business.servicesettings.adapter.VideoModeAdapter
import com.zenmerix.mvvm.business.servicesettings.bean.VideoModeBean

class VideoTimeModeDialog : BaseDialog<DialogVideoTimeModeBinding>() {

    companion object {
        /**
         * The list goes under the "modeList" key, which initView reads back.
         */
        fun getInstance(modeList: ArrayList<VideoModeBean>): VideoTimeModeDialog {
            return VideoTimeModeDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("modeList", modeList)
                }
            }
        }
    }

    /**
     * setListener must be called before OK is tapped, because this lateinit field is read there.
     */
    private lateinit var listener: (String, List<Int>) -> Unit
    /**
     * The adapter shows this same list, so a toggle made here is what OK later reads.
     */
    private val modes: ArrayList<VideoModeBean> = arrayListOf()


    override fun initView() {
        mBinding.rv.layoutManager = LinearLayoutManager(mContext)

        val videoAdapter = VideoModeAdapter()
        (arguments?.getSerializable("modeList") as? ArrayList<VideoModeBean>)?.let {
            modes.addAll(it)
            videoAdapter.setNewData(modes)
        }

        // Only the touched row is redrawn after its flag is flipped.
        videoAdapter.setOnItemChildClickListener { adapter, view, position ->
            modes[position].selected = !modes[position].selected
            videoAdapter.notifyItemChanged(position)
        }
        mBinding.rv.adapter = videoAdapter
    }

    override fun initEvents() {
        //点击事件
        setOnClickListener(arrayOf<View?>(mBinding.ivClose, mBinding.tvNo)) {
            dismiss()
        }

        mBinding.tvOk.onClick {
            // With no modes, OK does nothing and the dialog stays open.
            if (modes.size <= 0) {
                return@onClick
            }
            val list = ArrayList(modes.filter { it.selected })
            val select = ArrayList(list.map { it.mode })

            if (select.isEmpty()) {
                "请选择接诊模式".toast()
                return@onClick
            }
            // The label depends only on ids 1 and 2. For example, [2, 1] gives the combined label
            // and [1] gives the first one. Any other ids give an empty label, which is still
            // delivered.
            val value =
                if (select.contains(1) && select.contains(2)) {
                    "固定时间 + 灵活时间"
                } else if (select.contains(1)) {
                    "固定时间"
                } else if (select.contains(2)) {
                    "灵活时间"
                } else {
                    ""
                }

            // The ids keep their order from the list.
            listener.invoke(value, select)
            dismiss()
        }
    }

    override fun getLayoutBinding(): DialogVideoTimeModeBinding {
        return DialogVideoTimeModeBinding.inflate(mLayoutInflater)
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // Full width and content height, pinned to the bottom edge.
        dialog?.window?.run {
            attributes.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = this
            }
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Returns the dialog so the call can be chained after getInstance.
     */
    fun setListener(block: (value: String, select: List<Int>) -> Unit): VideoTimeModeDialog {
        this.listener = block

        return this
    }
}
