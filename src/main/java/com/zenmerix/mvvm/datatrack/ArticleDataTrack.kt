/*
 * Reports article analytics events through two channels. The first three methods send through
 * Track.trackInfo as EventType.ClickEvent and always add doctor_id from BaseConfig.EUID. The rest
 * send through PV.trackWith and carry no doctor_id. The string constants are the values callers
 * pass as button names, click areas or entry names.
 */
package com.zenmerix.mvvm.datatrack

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.tracker.combine.EventType
import com.zenmerix.tracker.combine.Track

object ArticleDataTrack {

    /**
     * These strings are sent verbatim as event values, so editing one changes what is reported.
     */
    const val BTN_SHARE = "分享按钮"

    const val BTN_TOP = "置顶"
    const val BTN_UN_TOP = "取消置顶"
    const val BTN_ADD = "添加"
    const val BTN_BACK = "返回"
    const val BTN_DELETE = "删除"

    const val BTN_HOT = "热门"
    const val BTN_NEW = "最新"
    const val BTN_RECOMMEND = "推荐文章"
    const val BTN_SEARCH = "搜索"

    const val AREA_LIST_SHARE = "我的患教文章列表文章分享按钮"
    const val AREA_RIGHT_SHARE = "右上角分享"
    const val AREA_SEND_TO_PATIENT = "发送给患者"

    const val BTN_ARTICLE = "患教文章模块"
    const val BTN_TAB_MY = "我的文章tab"
    const val BTN_TAB_LIB = "文章库tab"

    const val ENTRY_LIB_ARTICLE = "患教文章库"
    const val ENTRY_MY_ARTICLE = "我的患教文章页"

    const val ENTRY_SEARCH_PAGE = "搜索结果页"
    const val ENTRY_LIB_HOT_PAGE = "膏方季热门文章页"
    const val ENTRY_LIB_ARTICLE_PAGE = "患教文章库页"

    @JvmStatic
    fun articlePageView(
        //是否存在文章
        ifAddArticle: Boolean
    ) {
        // EUID is read on each call, not cached here.
        Track.trackInfo("article_page_view", hashMapOf<String, Any>().apply {
            put("doctor_id", BaseConfig.EUID)
            put("if_add_article", ifAddArticle)
        }, EventType.ClickEvent)
    }

    @JvmStatic
    fun articleView(
        //文章浏览来源
        articleViewReferrer: String? = "",
        //文章id
        articleId: String? = "",
        //文章标题
        articleTitle: String? = "",
        //文章类型
        articleType: String? = ""
    ) {
        Track.trackInfo("article_view", hashMapOf<String, Any>().apply {
            // The map is HashMap<String, Any>, which cannot hold null, so a null argument is sent
            // as "", for example articleId = null gives article_id "".
            put("article_view_referrer", articleViewReferrer ?: "")
            put("article_id", articleId ?: "")
            put("article_title", articleTitle ?: "")
            put("article_type", articleType ?: "")
            put("doctor_id", BaseConfig.EUID)
        }, EventType.ClickEvent)
    }

    /**
     * articleOrder has no default and follows defaulted parameters, so a Kotlin caller that skips
     * articleId or articleTitle must pass articleOrder by name.
     */
    @JvmStatic
    fun gaofangArticlePageClick(
        //膏方季文章详情页按钮名称
        btnName: String,
        //文章id
        articleId: String? = "",
        //文章标题
        articleTitle: String? = "",

        articleOrder: Int,
    ) {
        // The Int order is stored as a number, not a string.
        Track.trackInfo("gaofang_article_page_click", hashMapOf<String, Any>().apply {
            put("article_page_button_name", btnName)
            put("article_id", articleId ?: "")
            put("article_title", articleTitle ?: "")
            put("article_order", articleOrder)
            put("doctor_id", BaseConfig.EUID)
        }, EventType.ClickEvent)
    }

    /**
     * Records the add_article event with only the caller's way string.
     */
    fun trackArticleAddWay(addArticleWay: String) {
        PV.trackWith("add_article", hashMapOf<String, Any>().apply {
            put("add_article_way", addArticleWay)
        })
    }

    /**
     * original is sent under the create_or_not key.
     */
    fun trackArticleLibPageClick(btnName: String, articleId: String, articleTitle: String, original: Boolean) {
        PV.trackWith("article_library_page_click", hashMapOf<String, Any>().apply {
            put("article_library_page_button_name", btnName)
            put("article_id", articleId)
            put("article_title", articleTitle)
            put("create_or_not", original)
        })
    }

    /**
     * articleId and articleTitle default to "", so button clicks unrelated to an article still
     * send both keys.
     */
    fun trackArticlePageClick(btnName: String, articleId: String = "", articleTitle: String = "", original: Boolean) {
        PV.trackWith("article_page_click", hashMapOf<String, Any>().apply {
            put("article_page_button_name", btnName)
            put("article_id", articleId)
            put("article_title", articleTitle)
            put("create_or_not", original)
        })
    }

    /**
     * entry is expected to be one of the ENTRY_ constants, though any string is accepted.
     */
    fun trackArticleSearch(entry: String) {
        PV.trackWith("search_article", hashMapOf<String, Any>().apply {
            put("search_article_entry", entry)
        })
    }

    /**
     * clickArea takes values such as the AREA_ constants.
     */
    fun trackArticleShareClick(clickArea: String, articleId: String, articleTitle: String, original: Boolean) {
        PV.trackWith("article_sharing_click", hashMapOf<String, Any>().apply {
            put("article_click_area", clickArea)
            put("article_id", articleId)
            put("article_title", articleTitle)
            put("create_or_not", original)
        })
    }

}
