/*
 * Renders related patients as selectable rows through CommonAdapter's convert hook, filling in
 * name, sex-and-age text, a circular avatar and an optional source icon. The row whose patientId
 * equals the pid given at construction is highlighted and gets no click listener. Clicking any
 * other row posts a message carrying that row's bean to the supplied handler, so the selection is
 * handled wherever that handler runs.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.PatientInfo
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder
import com.zenmerix.im.util.AgeUtil
import com.zenmerix.imgloaderlib.ImgLoadUtil

class UserTabAdapter(private val context: Context, layoutId: Int, datas: List<PatientInfo.UserInfoBean.RelateListBean>, private val handler: Handler, private val pid: String) : CommonAdapter<PatientInfo.UserInfoBean.RelateListBean>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder?, userBean: PatientInfo.UserInfoBean.RelateListBean, position: Int) {
        if (null == holder) {
            return
        }
        holder.setText(R.id.tv_name, userBean.patientName)
        val age = userBean.patientAge
        // A patientSex of "0" gets the 男 prefix, and any other value, null included, falls through
        // to 女.
        holder.setText(R.id.tv_age, if (userBean.patientSex == "0") "男 · " + AgeUtil.convertAge(age) else "女 · " + AgeUtil.convertAge(age))
        ImgLoadUtil.loadDefaultCircle(context, userBean.patientHeadUrl, holder.getView<View>(R.id.img_head_doctor) as ImageView)
        // Visibility is set in both branches so a reused holder does not keep the icon state of an
        // earlier row.
        if (TextUtils.isEmpty(userBean.sourceIcon)) {
            holder.setVisible(R.id.img_u_type, false)
        } else {
            holder.setVisible(R.id.img_u_type, true)
            ImgLoadUtil.loadDefaultCircle(context, userBean.sourceIcon, holder.getView<View>(R.id.img_u_type) as ImageView)
        }
        // The currently shown patient is highlighted and not clickable
        if (pid == userBean.patientId) {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.white))
            holder.setTextColor(R.id.tv_age, context.resources.getColor(R.color.white))
            holder.setBackgroundRes(R.id.layout_user, R.drawable.gradient_red2_r2)
            holder.setOnClickListener(R.id.layout_user, null)
        } else {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.slate_grey))
            holder.setTextColor(R.id.tv_age, context.resources.getColor(R.color.slate_grey))
            holder.setBackgroundRes(R.id.layout_user, R.drawable.bg_2_white)
            // Each click obtains a fresh Message with what set to 200 and the bean as obj. No
            // position is sent, so the receiver works only from the bean.
            holder.setOnClickListener(R.id.layout_user) {
                val message = handler.obtainMessage()
                message.obj = userBean
                message.what = 200
                handler.sendMessage(message)
            }

        }
    }
}
