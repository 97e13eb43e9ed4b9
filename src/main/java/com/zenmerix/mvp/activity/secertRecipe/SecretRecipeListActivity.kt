/*
 * Shows a paged list of secret recipes and handles the actions on each row. Pages come from
 * SecretRecipePresenter, keyed by lastSortId with 20 per page. A lastSortId of 0 replaces the
 * list. Later pages are appended when the last row becomes visible. Row buttons go through
 * onViewClick to status updates, the bought list, album saving, sharing or a delete confirmation.
 * The presenter's success and error callbacks then update, redraw or remove rows. A MsgCenter
 * listener reloads from the first page on "publish_ok" and is removed in onDestroy. Raw network
 * replies for the cache check and the paid-order list arrive in onSuccess.
 */
package com.zenmerix.mvp.activity.secertRecipe

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.ActivitySecretRecipeListBinding
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.doctor.utils.BitmapUtils
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.PicDownloadKit
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.secretRecipe.SecretRecipeListAdapter
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.permission.PermissionBean
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeBean
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeListBean
import com.zenmerix.mvp.function.secretRecipe.list.ISecretRecipeListView
import com.zenmerix.mvp.function.secretRecipe.list.SecretRecipePresenter
import com.zenmerix.mvp.interfaces.EnableViewPermissionCallback
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener
import com.zenmerix.mvp.fragment.prescNew.ArcanaAct
import org.json.JSONObject
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ShareUtil
import com.zenmerix.basemodule.utils.ToastUtil

class SecretRecipeListActivity : ToolbarBaseActivity(), ISecretRecipeListView, RecyclerOnItemAndOnClickListener {
  /**
   * The listener is kept in a field so that onDestroy can remove the same instance from MsgCenter.
   */
  var msgListener: MsgListener? = null

  fun registerPublishListener() {
    msgListener = MsgListener { _, msg, _ ->
      when (msg) {
        "publish_ok" -> {
          // Resetting to 0 makes successGetRecipeList clear the list and show the first page
          // again, so the newly published item appears.
          lastSortId = 0
          srGetRecipeList()
        }
      }
    }
    MsgCenter.addListener(msgListener, "publish_ok")
  }

  lateinit var viewBinding: ActivitySecretRecipeListBinding

  /**
   * Sort key of the last loaded recipe. 0 means the first page, and successGetRecipeList clears
   * the list only in that case.
   */
  var lastSortId: Long = 0
  /**
   * Total count reported by the server. removeRecipe decrements it locally, and the scroll
   * listener compares it with recipes.size to decide whether more pages exist.
   */
  var totalNum: Int = 0

  /**
   * True from a list request until its success or error callback. The scroll listener skips paging
   * while it is true, so the same page is not requested twice.
   */
  var loading: Boolean = false
  val pageSize: Int = 20

  /**
   * The JvmName rename is needed because the property's generated getter would clash on the JVM
   * with the explicit getPresenter() below.
   */
  @get:JvmName("lazyPresenter")
  private val presenter: SecretRecipePresenter by lazy {
    SecretRecipePresenter(this, this)
  }

  /**
   * Set by srGetBoughtList so that the paidOrderList reply, handled later in onSuccess, knows
   * which recipe it belongs to.
   */
  var boughtSecretId: String = ""

  val recipes: ArrayList<SecretRecipeBean> = arrayListOf()
  /**
   * The adapter gets this same list instance, so every change to recipes must be followed by a
   * notify call to show on screen.
   */
  val adapter = SecretRecipeListAdapter(this, this, recipes)

  /**
   * pos must be a valid index, or removeAt throws. Example: with one row left and totalNum 5,
   * totalNum drops to 4, the list is empty and the first page is fetched again. With totalNum 1 it
   * drops to 0 and the empty view is shown.
   */
  fun removeRecipe(pos: Int) {
    recipes.removeAt(pos)
    adapter.notifyDataSetChanged()

    totalNum--

    // 当前页没有了且没全部加载
    if (recipes.size == 0) {
      if (totalNum > 0) {
        lastSortId = 0
        srGetRecipeList()
      } else {
        viewBinding.recycler.visibility = View.GONE
        viewBinding.emptyView.visibility = View.VISIBLE
      }
    }
  }

  fun getPresenter(): SecretRecipePresenter {
    return presenter
  }

  override fun errorGetRecipeList(code: String) {
    loading = false

    // Only code "1025" closes the screen and fires UPDATE_MAIN_HOS. Any other error just clears
    // loading.
    if (code == "1025") {
      finish()
      MsgCenter.fireNull("UPDATE_MAIN_HOS")
    }
    return
  }

