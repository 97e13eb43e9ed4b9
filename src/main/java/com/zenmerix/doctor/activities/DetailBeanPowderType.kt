/*
 * Gson TypeToken capturing ConsultInfoPowder as a reusable deserialization type.
 */
package com.zenmerix.doctor.activities

import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder

class DetailBeanPowderType:TypeToken<ConsultInfoPowder>()
