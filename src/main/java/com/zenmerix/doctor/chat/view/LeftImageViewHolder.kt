/*
 * Binds an image chat message to a view. newView inflates the layout once and caches the image,
 * avatar and member-info views. setData then runs for each message: it loads the picture, fills
 * the avatar and member info, and attaches a popup menu whose clicks come back through popClick.
 * The image click and the menu both cast context to ConsultIMActivity, so this holder works only
 * inside that screen.
 */
package com.zenmerix.doctor.chat.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.ConsultIMActivity
import com.zenmerix.doctor.chat.util.PopMenuUtil
import com.zenmerix.im.widget.LeftCircleImg
import com.zenmerix.doctor.chat.widget.MemberInfoView
import com.zenmerix.im.model.Message
import com.zenmerix.doctor.models.PopMenuBean

class LeftImageViewHolder : MessageViewHolder(),PopMenuUtil.PopClickListener {

    var imageView: ImageView? = null
    private var circleImg: LeftCircleImg? = null

    private var memberInfoView: MemberInfoView? = null

    var gson: Gson = Gson()
    override fun newView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.consult_im_left_img, null)
        imageView = view.findViewById(R.id.image)
        circleImg = view.findViewById(R.id.img_left_circle)

        memberInfoView = view.findViewById(R.id.mb_info)
        // The lambda reads msg when the click happens, so it opens whichever message setData bound
        // last, not one fixed at inflation.
        imageView?.setOnClickListener {
            (context as ConsultIMActivity)
                    .showBigImage(msg.msgId)
        }
        return view
    }

    override fun popClick(view: View) {
        val pop: PopMenuBean = view.tag as PopMenuBean
        // Only the report option is acted on; any other optionId is ignored.
        when (pop.optionId) {
            "report" ->{

                (context as ConsultIMActivity).gotoReportMsg(msg.msgId)

            }
        }
    }

    override fun setData(msg: Message) {
        super.setData(msg)
        val drawable = context.resources.getDrawable(R.drawable.icon_left_text)
        var load = false
        if(!TextUtils.isEmpty(msg.clientMeta)){
            // clientMeta is comma-separated; the first part containing "http" is the image url
            val split = msg.clientMeta.split(",")
            // For example, clientMeta "a,httpx,b" yields "httpx"; if no part contains http, url is
            // null and load stays false.
            val url = split.firstOrNull { it.contains("http") }
            if (url != null && !TextUtils.isEmpty(url)){
                ImgLoadUtil.loadWithBackground(context,url,imageView,drawable)
                load = true
            }
        }

        // When clientMeta is empty or has no part containing http, msgDesc is used as the image
        // source instead.
        if (!load){

            ImgLoadUtil.loadWithBackground(context,msg.msgDesc,imageView,drawable)
        }

        showHeadData(circleImg)
        memberInfoView?.let { it.setInfo(it, msg) }

        // A new PopMenuUtil is built on every bind, with this holder as the listener so popClick
        // receives its clicks.
        PopMenuUtil(context,"leftImg",this).bindAnchorView(imageView)
    }

}