  override fun errorUpdateRecipeStatus(code: String, secretId: String) {
    // On code "1117" the row is dropped locally as if it had been deleted. An id that is not in
    // the list changes nothing.
    if (code == "1117") {
      val recipe = recipes.filter { it?.secretPrescId == secretId }.firstOrNull()
      if (recipe == null) return
      val position = recipes.indexOf(recipe)
      removeRecipe(position)
    }
    return
  }

  fun openArcana(fromEdit: Boolean, secretId: String) {
    ArcanaAct.JumpIntent(secretId, this, fromEdit)
  }

  fun initViews() {
    setupToolbar(this)
    setupRecycler(this)
    setupInsertButton(this)

    viewBinding.tvInsert.setOnClickListener { onInsertClick(this, it) }
  }

  fun initData() {
    srGetRecipeList()
  }

  fun openEdit(secretRecipe: SecretRecipeBean) {
    ArcanaAct.JumpIntent(secretRecipe.secretPrescId, this, true)
  }

  /**
   * The row's holder is found by item id, which relies on the stable ids enabled in setupRecycler.
   * Its photo becomes the shared element under the transitionRecipeName name.
   */
  fun openDetail(pos: Int) {
    val item = recipes.get(pos)

    val holder = viewBinding.recycler.findViewHolderForItemId(adapter.getItemId(pos)) as SecretRecipeListAdapter.ViewHolder
    val sceneTransition = ActivityOptionsCompat.makeSceneTransitionAnimation(
      this,
      holder.viewBinding.imgRecipePhoto,
      getString(R.string.transitionRecipeName)
    )

    val intent = Intent(this, SecretRecipeSharedActivity::class.java)
    intent.putExtra("secretId", item.secretPrescId)
    intent.putExtra("secretThumb", item.secretPrescPic)
    startActivity(intent, sceneTransition.toBundle())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The binding must be inflated first, because the listener, initViews and the companion
    // helpers all read the lateinit viewBinding.
    viewBinding = ActivitySecretRecipeListBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)

