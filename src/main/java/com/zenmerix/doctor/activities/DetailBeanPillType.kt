/*
 * Gson TypeToken capturing ConsultInfoPill as a reusable deserialization type.
 */
package com.zenmerix.doctor.activities

import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill

class DetailBeanPillType:TypeToken<ConsultInfoPill>()
