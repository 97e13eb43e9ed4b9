/*
 * Relays the quick-reply screen's requests to QuickReplyModel and hands each result back to
 * IQuickReplyView. The fetched list goes to the view unchanged. For a new category, the reply is
 * read as JSON for its server-side category key. Failures show a toast for adding a category and
 * go to the view for saving edits.
 */
package com.zenmerix.mvp.function.quickReply

import android.content.Context

import com.google.gson.Gson
import com.zenmerix.doctor.models.Category
import com.zenmerix.doctor.models.QuickReplies
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface

import com.zenmerix.basemodule.utils.ToastUtil

class QuickReplyPresenter(context: Context?, private val view: IQuickReplyView) : BasePresenter(context) {

    private val gson: Gson = Gson()
    private val model: QuickReplyModel = QuickReplyModel(context)

    fun getQuickReplyList(fromPage: String?) = model.getQuickReplyList(fromPage, object : ApiInterface<QuickReplies>() {
        override fun success(o: QuickReplies?) = view.successGetList(o)
    })

    fun addCategory(cate: String) {
        model.addCategory(cate, object : ApiErrorCodeInterface<Any>() {
            override fun success(`object`: Any?) {
                // The untyped success object is turned into a Gson tree and read as an object. A
                // reply that is not a JSON object, or has no "category" field, throws here instead
                // of reaching the view.
                val objJson = gson.toJsonTree(`object`).asJsonObject
                val tmpCate = objJson["category"].asString
                // The key comes from the server, and the display text is exactly what the user
                // typed.
                val item = Category(category = tmpCate, categoryDisplayText = cate)
                view.successAddCate(item)
            }

            override fun error(`object`: Any?, code: String, message: String) {
                ToastUtil.showCenter(context.applicationContext, message)
            }

        })
    }

    /**
     * reload is only carried through to successSaveEdit, so the view decides whether to refetch.
     */
    fun finishReply(map: HashMap<String, Any?>, reload: Boolean) {
        model.finishQuickReply(map, object : ApiErrorCodeInterface<Any>() {
            override fun success(`object`: Any?) {
                view.successSaveEdit(reload)
            }

            override fun error(`object`: Any?, errorCode: String?, errorMessage: String?) {
                view.errorSaveEdit(errorCode, errorMessage)
            }

        })
    }
}
