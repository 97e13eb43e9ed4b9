/*
 * Pairs a list of herbs with a map of shared parameters.
 */
package com.zenmerix.doctor.models

import com.zenmerix.mvp.bean.prescribe.TcmppHerb

class DrugParams(val hasList: ArrayList<TcmppHerb>, val commonParams: HashMap<String, Any>) {
}
