/*
 * Shows a patient's list of limit entries, lets the user toggle their selection and add new ones,
 * then saves the list and returns the selected text to the caller. Loading starts in onCreate
 * through the presenter, which reports back through successGetRecipeLimit or errorGetRecipeLimit.
 * limitItems is the single list shared with the adapter and is changed in place, so each change is
 * followed by an adapter notify call. Saving is gated by limitLoaded, and only successSaveLimit
 * sets a result and finishes once the list has loaded.
 */
package com.zenmerix.mvp.activity.diagnosis

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.PicsViewDialogActivity
import com.zenmerix.doctor.databinding.ActivityBoughtLimitActicityBinding
import com.zenmerix.doctor.models.Constants
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.prescribe.SecretRecipeLimitAdapter
import com.zenmerix.mvp.bean.prescribe.SecretRecipeLimitBean
import com.zenmerix.mvp.bean.prescribe.SecretRecipeLimitItemBean
import com.zenmerix.mvp.function.prescribe.secretRecipeLimit.ISecretRecipeLimitView
import com.zenmerix.mvp.function.prescribe.secretRecipeLimit.SecretRecipeLimitPresenter
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil

class BoughtLimitActivity : ToolbarBaseActivity(),
                            ISecretRecipeLimitView,
                            RecyclerOnItemClickListener {

    /**
     * Read lazily so the intent is available when first used; a missing extra becomes an empty
     * string.
     */
    val patientId: String by lazy { intent.getStringExtra("patientId") ?: "" }

    private lateinit var viewBinding: ActivityBoughtLimitActicityBinding
    private val limitItems = ArrayList<SecretRecipeLimitItemBean>()
    private val exampleImages = ArrayList<String>()
    /**
     * The adapter holds a reference to limitItems, so that list must only be cleared and refilled,
     * never reassigned.
     */
    private val adapter = SecretRecipeLimitAdapter(this, limitItems, this)
    private lateinit var presenter: SecretRecipeLimitPresenter
    private lateinit var dialogInsert: DialogHelper
    /**
     * Stays false until the first successful load. While false, srSaveLimit finishes without
     * calling saveLimit, so an unloaded empty list is never sent.
     */
    private var limitLoaded = false
    private var confirmText: String = ""
    private var countFormat: String = ""
    /**
     * Confirm runs the normal save path; cancel finishes without saving or setting a result.
     */
    private val backDialog: DialogHelper by lazy {
        DialogHelper.Builder(this)
            .setShowClosedBtn(true)
            .setContent(resources.getString(R.string.dialogContentSaveLimit))
            .setLeftStr(resources.getString(R.string.cancel))
            .setRightStr(resources.getString(R.string.confirm))
            .setRightClickListener { srSaveLimit() }
            .setLeftClickListener { finish() }
            .create()
    }
    val gson: Gson by lazy { Gson() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBoughtLimitActicityBinding.inflate(layoutInflater)
        // The presenter must exist before initData, which immediately calls into it.
        presenter = SecretRecipeLimitPresenter(this, this)
        setContentView(viewBinding.root)
        initViews()
        initData()
    }

    private fun initViews() {
        // Cached once for updateCompleteButton, which runs on every selection change.
        confirmText = resources.getString(R.string.sure)
        countFormat = resources.getString(R.string.confirmCount)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        // Tapping the empty view, shown after a failed load, retries the load.
        viewBinding.emptyView.setOnClickListener { srGetLimit() }
        viewBinding.tvComplete.setOnClickListener { srSaveLimit() }
        viewBinding.tvExample.setOnClickListener {
            PicsViewDialogActivity.jumpIntent(this, exampleImages, 0, "")
        }
    }

    fun initData() {
        srGetLimit()
    }


    override fun rightOption(view: View?) {
        // Kept in a field so successInsertLimit can dismiss it. That callback assumes this method
        // has run first.
        dialogInsert = DialogHelper.Builder(this)
            .setEditDialog(true)
            .setShowClosedBtn(true)
            .setTitle(resources.getString(R.string.TTBoughtLimit))
            .setShowTitle(true)
            .setLeftStr(resources.getString(R.string.cancel))
            .setRightStr(resources.getString(R.string.sureToAdd))
            .setMaxLength(200, "最多输入200字")
            .setContentViewHeight(resources.getDimension(com.zenmerix.im.R.dimen.x128).toInt())
            .setHintText(resources.getString(R.string.hintSecretLimit))
            .setRightEditListener {
                // Blank input only shows a toast and leaves the dialog open.
                if (it.isEmpty()) ToastUtil.showCenter(this, resources.getString(R.string.toastWriteLimit))
                else {
                    srInsertLimit(it)
                }
            }
            .create().show()
    }

    /**
     * Refills the shared list rather than replacing it. The button is recomputed because loaded
     * items may already be selected.
     */
    override fun successGetRecipeLimit(list: SecretRecipeLimitBean) {
        limitItems.clear()
        limitItems.addAll(list.buyLimitList)
        limitLoaded = true
        exampleImages.clear()
        exampleImages.addAll(list.exampleImgList)
        adapter.notifyDataSetChanged()
        updateCompleteButton()
        viewBinding.emptyView.visibility = View.GONE
        viewBinding.scrollView.visibility = View.VISIBLE
    }

    override fun errorGetRecipeLimit() {
        viewBinding.emptyView.visibility = View.VISIBLE
        viewBinding.scrollView.visibility = View.GONE
    }

    /**
     * The new item is appended. For example, with 3 existing items the list grows to 4 and
     * position 3 is notified.
     */
    override fun successInsertLimit(bean: SecretRecipeLimitItemBean) {
        dialogInsert.dismiss()
        limitItems.add(bean)
        adapter.notifyItemInserted(limitItems.size - 1)
    }

    override fun leftOption() {
        // The toolbar's left button follows the same path as Back and finishes only after a
        // successful save, or directly if the list was never loaded.
        srSaveLimit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Once the list is loaded, Back saves, and only successSaveLimit finishes the screen,
            // so a failed save leaves the user here.
            srSaveLimit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Flips the selection flag of the tapped item and refreshes only that row and the button.
     */
    override fun onItemClick(view: View?, position: Int) {
        limitItems[position].selected = !limitItems[position].selected
        adapter.notifyItemChanged(position)
        updateCompleteButton()
    }

    private fun updateCompleteButton() {
        // For example, with two items selected the button is enabled and shows countFormat filled
        // with 2. With none selected it is disabled and shows confirmText.
        val selectedItems = limitItems.filter { it.selected }
        viewBinding.tvComplete.isEnabled = selectedItems.isNotEmpty()
        viewBinding.tvComplete.text = if (selectedItems.isEmpty()) {
            confirmText
        } else {
            String.format(countFormat, selectedItems.size)
        }
    }

    fun srGetLimit() {
        presenter.getSecretLimit(patientId)
    }

    fun srInsertLimit(content: String) {
        presenter.insertLimit(content)
    }

    fun srSaveLimit() {
        if (!limitLoaded) {
            finish()
            return
        }
        // Every item is serialized, including unselected ones, so the selection flags travel with
        // the list.
        val param = gson.toJson(limitItems)
        presenter.saveLimit(patientId, param)
    }

    override fun successSaveLimit() {
        // Joined with a full-width semicolon; for example, "A" and "B" give "A；B", and no
        // selection gives an empty string.
        val result = limitItems.filter { it.selected }
            .joinToString("；") { it.questionContent }
        val intent = Intent().apply {
            putExtra("boughtLimit", result)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    companion object {
        /**
         * The context is cast to Activity, so a non-Activity context throws ClassCastException.
         * The result comes back under REQUEST_BOUGHT_LIMIT.
         */
        fun jumpIntent(context: Context, patientId: String) {
            val intent = Intent(context, BoughtLimitActivity::class.java)
            intent.putExtra("patientId", patientId)
            (context as Activity).startActivityForResult(intent, Constants.REQUEST_BOUGHT_LIMIT)
        }
    }
}
