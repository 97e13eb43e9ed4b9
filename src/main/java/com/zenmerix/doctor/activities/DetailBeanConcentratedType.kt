/*
 * Gson TypeToken capturing ConsultInfoConcentrated as a reusable deserialization type.
 */
package com.zenmerix.doctor.activities

import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated

class DetailBeanConcentratedType:TypeToken<ConsultInfoConcentrated>()
