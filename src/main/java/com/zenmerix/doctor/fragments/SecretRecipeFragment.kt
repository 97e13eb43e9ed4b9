/*
 * Shows a paged list of recipes for a patient, lets the user tick any number of them and sends the
 * ticked ids through the presenter. The starting list, the patient and the phone number come from
 * the arguments or the saved state and are read in onCreate. The view is built in onCreateView.
 * Scrolling to the last row asks the presenter for the next page, and the presenter answers
 * through the ISecretSendView callbacks. The loading flag and pageIndex are shared between the
 * scroll listener and those callbacks.
 */
package com.zenmerix.doctor.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.FragmentSecretRecipeBinding
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.mvp.adapter.prescribe.SecretRecipeAdapter
import com.zenmerix.mvp.bean.prescribe.SecretRecipePrescBean
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipePrescItemBean

import com.zenmerix.mvp.function.prescribe.detailAndSend.ISecretSendView
import com.zenmerix.mvp.function.prescribe.detailAndSend.PrescribePresenter

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener

/**
 * 秘方选择
 */
class SecretRecipeFragment : Fragment(), RecyclerOnItemClickListener, ISecretSendView {

    private lateinit var mContext: Context

    lateinit var bean: SecretRecipePrescBean

    // data
    lateinit var data: ArrayList<SecretRecipePrescItemBean>
    /**
     * Server-reported item count; further pages are requested only while data holds fewer items
     * than this.
     */
    var totalSecretPrescSize: Int = 0
    lateinit var patientId: String
    var phoneNumber: String = ""
    /**
     * Next page number to request; starts at 2 since the arguments already carry the first batch,
     * and grows by one after each successful load.
     */
    var pageIndex: Int = 2
    /**
     * Stays true from request to reply so repeated scroll events cannot start a second request for
     * the same page.
     */
    var loading: Boolean = false

    /**
     * Created lazily on first use, which happens in setupRecycler or onItemClick, so mContext and
     * data must be set by then.
     */
    private val adapter by lazy { SecretRecipeAdapter(mContext, this, data) }

    /**
     * Passing this as secretView routes the presenter's results to the success and error callbacks
     * below.
     */
    private val presenter by lazy { PrescribePresenter(mContext, secretView = this) }

    private var binding: FragmentSecretRecipeBinding? = null

    /**
     * Valid only after onCreateView has set binding; an earlier access throws.
     */
    private val viewBinding: FragmentSecretRecipeBinding
        get() = binding!!

    lateinit var strSure: String
    lateinit var strSureFormat: String

    companion object {
        @JvmStatic
        fun newInstance(data: SecretRecipePrescBean, phoneNumber: String) = SecretRecipeFragment().apply {
            val bundle = Bundle()
            // These keys must match the ones read in parseBundle and written in
            // onSaveInstanceState.
            bundle.putParcelable("secretRecipePresc", data)
            bundle.putString("phoneNumber", phoneNumber)
            arguments = bundle
        }
    }

    private fun setupRecycler() {
        viewBinding.recycler.also { rv ->
            (rv.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            val lm = LinearLayoutManager(mContext)
            rv.layoutManager = lm
            rv.adapter = adapter

            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 滑到底部时加载更多
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                            val layoutManager = rv.layoutManager as LinearLayoutManager
                            //获取最后一个可见view的位置
                            val lastVisibleItemPosition =
                                    layoutManager.findLastVisibleItemPosition()
                            val totalItemCount = layoutManager.itemCount
                            // Example: with 10 rows the check passes once row 9 is visible, and a
                            // request is sent only if data.size is below the total and no load is
                            // running.
                            if (lastVisibleItemPosition == totalItemCount - 1) {
                                // to bottom
                                if (data.size >= totalSecretPrescSize || loading) { // 全部数据获取完成 或 数据正在获取中, 不响应
                                } else {// 继续获取剩下的数据
                                    // get secret recipe
                                    srGetRecipeList()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Read here because initUI, called from onCreateView, needs them for the button label.
        strSure = getString(R.string.sure)
        strSureFormat = getString(R.string.confirmCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, so a recreated fragment restores pageIndex and the
        // grown list rather than only the first batch.
        val bundle = savedInstanceState ?: arguments
        parseBundle(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentSecretRecipeBinding.inflate(layoutInflater, container, false)

        initUI()
        return viewBinding.root
    }

    fun initUI() {

        // With an empty list the recycler is never set up, so paging cannot start from this
        // screen.
        if (data.isEmpty()) {
            viewBinding.emptyView.visibility = View.VISIBLE
            viewBinding.recycler.visibility = View.GONE
        } else {
            viewBinding.emptyView.visibility = View.GONE
            viewBinding.recycler.visibility = View.VISIBLE
            setupRecycler()
        }

        // send secret
        viewBinding.tvComplete.setOnClickListener { srSend() }
        updateSureBtn()
    }

    override fun onItemClick(view: View?, position: Int) {
        // Flips the row's selection and refreshes only that row, then the button count.
        data[position].selected = !data[position].selected
        adapter.notifyItemChanged(position)
        updateSureBtn()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // data is the same list object as bean.secretPrescList, so saving bean also keeps the
        // pages loaded by successGetSecretList.
        outState.putParcelable("secretRecipePresc", bean)
        outState.putString("phoneNumber", phoneNumber)
        outState.putInt("pageIndex", pageIndex)
    }

    fun parseBundle(bundle: Bundle?) {
        bundle?.let { b ->
            bean = b.getParcelable("secretRecipePresc")!!
            phoneNumber = b.getString("phoneNumber") ?: ""
            // Arguments from newInstance carry no page index, so the default of 2 is kept there.
            pageIndex = b.getInt("pageIndex", pageIndex)
            patientId = bean.patientId
            totalSecretPrescSize = bean.totalSecretPrescSize
            data = bean.secretPrescList
        }
    }

    fun srGetRecipeList() {
        loading = true
        presenter.getPrescribeDetail(DiagRouter.paramSecretList(patientId, phoneNumber, "secret", pageIndex))
    }

    fun srSend() {
        // Example: if items with ids 5 and 8 are ticked, this yields "5,8".
        val selected = data.asSequence().filter { it.selected }.map { it.secretPrescId }.joinToString(",")
        // paramsSecretSend fills only non-null keys and values, so the map can go as it is.
        @Suppress("UNCHECKED_CAST")
        presenter.sendSecret(DiagRouter.paramsSecretSend(patientId, selected) as HashMap<String, Any>)
    }

    override fun successGetSecretList(bean: SecretRecipePrescBean) {
        loading = false
        // Advances only on success; after an error the same page is asked for again on the next
        // scroll to the bottom.
        pageIndex++
        totalSecretPrescSize = bean.totalSecretPrescSize
        data.addAll(bean.secretPrescList)
        adapter.notifyDataSetChanged()
    }

    override fun successSendSecret() {
        (mContext as Activity).finish()
    }

    override fun errorGetSecretList() {
        // Clears the flag so a later scroll can retry.
        loading = false
    }

    fun updateSureBtn() {
        val list = data.filter { it.selected }
        // The button is disabled while nothing is ticked; with 3 ticked it shows strSureFormat
        // filled with 3.
        viewBinding.tvComplete.isEnabled = list.isNotEmpty()
        viewBinding.tvComplete.text = if (list.isEmpty()) {
            strSure
        } else {
            String.format(strSureFormat, list.size)
        }
    }
}
