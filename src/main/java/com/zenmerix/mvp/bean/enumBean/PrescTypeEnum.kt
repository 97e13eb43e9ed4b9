/*
 * Describes each prescription form by type code, display text, pid key and fragment tag. The
 * companion lookups scan values() in declaration order, return the first match, and give an empty
 * string when nothing matches. convertToPopBean builds PopBean entries for the forms, and
 * isCheckSuperMultiple decides by pid whether a form gets the excess check.
 */
package com.zenmerix.mvp.bean.enumBean

import com.zenmerix.mvp.bean.pop.PopBean

enum class PrescTypeEnum(
    private val type: String, private val content: String,
    @JvmField val pid: String, private val fragmentTag: String
) {
    ALL("0", "全部药态", "all", ""),
    HERB("1", "内服中药", "herbPresc", "HerbAndExternalFragment"),
    EXTERNAL("2", "外用中药", "externalPresc", "HerbAndExternalFragment"),
    POWDER("8", "粉剂", "powderPresc", "PowderFragment"),
    WATER("16", "水丸", "waterPresc", "PillFragment"),
    HONEY("32", "蜜丸", "honeyedPresc", "PillFragment"),
    LITTER_HONEY("128", "小蜜丸", "littleHoneyPresc", "PillFragment"),
    CONCENTRATED("512", "浓缩丸", "concentratedPresc", "ConcentratedFragment"),
    PASTE("4", "膏方", "herbalPastePresc", "PasteFragment"),
    TCMPP("64", "成药", "tcmppPresc", "TcmppFragment"),
    /**
     * Granules made up to the prescription, taken orally or used externally like herbs.
     */
    CUSTOM_GRANULE("256", "定制颗粒", "customGranulePresc", "HerbAndExternalFragment");

    fun getType(): String = type
    fun getContent(): String = content
    fun getPid(): String = pid
    fun getFragmentTag(): String = fragmentTag

    companion object {

        /**
         * 转换药态
         */
        fun convertToPopBean(originalType: String): ArrayList<PopBean> {
            val list = java.util.ArrayList<PopBean>()
            // A tcmpp pid yields a one-item list holding only TCMPP, with both extra flags set to
            // true.
            if (originalType == TCMPP.getPid()) {
                list.add(PopBean(TCMPP.getContent(), TCMPP.getType(), true, true))
                return list
            } else {
                // Otherwise every entry except TCMPP is added in declaration order, ALL included,
                // and only the entry whose pid matches gets the true flags; for example,
                // "powderPresc" gives ten beans with POWDER flagged.
                values().forEach {
                    if (it.getPid() == originalType) {
                        list.add(PopBean(it.getContent(), it.getType(), true, true))
                    } else if (it.getPid() != TCMPP.getPid()) {
                        list.add(PopBean(it.getContent(), it.getType()))
                    }
                }
                return list
            }
        }

        /**
         * Maps a pid to its type code, so "waterPresc" gives "16"; getPid below does the reverse.
         */
        fun getType(pid: String): String {
            values().forEach {
                if (it.getPid() == pid) {
                    return it.getType()
                }
            }
            return ""
        }

        fun getPid(type: String): String {
            values().forEach {
                if (it.getType() == type) {
                    return it.getPid()
                }
            }
            return ""

        }

        /**
         * Matches on pid despite the parameter name, so "honeyedPresc" gives the honey pill text.
         */
        fun getContentByPid(type: String): String {
            values().forEach {
                if (it.getPid() == type) {
                    return it.getContent()
                }
            }
            return ""
        }

        /**
         * Several pids share a tag: herbPresc, externalPresc and customGranulePresc all return
         * HerbAndExternalFragment.
         */
        fun getFragmentTag(prescType: String): String {
            values().forEach {
                if (it.getPid() == prescType) {
                    return it.getFragmentTag()
                }
            }
            return ""
        }

        /**
         * 是否校验超量
         */
        fun isCheckSuperMultiple(prescType: String): Boolean {
            // Returns false for the paste, water, honey, powder, little honey and concentrated
            // pids, and true for every other string, unknown ones included.
            return !(prescType == PASTE.getPid() ||
                    prescType == WATER.getPid() ||
                    prescType == HONEY.getPid() ||
                    prescType == POWDER.getPid() ||
                    prescType == LITTER_HONEY.getPid() ||
                    prescType == CONCENTRATED.getPid())
        }
    }
}
