/*
 * Lets a doctor pick one or more prescription templates from a server-paged list, filtered by rows
 * of tabs, and sends the picked ids to be merged into a prescription, handing the merged result
 * back to the calling activity. onCreate reads the intent extras, restores the join/replace
 * choice, builds the list and then asks the presenter for the tab header. successGetHeader draws
 * the tab rows and starts the first list request. Tab clicks and scrolling to the bottom reset or
 * advance pageNo and call loadTplList, whose answers fill the shared templates list that the
 * adapter and the selection helpers all read. The next button posts the selection through
 * DoctorAPI.mergerTpl, and a merge answer, or a result from the search screen, ends in
 * finishWithMerged, which sets the activity result and finishes.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.databinding.ActivityChooseTplBinding
import com.zenmerix.doctor.databinding.ListviewFooterEndBinding
import com.zenmerix.doctor.databinding.TvIndicator17Binding
import com.zenmerix.doctor.databinding.TvRadius15SgWhiteBinding
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper
import com.zenmerix.mvp.adapter.tpl.TplListAdapter
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.bean.template.TemplateListBean
import com.zenmerix.mvp.bean.tpl.TplHeader
import com.zenmerix.mvp.bean.tpl.TplHeaderBean
import com.zenmerix.mvp.function.tpl.ITplListHeaderView
import com.zenmerix.mvp.function.tpl.ITplListView
import com.zenmerix.mvp.function.tpl.TplListPresenter
import com.zhy.http.okhttp.OkHttpUtils
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import kotlin.properties.Delegates
import org.json.JSONException
import org.json.JSONObject
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * The activity is its own header view, list view and item-click listener, so the presenter and the
 * adapter call straight back into it.
 */
class ChooseTplActivity : BaseActivity(), ITplListHeaderView, RecyclerOnItemClickListener, ITplListView {

    private lateinit var tplAdapter: TplListAdapter
    /**
     * Wraps tplAdapter so an end-of-list footer can be appended; footersCount above zero is how
     * the scroll listener knows there are no more pages.
     */
    private lateinit var tplAdapterWrapper: HeaderAndFooterWrapper
    private lateinit var presenterTpl: TplListPresenter
    private lateinit var binding: ActivityChooseTplBinding

    //处方类型
    private var prescType: String? = null
    /**
     * Passed through unchanged to the merge request and to the search screen.
     */
    private var pharmacyId: String? = null
    private var isPresc = false
    private lateinit var footerView: View
    /**
     * Blocks a second page request while one is in flight; loadTplList sets it, and
     * successGetTplList, onError and onFail for the list path clear it.
     */
    private var loadingMore = false
    /**
     * How many templates went into the last merge; it is returned to the caller with the merged
     * result.
     */
    private var mergerTplNum = 0
    /**
     * True only after the left dialog button (replaceTemplates); it is sent with the merge request
     * and returned in the result.
     */
    private var overlayUsage = false
    /**
     * Controls whether the join and replace buttons are shown; it is also forwarded to the search
     * screen.
     */
    private var showOptionLayout = false
    private var fromTpl = false
    /**
     * Set by successGetHeader; buildListParams reads it, so no list request or search may happen
     * before the header has arrived.
     */
    private lateinit var headerBean:TplHeaderBean

    //分页
    private var pageNo = 1
    private var tplRequest = 0 // the last list request sent: only its answer is shown

    //患者
    private var patientId = ""
    /**
     * Empty string when the intent has no phone number; it is sent with the header, list and merge
     * requests.
     */
    private var phoneNumber = ""

    /**
     * Turns the selected id list into a JSON array string and parses merge answers into
     * ConsultInfo subclasses.
     */
    val gson = Gson()

    //头部选中的 模板类型
    private var templateType = ""

    //模板 一二级类型 拼接到请求参数中
    private var firstTabPid = ""
    /**
     * An empty value makes buildListParams fall back to the header's default tab for that row.
     */
    private var secondTabPid = ""

    //页面来源
    var pageFrom: Int by Delegates.notNull()

    //模板列表
    private val templates = ArrayList<TemplateBean>()

