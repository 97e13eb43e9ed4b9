/*
 * Gson TypeToken capturing ConsultInfoTcmpp as a reusable deserialization type.
 */
package com.zenmerix.doctor.activities

import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp

class DetailBeanTcmppType:TypeToken<ConsultInfoTcmpp>()
