/*
 * Shows two swipeable article pages in a ViewPager, each with an icon-only tab, and keeps the
 * selected tab and the visible page in step in both directions. The shared tabs list links them:
 * its index order matches the fragment order, so a tab's index is its page number and a page
 * number picks its tab. Event-bus messages load a background image and show or hide a guide
 * overlay based on a stored "articleGuide" flag. The floating button and the search icon record a
 * tracking click and then open other screens.
 */
package com.zenmerix.mvvm.business.article.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenmerix.basemodule.base.BaseActivity
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.load
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.PopAddArticleActivity
import com.zenmerix.doctor.adapter.PrescriptionAdapter
import com.zenmerix.doctor.databinding.ActivityMyArticleNewBinding
import com.zenmerix.mvp.activity.article.SearchArticleActivity
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvvm.business.article.fragment.ArticleFragment
import com.zenmerix.mvvm.business.article.fragment.ArticleLibFragment
import com.zenmerix.mvvm.datatrack.ArticleDataTrack
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleActivity : BaseActivity<ActivityMyArticleNewBinding>() {

    lateinit var mPageAdapter: PrescriptionAdapter
    /**
     * Filled by addTab in the same order as the fragments list, so tabs[i] always belongs to page
     * i.
     */
    private val tabs: MutableList<TabLayout.Tab> = mutableListOf()

    companion object {
        @JvmStatic
        fun open(context: Context?) {
            // A null context opens nothing.
            if (context != null) {
                context.startActivity(Intent(context, ArticleActivity::class.java))
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initView() {
        StatusBarUtil.setTransparentForImageView(this@ArticleActivity, mBinding.toolbar)
        StatusBarUtil.setLightMode(this@ArticleActivity)

        mBinding.toolbar.apply {
            setLeftBack(R.drawable.icon_back_white)
            setTitleColor(R.color.color_444444)
            setBackgroundResource(R.color.transparent)
        }



        // List order fixes page indices: 0 is ArticleFragment and 1 is ArticleLibFragment, and the
        // addTab calls below must follow the same order.
        val fragments = listOf(ArticleFragment(), ArticleLibFragment())
        mPageAdapter = PrescriptionAdapter(supportFragmentManager, fragments)
        mBinding.vp.adapter = mPageAdapter
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Moving the pager fires onPageSelected, which selects this same tab again; TabLayout
            // reports that as a reselect, and onTabReselected does nothing, so the loop stops
            // there.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextState(tab, R.id.tv_content, true)
                updateTabTextState(tab, R.id.tv_count, true)

                //切换到对应的Fragment
                mBinding.vp.setCurrentItem(tabs.indexOf(tab), true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextState(tab, R.id.tv_content)
                updateTabTextState(tab, R.id.tv_count)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe reaches here first, and selecting the tab then runs onTabSelected, which
            // asks for the page that is already showing.
            override fun onPageSelected(position: Int) {
                //切换到对应的Tab
                mBinding.tabLayout.selectTab(tabs[position])

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        addTab(R.drawable.icon_my_article_tag)
        addTab(R.drawable.icon_my_article_lib)

    }

    private fun addTab(@DrawableRes resId: Int) {
        val tab = mBinding.tabLayout.newTab()
        val view = LayoutInflater.from(this@ArticleActivity)
            .inflate(R.layout.item_article_tab, null)
        view.findViewById<ImageView>(R.id.iv)
            .setImageResource(resId)
        tab.customView = view
        // Tapping the custom view selects the tab itself, then sends a tracking label chosen by
        // tab index: 0 gives the first label, any other index the second.
        view.setOnClickListener {
            //切换Tab
            mBinding.tabLayout.selectTab(tab)
            ArticleDataTrack.trackArticlePageClick(if(tabs.indexOf(tab) == 0) "我的文章tab" else "文章库tab","","",false)
        }
        // Adding to tabs before tabLayout.addTab matters, because the first tab added to an empty
        // TabLayout is selected at once and onTabSelected looks it up in tabs; in the other order
        // indexOf would return -1.
        tabs.add(tab)
        mBinding.tabLayout.addTab(tab)
    }

    override fun initDataObserver() {

    }

    override fun getLayoutBinding(): ActivityMyArticleNewBinding {
        return ActivityMyArticleNewBinding.inflate(mLayoutInflater)
    }

    override fun initEvents() {
        mBinding.floatActionBtn.run {
            onClick {
                // The guide overlay is hidden as soon as the add button is used.
                mBinding.imgGuide.gone()
                ArticleDataTrack.trackArticlePageClick("添加","","",false)
                PopAddArticleActivity.jumpIntent(
                    this@ArticleActivity,
                    PopAddArticleActivity::class.java
                )
            }
        }

        mBinding.ivSearch.run {
            onClick {
                ArticleDataTrack.trackArticlePageClick("搜索","","",false)
                ArticleDataTrack.trackArticleSearch("我的患教文章页")
                ToolbarBaseActivity.jumpIntent(this@ArticleActivity, SearchArticleActivity::class.java)
            }
        }

        mBinding.imgGuide.setOnClickListener {
            onGuideClick()
        }


    }

    private fun updateTabTextState(
        tab: TabLayout.Tab?,
        @IdRes resId: Int,
        isSelect: Boolean = false
    ) {
    }

    /**
     * Delivered on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateArticle(event: MessageEvent<String>) {
        when (event.action) {
            "action_show_article_bg" -> {
                // A null or empty image address is ignored and the current background stays.
                if (event.t?.isNotEmpty() == true) {
                    mBinding.ivBg.load(event.t)
                }
            }

            "action_check_article_guide" -> {
                // The guide is shown while the stored flag is true, and it reads as true until
                // onGuideClick has written false.
                mBinding.imgGuide.showOrNot(
                    SharedPreferencesUtil.get(
                        this,
                        "articleGuide",
                        true
                    ) as Boolean
                )
            }

            "action_hide_article_guide" -> {
                mBinding.imgGuide.gone()
            }
        }
    }

    private fun onGuideClick(){
        SharedPreferencesUtil.editSharedPreference(this, "articleGuide", false)
        mBinding.imgGuide.gone()
    }
}