    /**
     * Reads prescType and showOptionLayout, so it must run after parseIntent.
     */
    private fun initView() {
        setViewClick(R.id.tv_next)
        setViewClick(R.id.search_bar)
        setViewClick(R.id.tv_replace)
        setViewClick(R.id.tv_join)
        setViewClick(R.id.img_back)

        // TCMPP prescriptions get their own search hint; any other type, including null, gets the
        // general one.
        binding.searchBar.text =
            getString(
                if (prescType != null && prescType == PrescTypeEnum.TCMPP.getPid())
                    R.string.hint_tpl_tmcpp
                else
                    R.string.hint_tpl
            )

        // The adapter gets this activity as its click listener, so item taps arrive at
        // onItemClick.
        tplAdapter = TplListAdapter(this, this, templates)
        tplAdapterWrapper = HeaderAndFooterWrapper(tplAdapter)


        //设置 LayoutManage
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = tplAdapterWrapper
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING
                        || newState == RecyclerView.SCROLL_STATE_SETTLING
                    ) {
                        // Asks for the next page only when no request is pending and the last
                        // adapter position, the footer included, is on screen.
                        if (!loadingMore
                            && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
                        ) {

                            // With an empty list there is nothing to page past, so no request
                            // starts from scrolling.
                            if (templates.size == 0) {
                                return
                            }

                            // A footer is added once a page comes back with fewer than 20 items,
                            // so its presence ends paging; for example a page of 12 adds the
                            // footer and further scrolling loads nothing.
                            if (tplAdapterWrapper.footersCount <= 0) {
                                loadingMore = true
                                loadTplList()
                            }

                        }
                    }
                }
            })

        binding.tvJoin.visibility = if (showOptionLayout) View.VISIBLE else View.GONE
        binding.tvReplace.visibility = if (showOptionLayout) View.VISIBLE else View.GONE

    }

    /**
     * Appends the end-of-list footer; successGetTplList removes it again whenever page 1 is
     * reloaded.
     */
    private fun addFooterView() {
        footerView = ListviewFooterEndBinding.inflate(layoutInflater).root
        footerView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        footerView.setBackgroundColor(footerView.resources.getColor(R.color.main_color_gray))
        tplAdapterWrapper.addFootView(footerView)
    }

    override fun OnViewClick(v: View) {
        when (v.id) {
            R.id.tv_next -> {
                // Reset so a dialog choice from an earlier merge does not carry over into this
                // one.
                overlayUsage = false
                val templateIds = getSelectedTemplateIds()
                mergerTplNum = templateIds.size
                // The dialog appears only when exactly one template is selected and its
                // prescription type equals the current one and is not TCMPP; two selected
                // templates, or one of another type, go straight to a merge with overlayUsage
                // false.
                if (mergerTplNum == 1) {
                    //如果是单个模版且处方类型与当前相同，需要用户再次选择是否“保留当前”或者“使用模版”
                    val templateBean = templates.find { it.selected }!!
                    val prescTypePid = templateBean.prescTypePid
                    if (prescType == prescTypePid && prescTypePid != PrescTypeEnum.TCMPP.getPid()) {
                        //如果当前处方 模版处方，弹窗提示用户
                        DialogHelper.Builder(this)
                            .setContent("请您确认用法、用量等设置保留当前处方或使用模板编辑内容")
                            .setLeftStr("使用模板")
                            .setRightStr("保留当前")
                            .setShowClosedBtn(true)
                            .setLeftClickListener{ replaceTemplates(templateIds) }
                            .setRightClickListener{ joinTemplates(templateIds) }
                            .create()
                            .show()
                        // Returns so that the merge waits for one of the dialog buttons.
                        return
                    }
                }
                innerReplaceTemplates(templateIds)
            }
            R.id.search_bar -> {
                // The search screen needs the list parameters, which come from the header data.
                if (!::headerBean.isInitialized) {
                    return
                }
                // The current selection goes over keyed by template id; the search screen sends
                // its updated map back to onActivityResult with status "list".
                val joinTpls = getSelectedTemplates()
                SearchTplActivity.jumpIntent(
                    this,
                    joinTpls,
                    buildListParams(),
                    prescType,
                    pharmacyId,
                    isPresc,showOptionLayout
                )
            }
            // Replace and join exclude each other; the choice is stored under joinOrReplaceHerb
            // and read back by restoreJoinReplaceState on the next visit.
            R.id.tv_replace -> {
                v.isSelected = true
                binding.tvJoin.isSelected = false
                SharedPreferencesUtil.editSharedPreference(this, "joinOrReplaceHerb", "replace")
            }
            R.id.tv_join -> {
                v.isSelected = true
                binding.tvReplace.isSelected = false
                SharedPreferencesUtil.editSharedPreference(this, "joinOrReplaceHerb", "join")
            }
            R.id.img_back ->{
                finish()
            }
        }
    }

    /**
     * Left dialog button: the merge is sent with overlayUsage true.
     */
    private fun replaceTemplates(templateIds: List<String>) {
        overlayUsage = true
        innerReplaceTemplates(templateIds)
    }

    /**
     * Right dialog button: the merge is sent with overlayUsage false.
     */
    private fun joinTemplates(templateIds: List<String>) {
        overlayUsage = false
        innerReplaceTemplates(templateIds)
    }

    /**
     * The replace button's state goes as "0" when selected and "1" otherwise; the answer reaches
     * okHttpCallback, which leads to onSuccess, onError or onFail here.
     */
    private fun innerReplaceTemplates(templateIds: List<String>) {
        val templateIdsJson = gson.toJson(templateIds)
        DoctorAPI.mergerTpl(
            phoneNumber,
            patientId,
            templateIdsJson,
            prescType,
            pharmacyId,
            isPresc,
            if (binding.tvReplace.isSelected) "0" else "1",
            overlayUsage,
            okHttpCallback
        )
        showProgressDialog()
    }

    /**
     * Each template from the search screen is marked selected if its id is already listed, or else
     * inserted at the top as selected; for example, with map {A, B} and A already listed, A
     * becomes selected and B is added at index 0.
     */
    private fun addSelectedTemplates(map: HashMap<String, TemplateBean>) {
        val toList = ArrayList(map.values)
        for (bean in toList) {
            if (!selectTemplate(bean.templateId)) {
                bean.selected = true
                templates.add(0, bean)
            }
        }
    }


    /**
     * Order matters: the indicator row becomes child 0 of layoutTab, the two tab rows follow, and
     * only then is the list loaded, because building the rows sets templateType, firstTabPid and
     * secondTabPid, which buildListParams reads.
     */
    override fun successGetHeader(headerBean: TplHeaderBean) {

        this.headerBean = headerBean
        val headerData = headerBean.getShowData()
        addIndicatorTabs(headerBean.getTabData())
        showHeaderTabs(headerData)
        loadTplList()
    }

    /**
     * Rows are tagged 1 and 2 by level so removeTabsByLevel can find them later.
     */
    private fun showHeaderTabs(headerData: TplHeader){
        addTabs( true,headerData.first, 1)
        addTabs(false,headerData.second, 2)
    }

    /**
     * Builds the top indicator row; it is the first child of layoutTab, and every redraw removes
     * only the rows after it.
     */
    private fun addIndicatorTabs(tplTabs: List<TplHeader.TplTab>) {

        // Clicking the selected tab with pid "0" does nothing; clicking any other selected tab
        // deselects it and clicks the row's first tab instead. Clicking an unselected tab moves
        // the selection and the default_ flag to it, sets templateType, redraws the rows below and
        // reloads from page 1.
        fun onTabClick(view: View, tplTab: TplHeader.TplTab, linearLayout: LinearLayout) {
            if (view.isSelected) {
                if (tplTab.pid == "0") {
                    return
                }
                view.isSelected = false
                linearLayout.getChildAt(0).performClick()
            } else {
                linearLayout.children.find { it.isSelected }?.isSelected = false
                tplTabs.find { it.default_ }?.default_ = false
                tplTab.default_ = true
                view.isSelected = true
                templateType = tplTab.pid
                val headerData = headerBean.getShowData()
               // Removes every row from index 1 to the end, keeping only the indicator row, before
               // the level 1 and 2 rows are drawn again.
               if (binding.layoutTab.childCount > 1) {
                   for (index in binding.layoutTab.childCount - 1 downTo 1) {
                       binding.layoutTab.removeViewAt(index)
                   }
               }
                showHeaderTabs(headerData)
                pageNo = 1
                loadTplList()
            }
        }

        val hsHorizontal = HorizontalScrollView(this)
        val linearLayout = LinearLayout(this)
        linearLayout.setPadding(resources.getDimension(R.dimen.x29).toInt(), 0, 0, 0)
        hsHorizontal.addView(linearLayout)


        // Tabs are added in order up to the first hidden one; every tab after a hidden tab is left
        // out as well.
        for (tplTab in tplTabs) {
            if (tplTab.hide) {
                break
            }
            val tabBinding: TvIndicator17Binding =
                TvIndicator17Binding.inflate(layoutInflater, linearLayout, true)
            val layoutParams =
                tabBinding.tvContent.layoutParams as LinearLayout.LayoutParams
            //margin
            layoutParams.setMargins(0, 0, resources.getDimension(R.dimen.x32).toInt(), 0)
            tabBinding.tvContent.text = tplTab.label
            tabBinding.tvContent.isSelected = tplTab.default_
            tabBinding.tvContent.setOnClickListener { onTabClick(it, tplTab, linearLayout) }
            // The tab flagged default_ supplies the templateType used by the first list request.
            if (tplTab.default_) {
                val pid = tplTab.pid
                templateType = pid
            }
        }

        hsHorizontal.isHorizontalScrollBarEnabled = false
        binding.layoutTab.addView(hsHorizontal)

    }

    /**
     * Builds one row of tabs and tags it with its level; level 3 is the row of children for the
     * selected tab and is replaced whenever a new level-3 row is built.
     */
    private fun addTabs(isFirst:Boolean,tplTabs: List<TplHeader.TplTab>,level:Int) {

        // Walks backwards so that removing a view does not shift the indexes still to be checked;
        // index 0, the indicator row, is never checked.
        fun removeTabsByLevel(level: Int) {
            with(binding.layoutTab){
                for (index in childCount-1 downTo  1) {
                    if (getChildAt(index).tag == level) {
                        removeViewAt(index)
                    }
                }
            }
        }

        // Looks for the tab with this pid and pidGroup, going down through the combined sub lists
        // one depth at a time; returns false only when no depth has a match. For example, a pid
        // found only among the first tab's children is found on the second call.
        fun selectDefaultTab(tplTabs: List<TplHeader.TplTab>, pid: String, primaryPid: String): Boolean {

            if (tplTabs.isEmpty()) {
                return false
            }

            tplTabs.find { it.pid == pid && it.pidGroup == primaryPid }?.let {
                if (it.default_) {
                    return true
                }
                // Only the old default of the same group in the list where the match was found is
                // cleared.
                tplTabs.find { tab -> tab.default_ && tab.pidGroup == primaryPid }?.default_ = false
                it.default_ = true
                return true
            } ?: let {
                val subTpls = ArrayList<TplHeader.TplTab>()
                tplTabs.forEach { tab ->
                    subTpls.addAll(tab.sub)
                }
                return selectDefaultTab(subTpls, pid, primaryPid)
            }

        }

        // For each header entry the second list is searched only when the first has no match.
        fun resetDefaultTab(pid: String, primaryPid: String) {
            headerBean.data.forEach { data ->
                if (!selectDefaultTab(data.first, pid, primaryPid)) {
                    selectDefaultTab(data.second, pid, primaryPid)
                }
            }
        }

        // Clicking the selected tab with pid "0" does nothing; any other selected tab falls back
        // to the row's first tab and scrolls the row to the start. An unselected tab takes the
        // selection and default_ flag, updates the stored pids and the sub-row, and reloads from
        // page 1.
        fun onTabClick(tplTab: TplHeader.TplTab,linearLayout: LinearLayout,hsHorizontal: HorizontalScrollView,tplTabs: List<TplHeader.TplTab>,isFirst: Boolean,level: Int,view: View) {
            if (view.isSelected) {
                if (tplTab.pid == "0") {
                    //pid 为 0 的标签点击后不可取消
                    return
                }
                view.isSelected = false
                linearLayout.getChildAt(0).performClick()
                hsHorizontal.smoothScrollTo(0, 0)
            } else {
                linearLayout.children.find { it.isSelected }?.isSelected = false
                tplTabs.find { it.default_ }?.default_ = false
                tplTab.default_ = true
                view.isSelected = true
                val pid = tplTab.pid
                // Level-3 rows are built with isFirst false, so their clicks overwrite
                // secondTabPid.
                if (isFirst) {
                    firstTabPid = pid
                } else {
                    secondTabPid = pid
                }

                //根据孩子更新 父亲中的 默认值
                resetDefaultTab(tplTab.pid, tplTab.pidGroup)

                // A tab with children draws a new level-3 row, which removes the old one first; a
                // level 1 or 2 tab without children removes the level-3 row, while a childless
                // level-3 tab keeps its own row.
                if (tplTab.sub.isNotEmpty()) {
                    addTabs(false, tplTab.sub, 3)
                } else if (level != 3) {
                    removeTabsByLevel(3)
                }

                pageNo = 1
                loadTplList()
            }

        }

        // An empty list adds no row, so an existing level-3 row stays in place.
        if (tplTabs.isEmpty()) {
            return
        }

        // Keeps at most one level-3 row on screen.
        if (level == 3) {
            removeTabsByLevel(level)
        }

        val hsHorizontal = HorizontalScrollView(this)
        val linearLayout = LinearLayout(this)
        linearLayout.setPadding(resources.getDimension(R.dimen.x14).toInt(), 0, 0, 0)
        hsHorizontal.addView(linearLayout)
        for (tplTab in tplTabs) {
            //遇到隐藏的tab 停止添加
            if (tplTab.hide) {
                break
            }

            val radius15SgWhiteBinding = TvRadius15SgWhiteBinding.inflate(layoutInflater, linearLayout, true)

            val layoutParams = radius15SgWhiteBinding.tvContent.layoutParams as LinearLayout.LayoutParams
            //margin
            layoutParams.setMargins(0, resources.getDimension(R.dimen.x16).toInt(), 0, 0)

            // A tab with an empty label is still added but hidden.
            if (tplTab.label.isEmpty()) {
                radius15SgWhiteBinding.tvContent.visibility = View.GONE
            }

            radius15SgWhiteBinding.tvContent.text = tplTab.label
            radius15SgWhiteBinding.tvContent.isSelected = tplTab.default_
            // The default tab decides the starting pid for this row's list parameter.
            if (tplTab.default_) {
                val pid = tplTab.pid
                if (isFirst) {
                    firstTabPid = pid
                } else {
                    secondTabPid = pid
                }
            }

            radius15SgWhiteBinding.tvContent.setOnClickListener {
                onTabClick(tplTab,linearLayout,hsHorizontal,tplTabs,isFirst,level,it)
            }
        }

        hsHorizontal.isHorizontalScrollBarEnabled = false
        hsHorizontal.tag = level
        // Rows are appended in call order, so the layout reads indicator, level 1, level 2 and
        // then level 3.
        binding.layoutTab.addView(hsHorizontal)

        //如果由subTab 则递归
        tplTabs.find { it.default_ && it.sub.isNotEmpty() }?.let {
            addTabs(false,it.sub,3)
        }
        // After layout, scrolls so the selected tab is visible: with a layout width of 1000 and
        // tab.left at 2350, the row scrolls to 2000. The listener removes itself, so this runs
        // only once.
        linearLayout.children.find { it.isSelected }?.let { tab ->
            tab.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (tab.left > binding.layoutTab.width) {
                            hsHorizontal.smoothScrollTo(
                                tab.left - tab.left % binding.layoutTab.width,
                                0
                            )
                        }
                        tab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
        }
    }


    /**
     * Page 1 clears the list and the footer first. Later pages are appended, skipping ids that are
     * already listed, such as templates added from the search screen. A page shorter than the page
     * size of 20 adds the footer; for example, 20 items on page 2 add no footer and pageNo becomes
     * 3.
     */
    override fun successGetTplList(templateBeanListModel: TemplateListBean) {
        loadingMore = false
        if (pageNo == 1) {
            tplAdapterWrapper.removeFooterView()
            templates.clear()
        }

        // An empty page ends paging by adding the footer.
        if (templateBeanListModel.templates.isEmpty()) {
            addFooterView()
        } else {
            templateBeanListModel.templates.forEach { templateBean ->
                if (!containsTemplate(templateBean.templateId)) {
                    templates.add(templateBean)
                }
            }

            if (templateBeanListModel.templates.size < 20) {
                addFooterView()
            }
        }

        tplAdapterWrapper.notifyDataSetChanged()
        // Shows the empty view instead of the list when nothing is listed.
        if(templates.size == 0){
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }else{
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
        pageNo++
        //当前选中的模板个数
        updateNextButton()
    }

    /**
     * Toggles the tapped template. For PASTE prescriptions only one may be selected: tapping
     * another template while one is selected shows a toast and changes nothing, while tapping the
     * selected one clears it.
     */
    override fun onItemClick(view: View, position: Int) {
        //PASTE 类型处方只能选择一个模板
        if (prescType == PrescTypeEnum.PASTE.getPid()) {
            val templateBean = templates.find { it.selected }
            if (templateBean != null && templateBean != templates[position]) {
                ToastUtil.showCenter(
                    applicationContext,
                    getString(R.string.noSupport)
                )
                return
            }
        }

        templates[position].selected = !templates[position].selected
        tplAdapterWrapper.notifyItemChanged(position)

        //当前选中的模板个数
        updateNextButton()

    }

    /**
     * The button is disabled at zero; otherwise its label shows the count, for example 3 selected
     * gives a label ending in 已选3.
     */
    private fun updateNextButton() {
        val selectedCount = getSelectedCount()
        if (selectedCount == 0) {
            binding.tvNext.text = "确定"
            binding.tvNext.isEnabled = false
        } else {
            binding.tvNext.text = "确定（已选$selectedCount）"
            binding.tvNext.isEnabled = true
        }
    }

    /**
     * Only merge answers are handled here, and the prescType inside the datas object chooses which
     * model class is parsed.
     */
    override fun onSuccess(jsonObject: JSONObject, url: String) {
        super.onSuccess(jsonObject, url)
        if (url.contains("v2p7/doctor/template/templateMerge")) {
            val datasJson = jsonObject.optJSONObject("datas")
            if (datasJson != null) {
               val status = datasJson.optString("prescType")
               finishWithMerged(datasJson,status)
            }
        }
    }

    /**
     * Clearing the flag lets the next scroll to the bottom try the list request again.
     */
    override fun onError(jsonObject: JSONObject, url: String) {
        super.onError(jsonObject, url)
        if (url.contains("v2p7/doctor/template/templateList")) {
            loadingMore = false
        }
    }

    /**
     * Same reset as onError, for a request that got no answer.
     */
    override fun onFail(url: String) {
        if (url.contains("v2p7/doctor/template/templateList")) {
            loadingMore = false
        }
    }

    /**
     * Maps the prescType string to a ConsultInfo subclass; several strings share a class, and an
     * unlisted string leaves the model null while a result is still returned. A non-empty
     * mergeTemplateToast is shown before the activity finishes with RESULT_OK and the type, model,
     * template count and overlay flag.
     */
    private fun finishWithMerged(datasJson: JSONObject, status: String?) {
        //处理返回的数据
        var consultInfoModel: ConsultInfo? = null
        when (status) {
            "herbalPastePresc" -> {
                consultInfoModel =
                    gson.fromJson(datasJson.toString(), ConsultInfoPaste::class.java)
            }
            "littleHoneyPresc" -> {
                consultInfoModel =
                    gson.fromJson(datasJson.toString(), ConsultInfoPill::class.java)
            }
            "honeyedPresc" -> {
                consultInfoModel =
                    gson.fromJson(datasJson.toString(), ConsultInfoPill::class.java)
            }
            "externalPresc" -> {
                consultInfoModel =
                    gson.fromJson(datasJson.toString(), ConsultInfoHerbExternal::class.java)
            }
            "tcmppPresc" -> {
                consultInfoModel =
                    gson.fromJson(datasJson.toString(), ConsultInfoTcmpp::class.java)
            }
            "powderPresc" -> {
                consultInfoModel =
                    gson.fromJson(datasJson.toString(), ConsultInfoPowder::class.java)
            }
            "concentratedPresc" -> {
                consultInfoModel =
                    gson.fromJson(datasJson.toString(), ConsultInfoConcentrated::class.java)
            }
            "herbPresc" -> {
                consultInfoModel =
                    gson.fromJson(datasJson.toString(), ConsultInfoHerbExternal::class.java)
            }
            "waterPresc" -> {
                consultInfoModel =
                    gson.fromJson(datasJson.toString(), ConsultInfoPill::class.java)
            }
        }
        if(consultInfoModel != null && !TextUtils.isEmpty(consultInfoModel.mergeTemplateToast)) {
            ToastUtil.showCenterLong(applicationContext, consultInfoModel.mergeTemplateToast)
        }
        val intent = Intent()
        intent.putExtra("statusType", status)
        intent.putExtra("consultInfoModel", consultInfoModel)
        intent.putExtra("mergerTplNum", mergerTplNum)
        intent.putExtra("overlayUsage", overlayUsage)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Handles what the search screen sends back: "merged" means the merge already happened there,
     * so its JSON string is parsed and passed on with the count and overlay flag it sent; "list"
     * brings back the selection map and the join/replace choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1021 && resultCode == RESULT_OK) {
            val status = data!!.getStringExtra("status")
            //合并模版成功
            if (status == "merged") {
                val jsonString = data.getSerializableExtra("consultInfoModel") as String?
                val statusType = data.getStringExtra("statusType")
                // A missing count counts as one template.
                mergerTplNum = data.getIntExtra("mergerTplNum", 1)
                overlayUsage = data.getBooleanExtra("overlayUsage", false)
                var jsonObject: JSONObject? = null
                try {
                    jsonObject = JSONObject(jsonString)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // If the JSON cannot be parsed, the activity stays open and no result is set.
                if (jsonObject != null) {
                    finishWithMerged(jsonObject,statusType)
                }
            } else if (status == "list") {
                //页面跳转过来
                val replace = data.getBooleanExtra("replace", true)
                if (replace) {
                    binding.tvReplace.isSelected = true
                    binding.tvJoin.isSelected = false
                } else {
                    binding.tvReplace.isSelected = false
                    binding.tvJoin.isSelected = true
                }
                val map =
                    data.getSerializableExtra("consultInfoModel") as HashMap<String, TemplateBean>
                addSelectedTemplates(map)

                //让父列表的选中状态 和子列表保持一致
                templates.filter { it.selected }.forEach {
                    if (!map.containsKey(it.templateId)) {
                        it.selected = false
                    }
                }
                tplAdapterWrapper.notifyDataSetChanged()
                //当前选中的模板个数
                updateNextButton()
            }
        }

    }

    /**
     * 获取选中的模板id
     */
    private fun getSelectedTemplateIds(): List<String>  {
        return templates.filter { it.selected }.map { it.templateId }
    }

    /**
     * 获取选中的模板
     */
    private fun getSelectedTemplates(): HashMap<String, TemplateBean> {
        val hashMap =HashMap<String,TemplateBean>()
       templates.filter { it.selected }.forEach {
           hashMap[it.templateId] = it
       }
        return hashMap
    }

    /**
     * 获取选中的模板个数
     */
    private fun getSelectedCount(): Int {
        return templates.count { it.selected }
    }

    /**
     * 根据id 判断集合中 是包含有当前模板
     */
    private fun containsTemplate(templateId: String): Boolean {
        // A linear scan by id, so checking a page of 20 against n listed templates costs up to 20n
        // comparisons.
        templates.forEach { templateBean ->
            if (templateBean.templateId == templateId) {
                return true
            }
        }
        return false
    }

    /**
     * 设置指定id的template为选中状态
     * @return 是否修改成功
     */
    private fun selectTemplate(templateId: String): Boolean {
        // Marks only the first template with this id.
        templates.find {
            it.templateId == templateId
        }?.let {
            it.selected = true
            return true
        } ?: let {
            return false
        }
    }

    /**
     * 零级请求
     */
    private fun requestHeader() {
        // Asks for the tab header; the answer arrives at successGetHeader.
        val data = HashMap<String, Any>()
        data["pageFrom"] = pageFrom
        data["patientId"] = patientId
        data["phoneNumber"] = phoneNumber
        data["fromTpl"] = fromTpl
        presenterTpl.header(data)
    }

    /**
     * Throws if headerBean is not set yet. Empty pids are filled from the header's default tabs
     * and stored back, so later requests reuse them: with no default the first pid becomes "0" and
     * the second becomes "".
     */
    private fun buildListParams(): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        firstTabPid = if (firstTabPid.isEmpty()) headerBean.getShowData().first.find { it.default_ }?.pid?:"0" else firstTabPid
        secondTabPid = if (secondTabPid.isEmpty()) headerBean.getShowData().second.find { it.default_ }?.pid?:"" else secondTabPid
        data["pageFrom"] = pageFrom
        data["templateType"] = templateType
        data["patientId"] = patientId
        data["phoneNumber"] = phoneNumber
        data["first"] = firstTabPid
        data["second"] = secondTabPid
        data["pageNo"] = pageNo
        data["fromTpl"] = fromTpl
        // Matches the check for fewer than 20 items in successGetTplList, which decides where
        // paging ends.
        data["pageSize"] = 20
        return data
    }

    /**
     * 列表请求
     */
    private fun loadTplList() {
        // Each call numbers its request, and an answer is passed on only if no newer request has
        // started since; for example, if tab A sends request 3 and tab B sends request 4, a late
        // answer to request 3 is dropped.
        loadingMore = true
        // An earlier request still on its way (another tab or a page) is not taken for this
        // one's page.
        val request = ++tplRequest
        presenterTpl.tplList(buildListParams(), listView = object : ITplListView {
            override fun successGetTplList(bean: TemplateListBean) {
                if (request == tplRequest) this@ChooseTplActivity.successGetTplList(bean)
            }
        })
    }

    /**
     * The binding must exist before restoreJoinReplaceState and initView touch views, parseIntent
     * must come before initView, and the presenter must exist before requestHeader.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseTplBinding.inflate(layoutInflater)
        setContentView(binding.root)
        parseIntent()
        restoreJoinReplaceState()
        initView()
        presenterTpl = TplListPresenter(this, this, this)
        requestHeader()
    }

    /**
     * Any stored value other than "join", including none, selects replace.
     */
    private fun restoreJoinReplaceState() {
        val sharedValue = SharedPreferencesUtil.getOneSharedElement(
            this,
            "joinOrReplaceHerb"
        )
        if (sharedValue == "join") {
            binding.tvJoin.isSelected = true
        } else {
            binding.tvReplace.isSelected = true
        }
    }

    /**
     * Missing patient id or phone number become empty strings, prescType and pharmacyId stay null,
     * and pageFrom defaults to 1; fromTpl is read from the extra named "tpl".
     */
    private fun parseIntent() {
        with(intent) {
            patientId = getStringExtra("patientId")?:""
            prescType = getStringExtra("prescType")
            phoneNumber = getStringExtra("phoneNumber")?:""
            pharmacyId = getStringExtra("pharmacyId")
            isPresc = getBooleanExtra("isPresc",false)
            showOptionLayout = getBooleanExtra("showOptionLayout",false)
            pageFrom = getIntExtra("pageFrom",1)
            fromTpl = getBooleanExtra("tpl",false)
        }
    }

    /**
     * Cancels OkHttp requests tagged with the merge path before the activity goes away.
     */
    override fun onDestroy() {
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/template/templateMerge")
        super.onDestroy()
    }
    companion object {
        /**
         * The context must be an Activity, because it is cast to one to start this screen for a
         * result under Constants.REQUEST_CODE_MERGE_TPL; the extra keys must match those read in
         * parseIntent, such as "tpl" for fromTpl.
         */
        fun jumpIntent(
            context: Context,
            patientId: String?,
            prescType: String?,
            phoneNumber: String?,
            pharmacyId: String?,
            isPresc: Boolean,
            showOptionLayout:Boolean,
            pageFrom:Int,
            fromTpl:Boolean
        ) {
            with(Intent(context, ChooseTplActivity::class.java)){
                putExtra("patientId", patientId)
                putExtra("phoneNumber", phoneNumber)
                putExtra("prescType", prescType)
                putExtra("pharmacyId", pharmacyId)
                putExtra("isPresc", isPresc)
                putExtra("showOptionLayout", showOptionLayout)
                putExtra("pageFrom", pageFrom)
                putExtra("tpl", fromTpl)
                (context as Activity).startActivityForResult(this, Constants.REQUEST_CODE_MERGE_TPL)
            }
        }
    }
}
