/*
 * Gson TypeToken capturing ConsultInfoPaste as a reusable deserialization type.
 */
package com.zenmerix.doctor.activities

import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste

class DetailBeanPasteType:TypeToken<ConsultInfoPaste>()
