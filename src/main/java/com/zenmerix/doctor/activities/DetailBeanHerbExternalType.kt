/*
 * Gson TypeToken capturing ConsultInfoHerbExternal as a reusable deserialization type.
 */
package com.zenmerix.doctor.activities

import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal

class DetailBeanHerbExternalType:TypeToken<ConsultInfoHerbExternal>()
