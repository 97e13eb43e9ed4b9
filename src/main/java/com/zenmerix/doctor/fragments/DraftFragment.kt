/*
 * Shows a paged list of prescription drafts of one type, or search results when the type is -1,
 * and keeps that list in step with event-bus messages. Pages come from the presenter's listDraft
 * callback into the shared drafts list. The adapter, wrapped in a header/footer wrapper, renders
 * that list. Scrolling to the last row asks for the next page, using the last draft's timestamp
 * and id as a cursor. A delete runs from a confirm dialog through the delete API and onSuccess to
 * a broadcast delete event, while refresh events re-fetch one draft. Events arrive only after
 * onStart registers the fragment.
 */
package com.zenmerix.doctor.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.DraftAdapter
import com.zenmerix.doctor.databinding.LayoutFragmentDraftBinding
import com.zenmerix.doctor.models.DraftRecord
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.doctor.widgets.recyclerview.OnLoadMoreListener
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper
import com.zenmerix.mvp.bean.enumBean.EnumEntrance
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.draft.DraftPresenter
import com.zenmerix.mvvm.datatrack.DiagnosisTrack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class DraftFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading binding before that throws through the !! in the getter.
     */
    private var _binding: LayoutFragmentDraftBinding? = null
    private val binding: LayoutFragmentDraftBinding
        get() = _binding!!

    val gson = Gson()
    /**
     * Blocks scroll-triggered paging while a request is in flight; set by loadData and cleared by
     * the listDraft callback or by onError.
     */
    private var isLoading = false

    private val drafts: ArrayList<DraftRecord> = ArrayList()
    /**
     * Read lazily from the arguments that newInstance stores; a fragment created without arguments
     * gets type 0.
     */
    private val draftTypeLazy = lazy { arguments?.getInt("type") ?: 0 }

    private var adapterWrapper: HeaderAndFooterWrapper? = null
    private var searchKeyword: String = ""
    private var dataPrompt: String = ""
    /**
     * Paging cursor, the updateTimeStamp of the last draft in the list; an empty value means the
     * next load is a first page.
     */
    private var lastTimeStamp: String = ""

    /**
     * The footer marks the end of the list, and its presence also stops the scroll listener from
     * loading more. The footersCount check keeps it from being added twice.
     */
    private fun addFooterView() {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        footerView.layoutParams = params
        if (adapterWrapper?.footersCount == 0) {
            adapterWrapper?.addFootView(footerView)
            adapterWrapper?.notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(type: Int): DraftFragment {
            val fragment = DraftFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores the id on the fragment before calling the API so that onSuccess can broadcast
         * which draft was removed. A view without a draft tag, or a draft with an empty id, ends
         * here without a request.
         */
        private fun confirmDelete(v: View, fragment: DraftFragment) {
            val draft = v.tag as DraftRecord? ?: return
            fragment.deletingDraftId = draft.draftId
            if (fragment.deletingDraftId.isEmpty()) return
            DoctorAPI.delDraft(fragment.deletingDraftId, fragment.stringCallback)
            fragment.showProgressDialog()
        }
    }

    private val adapterLazy = lazy { DraftAdapter(mContext, drafts, this) }

    private val footerViewLazy = lazy {
        LayoutInflater.from(mContext).inflate(R.layout.listview_footer_end_trans, null)
    }

    /**
     * Id of the delete request in flight; emptied once onSuccess has posted the delete event.
     */
    private var deletingDraftId = ""

    /**
     * Event action names come from string resources, so senders and every subscribing instance
     * compare the same text. They are lazy because they need mContext.
     */
    private val delActionLazy = lazy { mContext.resources.getString(R.string.del_draft_id) }
    private val delAction by delActionLazy

    private val goPage1ActionLazy = lazy { mContext.resources.getString(R.string.draft_go_page1) }
    private val goPage1Action by goPage1ActionLazy

    private val refreshActionLazy = lazy { mContext.resources.getString(R.string.draft_refresh_item) }
    private val refreshItemAction by refreshActionLazy

    private val addActionLazy = lazy { mContext.resources.getString(R.string.draft_add_id) }
    private val addAction by addActionLazy

    private val presenterLazy = lazy { DraftPresenter(mContext) }
    private val presenter: DraftPresenter by presenterLazy

    /**
     * Finds the draft by id and ignores ids it does not hold, so a delete event for a draft shown
     * on another page changes nothing here.
     */
    private fun removeDraft(draftId: String) {
        val index = drafts.indexOfFirst { it.draftId == draftId }
        if (index == -1) return
        drafts.removeAt(index)
        adapterWrapper?.notifyDataSetChanged()
        if (drafts.size == 0) {
            binding.emptyView.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutFragmentDraftBinding.inflate(inflater, container, false)
        updateEmptyText()
        initView()
        // 类型 -1 为搜索页，输入关键词后才加载
        if (draftType != -1) {
            loadData()
        }
        return binding.root
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onError(jsonObject: JSONObject?, url: String) {
        super.onError(jsonObject, url)
        // Clearing the flag lets a later scroll retry after a failed page request.
        isLoading = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<String>) {
        // In these events t carries a draft id.
        when (messageEvent.action) {
            delAction -> {
                removeDraft(messageEvent.t)
            }
            goPage1Action -> {
                // Drops all rows and the end footer, then reloads from the first page with an
                // empty cursor.
                drafts.clear()
                adapterWrapper?.removeFooterView()
                adapterWrapper?.notifyDataSetChanged()
                loadData()
            }
            refreshItemAction -> {
                val draftId = messageEvent.t
                val index = drafts.indexOfFirst { it.draftId == draftId }
                if (index == -1) return
                val draft = drafts[index]

                // Fetches the current state of this one draft; a null result is taken to mean the
                // draft is gone, so its row is removed.
                presenter.getDraftInfo(draft.draftId, searchKeyword) {
                    if (it == null) {
                        removeDraft(draft.draftId)
                        return@getDraftInfo
                    }
                    val newDraft = gson.fromJson(it.toString(), DraftRecord::class.java)
                    // The index was captured before the asynchronous call and the list may have
                    // changed since. The update is applied only if that slot still exists and
                    // still holds the same draft.
                    if (drafts.indices.contains(index) && drafts[index].draftId == newDraft.draftId) {
                        // A negative type, as on the search page, accepts a draft of any type.
                        if (draftType < 0 || newDraft.draftType == draftType) {
                            drafts[index] = newDraft
                        } else {
                            // 草稿类型已变，从本页移除
                            drafts.removeAt(index)
                            // 通知对应类型的页面新增这条草稿
                            EventBus.getDefault().post(MessageEvent(addAction, newDraft))
                        }

                        // The list is notified and the empty view is checked on the UI thread.
                        mContext.runOnUiThread {
                            adapterWrapper?.notifyDataSetChanged()
                            if (drafts.size == 0) {
                                binding.emptyView.show()
                            }
                        }
                    }

                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdate(messageEvent: MessageEvent<DraftRecord>) {
        // Only add events are handled; other actions carrying a DraftRecord are ignored.
        if (messageEvent.action == addAction) {
            val draft = messageEvent.t ?: return

            // 草稿类型和新草稿不符，说明不是在响应本页的自增草稿
            if (draftType != draft.draftType) return
            // New drafts go to the top of the list.
            drafts.add(0, draft)
            adapterWrapper?.notifyDataSetChanged()
            binding.emptyView.visibility = View.GONE

            // 确信自增属于本页后，才赋值 lastTimeStamp
            lastTimeStamp = drafts.last().updateTimeStamp
        }
    }

    override fun onSuccess(jsonObject: JSONObject?, url: String) {
        super.onSuccess(jsonObject, url)
        // Only the delete endpoint is matched here; other successful responses are handled by the
        // base class alone.
        if (url.contains("v4p0/draft/deleteDraft")) {
            EventBus.getDefault().post(MessageEvent(delAction, deletingDraftId))
            deletingDraftId = ""
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        adapterWrapper = HeaderAndFooterWrapper(adapter)

        val linearLayoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager

        val dividerItemDecoration =
            DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.decoraction_10_trans)
        dividerItemDecoration.setDrawable(drawable!!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = adapterWrapper
        binding.recyclerView.addOnScrollListener(object : OnLoadMoreListener() {
            // More data is requested only when nothing is loading, the last visible position is
            // the final item, the list is not empty and no end footer is shown. For example, with
            // countItem 20 and lastItem 19 the next page is asked for after the last draft's
            // timestamp and id.
            override fun onLoading(countItem: Int, lastItem: Int) {
                // 此时应该去加载数据
                if (isLoading) return
                // 滑到最后一项时加载更多
                if (lastItem == countItem - 1) {
                    if (drafts.size == 0) return
                    if (adapterWrapper!!.footersCount == 0) {
                        // 获取新的数据，更新UI
                        loadData(
                            timeStamp = lastTimeStamp,
                            draftId = drafts.last().draftId
                        )
                        showProgressDialog()
                    }
                }
            }
        })
    }

    /**
     * Called with the default arguments, the cursor is empty and the first page is requested with
     * the current search keyword.
     */
    private fun loadData(timeStamp: String = "", draftId: String = "") {
        isLoading = true
        presenter.listDraft(draftId, searchKeyword, draftType.toString(), timeStamp) { json, ts ->
            hideProgressDialog()
            isLoading = false
            if (json == null) {
                binding.emptyView.show()
                return@listDraft
            }

            // An empty ts is treated as a first-page response, so earlier rows and the end footer
            // are dropped before the new items are added.
            if (ts.isEmpty()) {
                drafts.clear()
                adapterWrapper?.removeFooterView()
            }
            // Kept for getDataPrompt.
            dataPrompt = json.optString("draftPromptText")
            val infos = json.optJSONArray("drafts")
            // No items while the list is also empty shows the empty view and resets the cursor.
            if ((infos == null || infos.length() == 0) && drafts.size == 0) {
                binding.emptyView.show()
                lastTimeStamp = ""
                return@listDraft
            }

            val newItems: List<DraftRecord> = gson.fromJson(
                infos?.toString() ?: "[]",
                object : TypeToken<List<DraftRecord>?>() {}.type
            )
            // An empty page means the end has been reached; the footer is added, which stops
            // further scroll loading.
            if (newItems.isEmpty()) {
                addFooterView()
            } else {
                drafts.addAll(newItems)
                // The cursor advances to the last item of the merged list.
                lastTimeStamp = drafts.last().updateTimeStamp
            }
            if (drafts.size != 0) {
                binding.emptyView.visibility = View.GONE
            }
            adapterWrapper?.notifyDataSetChanged()
        }
    }

    private val adapter: DraftAdapter by adapterLazy

    private val footerView: View by footerViewLazy

    private val draftType by draftTypeLazy

    /**
     * The search page explains that nothing matched the keywords; other pages say there are no
     * drafts yet.
     */
    private fun updateEmptyText() {
        if (draftType == -1) {
            binding.emptyView.setNoResultStr("没有找到处方草稿，请您调整搜索词")
        } else {
            binding.emptyView.setNoResultStr("暂无处方草稿")
        }
    }

    /**
     * A non-empty keyword is stored and searched from the first page. An empty one only clears the
     * shown rows, without a request.
     */
    fun search(text: String) {
        if (text.isNotEmpty()) {
            searchKeyword = text
            loadData()
        } else {
            drafts.clear()
            adapterWrapper?.removeFooterView()
            adapterWrapper?.notifyDataSetChanged()
        }

    }

    /**
     * Prompt text from the most recent list response; empty until a response has supplied one.
     */
    fun getDataPrompt() = dataPrompt

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_del -> {
                // Deletion starts only when the dialog's right button is pressed; that button
                // passes the clicked view on to confirmDelete.
                DialogBuilder(mContext)
                    .setShowClosedBtn(true)
                    .setCloseClickRight(true)
                    .setContent(mContext.resources.getString(R.string.draft_del_ok))
                    .setLeftStr(mContext.resources.getString(R.string.cancel))
                    .setRightStr(mContext.resources.getString(R.string.commit))
                    .setRightClickListener { Companion.confirmDelete(v, this) }
                    .create()
                    .show()
            }

            R.id.tv_diag_go -> {
                val draft = v.tag as DraftRecord?
                if (draft == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                val diagId = draft.initDiagnosisId
                // A null or empty initial diagnosis id is passed on as an empty string.
                val diagIdStr = if (diagId.isNullOrEmpty()) "" else diagId
                DiagnosisTrack.makePrescription("草稿箱-再次开方", draft.patientId)
                // The patient id decides the route. The emptyPatient marker goes to wxDiag. The
                // NOPATIENT type uses prescribePhone, and any other id uses phoneNumber. Both
                // phone values have every # removed.
                when (draft.patientId) {
                    "emptyPatient" -> {
                        DiagRouter.wxDiag(
                            "emptyPatient",
                            mContext,
                            true,
                            EnumEntrance.ENTRANCE_DRAFT.value,
                            "草稿箱-再次开方",
                            diagIdStr
                        )
                    }

                    EnumRemoteType.NOPATIENT.getType() -> {
                        DiagRouter.jumpCallBack(
                            mContext,
                            draft.patientId,
                            null
                        )
                        {
                            DiagRouter.jumpIntent(
                                "online",
                                true,
                                draft.patientId,
                                "",
                                draft.topicId,
                                draft.prescribePhone.replace("#", ""),
                                mContext,
                                1,
                                EnumEntrance.ENTRANCE_DRAFT.value,
                                "草稿箱-再次开方",
                                diagIdStr
                            )
                        }

                    }

                    else -> {
                        DiagRouter.jumpCallBack(
                            mContext,
                            draft.patientId,
                            null
                        )
                        {
                            DiagRouter.jumpIntent(
                                null,
                                "online",
                                false,
                                draft.patientId,
                                "",
                                draft.topicId,
                                draft.phoneNumber.replace("#", ""),
                                mContext,
                                -1,
                                EnumEntrance.ENTRANCE_DRAFT.value,
                                "草稿箱-再次开方",
                                diagIdStr
                            )
                        }
                    }
                }
            }

            R.id.tv_view_chat -> {
                // 查看话题
                val draft = v.tag as DraftRecord?
                if (draft == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val topicId = draft.topicId

                // A draft with no topic has no conversation to open, so only the click is tracked.
                if (topicId.isEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                TopicManager.getInstance(mContext).enterTopicById(mContext, topicId, "其他")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