    // The listener is registered before the first load, so a publish that happens during that load
    // still triggers a refresh.
    registerPublishListener()
    initViews()
    initData()
  }

  override fun onDestroy() {
    super.onDestroy()
    if (msgListener != null) {
      MsgCenter.remove(msgListener!!)
      msgListener = null
    }
  }

  override fun onSuccess(json: JSONObject?, url: String) {
    super.onSuccess(json, url)
    when {
      // With a cached draft, the dialog's left button opens a new entry with "MF" and the right
      // button resumes the cached secretId. Without a draft, the returned secretId is opened
      // directly. A reply with no "datas" does nothing.
      url.contains("v2p7/doctor/presc/prescribeCacheJudge") -> {
        val data = json?.optJSONObject("datas") ?: return

        val hasCache = data.optBoolean("hasCache")
        val secretId = data.optString("secretId")

        if (hasCache) {
          DialogHelper.Builder(this)
            .setShowClosedBtn(true)
            .setContent(getString(R.string.mf_cache_tip))
            .setLeftStr("取消")
            .setRightStr("确定")
            .setLeftClickListener {
              openArcana(false, "MF")
            }
            .setRightClickListener {
              openArcana(true, secretId)
            }
            .setCloseClickRight(true)
            .create().show()
        } else {
          openArcana(false, secretId)
        }
      }
      // Parses the "datas" array into Prescribed items and opens the bought screen for the recipe
      // saved in boughtSecretId.
      url.contains("v4p0/doctor/secretPresc/paidOrderList") -> {
        val prescribedList = json?.optJSONArray("datas") ?: ""
        val bought = Gson().fromJson<ArrayList<Prescribed>>(
          prescribedList.toString(),
          object : TypeToken<ArrayList<Prescribed>>() {}.getType()
        )

        SecretRecipeBoughtActivity.jumpIntent(this, boughtSecretId, bought)
      }
    }
  }

  override fun onViewClick(view: View) {
    // Every clickable row view must carry its SecretRecipeBean as the tag, or this cast fails.
    val recipe = view.tag as SecretRecipeBean
    when (view.id) {
      R.id.img_edit ->  // 编辑 & 详情
        openEdit(recipe)
      R.id.tv_allow_buy ->  // 允许购买
        srUpdateRecipeStatus(recipe.secretPrescId, if (!recipe.canBuy) 1 else 2)
      R.id.tv_bought ->  // 已购
        srGetBoughtList(recipe)
      R.id.tv_save_album ->  // 保存相册
        PicDownloadKit.dlImgExternal(recipe.secretPrescPic, this, "已保存至相册")
      R.id.tv_share ->  // 分享
        DialogUtil(
          this, "分享协定方",
          { shareView ->
            val shareFlavorEnum = shareView.tag as String

            // The index is looked up by id when the share option is picked, because the list may
            // have changed since the dialog opened.
            val secretIndex = recipes.indexOfFirst { it.secretPrescId == recipe.secretPrescId }

            if (shareFlavorEnum == ShareFlavorEnum.CONTACT.flavor) {
              openDetail(secretIndex)
            } else if (shareFlavorEnum == ShareFlavorEnum.Wechat.flavor) {
              // wechat share

              val shareParam = recipe.shareParam
              showProgressDialog()
              // The share image is downloaded, cropped to its bottom strip and shared as a
              // mini-program card. A null file only hides the progress dialog.
              PicDownloadKit.dlImgByUrl(shareParam.shareImgUrl, this@SecretRecipeListActivity) { f ->
                if (f == null) { hideProgressDialog(); return@dlImgByUrl }

                val tmp = BitmapUtils.LoadBitmapFromFile(f.absolutePath)
                // take bottom
                val w = tmp.width
                val h = tmp.height
                // Keeps the bottom strip whose height is 4/5 of the width, or the whole image when it
                // is shorter. For a 1000x1500 image, dotH is 800 and the crop spans y 700 to 1500.
                // createBitmap needs h >= dotH.
                val dotH = minOf(w * 4 / 5, h)
                val finalBitmap = Bitmap.createBitmap(tmp, 0, h - dotH, w, dotH)
                hideProgressDialog()
                ShareUtil.shareMINIGramBm(
                  this@SecretRecipeListActivity,
                  shareParam.shareTitle, shareParam.shareContent, shareParam.shareUrl,
                  finalBitmap, 3, shareParam.wxUserName, shareParam.wxPath, shareParam.type
                )
              }
            } else if (shareFlavorEnum == ShareFlavorEnum.Moment.flavor) {
              // moment share
              ShareUtil.sharePic(this@SecretRecipeListActivity, recipe.secretPrescPic, 4)
            }
          },
          *arrayOf(ShareFlavorEnum.CONTACT, ShareFlavorEnum.Wechat, ShareFlavorEnum.Moment)
        )
          .showBottomDialog()
      R.id.img_delete ->  // 删除
        confirmDelete(recipe)
      R.id.tv_show ->  // 允许展示
        srUpdateRecipeStatus(recipe.secretPrescId, if (recipe.doctorDetailShow) 4 else 3)
    }
    return
  }

  /**
   * Left empty because row clicks are dispatched through onViewClick instead.
   */
  override fun onItemClick(view: View?, position: Int) {
  }

  override fun rightOption(view: View?) {
    SecretPermissionActivity.jumpIntent(this)
  }

  fun srGetBoughtList(recipe: SecretRecipeBean) {
    boughtSecretId = recipe.secretPrescId
    // The reply is handled in the paidOrderList branch of onSuccess.
    DoctorAPI.secretPaidOrderList(boughtSecretId, "", okHttpCallback)
    showProgressDialog()
  }

  fun srGetRecipeList() {
    // loading is set before the request, so the scroll listener cannot start a second load
    // meanwhile.
    loading = true
    getPresenter().getSecretRecipe(lastSortId, pageSize)
  }

  fun srUpdateRecipeStatus(secretId: String, operType: Int) {
    getPresenter().updateRecipeStatus(secretId, operType)
  }

  override fun successGetRecipeList(bean: SecretRecipeListBean) {
    loading = false

    var prend = false
    // prend marks a first-page result whose top item was not already listed, such as a freshly
    // published recipe. Only then does the list scroll back to position 0.
    if (bean.result.size > 0 && lastSortId == 0L) {
      val hadLive = recipes.find { it.secretPrescId == bean.result[0].secretPrescId }
      prend = hadLive == null
    }

    adapter.publishAccess = bean.publishAccess
    adapter.shareAccess = bean.shareAccess

    // For students, the insert button is enabled only when the server grants publishAccess.
    if (ZhongYiBangUtil.isStudent()) viewBinding.tvInsert.isEnabled = bean.publishAccess

    if (lastSortId == 0L)
      recipes.clear()
    totalNum = bean.totalNum
    val newRecipes = bean.result
    if (newRecipes.size > 0) {
      recipes.addAll(newRecipes)
      adapter.notifyDataSetChanged()

      viewBinding.recycler.visibility = View.VISIBLE
      viewBinding.emptyView.visibility = View.GONE

      if (prend)
        viewBinding.recycler.smoothScrollToPosition(0)
    } else if (recipes.isEmpty()) {
      viewBinding.recycler.visibility = View.GONE
      viewBinding.emptyView.visibility = View.VISIBLE
    }
  }

  override fun successUpdateRecipeStatus(secretId: String, operType: Int) {
    val recipe = recipes.find { it?.secretPrescId == secretId }
    if (recipe != null) {
      val position = recipes.indexOf(recipe)

      // Code 0 removes the row. Codes 1–4 flip canBuy or doctorDetailShow and redraw just that
      // row.
      when (operType) {
        0 -> {  // 取消协定
          removeRecipe(position)
        }
        1 -> {  // 允许购买
          recipe.canBuy = true
          adapter.notifyItemChanged(position)
        }
        2 -> {  // 禁止购买
          recipe.canBuy = false
          adapter.notifyItemChanged(position)
        }
        3 -> {  // 允许展示
          recipe.doctorDetailShow = true
          adapter.notifyItemChanged(position)
        }
        4 -> {  // 不可展示
          recipe.doctorDetailShow = false
          adapter.notifyItemChanged(position)
        }
      }
    }
  }

  fun confirmDelete(recipe: SecretRecipeBean) {
    DialogHelper.Builder(this)
      .setTitle("请确认是否删除#" + recipe.secretPrescName + "#？")
      .setContent("* 已删除的协定方将不在医生详情页展示且不可被购买")
      .setLeftStr(getString(R.string.cancel))
      .setRightStr(getString(R.string.sureToDelete))
      .setShowClosedBtn(true)
      .setShowTitle(true)
      .setRightClickListener {
        // Code 0 cancels the recipe, and successUpdateRecipeStatus then removes its row.
        srUpdateRecipeStatus(recipe.secretPrescId, 0)
      }
      .setCloseClickRight(true)
      .create().show()
  }

  companion object {
    private fun setupToolbar(activity: SecretRecipeListActivity) {
      // Students and consultants get no right toolbar option, which otherwise opens
      // SecretPermissionActivity through rightOption.
      when (BaseConfigration.doctorType) {
        "student",
        "consultant" ->
          activity.viewBinding.toolbar.setShowRight(false)
        else ->
          activity.viewBinding.toolbar.setShowRight(true)
      }
    }

    private fun setupRecycler(activity: SecretRecipeListActivity) {
      activity.viewBinding.recycler.apply {
        // Stable ids let openDetail find the view holder by item id for the shared-element
        // transition.
        activity.adapter.setHasStableIds(true) // to solve sharing element
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        layoutManager = LinearLayoutManager(activity)
        adapter = activity.adapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
              // All three scroll states are listed, so the bottom check runs on every state
              // change.
              RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING ->{
                // load more if need
                if ((this@apply.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                  == (this@apply.layoutManager as LinearLayoutManager).itemCount - 1
                ) {
                  // This local value shadows the field: rows loaded versus the server total.
                  // Example: 20 loaded of 35, not loading, so lastSortId becomes the 20th row's
                  // sortId and the next 20 are requested.
                  val totalNum = activity.recipes.size
                  if (totalNum < activity.totalNum && !activity.loading) {
                    // 底部 加载更多
                    activity.lastSortId = activity.recipes.last().sortId
                    activity.srGetRecipeList()
                  }
                }
              }
            }
          }
        })
      }
    }

    private fun setupInsertButton(activity: SecretRecipeListActivity) {
      // For students, the button starts disabled and touches go through a permission check. With
      // access, it starts the same cache check as a normal click. Without access, a toast is shown
      // only while the button is enabled.
      if (ZhongYiBangUtil.isStudent()) {
        activity.viewBinding.tvInsert.isEnabled = false
        activity.viewBinding.tvInsert.ableNeedRequest = true

        activity.viewBinding.tvInsert.touchCallback = object : EnableViewPermissionCallback(activity, false) {
          override fun touchCallback(bean: PermissionBean) {
            if (bean.access) {
              DoctorAPI.prescribeCache("MF", activity.okHttpCallback)
            } else {
              if (activity.viewBinding.tvInsert.isEnabled)
                ToastUtil.showCenter(context, "抱歉，您暂无权限")
            }
          }
        }
      }
    }

    /**
     * Starts the "MF" cache check, whose reply is handled in the prescribeCacheJudge branch of
     * onSuccess.
     */
    private fun onInsertClick(activity: SecretRecipeListActivity, view: View) {
      DoctorAPI.prescribeCache("MF", activity.okHttpCallback)
    }
  }
}
