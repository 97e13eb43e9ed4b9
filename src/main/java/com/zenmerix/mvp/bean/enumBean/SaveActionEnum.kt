/*
 * Pairs each inquiry-form save action's string actionType with a label naming the edit page,
 * preview, creation or full save.
 */
package com.zenmerix.mvp.bean.enumBean

enum class SaveActionEnum(val actionType: String,val actionName: String) {
    SUBJECTS_EDIT("subjectsEdit","编辑页-问诊问题"),
    PATIENT_INFO_EDIT("patientInfoEdit","编辑页-病情信息"),
    DIAGNOSTIC_PHOTO_EDIT("diagnosticPhotoEdit","编辑页-诊疗照片"),
    INQUIRY_SAVE("save","问诊单全部信息的保存操作"),
    INQUIRY_TITLE_EDIT("titleEdit","标题编辑页"),
    INQUIRY_NEW("new","新建问诊单"),
    PREVIEW_PAGE("previewPage", "预览问诊单")
}
