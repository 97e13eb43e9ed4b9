/*
 * Shows a paged list of hot articles, fetched through HotArticlePresenter for the articleSource
 * passed in the launching Intent. Each successful response is appended to the libraries list that
 * the adapter shares. Page 1 also resets the list and sets the title, background colour and
 * banner. When scrolling stops on the last row and more items remain, the next page is requested.
 * A collapsing app bar fades in the top bar as the header scrolls away.
 */
package com.zenmerix.mvvm.business.article.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zenmerix.basemodule.base.BaseActivity
import com.zenmerix.basemodule.extension.color
import com.zenmerix.basemodule.extension.load
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.doctor.databinding.ActivityArticleHotBinding
import com.zenmerix.mvp.adapter.article.ArticleLibAdapter
import com.zenmerix.mvp.bean.article.ArticleLibBean
import com.zenmerix.mvp.bean.article.HotListBean
import com.zenmerix.mvp.function.article.libArticle.HotArticlePresenter
import com.zenmerix.mvp.function.article.libArticle.IHotArticleView
import com.zenmerix.mvvm.datatrack.ArticleDataTrack

class ArticleHotActivity : BaseActivity<ActivityArticleHotBinding>(), IHotArticleView {

    companion object {
        @JvmStatic
        fun open(context: Context?, articleSource: Int) {
            if (context != null) {
                context.startActivity(Intent(context,
                    ArticleHotActivity::class.java).apply {
                    putExtra("articleSource", articleSource)
                })
            }
        }
    }

    /**
     * Page numbers start at 1, and page 1 is the one that clears the list and fills in the header.
     */
    private var pageNo = 1
    private var hasMore = true
    private var loading = false

    private val presenter: HotArticlePresenter by lazy {
        HotArticlePresenter(this, this)
    }

    /**
     * The same list instance the adapter shows; it is changed in place and then the adapter is
     * notified.
     */
    private val libraries = mutableListOf<ArticleLibBean>()

    private val adapter: ArticleLibAdapter =
        ArticleLibAdapter(this, libraries).apply {
            setSource("膏方季热门文章页")
        }

    private val articleSource: Int by lazy {
        intent.getIntExtra("articleSource", 0)
    }

    /**
     * -1 means not yet measured; the first offset callback caches the app bar's total scroll
     * range.
     */
    private var scrollRange = -1

    override fun getLayoutBinding(): ActivityArticleHotBinding {
        return ActivityArticleHotBinding.inflate(mLayoutInflater)
    }

    override fun initDataObserver() {

        // Asks for the first page; later pages come from the scroll listener.
        presenter.getHotArticleLib(pageNo, articleSource)
    }

    override fun initView() {
        StatusBarUtil.setTransparentForImageView(this, mBinding.toolbar)
        StatusBarUtil.setLightMode(this)

        mBinding.rv.layoutManager = LinearLayoutManager(this@ArticleHotActivity)
        mBinding.rv.adapter = adapter
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(hasMore) {
                        val lm = recyclerView.layoutManager
                        val layoutManager: LinearLayoutManager? = lm as? LinearLayoutManager
                        val lastPosition: Int =
                            layoutManager?.findLastVisibleItemPosition() ?: -1
                        // Example: with 20 rows loaded, the last visible position 19 equals
                        // itemCount - 1, so pageNo becomes 2 and page 2 is requested.
                        if (!loading && lastPosition != -1 && lastPosition == adapter.itemCount - 1) {
                            //加载更多
                            pageNo++
                            loading = true
                            presenter.getHotArticleLib(
                               pageNo,
                                articleSource
                            )
                        }
                    }
                }
            }
        })


    }

    override fun initEvents() {
        super.initEvents()
        mToolbar?.run {
            imgBack.onClick {
                ArticleDataTrack.gaofangArticlePageClick("返回", "", "", 0)
                finish()
            }
        }

        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = layout.totalScrollRange
            }
            // Alpha is -verticalOffset / scrollRange: 0 when the header is fully expanded, 0.5 at
            // offset -150 with a range of 300, and 1 when it is fully collapsed.
            mBinding.topBar.alpha = (verticalOffset * -1.0 / (scrollRange * 1.0)).toFloat()
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun successGetArticleList(bean: HotListBean?) {
        loading = false
        bean?.let {
            // articleLibraryCount is used as the total number of items across all pages.
            val page = bean.articleLibraryCount
            if (pageNo == 1) {
                libraries.clear()
                mBinding.toolbar.setToolTitle(bean.title ?: "热门文章")
                // 背景颜色
                bean.backgroundColor?.let {
                    mBinding.root.setBackgroundColor(color(it))
                }
                bean.backgroundImage?.let {
                    mBinding.imgBanner.load(it)
                }
            }
            libraries.addAll(bean.libraries)
            // Example: a total of 45 with 40 rows loaded leaves hasMore true, and once 45 are
            // loaded it becomes false, so scrolling stops requesting pages.
            hasMore = page > libraries.size
            adapter.notifyDataSetChanged()
        }
    }

    override fun errorGetMyArticle() {
        if (loading) {
            loading = false
            pageNo--
        }
    }
}
