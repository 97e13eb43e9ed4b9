/*
 * Shows a read-only preview of an inquiry form. The activity is started with an inquiry id and
 * asks the presenter for the detail in preview mode. It then parses the reply into an InquiryBean
 * and fills three sections from it. Patient info fields and diagnostic photo fields are inflated
 * by hand into flexbox containers and sized by each field's line proportion. Questions go into a
 * RecyclerView whose adapter shares the questions list. Each refresh clears its container before
 * filling it, and each section is hidden when its source list is null or empty.
 */
package com.zenmerix.mvp.activity.inquiry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.ActivityInquiryPreviewBinding
import com.zenmerix.doctor.databinding.ItemInfoShowBinding
import com.zenmerix.doctor.databinding.ItemInquiryPhotoBinding
import com.zenmerix.mvp.adapter.inquiry.InquiryEditAdapter
import com.zenmerix.mvp.bean.enumBean.SaveActionEnum
import com.zenmerix.mvp.bean.inquiry.BaseQuestion
import com.zenmerix.mvp.bean.inquiry.InquiryBean
import com.zenmerix.mvp.function.inquiry.InquiryInit.InquiryDetailPresenter

/**
 * 问诊预览
 */
class InquiryPreviewAct : BaseActivity() {

    /**
     * Read from the same extra key that jumpIntent writes; an empty string is used when the extra
     * is absent.
     */
    private val inquiryId: String by lazy {
        intent.getStringExtra("intentInquiryId") ?: ""
    }

    private val presenter: InquiryDetailPresenter by lazy {
        InquiryDetailPresenter(this)
    }
    private var gson = Gson()

    private lateinit var binding: ActivityInquiryPreviewBinding

    /**
     * Assigned only inside the getDetail callback, so the refresh methods must not run before that
     * callback has set it.
     */
    private lateinit var inquiryBean: InquiryBean
    /**
     * The adapter keeps this same list instance, so it is changed in place with clear and addAll
     * rather than replaced.
     */
    private val questions = arrayListOf<BaseQuestion>()

    companion object {

        /**
         * 跳转到问诊预览
         */
        fun jumpIntent(context: Context, inquiryId: String) {
            val intent = Intent(context, InquiryPreviewAct::class.java)
            intent.putExtra("intentInquiryId", inquiryId)
            context.startActivity(intent)
        }
    }

    private val adapter: InquiryEditAdapter by lazy {
        InquiryEditAdapter(this, questions, this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInquiryPreviewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.tvClose.onClick {
            finish()
        }

        presenter.getDetail(inquiryId, SaveActionEnum.PREVIEW_PAGE.actionType) {
            // If Gson returns null, the callback returns early, no section is refreshed and
            // inquiryBean stays unset.
            inquiryBean = gson.fromJson(it.toString(), InquiryBean::class.java) ?: return@getDetail
            // The questions as their own kinds (choice or essay), which the adapter's rows need.
            inquiryBean.subjects = InquiryBean().parseJson(gson.fromJson(it.toString(), JsonObject::class.java)).subjects
            refreshInfoItems()
            refreshQuestions()
            refreshPhotos()
        }

    }

    //基础信息
    private fun refreshInfoItems() {

        // Clearing first means a second callback rebuilds the rows instead of stacking duplicates.
        binding.layoutInfoItems.removeAllViews()

        inquiryBean.patientInfoList?.forEach {
            val view1 = LayoutInflater.from(this).inflate(R.layout.item_info_show, null, false) as ViewGroup
            val binding1 = ItemInfoShowBinding.bind(view1)
            binding1.tvName.text = it.fieldDesc
            val params = FlexboxLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            // lineProportion is a string fraction of a row, such as "0.5". Subtracting 0.01 gives
            // 0.49, so two such items fit on one line and flex grow fills the gap. A non-numeric
            // value makes toFloat throw.
            params.setFlexBasisPercent((it.lineProportion.toFloat() - 0.01f))
            // Only items that take the whole row ("1") get a minimum label width.
            if (it.lineProportion == "1") {
                binding1.tvName.minWidth = ResKit.d(R.dimen.x64)
            }
            params.setFlexGrow(1f)
            view1.layoutParams = params
            binding.layoutInfoItems.addView(view1)
        }

        // Visibility follows the source list, not the number of views added.
        if (inquiryBean.patientInfoList.isNullOrEmpty()) {
            binding.layoutInfo.gone()
        } else {
            binding.layoutInfo.show()
        }
    }

    private fun refreshQuestions() {

        // Nested scrolling is off, so the list does not scroll on its own inside the page.
        binding.rcQs.isNestedScrollingEnabled = false
        binding.rcQs.setHasFixedSize(true)
        val manager = LinearLayoutManager(this)
        binding.rcQs.layoutManager = manager
        adapter.selectedIndex = -1
        binding.rcQs.adapter = adapter

        questions.clear()
        // A null subjects list is treated as empty.
        questions.addAll(inquiryBean.subjects ?: arrayListOf())
        adapter.notifyDataSetChanged()

        // The questions block is shown only when at least one question was loaded.
        binding.layoutQs.showOrNot(questions.isNotEmpty())
    }

    //辅助信息
    private fun refreshPhotos() {

        binding.layoutVerPhotos.removeAllViews()
        inquiryBean.diagnosticPhotoList?.forEach {
            val view1 = LayoutInflater.from(this).inflate(R.layout.item_inquiry_photo, null, false) as ViewGroup
            val binding1 = ItemInquiryPhotoBinding.bind(view1)

            val sBuilder = SpannableStringUtils.getBuilder(it.fieldDesc).setBold()
            // The grey suffix, scaled to 0.88, is appended only when fillType is exactly
            // "optional".
            if (!TextUtils.isEmpty(it.fillType) && "optional" == it.fillType) {
                sBuilder.append("（患者选填）")
                    .setForegroundColor(ResKit.c(R.color.grey_9a9ca5))
                    .setProportion(0.88f)
            }
            binding1.tvPicTitle.text = sBuilder.create()
            binding1.tvPicTip.text = it.remarks
            binding1.tvPicTip.showOrNot(!TextUtils.isEmpty(it.remarks))
            // The counter always starts at 0 in the preview. It is shown only when more than one
            // photo is allowed, so a limit of 1 hides it.
            binding1.tvLimit.text = "0/" + it.limitNum
            if (it.limitNum > 1) {
                binding1.tvLimit.show()
            } else {
                binding1.tvLimit.gone()
            }

            ImgLoadUtil.loadDefaultSquare(this, it.preFillUrl, binding1.imgPic)
            binding1.tvGreen.text = it.fieldDesc
            binding1.tvPicName.text = it.photoFillDesc

            val params = FlexboxLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Same row sizing as the info items, without the minimum label width.
            params.setFlexBasisPercent((it.lineProportion.toFloat() - 0.01f))
            params.setFlexGrow(1f)
            view1.layoutParams = params
            binding.layoutVerPhotos.addView(view1)
        }

        // The photo section is hidden when the list is null or empty, matching the info section.
        if (inquiryBean.diagnosticPhotoList.isNullOrEmpty()) {
            binding.layoutPhotos.gone()
        } else {
            binding.layoutPhotos.show()
        }

    }


}
