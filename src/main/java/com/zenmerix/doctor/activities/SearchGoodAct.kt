/*
 * Search screen for commodities: the user types a keyword, results are fetched page by page
 * through the presenter into the shared goodsList, and a list of recent searches is kept as
 * clickable chips. Pressing the keyboard's search key runs onSearchAction, then
 * performSearch, then fetchGoods, whose callback fills or extends goodsList; reaching the list
 * bottom runs loadNextPage through the same fetch. The history is read from shared preferences in
 * initData, which must run before initView turns it into chips, and it is written back only in
 * onDestroy. Collect changes made elsewhere arrive over EventBus and update matching items.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.efs.sdk.launch.LaunchManager
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.im.widget.FlowLayout
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.GoodsAdapter
import com.zenmerix.doctor.databinding.ActivitySearchGoodBinding
import com.zenmerix.doctor.models.Commodity
import com.zenmerix.doctor.utils.DialogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchGoodAct : CommonGoodsAct() {
    private var loading: Boolean = false
    private var clearHistoryDialog: DialogUtil? = null
    private lateinit var binding: ActivitySearchGoodBinding
    /**
     * Reads binding, so this can only work after onCreate has inflated it.
     */
    override fun getAlbumContainer(): ViewGroup = binding.layoutAlbumContainer

    override fun getRcList(): RecyclerView = binding.rcList

    private val pageSize: Int = 50
    /**
     * Set back to 1 for every new search and raised by loadNextPage; only the page number echoed
     * in the response decides whether the list is cleared.
     */
    private var pageNo: Int = 1

    // 历史搜索
    private val searchHistory: MutableList<String> = mutableListOf()
    private val historyKey: String = "searchGoods"
    /**
     * The whole history is stored as one string joined with this marker, so a search term that
     * contains it would come back as several entries.
     */
    private val historySeparator: String = "-----"


    // 最多显示的历史记录数
    private val maxHistorySize: Int = 10

    /**
     * Joins the entries in display order, e.g. ["a","b"] becomes "a-----b"; it is only called from
     * onDestroy.
     */
    private fun saveSearchHistory() {
        val historyStr = searchHistory.joinToString(separator = historySeparator)
        SharedPreferencesUtil.editSharedPreference(this@SearchGoodAct, historyKey, historyStr)
    }

    /**
     * The view tag carries the adapter position, and taps whose position is outside goodsList are
     * dropped. For the heart icon, the request sends 0 when the item is currently collected and 1
     * otherwise.
     */
    override fun goodsAdpClick(view: View) {
        super.goodsAdpClick(view)
        val index = view.tag as Int
        if (!goodsList.indices.contains(index)) return
        val goodsModel = goodsList[index]
        if (view.id == R.id.img_heart) {
            trackClick("收藏按钮")
            presenter.collectOperate(
                referer,
                goodsModel.commodityId,
                if (goodsModel.collected) 0 else 1,
                {
                    // Flips relative to the value captured at tap time, then redraws the whole
                    // list.
                    goodsModel.collected = !goodsModel.collected
                    adapter.notifyDataSetChanged()
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this@SearchGoodAct, "page_onCreate", true)
        PageManger.onTracePageBegin(this@SearchGoodAct, "onCreate", true)
        super.onCreate(savedInstanceState)
        // Binding must exist before initData and initView, since both touch views or adapters
        // built from it.
        binding = ActivitySearchGoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        // Registered after initView, because finishEvent uses the adapter that initView creates.
        EventBus.getDefault().register(this)
        PageManger.onTracePageEnd(this@SearchGoodAct, "onCreate", true)

    }

    private fun initData() {
        referer = "搜索商品页"

        // 取出本地记录
        val history = SharedPreferencesUtil.getOneSharedElement(this@SearchGoodAct, historyKey)!!
        // Empty pieces are dropped, so the "" written by clearSearchHistory gives an empty list;
        // "a-----b" gives ["a","b"].
        val historyList = history.split(historySeparator).filter { !TextUtils.isEmpty(it) }
        searchHistory.addAll(historyList)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this@SearchGoodAct, "page_onReStart", true)
        super.onRestart()
    }

    private fun initView() {
        binding.searchBar.editTextSearch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        binding.searchBar.getmInternalIvClear().setOnClickListener { view -> onClearSearchClick(view) }
        binding.searchBar.editTextSearch.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view = view, actionId = actionId, event = event)
        }

        // Whenever the box becomes blank, whether from the clear icon or from deleting by hand,
        // the history panel replaces both the results and the empty view. Non-blank edits change
        // nothing until the search key is pressed.
        binding.searchBar.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isBlank()) {
                    binding.layoutSearchHistory.show()
                    binding.rcList.gone()
                    binding.layoutEmpty.gone()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.searchBar.editTextSearch.setOnClickListener { v -> onSearchBarClick(v) }

        binding.searchBar.editTextSearch.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // 恢复历史搜索记录显示
        restoreHistoryViews()

        // The confirm dialog is built on the first tap and reused afterwards; confirming wipes the
        // history.
        binding.btnClear.onClick {
            // 显示确认删除历史搜索弹窗
            if (clearHistoryDialog == null) {
                clearHistoryDialog = DialogUtil(
                    this,
                    "确认删除全部历史搜索？",
                    "取消",
                    "确认"
                ) {
                    clearSearchHistory()
                }
            }
            clearHistoryDialog?.showCustomDialog()
        }

        // 离开当前页面
        binding.searchBar.setOnButton { onBackClick() }

        // 点击上报缺货
        binding.tvNeedSubmit.onClick {
            trackClick("搜索无商品-缺品上报")
            // Passes the raw box text, untrimmed, as the missing item's name.
            ShortageAct.jumpIntent(
                this@SearchGoodAct,
                "搜索页无商品",
                binding.searchBar.editTextSearch.text.toString()
            )
        }


        val layoutManager = LinearLayoutManager(this@SearchGoodAct)
        binding.rcList.apply {
            this.layoutManager = layoutManager
            // 添加滚动监听器到 RecyclerView
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)     // 根据不同的状态进行不同的处理
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // 空闲状态
                            // 确认当前滚动位置是否已经到达了RecyclerView的底部
                            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                            if (!loading && lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                                // RecyclerView 已经滚动到底部
                                loadNextPage()
                            }
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // 手指触摸开始滚动
                            // 确认当前滚动位置是否已经到达了RecyclerView的底部
                            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                            if (!loading && lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                                // RecyclerView 已经滚动到底部
                                loadNextPage()
                            }
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            // 自动滚动中
                            // 确认当前滚动位置是否已经到达了RecyclerView的底部
                            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                            if (!loading && lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                                // RecyclerView 已经滚动到底部
                                loadNextPage()
                            }
                        }
                    }
                }

            })
        }
        // The adapter holds the same goodsList that fetchGoods and finishEvent mutate, so those
        // changes appear after notifyDataSetChanged.
        adapter = GoodsAdapter(
            this,
            goodsList,
            patientId,
            "",
            { onGoodsItemClick(it) },
            toPatient,
            { invalidatePage() }
        )
        binding.rcList.adapter = adapter
        initBottomCart()
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this@SearchGoodAct, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this@SearchGoodAct, "onPause", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this@SearchGoodAct, "page_onStop", true)
        super.onStop()
    }

    override fun onStart() {
        LaunchManager.onTracePage(this@SearchGoodAct, "page_onStart", true)
        PageManger.onTracePageBegin(this@SearchGoodAct, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this@SearchGoodAct, "onStart", true)
    }

    /**
     * Redraws the list, shows or hides the cart bar from the cart size, and refreshes the cart.
     */
    override fun invalidatePage() {
        adapter.notifyDataSetChanged()
        updateCartVisibility()
        refreshCart()
    }

    /**
     * Hides the bar when the cart is empty or toPatient is false; otherwise shows it and fills it
     * with dataFloatBtm.
     */
    private fun updateCartVisibility() {
        val count = cartList().size
        if (count == 0 || !toPatient) {
            binding.btm.gone()
        } else {
            binding.btm.show()
            binding.btm.dataFloatBtm()
        }
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this@SearchGoodAct, "onResume", true)
        super.onResume()
        // Rebuilds the list and cart state every time the page comes back to the foreground.
        invalidatePage()
        LaunchManager.onTracePage(this@SearchGoodAct, "page_onResume", false)
        PageManger.onTracePageEnd(this@SearchGoodAct, "onResume", true)
    }

    /**
     * When toPatient is false the bar is hidden and its send and cart handlers are never wired up.
     */
    private fun initBottomCart() {
        initCartUI()
        if (!toPatient) {
            binding.btm.gone()
            return
        }
        binding.btm.setData(
            patientId,
            { onSendOutClick() },
            {
                onBtmCartClick()
            }
        )
        updateCartVisibility()
    }

    /**
     * Swaps between the empty view and the list according to whether goodsList has items.
     */
    private fun updateEmptyState() {
        if (goodsList.size == 0) {
            binding.layoutEmpty.show()
            binding.rcList.gone()
        } else {
            binding.layoutEmpty.gone()
            binding.rcList.show()
        }
    }

    /**
     * Handles "CollectOkNative": t is the commodity id, msg[0] is the operation and msg[1] is the
     * sender's tag. Events tagged with this page's referer are skipped, because goodsAdpClick
     * already updates those items in its callback. An operation of 1 marks items collected; any
     * other value marks them uncollected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishEvent(event: MessageEvent<String>) {
        if (event.action == "CollectOkNative") {
            val t = event.t as String
            val bitMap = event.msg
            val operate = bitMap[0]
            val tag = bitMap[1]
            if (tag == referer) return
            val listFilter = goodsList.filter { it.commodityId == t }
            if (listFilter.isNotEmpty()) {
                // Every item with that id is updated, covering one commodity listed more than
                // once; map is used only for its side effect.
                listFilter.map { it.collected = operate == 1 }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun onBtmCartClick() {
        trackPop()
        // The callback redraws the list and the cart after the dialog reports back.
        cartDialog.showBottomDialog(0.92) {
            // 刷新列表
            invalidatePage()
        }
    }

    /**
     * Blank or whitespace-only input is ignored. A real term restarts at page 1, runs the search,
     * then moves the term to the front of the history.
     */
    private fun onSearchAction(view: TextView?) {
        if (binding.searchBar.editTextSearch.text.toString().trim().isNotEmpty()) {
            val searchContent = binding.searchBar.editTextSearch.text.toString().trim()
            pageNo = 1
            performSearch(searchContent = searchContent)
            addSearchHistory(searchContent)
        }
    }

    /**
     * Uses the current untrimmed box text, which can differ from the last submitted term if the
     * user edited the box without searching. loading stays true until a response callback clears
     * it.
     */
    private fun loadNextPage() {
        pageNo += 1
        loading = true
        fetchGoods(binding.searchBar.editTextSearch.text.toString())
    }

    private fun onSearchBarClick(view: View?) {
        binding.searchBar.editTextSearch.isCursorVisible = true
    }

    private fun onBackClick() {
        finish()
    }

    private fun onGoodsItemClick(view: View?) {
        goodsAdpClick(view as View)
    }

    /**
     * Always asks for the "all" category, sent as a JSON array string. fromMap entries are added
     * last, so they replace any of the keys set above.
     */
    private fun fetchGoods(searchContent: String) {
        val params = HashMap<String, Any>()
        val categoryIds: MutableList<String> = mutableListOf<String>()
        categoryIds.add("all")
        params["pageNo"] = (pageNo)
        params["pageSize"] = (pageSize)
        params["categoryIds"] = (gson.toJson(categoryIds))
        params["searchContent"] = (searchContent)
        params.putAll(fromMap)
        presenter.listGuidanceCommodity(params, {
            it.let { res ->
                binding.layoutSearchHistory.gone()
                loading = false
                // A response for page 1 replaces the list, and later pages append to it; e.g. page
                // 2 adds up to 50 more items after the first 50.
                if (res.commodityPager.pageNo == 1) {
                    goodsList.clear()
                }
                goodsList.addAll(res.commodityPager.data)
                adapter.notifyDataSetChanged()
                updateEmptyState()
                res.guidanceCommodities?.let {
                    adapter.limitSize = it.commodityLimitSize
                }
            }
        })
    }

    private fun onSendOutClick() {
        goConfirmSend()
    }

    /**
     * Filling the box with non-blank text does not trigger the watcher's history view. The tapped
     * term is searched without being reordered in the history.
     */
    private fun onHistoryItemClick(item: String, v: View) {
        binding.searchBar.editTextSearch.setText(item)
        pageNo = 1
        if (!TextUtils.isEmpty(item)) performSearch(item)
    }

    /**
     * Emptying the box makes the watcher show the history panel; updateHistoryVisibility then
     * hides it again if there is no history.
     */
    private fun onClearSearchClick(view: View?) {
        binding.searchBar.editTextSearch.setText("")
        updateHistoryVisibility()
    }

    /**
     * Only the keyboard's search action is consumed; every other action returns false so the
     * default handling runs.
     */
    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchAction(view)
            return true
        }
        return false
    }


    /**
     * Builds the share analytics payload. The label is taken from the first tag only when tags
     * exist, and the sort field is always sent empty.
     */
    override fun trackShare(item: Commodity, cateName: String) {
        val mapSearch = HashMap<String, Any>()
        mapSearch["send_click_area"] = referer
        mapSearch["product_poster_id"] = item.commodityId
        mapSearch["product_name_doc"] = item.title
        mapSearch["product_heat_value"] = item.recommendedValue
        mapSearch["product_price"] = item.price
        if (item.tags.isNotEmpty()) {
            mapSearch["product_label_share"] = item.tags[0]
        }
        mapSearch["product_referrals"] = item.referrals
        mapSearch["product_sort"] = ""
        PV.trackWith("share_product_send", mapSearch)
    }


    /**
     * Keeps flowLayout's children index-aligned with searchHistory. Example: with [a,b,c],
     * searching b removes chip 1 and entry b, giving [a,c], then inserts at the front to give
     * [b,a,c] with a new chip at 0.
     */
    private fun addSearchHistory(search: String) {
        // 检查搜索关键词是否已存在于历史记录中
        if (searchHistory.contains(search)) {
            searchHistory.forEachIndexed { index, s ->
                if (search == s) {
                    // Only removes the chip when a child exists at that index, so a shorter layout
                    // is left untouched.
                    if (binding.flowLayout.childCount > index) {
                        // 移除已存在的文本视图
                        binding.flowLayout.removeViewAt(index)
                    }
                }
            }
            // 移除已存在的搜索关键词
            searchHistory.remove(search)
        }
        // 将搜索关键词插入到历史记录的最前面
        searchHistory.add(0, search)
        // 如果历史记录超过最大显示数量，移除最后一个关键词
        if (searchHistory.size > maxHistorySize) {
            // 移除数据
            searchHistory.remove(searchHistory.last())
            // 移除视图
            binding.flowLayout.removeViewAt(binding.flowLayout.childCount - 1)
        }
        // 添加新的文本视图到流式布局的最前面
        addHistoryView(search, binding.flowLayout, 0)
    }


    // 添加文本视图到流式布局
    private fun addHistoryView(it: String, flowLayout: FlowLayout, index: Int = -1) {
        // An index of -1 appends and 0 prepends. The view is inflated against binding.flowLayout
        // for layout params without attaching it, then added to the passed-in layout.
        val inflater = LayoutInflater.from(this@SearchGoodAct)
        val textView = inflater.inflate(
            R.layout.textview_search_tpl,
            binding.flowLayout,
            false
        ) as TextView
        textView.text = it
        // Each chip captures its own term, so a tap repeats exactly that search.
        textView.setOnClickListener { v ->
            onHistoryItemClick(it, v)
        }
        // 将文本视图添加到流式布局中
        flowLayout.addView(textView, index)
    }

    // 更新搜索历史显示状态
    private fun updateHistoryVisibility() {
        // The panel is visible only when at least one entry exists.
        if (searchHistory.size > 0) {
            binding.layoutSearchHistory.show()
        } else {
            binding.layoutSearchHistory.gone()
        }
    }

    // 执行搜索的逻辑
    private fun performSearch(searchContent: String) {
        // Hides the keyboard, puts the cursor at the end of the text, and gives the term to the
        // adapter through setPattern before fetching.
        hideInputMethod()
        binding.searchBar.editTextSearch.setSelection(binding.searchBar.editTextSearch.text.toString().length)
        // 更新列表
        adapter.pattern = searchContent
        fetchGoods(searchContent)
    }

    // 清除所有搜索历史
    private fun clearSearchHistory() {
        // Clears memory, storage and chips together, so the in-memory list, the saved string and
        // the chips stay consistent.
        searchHistory.clear()
        SharedPreferencesUtil.editSharedPreference(this@SearchGoodAct, historyKey, "")
        binding.flowLayout.removeAllViews()
        binding.layoutSearchHistory.gone()
    }

    // 重新恢复历史记录显示
    private fun restoreHistoryViews() {
        // 恢复历史搜索记录
        if (searchHistory.size > 0) {
            // 添加文本视图到流式布局中
            searchHistory.forEach {
                // Chips are appended in stored order, so chip i matches searchHistory[i], which
                // addSearchHistory relies on.
                addHistoryView(it, binding.flowLayout)
            }
        }
        updateHistoryVisibility()
    }

    /**
     * History is persisted only here, so searches made since the page opened are saved only when
     * it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveSearchHistory()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Starts this page with the toPatient and source extras; the map extra is added only when
         * one is given.
         */
        fun jumpIntent(
            context: Context,
            toPatient: Boolean = false,
            source: String? = "",
            map: HashMap<String, Any>? = null
        ) {
            val intent = Intent(context, SearchGoodAct::class.java)
            intent.putExtra("toPatient", toPatient)
            intent.putExtra("source", source)
            if (map != null) {
                intent.putExtra("map", map)
            }
            context.startActivity(intent)
        }
    }

}
