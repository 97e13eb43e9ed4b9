/*
 * The paged function menu of the chat (FunctionContainer's fsv). parseData lays the chat buttons
 * that are not on the "more" board out in pages of two rows of four, each page a GridLayout whose
 * children are the item_function buttons tagged with their key. Closed, only the first row of
 * each page shows; showMore shows every row, and close folds them again and returns to the first
 * page. A click reports the key to clickCallback, then goes to the FunctionCallback method of that
 * function, or to newFuncCallback for a key the app has no function for. solveBottomFunc applies
 * the reminders answer: each button's enable code from chatFunctionDisplay and its red dot.
 */
package com.zenmerix.doctor.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.chat.FunctionCallback
import com.zenmerix.doctor.chat.util.ChatMenuKit
import com.zenmerix.doctor.databinding.ItemFunctionBinding
import com.zenmerix.doctor.models.ChatButton
import com.zenmerix.doctor.models.EnumFunctionItem
import com.zenmerix.imgloaderlib.ImgLoadUtil
import org.json.JSONObject

class FunctionScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollPageView(context, attrs, defStyleAttr) {

    /**
     * Every button parseData received, those of the "more" board included.
     */
    val buttonList = mutableListOf<ChatButton>()

    /**
     * True while every row of the pages shows.
     */
    var showMore = false
        private set

    private var accountType = ""
    private var functionCallback: FunctionCallback? = null
    private var newFuncCallback: ((String) -> Unit)? = null
    private var clickCallback: ((String) -> Unit)? = null

    /**
     * The last reminders answer, applied again to the buttons of a later parseData.
     */
    private var bottomJson: JSONObject? = null

