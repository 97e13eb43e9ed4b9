/*
 * Gson type token capturing the nullable List<TcmppHerb> type for parsing herb lists.
 */
package com.zenmerix.doctor.activities

import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.TcmppHerb

class EditHerbPatentActivityOnSuccessDataList1 : TypeToken<List<TcmppHerb>?>()
