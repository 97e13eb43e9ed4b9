/*
 * Thin wrappers that build a property map and send one named analytics event through PV.trackWith,
 * one method per event. Most pass their arguments straight through; guideRecommendPop derives id
 * and name lists from commodities, and trackSavePoster first parses a commodity from JSON with the
 * shared Gson instance.
 */
package com.zenmerix.doctor.utils

import com.google.gson.Gson
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.doctor.models.Commodity

class PVUtil {
    companion object {
        val gson = Gson()

        fun guideClick(str: String) {
            PV.trackWith(
                "health_guide_popup_click",
                hashMapOf("guide_popup_click_area" to str)
            )
        }

        fun guideGo(ids: List<String>) {
            PV.trackWith(
                "health_guide_popup_open",
                hashMapOf("check_product_id" to ids)
            )
        }

        /**
         * Both lists are mapped from the same input in the same order, so index i of product_id
         * and product_name describe the same commodity; an empty input sends two empty lists.
         */
        fun guideRecommendPop(list: List<Commodity>) {
            PV.trackWith(
                "health_guide_popup_exposure",
                hashMapOf(
                    "product_id" to list.map { it.commodityId },
                    "product_name" to list.map { it.title }
                )
            )
        }

        fun trackClick(str: String) {
            PV.trackWith(
                "health_guide_page_cilck",
                hashMapOf("health_guide_cilck_model" to str)
            )
        }

        fun trackClickInquiry(form_button: String) {
            PV.trackWith(
                "click_pages_form",
                hashMapOf("form_button" to form_button)
            )
        }

        /**
         * size is sent exactly as passed and is not computed from list.
         */
        fun trackFinish(referer: String, list: List<String>, size: Int) {
            PV.trackWith(
                "add_complete",
                hashMapOf(
                    "add_complete_click_area" to referer,
                    "product_id" to list,
                    "product_items_number" to size
                )
            )
        }

        fun trackPop(referer: String, list: List<String>, size: Int) {
            PV.trackWith(
                "product_list_pops_up",
                hashMapOf(
                    "pops_up_click_area" to referer,
                    "product_id" to list,
                    "product_items_number" to size
                )
            )
        }

        fun trackSavePoster(str: String, clickArea: String) {
            // Gson returns null for empty input, in which case nothing is tracked; malformed JSON
            // makes fromJson throw JsonSyntaxException to the caller.
            val commodity = gson.fromJson(str, Commodity::class.java) ?: return
            // A null guideFee is sent as an empty string, and only the first tag is reported, or
            // an empty string when there are no tags.
            PV.trackWith(
                "save_poster",
                hashMapOf(
                    "click_area" to clickArea,
                    "product_poster_id" to commodity.commodityId,
                    "product_name_doc" to commodity.title,
                    "health_guide_price" to (commodity.guideFee ?: ""),
                    "product_price" to commodity.price,
                    "product_label_share" to if (commodity.tags.isNotEmpty()) commodity.tags[0] else "",
                    "product_referrals" to commodity.referrals
                )
            )
        }

        fun trackShareWay(str: String, sendClickArea: String) {
            PV.trackWith(
                "product_send_way_choose",
                hashMapOf(
                    "product_send_way" to str,
                    "send_click_area" to sendClickArea
                )
            )
        }
    }
}
