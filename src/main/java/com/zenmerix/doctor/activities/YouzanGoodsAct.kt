/*
 * Shows the guidance-sheet goods page: a left-hand category menu and a right-hand flat goods list
 * with pinned category headers. On creation it fetches every goods page in parallel and builds
 * `categoryList` in this order: "all", then the favourites category, then the de-duplicated
 * secondary categories. It then flattens that into `goodsList`, where every item carries its
 * category's `cid`/`cname`. Heart taps and EventBus messages edit the favourites section of
 * `goodsList` in place and re-feed the adapter. The back key and back button route through
 * `saveCache`, which saves the cart as a guidance sheet before finishing when the page is opened
 * for a patient.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.efs.sdk.launch.LaunchManager
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.GoodsAdapter
import com.zenmerix.doctor.adapter.GoodsMenuAdapter
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.databinding.ActYouzanGoodsBinding
import com.zenmerix.doctor.databinding.LayoutGuidanceSheetBinding
import com.zenmerix.doctor.models.CategoryItem
import com.zenmerix.doctor.models.Commodity
import com.zenmerix.doctor.models.GoodsMini
import com.zenmerix.doctor.models.YouzanGoodsV2
import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.doctor.views.PinnedHeaderListView.RVHeaderDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Relies on `CommonGoodsAct` for `goodsList`, `adapter`, `cartAdapter`, `presenter`, `fromMap`,
 * `referer` and the cart helpers. This class fills those members and keeps them in step.
 */
class YouzanGoodsAct : CommonGoodsAct() {
    /**
     * Assigned in `onCreate` before anything else touches views, so `getAlbumContainer` and
     * `getRcList` must not be called earlier.
     */
    private lateinit var binding: ActYouzanGoodsBinding
    private lateinit var menuAdapter: GoodsMenuAdapter

    override fun getAlbumContainer(): ViewGroup = binding.layoutAlbumContainer
    override fun getRcList(): RecyclerView = binding.rcList

    /**
     * Index 0 is always "all" and index 1 is the favourites category after a load;
     * `countProductsBeforeCollect` and the menu depend on that order.
     */
    private val categoryList = ArrayList<CategoryItem>()
    private var page = 1
    private val loadJob = Job()

