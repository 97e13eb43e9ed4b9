/*
 * Runs a recipe search screen that shows paged results in a RecyclerView and keeps up to five
 * recent search terms as labels in a flow layout, saved in shared preferences. Typing non-blank
 * text calls search, which resets the cursor and asks the presenter for a page. The presenter
 * answers through successGetRecipeList or errorGetRecipeList, which fill or clear the shared
 * recipes list that the adapter draws. Row buttons reach onViewClick, which pins, changes status,
 * deletes, shares or opens other screens; the status callbacks then patch single rows or reload. A
 * "publish_ok" message from MsgCenter triggers a reload, and finish sends that message when
 * dataChanged is set.
 */
package com.zenmerix.mvp.activity.secertRecipe

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.ShareUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.im.widget.FlowLayout
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.ActivitySecretRecipeSearchBinding
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.doctor.utils.BitmapUtils
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.PicDownloadKit
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.adapter.secretRecipe.SecretRecipeListAdapter
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeBean
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeListBean
import com.zenmerix.mvp.fragment.prescNew.ArcanaAct
import com.zenmerix.mvp.function.secretRecipe.list.ISecretRecipeListView
import com.zenmerix.mvp.function.secretRecipe.list.SecretRecipePresenter
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener
import org.json.JSONObject

/**
 * Serves as the presenter's view and as the adapter's click listener, so results and row clicks
 * both come back into this object.
 */
class SecretRecipeSearchActivity : BaseActivity(), ISecretRecipeListView, RecyclerOnItemAndOnClickListener {
    private lateinit var binding: ActivitySecretRecipeSearchBinding

    /**
     * Set only by loadMore and cleared by either list callback, so the scroll listener cannot ask
     * for the same next page twice.
     */
    private var loading = false

    /**
     * Created on the first tap of the clear-history button and reused after that.
     */
    private var dialogUtil: DialogUtil? = null
    /**
     * Kept in a field so finish can remove the same instance it registered.
     */
    private var msgListener: MsgListener? = null

    /**
     * A value of 0 asks for the first page, and successGetRecipeList then clears recipes first;
     * otherwise it holds the sortId of the last loaded recipe.
     */
    protected var pageCursor = 0L
    /**
     * Count reported by the server; recipes.size below it means more pages remain. removeRecipeAt
     * also lowers it by one.
     */
    protected var totalNum = 0
    /**
     * Set after a pin or status change so that finish tells other screens to refresh.
     */
    private var dataChanged = false

    /**
     * Newest entry first; read from preferences in initData and written back in onDestroy.
     */
    private val searchHistory = ArrayList<String>()

    private val historyKey = "SecretRecipeSearchActivity"
    private val historySeparator = "-----"

    /**
     * Lazy, so the presenter is only built on first use, after the activity is constructed.
     */
    private val presenter by lazy { SecretRecipePresenter(this, this) }
    private val recipes = arrayListOf<SecretRecipeBean>()
    /**
     * The adapter holds this same list instance, so each change here needs a notify call to be
     * shown.
     */
    private val adapter = SecretRecipeListAdapter(this, this, recipes)

    /**
     * Normally 20. A reload after a pin or publish raises it to the loaded count, so 47 loaded
     * rows ask for 47 from cursor 0. successGetRecipeList sets it back to 20.
     */
    protected var pageSize = 20

    companion object {
        @JvmStatic
        fun jump(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(Intent(context, SecretRecipeSearchActivity::class.java))
        }
    }

