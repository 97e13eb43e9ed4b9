/*
 * Shows the doctor's own article list, or a recommended list when they have none, in a
 * RecyclerView, with an optional web-view ad card above it. The two presenters fetch, pin, delete
 * and load detail data, and report back through the view callbacks below. Row actions from the
 * adapter come in as messages to the main-thread handler. The handler stores the affected row
 * position in deletePosition or topPosition, and the success callback later reads that field.
 * Paging is driven by the scroll listener. EventBus events both trigger reloads and tell other
 * screens about the background, the guide and the empty state.
 */
package com.zenmerix.mvvm.business.article.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenmerix.basemodule.base.BaseFragment
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.FragmentArticleBinding
import com.zenmerix.doctor.javascript.JSInvoker
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.article.ArticleDetailActivity
import com.zenmerix.mvp.adapter.article.MyArticleAdapter
import com.zenmerix.mvp.bean.article.ArticleBaseBean
import com.zenmerix.mvp.bean.article.ArticleDetailBean
import com.zenmerix.mvp.bean.article.ArticleMyBean
import com.zenmerix.mvp.bean.article.MyArticleBean
import com.zenmerix.mvp.function.article.detailArticle.DetailArticlePresenter
import com.zenmerix.mvp.function.article.detailArticle.IDetailArticleView
import com.zenmerix.mvp.function.article.myArticle.IMyArticleView
import com.zenmerix.mvp.function.article.myArticle.MyArticlePresenter
import com.zenmerix.mvp.processor.ShareProcessor
import com.zenmerix.mvvm.business.article.activity.ArticleHotActivity
import com.zenmerix.mvvm.datatrack.ArticleDataTrack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.HashMap

class ArticleFragment : BaseFragment<FragmentArticleBinding>(), IMyArticleView, IDetailArticleView {
    companion object {
        /**
         * listType is set to one of these two values after each load, and only TYPE_MY enables
         * paging on scroll.
         */
        const val TYPE_SUGG = "sugg"
        const val TYPE_MY = "my"
        fun create(): ArticleFragment {
            return ArticleFragment()
        }
    }

    /**
     * Row index saved when a delete is requested and read by successDeleteArticle, because that
     * callback carries no position.
     */
    private var deletePosition = 0

    /**
     * Row index saved when a pin toggle is requested and read by successTop. The list must not
     * change between the request and the reply.
     */
    private var topPosition = 0

    private val presenter by lazy {
        MyArticlePresenter(
            mContext,
            this
        )
    }

    private val presenterDetail by lazy {
        DetailArticlePresenter(
            mContext,
            this
        )
    }

    /**
     * Created lazily and given the same list instance, so changes to articles become visible once
     * notifyDataSetChanged is called. The handler is how rows send clicks back to this fragment.
     */
    private val adapter by lazy {
        MyArticleAdapter(
            mContext,
            articles,
            handler
        )
    }

    /**
     * One-based page of the own-article list. A value of 1 means the next reply replaces the list
     * instead of appending to it.
     */
    private var pageNo = 1
    private var loadingMore = false

    /**
     * Recomputed after every load by comparing the loaded count with the server's
     * originalArticleCount.
     */
    private var hasMore = true

    private val articles: ArrayList<ArticleBaseBean> = ArrayList()

    private var shareTitle = ""

    private var listType = ""

    /**
     * Ensures the page-view tracking and the guide check run only for the first page-1 reply in
     * this fragment's lifetime.
     */
    private var firstLoad = true