    /**
     * 是否覆盖本次购物车
     */
    private val overwrite by lazy { intent.getBooleanExtra("overwrite", false) }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    /**
     * Each Begin/End pair wraps only the `super` call, so the traced span covers the base-class
     * work for that lifecycle step.
     */
    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    /**
     * `invalidatePage` runs on every resume, so cart or list changes made on another screen appear
     * when the user comes back.
     */
    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        invalidatePage()
        LaunchManager.onTracePage(this, "page_onResume", false)
        PageManger.onTracePageEnd(this, "onResume", true)
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    /**
     * Refreshes both adapters, then the bottom bar's visibility and the cart, all from the current
     * `goodsList` and cart list without refetching.
     */
    override fun invalidatePage() {
        adapter.notifyDataSetChanged()
        cartAdapter.notifyDataSetChanged()
        refreshCartVisibility()
        refreshCart()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        // The binding must exist before `initView`, since `initView` wires every view through it.
        binding = ActYouzanGoodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in `onDestroy`, so `finishEvent` only receives messages
        // while the activity exists.
        EventBus.getDefault().register(this)
        trackPageReferer()
        initView()
        loadCheckPermission()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    /**
     * 列表页埋点
     */
    private fun trackPageReferer() {
        // A missing extra is tracked as an empty string rather than skipped.
        val referer = intent.getStringExtra("referer") ?: ""
        PV.trackWith("health_guide_page", hashMapOf<String, Any>().apply {
            put("health_guide_cilck_entry", referer)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        loadJob.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun finish() {
        hideInputMethod()
        super.finish()
    }


    /**
     * The back key is always consumed. `saveCache` decides when to finish, which may be only after
     * the guidance sheet has been saved.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                saveCache()
                true
            }

            else -> super.onKeyDown(keyCode, event)

        }
    }

    /**
     * 加载可开具商品的权限
     */
    private fun loadCheckPermission() {
        // Copies `fromMap` so the presenter gets its own map, and asks for page 1 with a page size
        // of 20.
        val params = hashMapOf<String, Any>().apply { putAll(fromMap) }
        presenter.listCheckPermiss(params, 1, 20)
    }

    /**
     * 处理EventBus的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishEvent(event: MessageEvent<String>) {
        // A message with a null action is ignored. Unknown actions fall through without effect.
        when (event.action ?: return) {
            "33" -> {
                // Returns silently if the payload has no "commodity" object. Every list entry
                // whose `commodityId` equals the parsed commodity's `commodityId` is then flagged
                // as collected.
                val commodityJson = JSONObject(event.t).optJSONObject("commodity") ?: return
                val commodity = gson.fromJson(commodityJson.toString(), Commodity::class.java) ?: return
                goodsList.filter { it.commodityId == commodity.commodityId }.forEach { it.collected = true }
                adapter.notifyDataSetChanged()
            }

            "CollectOkNative" -> {
                // `msg` is indexed as a pair: entry 0 is the new state (1 means collected,
                // anything else means removed) and entry 1 is compared with this page's `referer`.
                val action = event.msg
                val commodityId = event.t as String
                val collect = action[0]
                // Events whose second entry equals this page's `referer` are skipped, so they are
                // not applied to the list here.
                if (action[1] == referer) return
                // Finds the first entry with this id, which may be the favourites copy or the copy
                // in another category. Either works, since only `commodityId` is used afterwards.
                val position = goodsList.indexOfFirst { it.commodityId == commodityId }
                if (position < 0) return
                val optCommodity = goodsList[position]
                if (collect != 1) removeFromCollect(optCommodity) else addToCollect(optCommodity)
                adapter.setDatas(goodsList)
            }

            "CLOSE_YOUZAN_LIST" -> {
                finish()
            }
        }
    }

    /**
     * 从收藏删除商品
     */
    private fun removeFromCollect(optCommodity: Commodity) {
        // Removes only the favourites copy; the same commodity in "all" and the secondary
        // categories stays in the list.
        val commodityId = optCommodity.commodityId
        val collectIndex = goodsList.indexOfFirst {
            it.cid == collectCateKey && it.commodityId == commodityId
        }
        if (collectIndex != -1) {
            goodsList.removeAt(collectIndex)
        }
        // When the last favourite goes, a placeholder is put back so the favourites header still
        // shows. It goes at the first index after all categories listed before favourites, which
        // is where that section starts.
        if (goodsList.none { it.cid == collectCateKey }) {
            val insertIndex = countProductsBeforeCollect()
            goodsList.add(insertIndex, createEmptyCommodity())
        }
        // Clears the heart on every remaining copy of the commodity across all categories.
        goodsList.filter { it.commodityId == commodityId }
            .forEach { it.collected = false }
    }

    /**
     * 把商品加入收藏
     */
    private fun addToCollect(optCommodity: Commodity) {
        // The new favourite always goes at the head of the favourites section.
        val commodityId = optCommodity.commodityId
        // Example: with one real favourite at index 120, the count is 1 and `collectStart` is 120,
        // so the `else` branch inserts at 120. With the placeholder there instead, the placeholder
        // is removed and the copy takes its place.
        val collectCount = goodsList.count { it.cid == collectCateKey }
        val collectStart = goodsList.indexOfFirst { it.cid == collectCateKey }
        // A copy is retagged so the original entry keeps its own category and header.
        val collectItem = optCommodity.copy().apply {
            cid = collectCateKey
            cname = collectCateName
        }
        when {
            // With more than one favourite, the section already starts at `collectStart`, so
            // inserting there puts the new item first.
            collectCount > 1 -> {
                goodsList.add(collectStart, collectItem)
            }

            // The placeholder is recognised only by its "empty" `commodityId`, which is set in
            // `createEmptyCommodity`.
            goodsList[collectStart].commodityId == "empty" -> {
                goodsList.removeAt(collectStart)
                val insertIndex = countProductsBeforeCollect()
                goodsList.add(insertIndex, collectItem)
            }

            else -> {
                goodsList.add(collectStart, collectItem)
            }
        }
        goodsList.filter { it.commodityId == commodityId }.forEach { it.collected = true }
    }

    /**
     * 统计位于「收藏」分类之前的所有商品总数
     */
    private fun countProductsBeforeCollect(): Int {
        // Sums product counts of the categories before favourites in `categoryList`. With "all"
        // holding 120 products the result is 120. If favourites is missing, `indexOfFirst` gives
        // -1, the range is empty and the result is 0.
        val collectIndex = categoryList.indexOfFirst { it.id == collectCateKey }
        return (0 until collectIndex).sumOf { categoryList[it].products.size }
    }

    /**
     * Returns 0 rather than -1 when no favourites entry exists, so callers can compare positions
     * directly.
     */
    private fun findLastCollectIndex(): Int {
        val last = goodsList.indexOfLast { it.cid == collectCateKey }
        return if (last == -1) 0 else last
    }

    /**
     * Reads `goodsList` directly, so `position` must be a valid index.
     */
    private fun isCollectItem(position: Int): Boolean {
        return goodsList[position].cid == collectCateKey
    }

    /**
     * 更新列表
     */
    override fun updateList() {
        // Resets the page counter and reloads everything with an empty search pattern.
        page = 1
        goSearch("")
    }

    /**
     * 判断商品是否是所在分类的第一个
     */
    private fun isFirstInCategory(position: Int): Boolean {
        // True at index 0 or where the previous entry has a different `cid`, meaning a pinned
        // header is drawn above this item.
        return position == 0 || goodsList[position - 1].cid != goodsList[position].cid
    }

    /**
     * 新建一个空商品，以便放入收藏
     */
    private fun createEmptyCommodity(): Commodity {
        // Returns a placeholder tagged with the favourites key and name. Its `commodityId` "empty"
        // is the marker that `addToCollect` replaces.
        return Commodity(
            collectCateKey, collectCateName, false, "empty", 0, "", "", 0, "", "", "", 0, 0,
            0, ArrayList(), false, 0L, ArrayList()
        )
    }

    override fun trackShare(item: Commodity, cateName: String) {
        val map = hashMapOf<String, Any>()
        map["send_click_area"] = referer
        map["product_poster_id"] = item.commodityId
        map["product_name_doc"] = item.title
        map["product_heat_value"] = item.recommendedValue
        map["product_price"] = item.price
        // Only the first tag is tracked, and only when at least one exists.
        if (item.tags.isNotEmpty()) {
            map["product_label_share"] = item.tags[0]
        }
        map["product_referrals"] = item.referrals
        map["product_sort"] = cateName
        PV.trackWith("share_product_send", map)
    }

    /**
     * 加载商品列表
     */
    private fun goSearch(pattern: String) {
        adapter.pattern = pattern
        val params = hashMapOf<String, Any>().apply { putAll(fromMap) }
        // Works out how many pages of 200 to request from the stored total. Example: 450 gives 450
        // / 200 = 2 with remainder 50, so 3 requests; 400 gives exactly 2; 0 gives none.
        val totalNum = ZhongYiBangApplication.preferences.getInt("commodityTotalNum", 0)
        XLLog.dd("goSearch: $totalNum")
        val reqCount = if ((totalNum % 200) == 0) (totalNum / 200) else (totalNum / 200 + 1)
        XLLog.dd("goSearch: $reqCount")
        // `supervisorScope` lets one failed request fail only its own `await`. That throw is
        // caught below and abandons the whole rebuild.
        CoroutineScope(Dispatchers.Main + loadJob).launch {
            supervisorScope {
                val taskList = mutableListOf<Deferred<BaseEntity<YouzanGoodsV2>>>()
                for (t in 0 until reqCount) {
                    // All pages are started at once and awaited in order, so the products keep
                    // page order regardless of which response arrives first.
                    val task: Deferred<BaseEntity<YouzanGoodsV2>> = async {
                        presenter.listGuidanceCommodityV2(params, t + 1, 200)
                    }
                    XLLog.dd("goSearch: 请求$t")
                    taskList.add(task)
                }
                try {
                    // `categoryList` is rebuilt from scratch on each load, starting with the "all"
                    // category.
                    categoryList.clear()
                    categoryList.add(CategoryItem("all", "全部商品", 0, ArrayList()))
                    val commodityLst = mutableListOf<Commodity>()
                    for ((idx, deferred) in taskList.withIndex()) {
                        val response = deferred.await()
                        val youzanGoodsV2: YouzanGoodsV2 = response.data
                        // Only the first category of each response is read, and all of them feed
                        // the flat product list.
                        commodityLst.addAll(youzanGoodsV2.categorys[0].products)
                        XLLog.dd("goSearch: size : ${commodityLst.size}")
                        // 更新购物车商品最大限制数
                        youzanGoodsV2.guidanceCommodities.also {
                            // Each response overwrites the cart limit on both adapters, so the
                            // last page's value wins.
                            adapter.limitSize = it.commodityLimitSize
                            cartAdapter.limitSize = it.commodityLimitSize
                        }
                        // 如果是第一页，且没有覆盖，用存量数据覆盖购物车
                        if (!overwrite && idx == 0) {
                            // Runs for the first response only and only when `overwrite` is false;
                            // it replaces the local cart with the commodities the server returned.
                            cartList().clear()
                            cartList().addAll(youzanGoodsV2.guidanceCommodities.commodities)
                        }
                    }
                    taskList.clear()
                    // 去重
                    val duplicates = HashSet<String>()
                    // `HashSet.add` returns false for an id already seen, so the filter keeps only
                    // the first occurrence of each `commodityId`.
                    val uniqueList = commodityLst.filter { duplicates.add(it.commodityId) }
                    // 对去重后的商品进行排序
                    val sortedCommodities = uniqueList.toMutableList().apply { sort() }
                    // 将排序后的商品添加到第一个分类（全部商品）中
                    categoryList[0].products.addAll(sortedCommodities)
                    XLLog.dd("goSearch: 列表1总数 ${categoryList[0].products.size}")
                    // 收藏分类
                    val collectCommodities = categoryList[0].products.filter { it.collected }
                        .map { it.apply { cid = "";cname = "" }.copy() }.toMutableList().apply {
                            // The `apply` above clears `cid`/`cname` on the shared "all" entries
                            // before copying. The copies then get the favourites tag, and the
                            // "all" entries are retagged in the flattening loop below.
                            forEach {
                                it.cid = collectCateKey
                                it.cname = collectCateName
                            }
                        }
                    // Favourites are sorted with the same ordering used for "all".
                    collectCommodities.sort()
                    categoryList.add(CategoryItem(collectCateKey, collectCateName, 1, collectCommodities))
                    // 从第一个分类中提取所有二级分类信息,并去重
                    val procCategoryArray = mutableListOf<CategoryItem>()
                    // Gathers every secondary category named by any product, then keeps one per
                    // `id` and sorts them.
                    categoryList[0].products.forEach {
                        procCategoryArray.addAll(it.categoryArray)
                    }
                    // 将提取的二级分类信息排序并添加到分类列表中
                    val distinctCategoryArray = procCategoryArray.distinctBy { it.id }
                    val sortedCategoryArray = distinctCategoryArray.toMutableList().apply { sort() }
                    categoryList.addAll(sortedCategoryArray)

                    // 为每个二级分类填充对应的商品
                    for (index in 0 until categoryList.size) {
                        // Skips "all" and favourites, which are already filled. Each secondary
                        // category gets copies of the "all" products whose `categoryArray` names
                        // it.
                        val categoryID = categoryList[index].id
                        if (categoryID == "all" || categoryID == collectCateKey) {
                            continue
                        }
                        // 过滤出属于当前二级分类的商品
                        val categoryProducts = categoryList[0].products.filter { commodity ->
                            commodity.categoryArray.any { it.id == categoryID }
                        }.map { it.apply { cid = "";cname = "" }.copy() }
                        categoryList[index].products.addAll(categoryProducts)

                    }
                    // 将每个分类的商品添加到目标列表中
                    for (item in categoryList) {
                        // An empty favourites category gets one placeholder so its header and menu
                        // entry still have a row to scroll to.
                        if (item.id == collectCateKey && item.products.isEmpty()) {
                            goodsList.add(createEmptyCommodity().apply {
                                cid = item.id
                                cname = item.name
                            })
                        }
                        // Every item is retagged with its owning category, which is what the
                        // headers, menu sync and favourites helpers read.
                        item.products.forEach {
                            it.cid = item.id
                            it.cname = item.name
                        }
                        // Appends to `goodsList` without clearing it first.
                        goodsList.addAll(item.products)
                    }
                    // The adapter, cart and bottom bar are refreshed only after `goodsList` is
                    // complete, and the menu starts on "all".
                    adapter.setDatas(goodsList)
                    invalidatePage()
                    menuAdapter.notifyDataSetChanged()
                    menuAdapter.selectMenu(categoryList[0].id)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initView() {
        // Must be set before any tracking or `collectOperate` call, which all send `referer`.
        referer = "商品列表页"
        binding.imgBack.setOnClickListener(::onBackClick)
        binding.tvNeed.setOnClickListener(::onShortageClick)

        val listLayoutManager = LinearLayoutManager(this)
        binding.rcList.layoutManager = listLayoutManager
        // `_adapter` is also set on `rcList` below, and it is the same instance as the inherited
        // `adapter`.
        @Suppress("LocalVariableName")
        var _adapter = GoodsAdapter(this, goodsList, patientId, "", {
            onGoodsAdapterClick(it)
        }, toPatient, {
            // 列表回调，刷新页面
            invalidatePage()
        })
        adapter = _adapter

        // Draws a pinned category header of height `x62` above each group. `goodsAdpClick` uses
        // the same height when it corrects scroll offsets.
        val dec = RVHeaderDecoration(this, ResKit.d(R.dimen.x62), adapter,
            object : RVHeaderDecoration.DecorationHeaderAdapter {
                override fun onCreateHeaderView(): View {
                    // The category-name TextView is stored in the view's tag, so
                    // `onBindHeaderView` can set the text without another lookup.
                    return LayoutInflater.from(this@YouzanGoodsAct).inflate(R.layout.header_goods, null).also {
                        // 用 tag 缓存分类名 TextView
                        it.tag = it.findViewById<View>(R.id.tv_cate_name) as TextView
                    }
                }

                override fun onBindHeaderView(parent: View, header: String) {
                    (parent.tag as TextView).text = header
                }
            })


        binding.rcList.addItemDecoration(dec)
        binding.rcList.adapter = _adapter
        // Keeps the menu selection in step with the category of the first visible list item.
        binding.rcList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (goodsList.isEmpty()) return
                when (newState) {
                    // All three scroll states are handled alike, so the menu follows the list
                    // during drag, fling and rest.
                    RecyclerView.SCROLL_STATE_IDLE,
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        val firstVisibleItemPosition = listLayoutManager.findFirstVisibleItemPosition()
                        // Guards against a layout position beyond the current list, for example
                        // while the list is being rebuilt.
                        if (firstVisibleItemPosition >= goodsList.size) return
                        val categoryID = goodsList[firstVisibleItemPosition].cid
                        // Skips reselecting when the menu already shows this category, which
                        // avoids redundant menu refreshes while scrolling within one category.
                        if (menuAdapter.selectedMenuID == categoryID) return
                        menuAdapter.selectMenu(categoryID)
                    }
                }
            }
        })
        // Created before `updateList`, because the load's completion calls `menuAdapter`, a
        // lateinit field.
        menuAdapter = GoodsMenuAdapter(this, categoryList, this) { view, index ->
            onMenuItemClick(listLayoutManager, view, index)
        }
        binding.rcMenu.layoutManager = LinearLayoutManager(this)
        binding.rcMenu.adapter = menuAdapter
        initBtmFloat()
        binding.searchBar.setOnClickListener(::onSearchClick)
        // Runs last, after both adapters exist, because `goSearch` uses `adapter` straight away
        // and `menuAdapter` when the load completes.
        updateList()
    }

    override fun addCartPadding(index: Int) {
        // Items at cart positions 0 and 1 need no padding or scroll.
        if (index < 2) return
        LayoutGuidanceSheetBinding.bind(cartDialog.layout).also {
            val paddingButtonHeight = binding.btm.measuredHeight
            // The padding is the `x220` dimension minus the bottom bar's measured height, so it is
            // smaller when the bar is taller. The cart list then scrolls to the item.
            val bottomMargin = resources.getDimensionPixelOffset(R.dimen.x220) - paddingButtonHeight
            it.rcCart.setPadding(0, 0, 0, bottomMargin)
            it.rcCart.smoothScrollToPosition(index)
        }
    }

    /**
     * 设置底部操作
     */
    private fun initBtmFloat() {
        initCartUI()
        // `initCartUI` always runs, but the guidance button and cart callbacks are only set when
        // sending to a patient.
        if (!toPatient) {
            // 不是开给患者，隐藏底部
            binding.btm.gone()
            return
        }
        binding.btm.setData(patientId, {
            // 点击开指导单按钮
            goConfirmSend()
        }, {
            // 点击购物车按钮
            trackPop()
            // The cart opens at 0.92 of the screen height, and the page refreshes when the cart
            // closes.
            cartDialog.showBottomDialog(0.92) {
                invalidatePage()
            }
        })
        refreshCartVisibility()
    }

    /**
     * 刷新购物车可见性
     */
    private fun refreshCartVisibility() {
        // The bottom bar is hidden for an empty cart and refreshed with its data otherwise.
        val cartSize = cartList().size
        if (cartSize == 0) {
            binding.btm.gone()
        } else {
            binding.btm.show()
            binding.btm.dataFloatBtm()
        }
    }

    private fun onSearchClick(view: View?) {
        trackClick("搜索框")
        SearchGoodAct.jumpIntent(
            this, toPatient, source, fromMap
        )
    }

    override fun goodsAdpClick(view: View) {
        super.goodsAdpClick(view)
        val position = view.tag as Int
        // The position comes from the view's tag and may be stale, so out-of-range taps are
        // ignored.
        if (!goodsList.indices.contains(position)) return
        val commodity = goodsList[position]
        if (view.id == R.id.img_heart) {
            trackClick("收藏按钮")
            // Layout, position and header state are captured before the async call, because the
            // callback changes `goodsList`.
            val manager = binding.rcList.layoutManager as LinearLayoutManager
            val oldSize = goodsList.size
            val isCollect = isCollectItem(position)
            val headerHeight = ResKit.d(R.dimen.x62)
            val isFirst = isFirstInCategory(position)
            // Sends 1 to collect and 0 to uncollect, based on the current `collected` flag. The
            // list is changed only inside the success callback.
            presenter.collectOperate(referer, commodity.commodityId, if (!commodity.collected) 1 else 0) {
                val collect = !commodity.collected
                if (!collect) removeFromCollect(commodity) else addToCollect(commodity)
                adapter.setDatas(goodsList)
                val newSize = goodsList.size
                // Position correction applies only to items outside favourites that lie below the
                // favourites section, and only when the list size changed, since then exactly one
                // row was added above or removed above them.
                val afterLastCollect = position >= findLastCollectIndex()
                // 非收藏分类内的商品，收藏状态变化后保持其在屏幕中的位置
                if (!isCollect && afterLastCollect && oldSize != newSize) {
                    val location = IntArray(2)
                    view.getLocationInWindow(location)
                    val windowY = location[1]
                    val statusBarHeight = StatusBarUtil.getStatusBarHeight(this@YouzanGoodsAct)
                    val toolbarHeight = binding.layoutToolbar.height
                    // The offset puts the item back at its previous distance from the list top:
                    // the heart's window Y minus the status bar, the toolbar and the heart's own
                    // top within its parent.
                    var offset = windowY - statusBarHeight - view.top - toolbarHeight
                    // The first item of a category sits under a pinned header, so the header
                    // height is subtracted as well.
                    if (isFirst) {
                        offset -= headerHeight
                    }
                    // Collecting inserted one row above, so the same item is now at position+1.
                    // Uncollecting removed one, so it is at position-1.
                    if (collect) {
                        manager.scrollToPositionWithOffset(position + 1, offset)
                    } else {
                        manager.scrollToPositionWithOffset(position - 1, offset)
                    }
                }
            }
        }
    }

    /**
     * 商品列表的item点击事件
     */
    private fun onGoodsAdapterClick(view: View?) {
        // The adapter is expected to pass the tapped view; a null view throws here.
        goodsAdpClick(view!!)
    }

    /**
     * 缺品上报
     */
    private fun onShortageClick(view: View?) {
        trackClick("列表页-缺品上报")
        ShortageAct.jumpIntent(this, referer)
    }

    companion object {
        const val FROM_CHAT = "对话页-开指导单"

        const val FROM_CONTACT = "患者档案-开指导单"

        fun jumpIntent(
            context: Activity,
            toPatient: Boolean = false,
            fromMap: HashMap<String, Any?>? = null,
            referer: String,
            overwrite: Boolean = false
        ) {
            // The same `referer` is stored as both "referer" and "source", and "map" is added only
            // when `fromMap` is not null.
            val intent = Intent(context, YouzanGoodsAct::class.java)
            intent.putExtra("toPatient", toPatient)
            intent.putExtra("referer", referer)
            intent.putExtra("source", referer)
            intent.putExtra("overwrite", overwrite)
            if (fromMap != null) {
                intent.putExtra("map", fromMap)
            }
            // Started for a result, so the calling activity is notified under this request code
            // when the page finishes.
            context.startActivityForResult(intent, 2003)
        }
    }

    private fun onBackClick(view: View?) {
        saveCache()
    }

    private fun saveCache() {
        //保存指导单
        if (toPatient) {
            // 遍历只需要这两个字段的对象
            val miniCartList =
                cartList().map { GoodsMini(it.commodityId, it.commodityCount) }
            // Only id and count are serialised for each cart entry.
            val guidanceCommodites = gson.toJson(miniCartList)
            val params = hashMapOf<String, Any>().apply {
                putAll(fromMap)
            }
            // When the page is for a patient, it finishes only from the save callback, so the
            // sheet is saved before closing. Otherwise it finishes at once.
            presenter.saveGuidance(params, guidanceCommodites) {
                finish()
            }
        } else {
            finish()
        }
    }


    private fun onMenuItemClick(
        layoutManager: LinearLayoutManager,
        view: View,
        index: Int
    ) {
        val categoryId = categoryList[index].id
        // Tapping the selected category does nothing.
        if (menuAdapter.selectedMenuID == categoryId) {
            return
        } else {
            menuAdapter.selectMenu(categoryId)
            // The first list entry tagged with the category marks where its section starts.
            // Scrolling there with offset 0 brings the section to the top.
            val firstPositionInList =
                goodsList.indexOfFirst { it.cid == categoryId }
            if (firstPositionInList != -1) {
                layoutManager.scrollToPositionWithOffset(firstPositionInList, 0)
            }
        }
    }
}