    /**
     * History is read before initView because restoreSearchHistory draws labels from
     * searchHistory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecretRecipeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        registerMsgListener()
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // History from this session is persisted only when the activity is destroyed.
        saveSearchHistory()
    }

    /**
     * The listener is removed before "publish_ok" is fired, so this screen does not reload in
     * response to its own message.
     */
    override fun finish() {
        MsgCenter.remove(msgListener)
        if (dataChanged) {
            MsgCenter.fireNull("publish_ok")
        }
        super.finish()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // Only a denied storage write permission gets a toast, which is the one saving to the
        // album needs.
        if (perms.isNotEmpty() && perms[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            ToastUtil.t(ResKit.s(R.string.permission_write))
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Keeps the keyboard hidden when the user returns from another screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Handles the paid order reply that showBoughtOrders requested. The id comes from
     * currentSecretId, which was set before the request was sent.
     */
    override fun onSuccess(json: JSONObject?, url: String) {
        super.onSuccess(json, url)
        if (url.contains("v4p0/doctor/secretPresc/paidOrderList")) {
            val list = json?.optJSONArray("datas") ?: ""
            // Gson turns the "datas" array into a Prescribed list for the bought-orders screen.
            val boughtList: ArrayList<Prescribed> = Gson().fromJson(list.toString(), object : TypeToken<ArrayList<Prescribed>>() {}.type)
            SecretRecipeBoughtActivity.jumpIntent(this, currentSecretId, boughtList)
        }
    }

    /**
     * Written by showBoughtOrders and read in onSuccess when that reply arrives.
     */
    private var currentSecretId = ""

    override fun onViewClick(view: View) {
        // Every clickable row view must carry its SecretRecipeBean as its tag, or this cast
        // throws.
        val bean = view.tag as SecretRecipeBean
        when (view.id) {
            R.id.img_topping -> {
                hideInputMethod()
                // Any non-zero stickStatus sends 0 and 0 sends 1, so each tap flips the pin.
                presenter.secretStick(bean.secretPrescId, if (bean.stickStatus != 0) 0 else 1, false)
            }
            R.id.img_edit -> editRecipe(bean)
            R.id.tv_save_album -> {
                hideInputMethod()
                PicDownloadKit.dlImgExternal(bean.shareParam.shareAlbumImgUrl, this, "已保存至相册")
            }
            R.id.tv_share -> {
                hideInputMethod()
                PV.track("fixedprescription_share_click")
                DialogUtil(this, "分享协定方", {
                    onShareClick(bean, it)
                }, *arrayOf(ShareFlavorEnum.CONTACT, ShareFlavorEnum.Wechat, ShareFlavorEnum.Moment)).showBottomDialog()
            }
            // Sends 1 when the recipe cannot be bought and 2 when it can; these match branches 1
            // and 2 of successUpdateRecipeStatus.
            R.id.tv_allow_buy -> updateStatus(bean.secretPrescId, if (!bean.canBuy) 1 else 2)
            R.id.tv_bought -> showBoughtOrders(bean)
            // The URL is h5Url followed by whatever XLUtil.getParams builds from it.
            R.id.tv_look -> openUrl("${bean.h5Url}${XLUtil.getParams(bean.h5Url ?: "")}")
            // Sends 4 when the recipe is shown on the detail page and 3 when it is hidden,
            // matching branches 3 and 4 below.
            R.id.tv_show -> updateStatus(bean.secretPrescId, if (bean.doctorDetailShow) 4 else 3)
            R.id.tv_miss_edit -> editRecipe(bean)
            R.id.img_delete -> onDeleteRequest(bean)
        }
    }

    private fun registerMsgListener() {
        msgListener = MsgListener { o, msgType, v ->
            onMsgPublished(o, msgType, v)
        }
        MsgCenter.addListener(msgListener, "publish_ok")
    }

    /**
     * Reloads from the first page with pageSize at least 20 and at least the loaded count: 35
     * loaded asks for 35, and 8 loaded asks for 20.
     */
    private fun onMsgPublished(o: Any?, msgType: String, v: Array<Any?>) {
        if (msgType == "publish_ok") {
            pageCursor = 0
            pageSize = recipes.size
            if (pageSize < 20) pageSize = 20
            loadRecipes(binding.searchBar.editTextSearch.text.toString())
        }
    }

    /**
     * 添加历史搜索标签
     */
    fun addHistoryView(label: String, parent: FlowLayout, index: Int = -1) {
        // Inflates one label without attaching it, then adds it to parent at index; -1 appends it
        // and 0 puts it first.
        val inflater = LayoutInflater.from(this)
        val labelBinding = inflater.inflate(R.layout.textview_search_tpl, binding.flowLayout, false) as TextView
        labelBinding.text = label
        // A label tap fills the search box and searches that text.
        labelBinding.setOnClickListener { onHistoryItemClick(label, it) }
        parent.addView(labelBinding, index)
    }

    private fun initData() {
        val res = SharedPreferencesUtil.getOneSharedElement(this, historyKey)!!
        // The stored string is split on historySeparator and empty pieces are dropped, so an empty
        // preference gives no entries.
        val items =
            res.split(historySeparator).filter { !TextUtils.isEmpty(it) }
        searchHistory.addAll(items)
    }

    private fun initView() {
        binding.searchBar.editTextSearch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        binding.searchBar.getmInternalIvClear().setOnClickListener { onClearClick(it) }
        binding.rlLayout.setOnClickListener { onRootLayoutClick(it) }

        binding.searchBar.editTextSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
        binding.searchBar.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Non-blank text is trimmed and searched on every edit, and return skips the blank
            // branch. Blank or whitespace-only text brings the history back and hides both the
            // list and the empty view.
            override fun afterTextChanged(s: Editable?) {
                (s?.takeIf { it.toString().trim().isNotEmpty() })?.toString()?.trim()?.also {
                    search(it)
                    return
                }
                if (s?.isBlank() == true) {
                    updateHistoryVisibility()
                    binding.rcList.gone()
                    binding.layoutEmpty.gone()
                }
            }
        })

        binding.searchBar.editTextSearch.setOnClickListener { onSearchClick(it) }
        // The field takes focus and the keyboard opens as soon as the screen appears.
        binding.searchBar.editTextSearch.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        restoreSearchHistory()
        // Confirming the dialog runs clearSearchHistory.
        binding.btnClear.onClick {
            if (null == dialogUtil)
                dialogUtil = DialogUtil(this, "确认删除全部历史搜索？", "取消", "确认") { clearSearchHistory() }

            dialogUtil?.showCustomDialog()
        }
        binding.searchBar.setOnButton {
            finish()
        }

        val linearLayoutForList = LinearLayoutManager(this)
        binding.rcList.layoutManager = linearLayoutForList
        // Any scroll state change hides the keyboard. When the last visible row is the adapter's
        // last row, more remain and no load is running, the next page starts after the last
        // recipe's sortId. For example, with totalNum 45 and 20 loaded, reaching index 19 loads
        // the rows after item 19's sortId.
        binding.rcList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideInputMethod()
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING
                    || newState == RecyclerView.SCROLL_STATE_SETTLING
                ) {
                    val lastVisibleItemPosition =
                        linearLayoutForList.findLastVisibleItemPosition()
                    if (lastVisibleItemPosition == linearLayoutForList.itemCount - 1) {
                        if (recipes.size < totalNum && !loading) {
                            pageCursor = recipes.last().sortId
                            loadMore()
                        }
                    }
                }
            }
        })
        binding.rcList.adapter = adapter
    }

    @SensorsDataInstrumented
    private fun onSearchClick(view: View) {
        binding.searchBar.editTextSearch.isCursorVisible = true
    }

    @SensorsDataInstrumented
    private fun onHistoryItemClick(text: String, view: View) {
        binding.searchBar.editTextSearch.setText(text)
        if (!TextUtils.isEmpty(text)) search(text)
    }

    private fun onDeleteConfirmed(bean: SecretRecipeBean) {
        // Deletion is status 0; on success that row is removed by removeRecipeAt.
        updateStatus(bean.secretPrescId, 0)
    }

    private fun onDeleteRequest(bean: SecretRecipeBean) {
        hideInputMethod()
        // Only the right button of this dialog goes on to delete.
        DialogBuilder(this)
            .setTitle("请确认是否删除#${bean.secretPrescName}#？")
            .setContent("* 已删除的协定方将不在医生详情页展示且不可被购买")
            .setLeftStr(getString(com.zenmerix.amap.R.string.cancel))
            .setRightStr(getString(R.string.sureToDelete))
            .setShowClosedBtn(true).setShowTitle(true)
            .setRightClickListener { onDeleteConfirmed(bean) }
            .setCloseClickRight(true).create().show()
    }

    private fun updateStatus(secretId: String, status: Int) {
        // The reply arrives in successUpdateRecipeStatus or errorUpdateRecipeStatus with the same
        // id.
        presenter.updateRecipeStatus(secretId, status, false)
    }

    private fun editRecipe(bean: SecretRecipeBean) {
        hideInputMethod()
        ArcanaAct.JumpIntent(bean.secretPrescId, this, true)
        // Opening a recipe for editing also records its name as a search history entry.
        addSearchHistory(bean.secretPrescName)
    }

    private fun showBoughtOrders(bean: SecretRecipeBean) {
        currentSecretId = bean.secretPrescId
        // The reply comes back through onSuccess, matched by its URL.
        DoctorAPI.secretPaidOrderList(currentSecretId, "", okHttpCallback)
    }

    private fun trackShare(msg: String) {
        val params = HashMap<String, Any>()
        params["fixedprescription_share_way"] = msg
        PV.trackWith("fixedprescription_share_way_click", params)
    }

    @SensorsDataInstrumented
    private fun onShareClick(bean: SecretRecipeBean, view: View) {
        // Index of the tapped recipe in the current list, or -1 if it is not there.
        val position = recipes.indexOfFirst { bean.secretPrescId == it.secretPrescId }
        // Each share option view carries its flavor string as its tag.
        val data = view.tag as String
        when (data) {
            ShareFlavorEnum.CONTACT.flavor -> {
                trackShare("通讯录患者")
                openSharedRecipe(position)
            }
            ShareFlavorEnum.Wechat.flavor -> {
                trackShare("微信好友")
                val shareParam = bean.shareParam
                showProgressDialog()
                // The progress dialog is hidden inside the callback, whether or not a downloaded
                // file arrives.
                PicDownloadKit.dlImgByUrl(shareParam.shareWxImgUrl, this) { file ->
                    if (file == null) hideProgressDialog()
                    file?.also {
                        val bitmap = BitmapUtils.LoadBitmapFromFile(it.absolutePath)
                        val w = bitmap.width
                        val h = bitmap.height
                        // The crop keeps the bottom band whose height is four fifths of the width,
                        // or the whole image when it is shorter: a 1000x1500 image gives hw 800,
                        // cut from y 700 to 1500.
                        val hw: Int = minOf(w * 4 / 5, h)
                        val retF = Bitmap.createBitmap(bitmap, 0, h - hw, w, hw)

                        hideProgressDialog()
                        ShareUtil.shareMINIGramBm(
                            this,
                            shareParam.shareTitle,
                            shareParam.shareContent,
                            shareParam.shareUrl, retF, 3, shareParam.wxUserName, shareParam.wxPath, shareParam.type
                        )
                    }
                }
            }
            ShareFlavorEnum.Moment.flavor -> {
                trackShare("微信朋友圈")
                ShareUtil.sharePic(this, bean.shareParam.shareMomentsImgUrl, 4)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onClearClick(v: View?) {
        // Clearing the text also fires the watcher's blank branch, which hides the list.
        binding.searchBar.editTextSearch.setText("")
        updateHistoryVisibility()
    }

    @SensorsDataInstrumented
    private fun onRootLayoutClick(v: View?) {
        hideInputMethod()
    }

    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The search key only hides the keyboard, since searching already runs as the user types;
        // returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideInputMethod()
            return true
        }
        return false
    }

    /**
     * 还原历史搜索数据
     */
    private fun restoreSearchHistory() {
        if (searchHistory.size > 0) {
            // Labels are appended in list order, so the newest appears first.
            for (history in searchHistory) {
                addHistoryView(history, binding.flowLayout)
            }
        }
        updateHistoryVisibility()
    }

    /**
     * 更新历史记录是否显示
     */
    private fun updateHistoryVisibility() {
        if (searchHistory.size > 0) {
            binding.layoutSearchHistory.show()
        } else {
            binding.layoutSearchHistory.gone()
        }
    }

    /**
     * 清除历史记录
     */
    private fun clearSearchHistory() {
        // Clears the entries in memory, the stored preference and the labels on screen together.
        searchHistory.clear()
        SharedPreferencesUtil.editSharedPreference(this, historyKey, "")
        binding.flowLayout.removeAllViews()
        binding.layoutSearchHistory.gone()
    }

    private fun saveSearchHistory() {
        // An empty history is saved as an empty string, which initData reads back as no entries.
        val items = searchHistory.joinToString(historySeparator)
        SharedPreferencesUtil.editSharedPreference(this, historyKey, items)
    }

    override fun errorGetRecipeList(code: String) {
        // Clearing loading lets the scroll listener try again. Code 1025 closes the screen and
        // fires "UPDATE_MAIN_HOS".
        loading = false
        if (code == "1025") {
            finish()
            MsgCenter.fireNull("UPDATE_MAIN_HOS")
        }
    }

    override fun successGetRecipeList(bean: SecretRecipeListBean) {
        // A result hides the history. The first page replaces the list and later pages are
        // appended.
        binding.layoutSearchHistory.gone()
        loading = false
        pageSize = 20
        adapter.publishAccess = bean.publishAccess
        adapter.shareAccess = bean.shareAccess
        if (pageCursor == 0L) {
            recipes.clear()
        }
        totalNum = bean.totalNum
        recipes.addAll(bean.result)
        adapter.notifyDataSetChanged()
        refreshEmptyState()
    }

    /**
     * 刷新空视图
     */
    private fun refreshEmptyState() {
        // With no rows the empty layout shows and the list hides; otherwise the reverse.
        if (recipes.size == 0) {
            binding.layoutEmpty.show()
            binding.rcList.gone()
        } else {
            binding.layoutEmpty.gone()
            binding.rcList.show()
        }
    }

    override fun onItemClick(v: View?, position: Int) {
    }

    override fun errorUpdateRecipeStatus(code: String, secretId: String) {
        when (code) {
            "1117" -> recipes.firstOrNull { it.secretPrescId == secretId }?.apply {
                val position = recipes.indexOf(this)
                removeRecipeAt(position)
            }
        }
    }

    override fun secretStick(secretId: String, stickStatus: Int) {
        // Pinning can reorder rows, so the list reloads from the first page with a page size that
        // covers every row already loaded.
        dataChanged = true
        (if (stickStatus == 1) "已置顶" else "已取消置顶").toast()
        pageCursor = 0L
        pageSize = if (recipes.size < 20) 20 else recipes.size
        loadRecipes(binding.searchBar.editTextSearch.text.toString())
    }

    override fun successUpdateRecipeStatus(secretId: String, type: Int, noStockWarn: String) {
        dataChanged = true
        // type repeats the status that was sent: 0 removes the row, 1 and 2 set canBuy and the
        // stock warning, 3 and 4 set doctorDetailShow.
        recipes.firstOrNull { it.secretPrescId == secretId }?.apply {
            val position = recipes.indexOf(this)
            when (type) {
                0 -> removeRecipeAt(position)
                1 -> {
                    canBuy = true
                    this.noStockWarning = noStockWarn
                    adapter.notifyItemChanged(position)
                }
                2 -> {
                    canBuy = false
                    this.noStockWarning = ""
                    adapter.notifyItemChanged(position)
                }
                3 -> {
                    doctorDetailShow = true
                    adapter.notifyItemChanged(position)
                }
                4 -> {
                    doctorDetailShow = false
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /** 删除recipes集合中position指定的item，并刷新集合 **/
    private fun removeRecipeAt(position: Int) {
        // After the removal totalNum drops by one. If the list is now empty but the server still
        // holds rows, it reloads from the first page; for example, 1 loaded of 3 and deleted
        // leaves totalNum 2 and starts a reload. Otherwise the empty view shows.
        recipes.removeAt(position)
        adapter.notifyDataSetChanged()
        totalNum--
        if (recipes.size == 0) {
            if (totalNum > 0) {
                pageCursor = 0L
                loadRecipes(binding.searchBar.editTextSearch.text.toString())
            } else {
                refreshEmptyState()
            }
        }
    }

    fun loadMore() {
        // Only this path sets loading; search and the reloads do not.
        loading = true
        loadRecipes(binding.searchBar.editTextSearch.text.toString())
    }

    fun search(pattern: String) {
        // Moves the cursor to the end of the text.
        binding.searchBar.editTextSearch.setSelection(binding.searchBar.editTextSearch.text.toString().length)
        adapter.setPattern(pattern)
        pageCursor = 0L
        loadRecipes(pattern)
    }

    private fun loadRecipes(pattern: String) {
        // Uses the current pageCursor and pageSize, so callers set both before calling.
        presenter.getSecretRecipe(pageCursor, pageSize, pattern, false)
    }

    private fun openSharedRecipe(position: Int) {
        val bean = recipes[position]
        val holder: SecretRecipeListAdapter.ViewHolder =
            binding.rcList.findViewHolderForAdapterPosition(position) as SecretRecipeListAdapter.ViewHolder
        // The recipe photo in the row becomes the shared element of the transition into the
        // shared-recipe screen.
        val activityOptions =
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, holder.viewBinding.imgRecipePhoto, getString(R.string.transitionRecipeName))
        val intent = Intent(this, SecretRecipeSharedActivity::class.java)
        intent.putExtra("secretId", bean.secretPrescId)
        intent.putExtra("secretThumb", bean.shareParam.shareSecretImgUrl)
        intent.putExtra("bean", bean)
        startActivity(intent, activityOptions.toBundle())
    }

    /**
     * 添加搜索历史
     */
    private fun addSearchHistory(text: String) {
        // A term already present moves to the front: its label and entry are removed first, then
        // it is added again at index 0.
        if (searchHistory.contains(text)) {
            searchHistory.forEachIndexed { index, history ->
                if (text == history) {
                    if (binding.flowLayout.childCount > index) binding.flowLayout.removeViewAt(index)
                }
            }
            searchHistory.remove(text)
        }

        searchHistory.add(0, text)

        // The list holds at most five terms; the oldest entry and the last label are dropped
        // together.
        if (searchHistory.size > 5) {
            searchHistory.remove(searchHistory.last())
            binding.flowLayout.removeViewAt(binding.flowLayout.childCount - 1)
        }
        addHistoryView(text, binding.flowLayout, 0)
    }
}
