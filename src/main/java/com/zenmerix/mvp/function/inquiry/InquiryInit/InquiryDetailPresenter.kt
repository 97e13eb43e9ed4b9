/*
 * Wraps the inquiry model's network calls and builds the bottom dialogs used to edit an inquiry.
 * Each request method passes an ApiErrorCodeInterface to InquiryDetailModel, converts the untyped
 * response through the shared Gson instance into a JSONObject, an InquiryBean or a list, and hands
 * it to the caller's lambda. The info and photo dialogs inflate one item per entry into a flex
 * layout and flip each entry's selected flag in place as items are tapped. On confirm, they write
 * the selected entries back into the given InquiryBean and save it through inquirySave. A
 * successful save dismisses the dialog and posts a refresh MessageEvent on EventBus carrying the
 * returned inquiry id.
 */
package com.zenmerix.mvp.function.inquiry.InquiryInit

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.DialogInquiryInfoSettingBinding
import com.zenmerix.doctor.databinding.DialogInquiryListImportBinding
import com.zenmerix.doctor.databinding.DialogInquiryPhotoSettingBinding
import com.zenmerix.doctor.databinding.ItemInfoSettingBinding
import com.zenmerix.doctor.databinding.ItemPhotoSettingBinding
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.mvp.activity.inquiry.InquiryNameAct
import com.zenmerix.mvp.adapter.inquiry.ImportTemplateDialogAdapter
import com.zenmerix.mvp.bean.enumBean.SaveActionEnum
import com.zenmerix.mvp.bean.inquiry.BaseQuestion
import com.zenmerix.mvp.bean.inquiry.InquiryBean
import com.zenmerix.mvp.bean.inquiry.InquiryListBean
import com.zenmerix.mvp.bean.inquiry.PatientInfo
import com.zenmerix.mvp.bean.inquiry.PicInfo
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The context is used for the model, view inflation, dialogs, image loading and starting
 * InquiryNameAct, so it must be able to host dialogs.
 */
class InquiryDetailPresenter(val context: Context) : BasePresenter(context) {

    /**
     * Every request in this presenter goes through this single model instance.
     */
    private val inquiryModel = InquiryDetailModel(context)

    /**
     * One Gson instance is used both to turn untyped responses into JSON and to serialize the
     * InquiryBean sent on save.
     */
    val gson = Gson()

