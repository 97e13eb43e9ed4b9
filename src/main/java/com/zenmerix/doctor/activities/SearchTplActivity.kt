/*
 * Lets the user search prescription templates page by page, pick some, and then either have the
 * server merge them or hand the picks back to the calling screen. A caller starts it through
 * jumpIntent and passes the templates already chosen, keyed by template id. parseIntent stores
 * them in originalTemplates, which stays the shared record of earlier picks. Typing calls
 * loadTemplates, whose reply fills tplList through successGetTplList; taps toggle selection there,
 * and updateConfirmButton counts both sets. The confirm button gathers one id list for
 * mergeTemplates, and the server's reply in onSuccess closes the screen with the merged result.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityTplSearchBinding
import com.zenmerix.doctor.databinding.ListviewFooterEndBinding
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper
import com.zenmerix.mvp.adapter.tpl.TplListAdapter
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.bean.template.TemplateListBean
import com.zenmerix.mvp.function.tpl.ITplListView
import com.zenmerix.mvp.function.tpl.TplListPresenter

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener

import java.util.ArrayList
import java.util.HashMap

import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil

import org.json.JSONObject

class SearchTplActivity : BaseActivity(), RecyclerOnItemClickListener, ITplListView {

    private val tplList: ArrayList<TemplateBean> = ArrayList()

    /**
     * Templates chosen before this screen opened, keyed by templateId. Deselecting one in the list
     * removes it from here, so it then drops out of both the count and the merge.
     */
    private lateinit var originalTemplates: HashMap<String, TemplateBean>
    private var originalType: String? = null
    private var pharmacyId: String? = null
    private var patientId: String? = null
    private var phoneNumber: String? = null
    private var isPresc = false
    private var showOptionLayout = false
    private var searchParams = HashMap<String, Any>()
    /**
     * Number of distinct template ids sent in the last merge; it is returned to the caller with
     * the merged result.
     */
    private var mergerTplNum = 0

    /**
     * True only when the user picked the template's usage settings in the single-template dialog;
     * it is sent to the server and returned in both result kinds.
     */
    private var overlayUsage = false

    private lateinit var binding: ActivityTplSearchBinding
    private var footerView: View? = null
    private lateinit var presenter: TplListPresenter
    /**
     * Page to request next. A non-empty search text resets it to 1, and each list reply raises it
     * by one, so page 1 is the one that clears the list.
     */
    private var pageNo = 1
    private var tplRequest = 0 // the last list request sent: only its answer is shown

    private lateinit var tplAdapter: TplListAdapter
    private lateinit var adapterWrapper: HeaderAndFooterWrapper

    private var gson = Gson().apply { }

    companion object {
        /**
         * The extra keys here must match those read in parseIntent: the chosen templates go under
         * "idList" and the search parameters under "parmasTplList".
         */
        fun jumpIntent(
            context: Context,
            templateIds: HashMap<String, TemplateBean>,
            searchParams: HashMap<String, Any>,
            originalType: String?,
            pharmacyId: String?,
            isPresc: Boolean,
            showOptionLayout: Boolean
        ) {
            // The cast throws unless the context is an Activity, because startActivityForResult is
            // needed for the result to reach the caller.
            context as Activity
            val intent = Intent(context, SearchTplActivity::class.java)
            intent.putExtra("idList", templateIds)
            intent.putExtra("originalType", originalType)
            intent.putExtra("pharmacyId", pharmacyId)
            intent.putExtra("isPresc", isPresc)
            intent.putExtra("showOptionLayout", showOptionLayout)
            intent.putExtra("parmasTplList", searchParams)
            context.startActivityForResult(intent, 1021)
        }
    }

    /**
     * The footer marks the end of results. The scroll listener loads another page only while no
     * footer is present, so adding it stops paging.
     */
    private fun addFooterView() {
        val itemView = ListviewFooterEndBinding.inflate(layoutInflater).root
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val color = itemView.resources.getColor(R.color.main_color_gray)
        itemView.setBackgroundColor(color)
        footerView = itemView
        adapterWrapper.addFootView(itemView)
    }

    /**
     * Needs parseIntent to have run, since the hint, the option buttons and the confirm count read
     * originalType, showOptionLayout and originalTemplates.
     */
    private fun initView() {
        setupRecyclerView(this)
        setupSearchBar(this)
        bindClickListeners(this)

        binding.tvJoin.visibility = if (showOptionLayout) View.VISIBLE else View.GONE
        binding.tvReplace.visibility = if (showOptionLayout) View.VISIBLE else View.GONE
        updateConfirmButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTplSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView's binding setup because it marks one of the two option
        // buttons as selected.
        restoreJoinOrReplaceState()
        parseIntent()
        initView()
        presenter = TplListPresenter(this, listView = this)

    }

    /**
     * A tap flips the item's selected flag in tplList. The whole wrapper is refreshed because the
     * header and footer shift adapter positions.
     */
    override fun onItemClick(v: View?, position: Int) {
        val tplBean = tplList[position]
        val selected = tplBean.selected
        // For the PASTE type only one template may be picked. A tap on any item other than the one
        // already selected shows a notice and changes nothing.
        if (originalType == PrescTypeEnum.PASTE.getPid()) {
            val firstSelected = tplList.find { it.selected }
            if (firstSelected != null && firstSelected != tplList[position]) {
                ToastUtil.showCenter(applicationContext, getString(R.string.noSupport))
                return
            }
        }

        tplBean.selected = !selected
        if (tplBean.selected) {
            hideInputMethod()
        } else {
            originalTemplates.remove(tplBean.templateId);
        }

        adapterWrapper.notifyDataSetChanged()
        updateConfirmButton()
    }

    /**
     * Only the merge reply is handled here. Its "datas" object goes back as a string, and its
     * prescType is returned as statusType.
     */
    override fun onSuccess(response: JSONObject, url: String) {
        super.onSuccess(response, url)
        if (url.contains("v2p7/doctor/template/templateMerge")) {
            val datas = response.optJSONObject("datas")
            val statusType = datas.optString("prescType")
            val resultIntent = Intent().apply {
                putExtra("status", "merged")
                putExtra("statusType", statusType)
                putExtra("consultInfoModel", datas.toString())
                putExtra("mergerTplNum", mergerTplNum)
                putExtra("overlayUsage", overlayUsage)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun bindClickListeners(activity: SearchTplActivity) = with(activity.binding) {
        tvNext.setOnClickListener {
            overlayUsage = false
            // Despite the name, this list holds every chosen id: first the original keys, then
            // each selected list item not already among them. For example, originals {A, B} with B
            // and C selected give [A, B, C] and mergerTplNum 3.
            val unselectedIds = ArrayList(originalTemplates.keys)
            val allSelectedIds = tplList.filter { it.selected }.toMutableList()
            allSelectedIds.forEach {
                if (!unselectedIds.contains(it.templateId)) unselectedIds.add(it.templateId)
            }
            mergerTplNum = unselectedIds.size
            // A single template of the current prescription type: ask which usage settings to keep
            if (mergerTplNum == 1) {
                // When nothing in the current list is selected, the single id must come from
                // originalTemplates, so its first value is used.
                val tplBean = tplList.find { it.selected } ?: originalTemplates.values.first()
                val prescTypePid = tplBean.prescTypePid
                // The dialog appears only when that template matches the current prescription type
                // and the type is not TCMPP. In every other case the merge runs at once with
                // overlayUsage false.
                if (originalType == prescTypePid && prescTypePid != PrescTypeEnum.TCMPP.getPid()) {
                    DialogHelper.Builder(activity)
                        .setContent("请您确认用法、用量等设置保留当前处方或使用模板编辑内容")
                        .setLeftStr("使用模板").setRightStr("保留当前").setShowClosedBtn(true)
                        .setLeftClickListener { onUseTemplateConfirmed(unselectedIds) }
                        .setRightClickListener { onKeepCurrentConfirmed(unselectedIds) }
                        .create().show()
                    return@setOnClickListener
                }
            }
            mergeTemplates(unselectedIds)
        }

        tvReplace.setOnClickListener {
            onReplaceClick(activity, it)
        }

        tvJoin.setOnClickListener {
            onJoinClick(activity, it)
        }
    }

    fun onUseTemplateConfirmed(unselectedIds: ArrayList<String>) {
        overlayUsage = true
        mergeTemplates(unselectedIds)
    }

    private fun onKeepCurrentConfirmed(unselectedIds: ArrayList<String>) {
        overlayUsage = false
        mergeTemplates(unselectedIds)
    }

    /**
     * Join and replace are exclusive, so each click clears the other button. The choice is saved
     * so restoreJoinOrReplaceState can bring it back next time.
     */
    private fun onReplaceClick(activity: SearchTplActivity, view: View) {
        view.isSelected = true
        activity.binding.tvJoin.isSelected = false
        SharedPreferencesUtil.editSharedPreference(activity, "joinOrReplaceHerb", "replace")
    }

    private fun onJoinClick(activity: SearchTplActivity, view: View) {
        view.isSelected = true
        activity.binding.tvReplace.isSelected = false
        SharedPreferencesUtil.editSharedPreference(activity, "joinOrReplaceHerb", "join")
    }

    private fun setupRecyclerView(activity: SearchTplActivity) {
        val linearLayoutManager = LinearLayoutManager(activity)
        tplAdapter = TplListAdapter(activity, activity, activity.tplList)
        adapterWrapper = HeaderAndFooterWrapper(tplAdapter)

        activity.binding.recyclerView.layoutManager = linearLayoutManager
        activity.binding.recyclerView.adapter = adapterWrapper
        activity.binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The last visible position also counts the footer, so this fires when the user
                // scrolls to the very bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1
                ) {
                    // An empty list has no next page, since page 1 is only fetched by typing.
                    if (activity.tplList.size == 0) return

                    if (activity.adapterWrapper.footersCount <= 0) {
                        activity.loadTemplates(true)
                    }
                }
            }
        })
    }

    private fun setupSearchBar(activity: SearchTplActivity) {
        activity.binding.searchBar.internalTvCancel.text = "返回"
        activity.binding.searchBar.setOnButton { returnSelectedResult(activity) }

        with(activity.binding.searchBar.editTextSearch) {
            hint = if (activity.originalType != null && activity.originalType!! == PrescTypeEnum.TCMPP.getPid()) activity.getString(R.string.hint_tpl_tmcpp) else activity.getString(R.string.hint_tpl)
        }

        activity.binding.searchBar.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Clearing the text only hides the clear icon; the last results stay shown. Any other
            // text restarts from page 1, and a reply to an earlier keystroke is dropped by the
            // request counter.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    activity.binding.searchBar.getmInternalIvClear().visibility = View.GONE
                } else {
                    activity.binding.searchBar.getmInternalIvClear().visibility = View.VISIBLE
                    activity.pageNo = 1
                    activity.loadTemplates(false)
                }
            }
        })

        with(activity.binding.searchBar.editTextSearch) {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    /**
     * Reached from the search bar's button. It adds every selected list item to originalTemplates
     * and returns that whole map as a "list" result, with no merge.
     */
    private fun returnSelectedResult(activity: SearchTplActivity) {
        for (template in activity.tplList.indices) {
            val bean = activity.tplList[template]
            if (bean.selected) activity.originalTemplates.put(bean.templateId, bean)
        }

        val intent = Intent().apply {
            putExtra("status", "list")
            putExtra("consultInfoModel", activity.originalTemplates)
            putExtra("replace", activity.binding.tvReplace.isSelected)
            putExtra("overlayUsage", activity.overlayUsage)
        }
        activity.setResult(RESULT_OK, intent)
        activity.finish()
    }

    private fun mergeTemplates(unselectedIds: ArrayList<String>) {
        // The ids are sent as one JSON array string. The progress dialog opens once the request
        // has been queued, and the reply is handled in onSuccess.
        val templateIds = gson.toJson(unselectedIds)
        DoctorAPI.mergerTpl(
            phoneNumber,
            patientId,
            templateIds,
            originalType,
            pharmacyId,
            isPresc,
            if (binding.tvReplace.isSelected) "0" else "1",
            overlayUsage,
            okHttpCallback
        )
        showProgressDialog()
    }

    private fun parseIntent() {
        intent.apply {
            originalTemplates = getSerializableExtra("idList") as HashMap<String, TemplateBean>
            searchParams = getSerializableExtra("parmasTplList") as HashMap<String, Any>
            originalType = getStringExtra("originalType")
            pharmacyId = getStringExtra("pharmacyId")
            isPresc = getBooleanExtra("isPresc", false)
            showOptionLayout = getBooleanExtra("showOptionLayout", false)
            // Throws unless the caller put both patientId and phoneNumber into the search
            // parameters as strings.
            patientId = searchParams["patientId"] as String
            phoneNumber = searchParams["phoneNumber"] as String
        }
    }

    /**
     * Any stored value other than "join", including none at all, selects replace, so exactly one
     * option starts selected.
     */
    private fun restoreJoinOrReplaceState() = with(SharedPreferencesUtil.getOneSharedElement(this, "joinOrReplaceHerb")) {
        if (this == "join") {
            binding.tvJoin.isSelected = true
        } else {
            binding.tvReplace.isSelected = true
        }
    }


    override fun successGetTplList(listBean: TemplateListBean) {
        // Page 1 belongs to a new search, so the previous results and their end footer are
        // discarded.
        if (pageNo == 1) {
            adapterWrapper.removeFooterView()
            tplList.clear()
        }

        if (listBean.templates.isEmpty()) {
            addFooterView()
        } else {
            listBean.templates.forEach {
                // Items chosen earlier are marked again, so past picks show as checked in every
                // new search.
                if (originalTemplates.containsKey(it.templateId)) {
                    it.selected = true
                }
            }
            // A page shorter than 20 items is taken as the last, so the footer is added and paging
            // stops.
            if (listBean.templates.size < 20) {
                addFooterView()
            }
        }
        tplList.addAll(listBean.templates)

        adapterWrapper.notifyDataSetChanged()

        if (tplList.size == 0) {
            binding.layoutBottom.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.layoutBottom.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }

        pageNo++

        updateConfirmButton()
    }

    /**
     * Counts originals plus the selected list items not among them, so a template is never counted
     * twice. For example, originals {A, B} with B and C selected give 2 + 1 = 3.
     */
    private fun updateConfirmButton() {
        var selectedCount = originalTemplates.size
        for (i in tplList.indices) {
            if (tplList[i].selected && !originalTemplates.containsKey(tplList[i].templateId)) {
                ++selectedCount
            }
        }
        if (selectedCount != 0) {
            binding.tvNext.text = "确定（已选$selectedCount）"
            binding.tvNext.isEnabled = true
        } else {
            binding.tvNext.text = "确定"
            binding.tvNext.isEnabled = false
        }
    }

    private fun loadTemplates(loadMore: Boolean) {
        // The adapter is given the query, presumably to mark it in the rows. The same shared
        // searchParams map that holds patientId also carries the paging and query fields.
        tplAdapter.pattern = binding.searchBar.editTextSearch.text.toString()
        searchParams["query"] = binding.searchBar.editTextSearch.text.toString()
        searchParams["pageNo"] = pageNo
        searchParams["first"] = ""
        searchParams["second"] = ""
        searchParams["templateType"] = "0"
        // An earlier request still on its way (a shorter search or a page) is not taken for
        // this one's page.
        val request = ++tplRequest
        presenter.tplList(searchParams, loadMore, object : ITplListView {
            override fun successGetTplList(bean: TemplateListBean) {
                if (request == tplRequest) this@SearchTplActivity.successGetTplList(bean)
            }
        })
    }
}
