/*
 * The pennants patients sent the doctor: a head with the doctor's name, title and pennant count,
 * then the pennants page by page; the next page loads when the list is scrolled to its end.
 */
package com.zenmerix.mvp.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.databinding.ActivityAcquiredFlagBinding
import com.zenmerix.doctor.databinding.HeadAcquiredFlagBinding
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.setting.AcquiredFlagAdapter
import com.zenmerix.mvp.bean.setting.acquiredFlag.AcquiredFlagBean
import com.zenmerix.mvp.function.setting.acquiredFlag.AcquiredFlagPresenter
import com.zenmerix.mvp.function.setting.acquiredFlag.IAcquiredFlagView

class AcquiredFlagActivity : ToolbarBaseActivity(), IAcquiredFlagView {

    lateinit var binding: ActivityAcquiredFlagBinding
    lateinit var presenter: AcquiredFlagPresenter
    /**
     * Pennant rows, appended page by page in successGetPennants.
     */
    private val flagAdapter = AcquiredFlagAdapter()
    /**
     * The first page's bean, which feeds the head row; null until that page arrives.
     */
    private var head: AcquiredFlagBean? = null
    private val headAdapter = HeadAdapter()

    /**
     * The page asked for last; the next one is asked for only while the server says there is one.
     */
    private var pageNo = 1
    /**
     * False until a response says otherwise, so scrolling asks for nothing before the first page
     * is in.
     */
    private var hasNextPage = false
    /**
     * Set while a request is out, so repeated onScrolled calls at the bottom ask for the next page
     * only once.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcquiredFlagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // Head row first, then pennants; the head adapter counts 0 rows until the first page sets
        // head.
        binding.recycler.adapter = ConcatAdapter(headAdapter, flagAdapter)
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // its end is reached.
                if (!recyclerView.canScrollVertically(1) && hasNextPage && !loading) {
                    loadPage(pageNo + 1)
                }
            }
        })
        presenter = AcquiredFlagPresenter(this, this)
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // pageNo is set when asking, so successGetPennants can tell from it which page answered;
        // page 1 fills the head.
        pageNo = page
        loading = true
        presenter.getPennants(page)
    }

    override fun successGetPennants(acquiredFlagBean: AcquiredFlagBean) {
        loading = false
        // Each response decides whether scrolling may ask for the following page.
        hasNextPage = acquiredFlagBean.isHasNextPage
        // Only the first page sets the head and the toolbar title; later pages only append
        // pennants.
        if (pageNo == 1) {
            head = acquiredFlagBean
            acquiredFlagBean.title?.let { binding.toolbar.setToolTitle(it) }
            headAdapter.notifyDataSetChanged()
        }
        // A null pennant list adds nothing but still records hasNextPage above.
        flagAdapter.addItem(this, acquiredFlagBean.pennants ?: emptyList())
    }

    override fun onDestroy() {
        // The presenter is destroyed before the activity's own teardown.
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * The single head row above the pennants.
     */
    inner class HeadAdapter : RecyclerView.Adapter<HeadAdapter.HeadHolder>() {
        inner class HeadHolder(val headBinding: HeadAcquiredFlagBinding) : RecyclerView.ViewHolder(headBinding.root)

        /**
         * No head row until the first page has set head.
         */
        override fun getItemCount() = if (head == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HeadHolder(HeadAcquiredFlagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: HeadHolder, position: Int) {
            // Returns early when head is still null.
            val bean = head ?: return
            ImgLoadUtil.loadDefaultCircle(this@AcquiredFlagActivity, bean.headUrl, holder.headBinding.imgDoctorHead)
            holder.headBinding.tvDoctorName.text = bean.doctorName
            holder.headBinding.tvDoctorTitle.text = bean.title
            holder.headBinding.tvCountFlag.text = bean.pennantNum.toString()
            // The title text is still set, but its view is hidden when the title is null or empty.
            holder.headBinding.tvDoctorTitle.visibility = if (bean.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