    /**
     * 获取问诊详情
     */
    fun getDetail(inquiryId: String, action: String, callback: ((json: JSONObject) -> Unit)) {
        inquiryModel.inquiryDetail(inquiryId, action, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                // The response arrives as an untyped object, so it is serialized to a string and
                // reparsed as an org.json JSONObject before being passed on.
                val json = gson.toJson(t)
                var jsonObject = JSONObject(json)
                callback.invoke(jsonObject)
            }

            override fun error(t: Any?, code: String?, message: String?) {

            }

        })
    }

    /**
     * 导入模板
     */
    fun importTemplate(inquiryId: String, templateId: String, sourceInquirySubjects: String,
                       singleSubject: String, callback: ((questions: List<BaseQuestion>) -> Unit)) {
        inquiryModel.importTemplate(inquiryId, templateId, sourceInquirySubjects, singleSubject, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                // A null response skips the callback entirely rather than delivering an empty
                // list.
                t?.let {
                    val json = gson.toJson(t)
                    var jsonObject = JSONObject(json)
                    val inquiryBean = gson.fromJson(jsonObject.toString(), InquiryBean::class.java)

                    // When the bean has no subjects, the caller gets a new empty list, so it never
                    // receives null.
                    callback.invoke(if (inquiryBean.subjects != null) inquiryBean.subjects!! else ArrayList())
                }
            }

            override fun error(t: Any?, code: String?, message: String?) {

            }
        })
    }

    /**
     * 获取可导入清单
     */
    fun inquiryBaseList(action: String, callback: ((list: List<InquiryListBean.Inquiry>) -> Unit)) {
        inquiryModel.inquiryBaseList(action, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                t?.let {
                    val json = gson.toJson(t)
                    var jsonObject = JSONObject(json)
                    // Only the inquiryList array of the response is kept, and it is parsed into
                    // typed entries through a TypeToken because the element type is generic.
                    val templateList: List<InquiryListBean.Inquiry> = gson.fromJson(jsonObject.optJSONArray("inquiryList").toString(), object : TypeToken<List<InquiryListBean.Inquiry>>() {}.type)

                    callback.invoke(templateList)
                }
            }

            override fun error(t: Any?, code: String?, message: String?) {

            }
        })
    }

    /**
     * 初始化问诊
     */
    fun inquiryInit(inquiryId: String, callback: ((msg: Any) -> Unit)) {
        inquiryModel.inquiryInit(inquiryId, object : ApiErrorCodeInterface<Any>() {
            override fun success(o: Any) {
                callback.invoke(o)
            }

            override fun error(t: Any?, code: String?, message: String?) {

            }
        })
    }

    /**
     * 保存
     */
    fun inquirySave(inquiryId: String, action: String, content: String, inquiryVersion: String, checkConflict: Boolean, saveAction: String,
                    callback: ((inquiryVersion: String, inquiryId: String) -> Unit),
                    conflictDataError: ((message: String, inquiryBean: InquiryBean) -> Unit)? = null) {
        inquiryModel.inquirySave(inquiryId, action, content, inquiryVersion, checkConflict, saveAction, object : ApiErrorCodeInterface<Any>() {
            override fun success(o: Any) {
                // The save response must contain string fields inquiryVersion and inquiryId, and
                // the new version is what the caller should send on its next save.
                val jsonObject = gson.toJsonTree(o).asJsonObject
                callback.invoke(jsonObject.get("inquiryVersion").asString, jsonObject.get("inquiryId").asString)
            }

            override fun error(o: Any?, code: String, message: String) {

                // 冲突错误码，附带服务端的 inquiryData
                if (code == "1059") {
                    // The conflict callback runs only when the error carries a payload with an
                    // inquiryData object. Because conflictDataError defaults to null, callers that
                    // omit it get no feedback for code 1059.
                    o?.let {
                        val jsonObject = gson.toJsonTree(it).asJsonObject
                        if (jsonObject.has("inquiryData")) {
                            val inquiryBean = gson.fromJson(jsonObject.get("inquiryData").asJsonObject.toString(), InquiryBean::class.java)
                            conflictDataError?.invoke(message, inquiryBean)
                        }
                    }
                } else {
                    // Every error code except 1059 is shown to the user as a toast of the server
                    // message.
                    ToastUtil.t(message)
                }
            }
        })
    }

    fun showImportDialog(list: List<InquiryListBean.Inquiry>, callback: (inquiryId: String) -> Unit) {
        val dialogUtil = DialogUtil(context, R.layout.dialog_inquiry_list_import)

        val dialogBinding = DialogInquiryListImportBinding.bind(dialogUtil.layout)
        dialogBinding.apply {
            recyclerInquiry.layoutManager = LinearLayoutManager(context)
            // Tapping a row hands that row's inquiryId to the caller and then closes the dialog,
            // so only one entry can be picked per opening.
            recyclerInquiry.adapter = ImportTemplateDialogAdapter(context, list, onItemClickListener = { v, position ->
                callback.invoke(list[position].inquiryId)
                dialogUtil.dismiss()
            })
            imgClose.setOnClickListener {
                dialogUtil.dismiss()
            }
        }

        dialogUtil.showFullScreenDialog()
    }

    /**
     * 患者信息设置
     */
    fun showInfoSetDialog(infoList: List<PatientInfo>, tmp: InquiryBean) {
        val dialogUtil = DialogUtil(context, R.layout.dialog_inquiry_info_setting)

        val dialogBinding = DialogInquiryInfoSettingBinding.bind(dialogUtil.layout)
        dialogBinding.apply {

            // Because this return exits showInfoSetDialog from inside apply, an empty list means
            // the dialog is built but showBottomDialog is never reached.
            if (infoList.isNullOrEmpty()) return

            infoList.forEachIndexed { index, patientInfo ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_info_setting, null, false) as ViewGroup
                val itemBinding = ItemInfoSettingBinding.bind(view)
                // An entry's view selection mirrors its selected flag, where 1 means selected and
                // any other value means unselected.
                view.isSelected = patientInfo.selected == 1
                itemBinding.imgChoose.showOrNot(patientInfo.selectedToDoctor)
                itemBinding.tvName.text = patientInfo.fieldDesc

                itemBinding.tvNeed.showOrNot(!patientInfo.selectedToDoctor)

                val params = FlexboxLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Subtracting 0.01 from the proportion turns two 0.5 entries into 0.49 each,
                // totalling 0.98 so both fit on one row. flexGrow then lets them expand into the
                // leftover width.
                params.flexBasisPercent = patientInfo.lineProportion.toFloat() - 0.01f
                params.flexGrow = 1f
                view.layoutParams = params

                view.setOnClickListener {
                    when {
                        // An entry can be tapped on when canSelected is true. An already selected
                        // entry also reaches this branch, so it can be handled even if canSelected
                        // is false. Otherwise the entry's toast text is shown.
                        patientInfo.canSelected || view.isSelected -> {
                            if (view.isSelected) {
                                // Entries with selectedToDoctor false show the tvNeed marker and
                                // cannot be deselected once selected. Tapping them again does
                                // nothing.
                                if (patientInfo.selectedToDoctor) {
                                    view.isSelected = false
                                    infoList[index].selected = 0
                                }
                            } else {
                                view.isSelected = true
                                infoList[index].selected = 1
                            }
                        }
                        else -> ToastUtil.t(patientInfo.toast)
                    }
                }

                layoutVer.addView(view)
            }

            tvOk.onClick {
                // The selection flags live on the caller's PatientInfo objects. Closing without
                // confirming still leaves any toggled flags changed.
                val list = ArrayList<PatientInfo>()
                infoList.forEach {
                    if (it.selected == 1) list.add(it)
                }
                // This overwrites the patient info list on the caller's bean before the whole bean
                // is serialized as the save content.
                tmp.patientInfoList = list
                val inquiryJson = gson.toJson(tmp)
                // The save skips the conflict check and passes no conflict handler. The dialog
                // stays open unless the save succeeds.
                inquirySave(tmp.inquiryId, "configuration", inquiryJson, tmp.inquiryVersion, checkConflict = false, saveAction = SaveActionEnum.PATIENT_INFO_EDIT.actionType,
                        callback = { ver, id ->
                            dialogUtil.dismiss()
                            EventBus.getDefault().post(MessageEvent(ResKit.s(R.string.refresh_inquiry_detail), id))
                        })
            }

            imgClose.setOnClickListener {
                dialogUtil.dismiss()
            }
        }

        dialogUtil.showFullScreenDialog()
    }

    /**
     * 打开问诊名称页面
     */
    fun showNameDialog(name: String,  inquiryId: String, inquiryVersion: String) {
        InquiryNameAct.jumpIntent(context, name, inquiryId, inquiryVersion)
    }

    /**
     * 设置照片
     */
    fun showPhotoSetDialog(infoList: List<PicInfo>, tmp: InquiryBean) {

        // Unlike the info dialog, the photo dialog returns before any dialog is created when the
        // list is empty.
        if (infoList.isNullOrEmpty()) return

        val dialogUtil = DialogUtil(context, R.layout.dialog_inquiry_photo_setting)

        val dialogBinding = DialogInquiryPhotoSettingBinding.bind(dialogUtil.layout)
        dialogBinding.apply {

            infoList.forEachIndexed { index, patientInfo ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_photo_setting, null, false) as ViewGroup
                val itemBinding = ItemPhotoSettingBinding.bind(view)
                view.isSelected = patientInfo.selected == 1

                ImgLoadUtil.loadDefaultSquare(context, patientInfo.preFillUrl, itemBinding.imgPic)
                itemBinding.imgChoose.showOrNot(patientInfo.selectedToDoctor)
                itemBinding.tvGreen.text = patientInfo.fieldDesc
                itemBinding.tvName.text = patientInfo.fieldDesc
                // The bottom name label appears only when fillType is exactly "optional".
                itemBinding.tvNameBottom.showOrNot(!TextUtils.isEmpty(patientInfo.fillType) && "optional" == patientInfo.fillType)

                val params = FlexboxLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The basis is shrunk by 0.01 as in the info dialog, but without flexGrow, so
                // items keep their basis width instead of filling the row.
                params.flexBasisPercent = patientInfo.lineProportion.toFloat() - 0.01f
                view.layoutParams = params

                // Photo entries have no canSelected check: any unselected entry can be selected. A
                // selected entry becomes unselected only when selectedToDoctor is true.
                view.setOnClickListener {
                    when {
                        view.isSelected -> {
                            if (patientInfo.selectedToDoctor) {
                                view.isSelected = false
                                infoList[index].selected = 0
                            }
                        }
                        else -> {
                            view.isSelected = true
                            infoList[index].selected = 1
                        }
                    }
                }

                layoutVer.addView(view)
            }

            // Confirming keeps only entries whose flag is 1 and replaces the bean's diagnostic
            // photo list with them, in their original order.
            tvOk.onClick {
                val list = ArrayList<PicInfo>()
                infoList.forEach {
                    if (it.selected == 1) list.add(it)
                }
                tmp.diagnosticPhotoList = list
                val inquiryJson = gson.toJson(tmp)
                // The save uses the same configuration action as the info dialog but a different
                // SaveActionEnum value. On success it dismisses the dialog and posts the same
                // refresh event.
                inquirySave(tmp.inquiryId, "configuration", inquiryJson, tmp.inquiryVersion, checkConflict = false, saveAction = SaveActionEnum.DIAGNOSTIC_PHOTO_EDIT.actionType,
                        callback = { ver, id ->
                            dialogUtil.dismiss()
                            EventBus.getDefault().post(MessageEvent(ResKit.s(R.string.refresh_inquiry_detail), id))
                        })
            }

            imgClose.setOnClickListener {
                dialogUtil.dismiss()
            }
        }

        dialogUtil.showFullScreenDialog()
    }
}
