/*
 * Callbacks a view implements to receive a tip text and pharmacy data.
 */
package com.zenmerix.mvp.function.editherb

import org.json.JSONObject

interface EditHerb2View {
  fun successObtainTip(content: String?)
  fun successGetPharmacies(json: JSONObject)
}