    @SuppressLint("ClickableViewAccessibility")
    override fun initEvents() {
        // When the web view hits its horizontal edge, the parent may intercept again, so an outer
        // swipe container can take over the gesture.
        mBinding.flAd.setOverScrolled { scrollX, scrollY, clampedX, clampedY ->
            if (clampedX) {
                mBinding.flAd.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Each touch on the ad asks the parent not to intercept, so horizontal swipes reach the
        // web view first.
        mBinding.flAd.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event)
        }
        mBinding.rv.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging happens only when scrolling stops, the own list is shown and more pages
                // remain. For example, with 20 rows, when row 19 is the last visible one, page 2
                // is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (listType == TYPE_MY && hasMore) {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            //获取最后一个可见的item position
                            val endPosition = layoutManager.findLastVisibleItemPosition()
                            if (endPosition == adapter.itemCount - 1) {
                                pageNo++
                                loadingMore = true
                                presenter.getMyArticle(pageNo)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initView() {
        mBinding.rv.layoutManager = LinearLayoutManager(mContext)
        mBinding.rv.adapter = adapter
    }

    override fun initDataObserver() {
        presenter.getMyArticle(pageNo)
    }

    private fun handleJsEvent(actionCode: Int, params: Array<Any?>?) {
        // For this action code the first parameter is read as a content height. A positive value
        // shows the ad container and zero or below hides it.
        if (actionCode == 1000) {
            if (params?.isNotEmpty() == true) {
                val height = params[0] as Double
                if (height > 0) {
                    mBinding.flAdLayout.show()
                } else {
                    mBinding.flAdLayout.gone()
                }
            }
        } else if (actionCode == 1005) {
            // For this action code the first parameter is a JSON string, which handleJsAction
            // dispatches.
            if (params!!.isNotEmpty()) {
                handleJsAction(params[0])
            }
        }
    }

    /**
     * Parses the JSON sent by the page. The key selects either a single article's detail screen or
     * the hot-article list. A parse or cast failure is caught and only printed.
     */
    private fun handleJsAction(params: Any?) {
        params ?: return
        try {
            val jsonObject = JSONObject(params as String)
            //{"data":{"articleId":"xl0P8G17LH5G","waittingCheck":"false","articleSource":0},"key":"zenmerix_patient_education_article"}
            val key = jsonObject.getString("key") ?: ""
            val data = jsonObject.optJSONObject("data") ?: return
            /**
             * 跳转某篇患教文章
             */
            if (key == "zenmerix_patient_education_article") {
                ArticleDetailActivity.jumpIntent(
                    mActivity,
                    data.optString("articleId"),
                    data.optString("waittingCheck"),
                    "我的患教文章页"
                )
            } else if (key == "zenmerix_hot_article_all") {
                /**
                 * 跳转热门文章列表页
                 */
                ArticleHotActivity.open(mActivity, data.optInt("articleSource", 0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the web view only if the container is hidden or the url differs from the one kept in
     * its tag. This stops a page-1 refresh from reloading the same ad.
     */
    private fun loadAdCard(url: String?) {
        if (url != null) {
            if (mBinding.flAdLayout.visibility == View.GONE || mBinding.flAd.tag != url) {
                // A fresh JSInvoker is installed on each reload and routes page callbacks into
                // handleJsEvent.
                mBinding.flAd.init(JSInvoker({ actionCode, params ->
                    handleJsEvent(actionCode, params)
                }, mBinding.flAd))
                mBinding.flAd.tag = url
                val urlWithParams = url + XLUtil.getParams(url)
                mBinding.flAd.loadUrl(urlWithParams)
                JSHookAop.loadUrl(mBinding.flAd, urlWithParams)
            }
        }
        // A null or empty url always ends with the ad container hidden.
        if (url == null || url.isEmpty()) {
            mBinding.flAdLayout.gone()
        }
    }

    /**
     * Receives row actions posted by the adapter. what 1 means delete, 2 means open the detail, 3
     * means toggle the pin and 4 means share. arg1 carries the row index, and obj carries the bean
     * for case 2.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    //删除文章
                    deletePosition = msg.arg1
                    val bean = articles[deletePosition]
                    presenter.deleteArticle(bean.articleId)
                }
                // Detail data is fetched first, and successGetArticleDetail opens the screen once
                // it arrives.
                2 -> {
                    //跳转文章详情
                    val bean: ArticleBaseBean = msg.obj as ArticleBaseBean
                    trackPageClick(bean, "患教文章模块")

                    presenterDetail.getArticleDetail(bean.articleId)
                }
                3 -> {
                    //置顶/取消置顶
                    topPosition = msg.arg1
                    val bean = articles[topPosition] as ArticleMyBean
                    // The label depends on the current option: TOP_NORMAL means the article is now
                    // unpinned, so the action is to pin it.
                    val text = if (bean.topTypeOpt == "TOP_NORMAL") "置顶" else "取消置顶"
                    trackPageClick(bean, text)
                    presenter.topArticle(bean.articleId, bean.topTypeOpt)
                }
                4 -> {
                    //分享文章
                    val position = msg.arg1
                    val bean = articles[position] as ArticleMyBean
                    shareTitle = bean.title
                    // Both tracking calls run before the checks below, so a share that is blocked
                    // for a missing title or summary is still tracked.
                    trackPageClick(bean, "分享按钮")
                    ArticleDataTrack.trackArticleShareClick(
                        "我的患教文章列表文章分享按钮",
                        bean.articleId,
                        bean.title,
                        "original" == bean.origin
                    )
                    // The share is refused when the title is empty or equals the placeholder
                    // title, and a missing summary also refuses it for original articles.
                    if (TextUtils.isEmpty(shareTitle) || shareTitle == "暂未添加标题") {
                        "文章标题为空，请修改".toast()
                        return
                    }
                    if ("original" == bean.origin && TextUtils.isEmpty(bean.summary)) {
                        "文章摘要为空，请修改".toast()
                        return
                    }
                    // The same map is passed twice to ShareProcessor.share. The date comes from
                    // the article's modifyTime.
                    val extendMap: MutableMap<String, Any> = HashMap()
                    extendMap["articleId"] = bean.articleId
                    extendMap["isLib"] = "0"
                    extendMap["date"] = bean.modifyTime
                    extendMap["checkConflict"] = true
                    extendMap["shareType"] = 11
                    extendMap["sourceType"] = 0
                    ShareProcessor.share(
                        mContext,
                        "11",
                        mBinding.layoutAlbumContainer,
                        extendMap,
                        extendMap,
                        null,
                        { it.ordinal }
                    )
                }
                else -> {

                }
            }

        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun successGetMyArticle(result: MyArticleBean?) {
        loadingMore = false
        result?.run {
            // Only a first-page reply clears the list, refreshes the background event, the ad card
            // and the empty view, and runs the first-load tracking. Later pages only append.
            if (pageNo == 1) {
                this@ArticleFragment.articles.clear()
                EventBus.getDefault()
                    .post(MessageEvent("action_show_article_bg", this.url))
                // The ad card is loaded only when the user has their own articles, and otherwise
                // it is hidden.
                loadAdCard(if (this.articles.isNotEmpty()) this.activityArticleUrl else null)
                if (firstLoad) {
                    firstLoad = false
                    ArticleDataTrack.articlePageView(this.articles.isNotEmpty())
                    if (this.articles.isEmpty()) {
                        EventBus.getDefault()
                            .post(MessageEvent<String>("action_check_article_guide"))
                    }
                }
                if (this.articles.isEmpty()) {
                    mBinding.llEmpty.root.show()
                    mBinding.root.setBackgroundResource(R.drawable.shape_fbecdc_top12)
                } else {
                    mBinding.llEmpty.root.gone()
                    mBinding.root.setBackgroundResource(R.color.transparent)
                    EventBus.getDefault()
                        .post(MessageEvent<String>("action_hide_article_guide"))
                }
            }
            // Own articles take precedence. Recommendations are shown only when the reply has no
            // own articles. If both are empty, listType keeps its previous value.
            if (this.articles.isNotEmpty()) {
                this@ArticleFragment.articles.addAll(this.articles)
                listType = TYPE_MY
            } else {
                if (this.recommends.isNotEmpty()) {
                    this@ArticleFragment.articles.addAll(this.recommends)
                    listType = TYPE_SUGG
                }
            }
            // Example: 20 loaded with originalArticleCount 45 gives true. After 45 rows have
            // loaded it gives false, and the scroll listener stops paging.
            hasMore = this@ArticleFragment.articles.size != originalArticleCount
            sortArticles()
            adapter.notifyDataSetChanged()
        }
    }

    override fun errorGetMyArticle() {
        if (loadingMore && pageNo > 1) {
            pageNo--
        }
        loadingMore = false
    }

    /**
     * Orders rows by ArticleMyBean.compareTo. If any row is not an ArticleMyBean the cast throws,
     * the exception is swallowed, and the caller still notifies the adapter.
     */
    private fun sortArticles() {
        try {
            articles.sortWith { o1, o2 -> (o1 as ArticleMyBean).compareTo(o2 as ArticleMyBean) }
        } catch (e: Exception) {
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun successTop(topType: String?) {
        // topType is the option the pin request was sent with, so TOP_NORMAL here means the
        // article has just been pinned.
        val bean = articles[topPosition] as ArticleMyBean
        if (topType == "TOP_NORMAL") {
            ToastUtil.t("该文章已置顶")
            // Setting topTime to now gives the newly pinned article its sort key before the local
            // re-sort.
            bean.topTime = System.currentTimeMillis().toString()
            bean.top = true
        } else {
            ToastUtil.t("该文章已取消置顶")
            bean.top = false
        }
        sortArticles()
        adapter.notifyDataSetChanged()
        // After an unpin, the list is fetched again from page 1 so the order comes back from the
        // server.
        if (topType != "TOP_NORMAL") {
            //取消置顶 刷新列表
            pageNo = 1
            presenter.getMyArticle(pageNo)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun successDeleteArticle() {
        "已删除该文章".toast()
        // Removes the row by the position saved in handler case 1.
        articles.removeAt(deletePosition)
        adapter.notifyDataSetChanged()
        // When the last row is removed, the first page is requested again so the empty state or
        // recommendations can appear.
        if (articles.size == 0) {
            pageNo = 1
            presenter.getMyArticle(pageNo)
        }
    }

    override fun successGetArticleDetail(detail: ArticleDetailBean?) {
        detail?.run {
            // The detail screen opens only while the fragment is attached to an activity.
            activity?.let {
                ArticleDetailActivity.jumpIntent(
                    it,
                    this,
                    "我的患教文章页"
                )
            }
        }
    }

    override fun errorGetArticleDetail() {
    }


    override fun successAddToFavourite() {
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread. An actionUpdateArticle event resets paging and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateArticle(msg: MessageEvent<String>) {
        if (msg.action == "actionUpdateArticle") {
            pageNo = 1
            presenter.getMyArticle(pageNo)
        }
    }

    private fun trackPageClick(bean: ArticleBaseBean, btnText: String) {
        // Only an ArticleMyBean can be marked original, and recommended rows always report false.
        val isOriginal = bean is ArticleMyBean && "original" == bean.origin
        ArticleDataTrack.trackArticlePageClick(
            btnText,
            bean.articleId,
            bean.title,
            isOriginal
        )
    }

    /**
     * Pending adapter messages are removed so none reach the handler after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        presenter.destroy()
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getLayoutBinding(): FragmentArticleBinding {
        return FragmentArticleBinding.inflate(mLayoutInflater)
    }
}
