/*
 * Renders one prescription preview card by inflating its layout into this ConstraintLayout and
 * filling it from a PrescribePreviewBean passed to setData. setData writes the patient and order
 * text, shows each section group only when its content is present, and then builds the herb list.
 * A "tcmppPresc" prescription gets a plain vertical list; any other type gets two-column grids for
 * herbs, solids and additions. Each grid shows six items at first and has a text toggle that
 * switches between those six and the full list, with setSolids and setAddition handling the solids
 * and additions grids. Before handing data to BaseQuickAdapter, the two grid adapters set
 * hideBottomDesc on the beans in the final grid row so the row's description line is dropped only
 * when it would be blank.
 */
package com.zenmerix.mvvm.business.order.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.AgeUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ViewMultiPrescriptionItemBinding
import com.zenmerix.mvvm.business.order.bean.AdditionBean
import com.zenmerix.mvvm.business.order.bean.HerbInfoBean
import com.zenmerix.mvvm.business.order.bean.PrescribePreviewBean

/**
 * 多线图详情或订单详情中每一个item
 */
@SuppressLint("ViewConstructor")
class MultiPrescriptionItemView(content: Context) : ConstraintLayout(content) {

    /**
     * Assigned once from init, so every setter below can assume the child views are bound.
     */
    lateinit var mBinding: ViewMultiPrescriptionItemBinding

    init {
        // Runs during construction, before any caller can reach setData, setSolids or setAddition.
        initBinding()
    }