    init {
        isHorizontalScrollBarEnabled = false
        // ScrollPageView pages inside its first child.
        addView(LinearLayout(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun init(accountType: String, robot: Boolean, functionCallback: FunctionCallback,
             newFuncCallback: ((String) -> Unit)? = null, clickCallback: ((String) -> Unit)? = null) {
        // robot (an assistant's chat) changes nothing in the menu itself.
        this.accountType = accountType
        this.functionCallback = functionCallback
        this.newFuncCallback = newFuncCallback
        this.clickCallback = clickCallback
    }

    fun parseData(btnList: List<ChatButton>) {
        buttonList.clear()
        buttonList.addAll(btnList)
        val moreList = btnList.filter { it.isViewMore }
        // The view-more button shows only while the "more" board holds something.
        val mainList = btnList.filter {
            !it.isViewMore && (moreList.isNotEmpty() || it.buttonKey != EnumFunctionItem.FUC_VIEW_MORE.id)
        }
        removeAllPages()
        val columnWidth = resources.displayMetrics.widthPixels / COLUMNS
        mainList.chunked(PAGE_SIZE).forEach { pageButtons ->
            val page = GridLayout(context)
            page.columnCount = COLUMNS
            pageButtons.forEachIndexed { index, button ->
                val itemBinding = ItemFunctionBinding.inflate(LayoutInflater.from(context), page, false)
                bindButton(itemBinding, button)
                page.addView(itemBinding.root, GridLayout.LayoutParams().apply { width = columnWidth })
                if (!showMore && index >= COLUMNS) {
                    itemBinding.root.gone()
                }
            }
            addPage(page)
        }
        bottomJson?.let { solveBottomFunc(it) }
    }

    private fun bindButton(itemBinding: ItemFunctionBinding, button: ChatButton) {
        val known = EnumFunctionItem.values().firstOrNull { it.id == button.buttonKey }
        if (known != null) {
            itemBinding.tvContent.text = known.text
            itemBinding.ivIcon.setImageDrawable(ResKit.r(known.drawable))
            val clicked = SharedPreferencesUtil.get(context, "function_${known.id}", false) as Boolean
            if (known.showNew && !clicked) itemBinding.tvNew.show() else itemBinding.tvNew.gone()
        } else {
            itemBinding.tvContent.text = button.buttonName
            ImgLoadUtil.loadDefaultSquare(context, button.iconUrl, itemBinding.ivIcon)
            itemBinding.tvNew.gone()
        }
        itemBinding.ivRed.gone()
        itemBinding.root.tag = button.buttonKey
        setClick(itemBinding.root)
    }

    private fun setClick(btn: View) {
        btn.setOnClickListener {
            val key = btn.tag as String
            ItemFunctionBinding.bind(btn).tvNew.gone()
            clickCallback?.invoke(key)
            onFunctionClick(key)
        }
    }

    private fun onFunctionClick(key: String) {
        val callback = functionCallback ?: return
        when (key) {
            EnumFunctionItem.FUC_DIAGNOSIS.id -> callback.gotoDiagnosis()
            EnumFunctionItem.FUC_PHONE.id -> callback.gotoFreePhone()
            EnumFunctionItem.FUC_VIDEO.id -> callback.gotoVideo()
            EnumFunctionItem.FUC_GUIDANCE.id -> callback.gotoGuidance()
            EnumFunctionItem.FUC_VIEW_MORE.id -> callback.gotoViewMore(buttonList.filter { it.isViewMore })
            EnumFunctionItem.FUC_MENU_SET.id -> callback.gotoMenuSet()
            EnumFunctionItem.FUC_REPLAY.id -> callback.gotoReply()
            EnumFunctionItem.FUC_END.id -> callback.gotoEndConsult()
            EnumFunctionItem.FUC_INQUIRY.id -> callback.gotoResetInquiry()
            EnumFunctionItem.FUC_SEND_QUESTION.id -> callback.presenterRequest()
            EnumFunctionItem.FUC_COMMENT.id -> callback.gotoApplyComment()
            EnumFunctionItem.FUC_PIC.id -> callback.sendPic()
            EnumFunctionItem.FUC_APPOINTMENT.id -> callback.sendBooking()
            EnumFunctionItem.FUC_REFUND.id -> callback.gotoRefund()
            EnumFunctionItem.FUC_ARTICLE.id -> callback.sendArticle()
            EnumFunctionItem.FUC_TICKET.id -> callback.gotoTicket()
            else -> newFuncCallback?.invoke(key)
        }
    }

    /**
     * [json] is the reminders answer: chatFunctionDisplay maps a key to its enable code (0
     * enabled), isPrescShow and isPhoneShow light red dots, patientSource and withdraw pick the
     * message a disabled button gives.
     */
    fun solveBottomFunc(json: JSONObject) {
        bottomJson = json
        val enableJson = json.optJSONObject("chatFunctionDisplay")
        val patientSource = json.optString("patientSource", accountType)
        val withdraw = json.optBoolean("withdraw")
        forEachButton { btn ->
            val key = btn.tag as String
            // A button enabled again needs its own click back, which setFuncEnable replaced.
            setClick(btn)
            ChatMenuKit.setFuncEnable(btn as ViewGroup, enableJson?.optInt(key) ?: 0, patientSource, withdraw)
            ItemFunctionBinding.bind(btn).ivRed.showOrNot(ChatMenuKit.judgeRed(key, json))
        }
    }

    fun showMore() {
        showMore = true
        forEachButton { it.show() }
    }

    fun close() {
        showMore = false
        mContainer.let { pages ->
            for (i in 0 until pages.childCount) {
                val page = pages.getChildAt(i) as ViewGroup
                for (j in COLUMNS until page.childCount) {
                    page.getChildAt(j).gone()
                }
            }
        }
        // Back to the first page.
        scrollOffset = 0
        currentPage = 0
        scrollTo(0, 0)
    }

    private fun forEachButton(block: (View) -> Unit) {
        for (i in 0 until mContainer.childCount) {
            val page = mContainer.getChildAt(i) as ViewGroup
            for (j in 0 until page.childCount) {
                block(page.getChildAt(j))
            }
        }
    }

    companion object {
        const val COLUMNS = 4
        const val PAGE_SIZE = 8
    }
}
