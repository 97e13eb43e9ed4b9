/*
 * Turns a ShareBean into a bottom share dialog and routes what the user picks in it. An instance
 * is itself a (ShareBean) -> Unit, so it can be passed wherever a share callback is expected, and
 * invoking it builds an EnhancedExtraShareUtil dialog from the stored binding and callbacks. The
 * contact choice goes to onShareClick. That method opens either the patient picker or the group
 * sender with a Bundle built from the bean, shareType and extra parameters. The album and
 * save-poster choices both lead to ShareProcessor.showQrcodeResultPoster with the same arguments.
 */
package com.zenmerix.mvp.processor

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenmerix.doctor.activities.SendToGroupActivity
import com.zenmerix.doctor.interfaces.OnDismissCallback
import com.zenmerix.mvp.activity.group.AddPatientActivity
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.util.EnhancedExtraShareUtil

/**
 * Holds every value the dialog needs, so invoke takes only the bean. The params map is read only
 * for its "articleId" key when shareType is "11", and successCallback is passed to onShareClick as
 * its finishCallback.
 */
class ShareInfoHandler(
    private val context: Context,
    private val binding: ViewBinding,
    private val extraViewListener: ((ShareBean) -> Unit)?,
    private val buryCallback: ((shareFlavorEnum: ShareFlavorEnum) -> Unit)?,
    private val shareType: String,
    private val extraParams: HashMap<String, Any?>?,
    private val params: HashMap<String, Any?>,
    private val successCallback: (() -> Unit)?,
    private val dismissCallback: (() -> Unit)?,
    private val container: ViewGroup,
    private val sourceTag: String,
) : (ShareBean) -> Unit {

    override fun invoke(shareBean: ShareBean) {
        showShareDialog(shareBean)
    }

    private fun showShareDialog(shareBean: ShareBean) {
        // A fresh EnhancedExtraShareUtil is created on every call, so listeners stored on one
        // dialog never carry over to the next.
        EnhancedExtraShareUtil(context).showDialogExtra(
            shareBean = shareBean,
            extraViewBinding = binding,
            extraViewListener = extraViewListener,
            contactListener = View.OnClickListener {
                // The clicked view is passed along so that the click can be reported to Sensors
                // tracking after navigation.
                onShareClick(shareBean, context, shareType, extraParams, params, successCallback, it)
            },
            albumListener = {
                ShareProcessor.showQrcodeResultPoster(context, it, container, shareType, shareBean, sourceTag)
            },
            dismissListener = OnDismissCallback { dismissCallback?.invoke() },
            shareSuccessCallback = { successCallback?.invoke() },
            buryCallback = buryCallback,
            savePosterListener = {
                ShareProcessor.showQrcodeResultPoster(context, it, container, shareType, shareBean, sourceTag)
            },
        )
    }

    companion object {
        @JvmStatic
        fun onShareClick(
            shareBean: ShareBean,
            context: Context,
            shareType: String,
            extraParams: HashMap<String, Any?>?,
            params: HashMap<String, Any?>,
            finishCallback: (() -> Unit)?,
            view: View?,
        ) {
            // With directChoosePatient set, group selection is skipped and AddPatientActivity
            // opens with source "shareCommon". Otherwise SendToGroupActivity opens.
            if (shareBean.directChoosePatient) {
                val confirmData = Bundle().apply {
                    putString("shareType", shareType)
                    // The shareScene key is added only when it is non-empty, so the receiver sees
                    // the key missing rather than blank.
                    if (shareBean.shareScene.isNullOrEmpty().not()) {
                        putString("shareScene", shareBean.shareScene?:"")
                    }
                    putSerializable("sendExtraParams", extraParams)
                }
                AddPatientActivity.jumpIntent(context, "shareCommon", confirmData)
            } else {
                // Article shares (shareType "11") use the source "fromArticleShare", while every
                // other type, for example "3" or "4", uses "shareCommon".
                val source = if (shareType == "11") {
                    "fromArticleShare"
                } else "shareCommon"

                SendToGroupActivity.jumpIntent(
                    context, source,
                    Bundle().apply {
                        putString(SendToGroupActivity.PARAM_EXTRA, Gson().toJson(shareBean.extra))
                        putString("shareType", shareType)
                        putInt("noticeType", shareBean.checkGroupNoticeType)
                        if (shareBean.shareScene.isNullOrEmpty().not()) {
                            putString("shareScene", shareBean.shareScene?:"")
                        }
                        putSerializable("sendExtraParams", extraParams)
                        if (shareType == "4") {
                            putBoolean("selectedAll", false)
                        }
                        // For type "3", the extra payload is read back as a JSON object and its
                        // "directionDesc" member is passed on as a string.
                        if (shareType == "3") {
                            putString(
                                "directionDesc", Gson().toJsonTree(shareBean.extra).asJsonObject
                                    .get("directionDesc").asString
                            )
                        }
                        // A missing articleId key gives an empty string. A present key goes
                        // through toString, so a null value arrives as the text "null".
                        if (shareType == "11") {
                            putString(
                                "articleId",
                                if (params.containsKey("articleId")) params["articleId"].toString() else ""
                            )
                        }
                        // A non-null finishCallback only sets the "finish" flag, and this method
                        // never invokes the callback itself.
                        if (finishCallback != null) {
                            putBoolean("finish", true)
                        }
                    })
            }
            // The click is recorded after either navigation path has been started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