    fun initBinding() {
        // With attachToRoot true, inflate adds the layout as children of this view and returns
        // this view, so bind resolves the child ids under it.
        mBinding =
            ViewMultiPrescriptionItemBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.view_multi_prescription_item, this, true)
            )
    }

    /**
     * 添加超过6种的加料的view
     */
    @SuppressLint("SetTextI18n")
    fun setAddition(addition: List<AdditionBean>, adapter: MultiPrescriptionAdditionAdapter) {
        // The decoration is added to rvAccessories on every call of this method, alongside
        // whatever decorations the list already has.
        val size = ResKit.d(R.dimen.x10)
        mBinding.rvAccessories.addItemDecoration(AdditionSpacingDecoration(size))
        // Six items are three rows of the two-column grid. With 9 additions the grid first shows 6
        // and the label reads "展开9味辅料"; a tap shows all 9 and switches the label to "收起全部".
        if (addition.size > 6) {
            mBinding.tvAccessoriesExpand.show()
            mBinding.tvAccessoriesExpand.setOnClickListener {
                // The toggle keeps no flag of its own and reads the adapter's current size
                // instead. More than six items means the list is expanded, so the tap collapses
                // it.
                if (adapter.data.size > 6) {
                    adapter.setNewData(addition.subList(0, 6))
                    mBinding.tvAccessoriesExpand.text = "展开${addition.size}味辅料"
                    mBinding.tvAccessoriesExpand.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_expand,
                        0
                    )
                } else {
                    adapter.setNewData(addition)
                    mBinding.tvAccessoriesExpand.text = "收起全部"
                    mBinding.tvAccessoriesExpand.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_collapse,
                        0
                    )
                }
            }
            // Sets the initial collapsed state after the listener exists: the label counts all
            // items while only the first six are handed to the adapter.
            mBinding.tvAccessoriesExpand.text = "展开" + addition.size + "味辅料"
            adapter.setNewData(addition.subList(0, 6))
        } else {
            // Six or fewer items are all shown, and this method never makes the expand text
            // visible.
            adapter.setNewData(addition)
        }
    }

    /**
     * 添加超过6种的固形物的view
     */
    @SuppressLint("SetTextI18n")
    fun setSolids(solidHerbInfos: List<HerbInfoBean>, adapter: MultiPrescriptionHerbAdapter) {
        // Same collapse logic as setAddition, applied to rvSolids, tvSolidsExpand and the solid
        // herb list.
        val size = ResKit.d(R.dimen.x10)
        mBinding.rvSolids.addItemDecoration(SolidsSpacingDecoration(size))
        if (solidHerbInfos.size > 6) {
            mBinding.tvSolidsExpand.show()
            mBinding.tvSolidsExpand.setOnClickListener {
                // An adapter holding more than six items is in the expanded state, so this tap
                // shrinks it back to the first six.
                if (adapter.data.size > 6) {
                    adapter.setNewData(solidHerbInfos.subList(0, 6))
                    mBinding.tvSolidsExpand.text = "展开${solidHerbInfos.size}味固形物"
                    mBinding.tvSolidsExpand.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_expand,
                        0
                    )
                } else {
                    adapter.setNewData(solidHerbInfos)
                    mBinding.tvSolidsExpand.text = "收起全部"
                    mBinding.tvSolidsExpand.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_collapse,
                        0
                    )
                }
            }
            // Collapsed start: with 8 solids the label reads "展开8味固形物" and the grid shows 6.
            mBinding.tvSolidsExpand.text = "展开" + solidHerbInfos.size + "味固形物"
            adapter.setNewData(solidHerbInfos.subList(0, 6))
        } else {
            adapter.setNewData(solidHerbInfos)
        }
    }

    /**
     * 根据不同的数据类型 设置不同的ui显示
     */
    @SuppressLint("SetTextI18n")
    fun setData(data: PrescribePreviewBean?, position: Int) {
        // A null bean leaves every view exactly as the layout or an earlier call left it.
        data?.run {
            mBinding.tvTitle.text = title.toString()
            // These default to empty strings, so a missing patientInfo leaves the patient, phone,
            // diagnosis, thinking and complaint fields blank and their groups unshown.
            var patientStr = ""
            var patientPhoneStr = ""
            var diagnosisStr = ""
            var thoughtStr = ""
            var chiefComplaintStr = ""
            /**
             * 患者信息
             */
            patientInfo?.run {
                patientStr = "${patientName}，${patientSex}，${AgeUtil.convertAge(patientAge)}"
                patientPhoneStr = patientPhoneNumber ?: ""
                diagnosisStr = "$bianBing，$symptom"
                thoughtStr = thought.orEmpty()
                chiefComplaintStr = chiefComplaint.orEmpty()
            }
            mBinding.tvPatient.text = patientStr
            mBinding.tvPhone.text = patientPhoneStr
            mBinding.tvChiefComplaint.text = chiefComplaintStr
            mBinding.tvDiagnosis.text = diagnosisStr
            mBinding.tvPharmacy.text =
                SpannableUtil.getArrayBuilder().regular(pharmacyNameLabel)
            mBinding.tvThinking.text = thoughtStr
            mBinding.tvUsage.text = useMethod
            mBinding.tvPacking.text = packageType
            mBinding.tvDosage.text = SpannableUtil.getArrayBuilder().regular(dosage)
            mBinding.tvRemind.text = doctorAdvice
            mBinding.tvHerbTips.text = granuleConvertTip.orEmpty()
            // The granule conversion tip is removed from the layout entirely when it is null or
            // empty.
            mBinding.tvHerbTips.visibility =
                if (granuleConvertTip.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.tvPharmacyMsg.text = "$pharmacyMessage（患者不可见）"
            // Groups are only switched on here, never hidden, so their default visibility comes
            // from the layout.
            if (patientPhoneStr.isNotEmpty() && patientPhoneStr.isNotEmpty()) mBinding.groupPhone.show()
            if (chiefComplaintStr.isNotEmpty() && chiefComplaintStr.isNotEmpty()) mBinding.groupChiefComplaint.show()
            if (thoughtStr.isNotEmpty() && thoughtStr.isNotEmpty()) mBinding.groupThinking.show()
            if (!useMethod.isNullOrEmpty()) mBinding.groupUsage.show()
            if (!packageType.isNullOrEmpty()) mBinding.groupPacking.show()
            if (!dosage.isNullOrEmpty()) mBinding.groupDosage.show()
            if (!solidHerbInfos.isNullOrEmpty()) mBinding.groupSolids.show()
            if (!addition.isNullOrEmpty()) mBinding.groupAccessories.show()
            if (!doctorAdvice.isNullOrEmpty()) mBinding.groupRemind.show()
            if (!pharmacyMessage.isNullOrEmpty()) mBinding.groupPharmacyMsg.show()
            // Turning off nested scrolling makes these lists stop taking part in nested scrolling.
            mBinding.rvPrescription.isNestedScrollingEnabled = false
            mBinding.rvAccessories.isNestedScrollingEnabled = false

            /**
             * 配方颗粒处方
             */
            if ("tcmppPresc" == prescType) {
                mBinding.rvPrescription.layoutManager =
                    LinearLayoutManager(context)
                mBinding.rvPrescription.adapter =
                    MultiPrescriptionTcmppAdapter(
                        herbInfos?.toMutableList()
                    )
            } else {
                /**
                 * 传统处方
                 */
                val sortList = herbInfos ?: ArrayList()

                /**
                 * 处方
                 */
                val prescriptionAdapter =
                    MultiPrescriptionHerbAdapter()
                mBinding.rvPrescription.layoutManager = GridLayoutManager(context, 2)
                mBinding.rvPrescription.adapter = prescriptionAdapter
                val size = ResKit.d(R.dimen.x10)
                mBinding.rvPrescription.addItemDecoration(PrescriptionSpacingDecoration(size))
                // With 10 herbs the label reads "展开10味药材" and the grid shows 6; tapping alternates
                // between showing 10 and showing 6.
                if (sortList.size > 6) {
                    mBinding.tvPrescriptionExpand.show()
                    mBinding.tvPrescriptionExpand.setOnClickListener {
                        if (prescriptionAdapter.data.size > 6) {
                            prescriptionAdapter.setNewData(sortList.subList(0, 6))
                            mBinding.tvPrescriptionExpand.text = "展开${sortList.size}味药材"
                            mBinding.tvPrescriptionExpand.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.icon_expand,
                                0
                            )
                        } else {
                            prescriptionAdapter.setNewData(sortList)
                            mBinding.tvPrescriptionExpand.text = "收起全部"
                            mBinding.tvPrescriptionExpand.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.icon_collapse,
                                0
                            )
                        }
                    }
                    mBinding.tvPrescriptionExpand.text = "展开" + sortList.size + "味药材"
                    prescriptionAdapter.setNewData(sortList.subList(0, 6))
                } else {
                    prescriptionAdapter.setNewData(sortList)
                }

                /**
                 * 固形物
                 */
                solidHerbInfos?.run {
                    // Inside run, this is the solids list, which is built only when it is
                    // non-empty; the grid manager and adapter must be attached before setSolids
                    // fills them.
                    if (this.isNotEmpty()) {
                        mBinding.rvSolids.layoutManager = GridLayoutManager(context, 2)
                        val solidsAdapter =
                            MultiPrescriptionHerbAdapter()
                        mBinding.rvSolids.adapter = solidsAdapter
                        setSolids(solidHerbInfos!!, solidsAdapter)
                    }
                }

                /**
                 * 加料和辅料
                 */
                addition?.run {
                    if (this.isNotEmpty()) {
                        mBinding.rvAccessories.layoutManager =
                            GridLayoutManager(context, 2)
                        val additionAdapter =
                            MultiPrescriptionAdditionAdapter(
                                addition
                            )
                        mBinding.rvAccessories.adapter = additionAdapter
                        // The adapter is built with the full list, but setAddition replaces that
                        // data straight away with the first six items or with all of them.
                        setAddition(addition!!, additionAdapter)
                    }
                }
            }
        }
    }

    /**
     * 多线图中的加料
     */
    class MultiPrescriptionAdditionAdapter(list: List<AdditionBean>?) :
        BaseQuickAdapter<AdditionBean, BaseViewHolder>(
            R.layout.view_holder_multi_prescription_herb,
            list
        ) {

        /**
         * Only the last grid row is checked; every earlier item keeps hideBottomDesc false. With
         * an odd count the last item sits alone in its row, so it hides its description when desc
         * is empty. With an even count the last two items share a row and both hide only when both
         * descs are empty. For 4 items where only item 4 has a desc, both keep the line.
         */
        override fun setNewData(data: List<AdditionBean>?) {
            data?.let { i ->
                i.forEach {
                    // The flags live on the beans themselves. They are cleared first so that flags
                    // left by a previous, longer or shorter list do not carry over.
                    it.hideBottomDesc = false
                }
            }
            data?.let {
                if (data.size % 2 != 0) {
                    updateAdditionBottomDesc(it.last())
                } else if (data.size >= 2) {
                    val l1 = updateAdditionBottomDesc(it[it.size - 1])
                    val l2 = updateAdditionBottomDesc(it[it.size - 2])
                    if (!l1.hideBottomDesc || !l2.hideBottomDesc) {
                        l1.hideBottomDesc = false
                        l2.hideBottomDesc = false
                    }
                }
            }
            super.setNewData(data)
        }

        /**
         * Sets the bean's flag from its own description and returns the same bean, so the row
         * check can compare the two results.
         */
        fun updateAdditionBottomDesc(p: AdditionBean): AdditionBean {
            p.hideBottomDesc = p.desc.isNullOrEmpty()
            return p
        }

        public override fun convert(holder: BaseViewHolder, item: AdditionBean?) {
            item?.let {
                holder.setText(R.id.tv_name, it.title)
                holder.setText(R.id.tv_weight, it.weight)
                holder.setText(R.id.tv_desc, it.desc)
                // The description view's visibility follows hideBottomDesc, so a hidden
                // description is removed from the row instead of leaving blank space.
                holder.setGone(R.id.tv_desc, !it.hideBottomDesc)
                val tvName = holder.getView<TextView>(R.id.tv_name)
                // Zero width with weight 1 gives the name the row width left over by its siblings.
                // This is reapplied on every bind.
                tvName?.layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f
                    )
            }
        }
    }

    /**
     * 多线图中的处方
     */
    class MultiPrescriptionHerbAdapter :
        BaseQuickAdapter<HerbInfoBean, BaseViewHolder>(
            R.layout.view_holder_multi_prescription_herb
        ) {

        /**
         * Same final-row rule as the addition adapter; with 7 herbs only herb 7, alone in its row,
         * can hide its description line.
         */
        override fun setNewData(data: List<HerbInfoBean>?) {
            data?.let { i ->
                i.forEach {
                    it.hideBottomDesc = false
                }
            }
            data?.let {
                if (data.size % 2 != 0) {
                    updateHerbBottomDesc(it.last())
                } else if (data.size >= 2) {
                    val l1 = updateHerbBottomDesc(it[it.size - 1])
                    val l2 = updateHerbBottomDesc(it[it.size - 2])
                    if (!l1.hideBottomDesc || !l2.hideBottomDesc) {
                        l1.hideBottomDesc = false
                        l2.hideBottomDesc = false
                    }
                }
            }
            super.setNewData(data)
        }

        /**
         * A herb's description counts as empty only when both the usage hint and the unit-to-gram
         * info are empty, matching how convert builds the text.
         */
        fun updateHerbBottomDesc(p: HerbInfoBean): HerbInfoBean {
            p.hideBottomDesc = p.hint.isNullOrEmpty() && p.highLightUnitToGramInfo.isNullOrEmpty()
            return p
        }

        public override fun convert(holder: BaseViewHolder, item: HerbInfoBean?) {
            item?.let {
                holder.setText(R.id.tv_name, it.title)
                // The weight and unit are joined with no separator.
                holder.setText(R.id.tv_weight, "${it.weight}${it.unit}")
                // 中药描述：用法与换算信息都有时用空格连接，否则取其中非空的一项
                val mUseMethod = it.hint
                val mHighLightUnitToGramInfo = it.highLightUnitToGramInfo
                val desc = if (!mUseMethod.isNullOrEmpty() && !mHighLightUnitToGramInfo.isNullOrEmpty()) {
                    "${mUseMethod.orEmpty()} $mHighLightUnitToGramInfo"
                } else if (!mUseMethod.isNullOrEmpty()) {
                    mUseMethod
                } else {
                    mHighLightUnitToGramInfo
                }
                holder.setText(R.id.tv_desc, SpannableUtil.getArrayBuilder().regular(desc))
                holder.setGone(R.id.tv_desc, !it.hideBottomDesc)
                val tvName = holder.getView<TextView>(R.id.tv_name)
                tvName?.layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f
                )

            }
        }
    }

    /**
     * 多线图，配方颗粒处方
     */
    class MultiPrescriptionTcmppAdapter(list: MutableList<HerbInfoBean>?) :
        BaseQuickAdapter<HerbInfoBean, BaseViewHolder>(
            R.layout.view_holder_multi_prescription_tcmpp_herb,
            list
        ) {
        /**
         * Read once per adapter instance and used as the gap between consecutive entries.
         */
        @JvmField
        val itemSpacing = ResKit.d(R.dimen.x16)

        public override fun convert(holder: BaseViewHolder, item: HerbInfoBean?) {
            item?.let {
                // The weight and unit are wrapped in '#' characters and appended to the title, and
                // the whole string goes to regular.
                val weightStr = "#${it.weight}${it.unit}#"
                holder.setText(
                    R.id.tv_name,
                    SpannableUtil.getArrayBuilder()
                        .regular("${it.title} $weightStr")
                )
                holder.setText(
                    R.id.tv_desc, SpannableUtil.getArrayBuilder()
                        .regular("用法：${it.hint.orEmpty()}")
                )
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                    if (holder.adapterPosition < mData.size - 1) itemSpacing else 0
            }
        }
    }
}
