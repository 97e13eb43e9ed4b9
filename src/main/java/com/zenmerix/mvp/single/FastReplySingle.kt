/*
 * Holds one process-wide store of quick-reply edits in progress: the category list, the new
 * category order, each category's reply order and category renames. The screens fill it with the
 * update methods. getEditCate and getMoveReply turn the linked maps into request items in
 * insertion order, and clear resets all four at once.
 */
package com.zenmerix.mvp.single

import com.zenmerix.doctor.models.Category
import com.zenmerix.doctor.models.EditCateItem
import com.zenmerix.doctor.models.MoveReplyItem
import com.zenmerix.doctor.models.Reply

class FastReplySingle private constructor() {

    companion object {
        /**
         * The shared instance is built through the holder object on first use.
         */
        val instance = InstanceHolder.singleton
    }

    private object InstanceHolder {
        val singleton = FastReplySingle()
    }

    var data: ArrayList<Category>
        private set

    init {
        data = arrayListOf()
    }

    /**
     * Keeps the caller's list itself, so a later clear() also empties that list.
     */
    fun updateData(data: ArrayList<Category>) {
        this.data = data
    }

    val moveCates = arrayListOf<String>()
    val moveQuickReply = linkedMapOf<String, List<Reply>>()
    val editCategory = linkedMapOf<String, String>()

    fun clear() {
        data.clear()
        moveCates.clear()
        moveQuickReply.clear()
        editCategory.clear()
    }

    fun updateCatesIndex(cates: MutableList<Category>) {
        moveCates.clear()
        moveCates.addAll(cates.map { it.category })
    }

    fun updateReply(replies: ArrayList<Reply>, cate: String) {
        // Every category whose name equals cate gets the new replies. With no match, nothing
        // changes.
        for (i in data.indices) {
            if (data[i].category == cate) {
                data[i].replyList.clear()
                data[i].replyList.addAll(replies)
            }
        }
    }

    fun updateReplyIndex(cate: String, list: List<Reply>) {
        if (moveQuickReply.containsKey(cate)) {
            // The cast holds while entries come only from this method, whose two branches both
            // store an ArrayList.
            val tmp: ArrayList<Reply> = moveQuickReply[cate] as ArrayList<Reply>
            tmp.clear()
            tmp.addAll(list)
            // Putting an existing key keeps its place in the linked map, so the order categories
            // were first touched is preserved.
            moveQuickReply[cate] = tmp
        } else {
            val tmp: ArrayList<Reply> = arrayListOf()
            tmp.addAll(list)
            moveQuickReply[cate] = tmp
        }
    }

    fun getEditCate(): ArrayList<EditCateItem> {
        val ad = arrayListOf<EditCateItem>()
        for (entry in editCategory.entries) {
            ad.add(EditCateItem(entry.key, entry.value))
        }
        return ad
    }

    fun getMoveReply(): ArrayList<MoveReplyItem> {
        val ad = arrayListOf<MoveReplyItem>()
        for (entry in moveQuickReply.entries) {
            val category = entry.key
            val value = entry.value
            // Reply ids keep the order of the stored list, which is the order the user arranged.
            val replyIds = value.map { it.replyId }
            ad.add(MoveReplyItem(category, replyIds))
        }
        return ad
    }
}
