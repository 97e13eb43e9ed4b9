/*
 * Holds top-level constants shared across the package: string keys whose names mark them as intent
 * extras, integer drug-type codes and one integer result code, with no logic of their own.
 */
package com.zenmerix.doctor

/**
 * 所有处方
 */
const val ALL_PID = "0"

/**
 * 草药
 */
const val DRUG_TYPE_TCMPP = 1
/**
 * 西药
 */
const val DRUG_TYPE_WEST = 2


const val INTENT_DRUG_ID = "drugTypeId"
/**
 * Lookups match on this exact string, so the value must stay as written even though its spelling
 * differs from the constant's name.
 */
const val INTENT_PARAMS_TPL_LIST = "parmasTplList"
const val INTENT_FROM_TPL = "fromTpl"
const val INTENT_FROM_EDIT = "fromEditHerb"
const val INTENT_HERB_JSON = "herbJson"
/**
 * 处方类型：草药，西药，中成药
 */
const val INTENT_PRESC_TYPE = "prescType"
const val INTENT_APPOINT_PRESC_TYPE = "appointPrescType"
const val INTENT_PATIENT_ID = "patientId"
const val INTENT_INTRO_TYPE = "introType"
const val INTENT_ALL_READY = "allReady"
const val INTENT_PRESC_DESC = "prescDesc"
const val INTENT_SWITCH_PARAMS = "switchParams"
/**
 * 秘方开处方:处方的秘方id
 */
const val INTENT_SECRET_ID = "secretId"
/**
 * 秘方开处方:处方的秘方缩略图
 */
const val INTENT_SECRET_THUMB = "secretThumb"
const val INTENT_BOUGHT_LIMIT = "boughtLimit"
const val INTENT_TPL_HEADER = "tplHeader"
const val INTENT_SECRET_RECIPE_PRESC = "secretRecipePresc"
const val INTENT_AREA_ID = "areaId"
/**
 * An integer code rather than a string key, kept beside the area keys.
 */
const val RESULT_CODE_AREA_ID = 5001
const val INTENT_SELECTED_AREA_ID = "selectedAreaId"
const val INTENT_PHARMACY_ID = "pharmacyId"
const val INTENT_PHARMACY_NAME = "pharmacyName"
const val INTENT_PHONE_NUMBER = "phoneNumber"
