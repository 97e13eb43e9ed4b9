/*
 * Shows a paged list of article-library entries under two tabs, hot and newest, and appends each
 * page the presenter returns. Tapping a tab resets paging and requests page one, and scrolling to
 * rest on the last row requests the next page. The presenter answers through successGetLibArticle,
 * which highlights the tab and sets the heading from the current type. It then clears the list or
 * appends to it depending on page, and recomputes hasMore from the server's total. The fields
 * page, type and hasMore are shared by the scroll listener, the tab handlers and that callback.
 */
package com.zenmerix.mvvm.business.article.fragment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.base.BaseFragment
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.FragmentArticleLibBinding
import com.zenmerix.mvp.adapter.article.ArticleLibAdapter
import com.zenmerix.mvp.bean.article.ArticleLibBean
import com.zenmerix.mvp.bean.article.LibListBean
import com.zenmerix.mvp.function.article.libArticle.ILibArticleView
import com.zenmerix.mvp.function.article.libArticle.LibArticlePresenter
import com.zenmerix.mvvm.datatrack.ArticleDataTrack

class ArticleLibFragment : BaseFragment<FragmentArticleLibBinding>(), ILibArticleView {

    //当前页面
    private var page: Int = 1

    //是否加载更多
    private var hasMore: Boolean = true
    private var loadingMore = false

    //当前分类的tab
    private var type = "hot"

    private val presenter: LibArticlePresenter by lazy {
        LibArticlePresenter(mContext, this)
    }
    /**
     * The adapter is given this same list instance, so it is changed in place and the adapter is
     * notified afterwards.
     */
    private val articles: MutableList<ArticleLibBean> = ArrayList()

    private val adapter: ArticleLibAdapter by lazy {
        ArticleLibAdapter(mContext, articles).apply { setSource("患教文章库页") }
    }


    override fun getLayoutBinding(): FragmentArticleLibBinding {
        return FragmentArticleLibBinding.inflate(mLayoutInflater)
    }

    /**
     * 切换tab
     */
    private fun changeType(type: String) {
        this.type = type
        // Resetting to page 1 makes the next callback clear the previous tab's items instead of
        // appending to them.
        page = 1
        hasMore = true
        loadingMore = false
        presenter.getLibArticle(page, this.type)
    }

    override fun initDataObserver() {
        // Loads the first hot page, matching the initial type and the hot tab selected in
        // initView.
        presenter.getLibArticle(page, "hot")
    }

    override fun initEvents() {
        mBinding.rv.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !loadingMore) {
                    val layoutManager = recyclerView.layoutManager
                    // Any layout manager that is not linear gives -1 below, so no page is loaded.
                    val linearLayoutManager = if (layoutManager is LinearLayoutManager) layoutManager else null
                    val lastVisibleItem = linearLayoutManager?.findLastVisibleItemPosition() ?: -1
                    // With 20 rows, a last visible position of 19 equals itemCount - 1, so page 2
                    // is requested.
                    if (lastVisibleItem != -1 && lastVisibleItem == adapter.itemCount - 1) {
                        loadingMore = true
                        page += 1
                        presenter.getLibArticle(page, type)
                    }
                }
            }
        })
        mBinding.tvHot.onClick {
            ArticleDataTrack.trackArticleLibPageClick("热门", "", "", false)
            changeType("hot")
        }
        mBinding.tvNewest.onClick {
            ArticleDataTrack.trackArticleLibPageClick("最新", "", "", false)
            changeType("new")
        }
    }

    override fun initView() {
        mBinding.tvHot.isSelected = true
        mBinding.rv.layoutManager = LinearLayoutManager(mContext)
        mBinding.rv.adapter = adapter
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun successGetLibArticle(bean: LibListBean) {
        loadingMore = false
        // The highlight and heading change only when data arrives, and a type other than these two
        // leaves them unchanged.
        when (type) {
            "hot" -> {
                mBinding.tvNewest.isSelected = false
                mBinding.tvHot.isSelected = true
                mBinding.tvType.text = ResKit.s(R.string.hotArticle)
            }
            "new" -> {
                mBinding.tvNewest.isSelected = true
                mBinding.tvHot.isSelected = false
                mBinding.tvType.text = ResKit.s(R.string.newestArticle)
            }
        }
        val articleLibraryCount: Int = bean.articleLibraryCount
        val libraries: List<ArticleLibBean>? = bean.libraries
        if (page == 1) {
            articles.clear()
        }
        articles.addAll(libraries!!)

        // With a total of 45, pages of 20, 20 and 5 bring the size to 45, so hasMore becomes
        // false.
        hasMore = articles.size != articleLibraryCount
        adapter.notifyDataSetChanged()
    }

    override fun errorGetMyArticle() {
        if (loadingMore) {
            page -= 1
            loadingMore = false
        }
    }

}
