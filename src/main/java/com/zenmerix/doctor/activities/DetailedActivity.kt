/*
 * Shows a per-herb price breakdown with a totals line, in one of two modes chosen by the showRight
 * extra. Without it, the herb list and unit come from the intent and showHerbList prices them
 * locally. With it, a DetailedPresenter fetches data for the patient and answers through
 * successGetDetail or errorGetDetail; a failure reveals an empty layout whose tap calls reload.
 * The edit button forwards the same intent to EditHerbAct. Both price helpers branch on herbUnit
 * and rewrite the price field of the item they receive.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityDetailedBinding
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.mvp.adapter.prescribe.DetailedAdapter
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.prescribe.DetailedBean
import com.zenmerix.mvp.function.prescribe.detail.DetailedPresenter
import com.zenmerix.mvp.function.prescribe.detail.IDetailedView
import java.io.Serializable

class DetailedActivity : BaseActivity(), IDetailedView {
    /**
     * Null until onCreate assigns it; binding2 throws on any access before that, so all view work
     * must follow the inflate.
     */
    private var binding: ActivityDetailedBinding? = null
    val binding2: ActivityDetailedBinding
        get() = binding!!
    var presenter: DetailedPresenter? = null
    var showRight = false
    /**
     * "gram" and "bag" select the price formulas in the two helpers; any other value leaves every
     * item price at -1.0.
     */
    var herbUnit: String? = null
    /**
     * Set once any herb has a negative price; nothing in this class clears it, and in showHerbList
     * it replaces the totals with the no-stock text.
     */
    var hasNoStock = false
    var patientId: String? = ""
    var phoneNumber: String? = ""
    var prescType = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailedBinding.inflate(LayoutInflater.from(this))
        setContentView(binding2.root)
        // Runs after setContentView because it writes to views, and before the check below because
        // it sets showRight.
        parseIntent()
        binding2.imgBack.setOnClickListener { back() }
        binding2.tvRight.setOnClickListener { gotoEdit() }
        binding2.layoutEmpty.layout2.setOnClickListener { reload() }
        // Only this mode creates a presenter; in local mode presenter stays null and reload does
        // nothing.
        if (showRight) {
            presenter = DetailedPresenter(this, this)
            presenter?.getDetailed(patientId, phoneNumber)
        }
    }

    fun parseIntent() {
        val intent = intent
        intent.getBooleanExtra("arcana", false)
        prescType = intent.getStringExtra("prescType") ?: ""
        val map = intent.getSerializableExtra("switchParams") as HashMap<String?, Any?>?
        if (map != null) {
            // If the map lacks a key the field becomes null; with no map at all both keep their
            // empty-string defaults.
            patientId = map["patientId"] as String?
            phoneNumber = map["phoneNumber"] as String?
        }
        showRight = intent.getBooleanExtra("showRight", false)
        if (!showRight) {
            binding2.tvRight.visibility = View.GONE
            // In local mode the herbList extra must be present, since null fails this non-null
            // cast.
            val herbList = intent.getSerializableExtra("herbList") as List<InputHerb>
            // herbUnit is read before showHerbList because the price helpers branch on it.
            herbUnit = intent.getStringExtra("herbUnit")
            showHerbList(herbList)
        } else {
            binding2.tvRight.visibility = View.VISIBLE
            binding2.tvRight.text = resources.getString(R.string.gotoEdit)
        }
        binding2.tvTitle.text = resources.getString(R.string.titleDetailed)
    }

    fun back() {
        finish()
    }

    fun reload() {
        binding2.layoutEmpty.layout2.visibility = View.GONE
        presenter?.getDetailed(patientId, phoneNumber)
    }

    fun gotoEdit() {
        // Reusing the incoming intent forwards every extra, including ones this class never reads,
        // to EditHerbAct; finish then removes this screen.
        val intent = intent
        intent.putExtra("fromDetailed", true)
        intent.setClass(this, EditHerbAct::class.java)
        startActivity(intent)
        finish()
    }

    override fun successGetDetail(detailedBean: DetailedBean) {
        // The server's unit overrides the intent value before the per-row price rewrite below.
        herbUnit = detailedBean.herbUnit
        binding2.layoutDetail.visibility = View.VISIBLE
        // An empty totalWeight drops the weight part of the summary; otherwise it becomes a "，… 克"
        // suffix.
        val totalWeight: String = if (TextUtils.isEmpty(detailedBean.totalWeight)) {
            ""
        } else {
            "，" + DoubleUtil.subZeroAndDot(detailedBean.totalWeight) + " 克"
        }
        binding2.tvTotalNum.text = String.format(
            resources.getString(R.string.totalDetail),
            detailedBean.totalHerbCount,
            detailedBean.totalHerbPrice,
            totalWeight
        )
        val herbPrices = detailedBean.herbPrices
        if (herbPrices != null) {
            for (bean in herbPrices) {
                // Called for its side effect: in gram mode it replaces bean.price with price ×
                // unitToGrams, which DetailedAdapter then shows.
                bean.weight = DoubleUtil.add(bean.weight.toDouble(), 0.0, 2).toString()
                calcBeanPrice(bean)
            }
        }
        binding2.listHerb.adapter = DetailedAdapter(this, herbUnit, herbPrices)
    }

    override fun errorGetDetail() {
        binding2.layoutEmpty.layout2.visibility = View.VISIBLE
        binding2.layoutDetail.visibility = View.GONE
    }


    /**
     * Builds one HerbPricesBean per herb and sums item prices. calcHerbPrice runs first, so in
     * gram mode the price stored in each row and tested for stock is already the rewritten one.
     */
    fun showHerbList(herbList: List<InputHerb>) {
        val herbPrices = ArrayList<DetailedBean.HerbPricesBean>()
        var sumPrice = 0.0
        for (herb in herbList) {
            val itemPrice = calcHerbPrice(herb) //单味药总价
            herbPrices.add(
                DetailedBean.HerbPricesBean(herb.title,
                    herb.weight.toString(),
                    herb.gramWeight, herb.unit,
                    herb.price.toString(),
                    DoubleUtil.add(itemPrice, 0.0, 2).toString(),
                    herb.unitToGram, herb.bulkUnit
                )
            )
            sumPrice = DoubleUtil.add(sumPrice, itemPrice, 5)
            // A negative-price gram herb still adds its -1.0 item price to sumPrice; the no-stock
            // text below keeps that sum off screen.
            if (herb.price.toDouble() < 0) {
                hasNoStock = true
            }
        }
        binding2.listHerb.adapter = DetailedAdapter(this@DetailedActivity, herbUnit, herbPrices)
        var totalWeight = 0.0
        for (bean in herbPrices) {
            totalWeight +=
                if (TextUtils.isEmpty(bean.gramWeight)) {
                    0.0
                } else {
                    DoubleUtil.parseDouble(
                        bean.gramWeight
                    )
                }
        }

        if (hasNoStock) {
            binding2.tvTotalNum.text = resources.getString(R.string.hasNoStock)
        } else {
            var weight = ""
            // The weight suffix is shown only for prescription types other than these three.
            if (prescType != "tcmppPresc" &&
                prescType != "externalPresc" &&
                prescType != "herbPresc"
            ) {
                weight = "，" + DoubleUtil.subZeroAndDot(DoubleUtil.add(totalWeight, 0.0, 2)) + " 克"
            }
            binding2.tvTotalNum.text = java.lang.String.format(
                resources.getString(R.string.totalDetail),
                herbPrices.size,
                DoubleUtil.subZeroAndDot(DoubleUtil.add(sumPrice, 0.0, 2)),
                weight
            )
        }
        binding2.layoutDetail.visibility = View.VISIBLE
    }

    /**
     * Gram example: weight 10, unitToGram 1.5, price 0.2 gives total weight 15.0, item price 15.0
     * × 0.2 = 3.0, and herb.price rewritten from the per-gram value 0.3. Bag example: weight 3,
     * price 2.5 gives 7.5, price untouched. A negative gram price returns -1.0 but still rewrites
     * the price.
     */
    fun calcHerbPrice(herb: InputHerb): Double {
        var itemPrice = -1.0 //单味药总价
        if (herbUnit == "gram") {
            val totalWeight = DoubleUtil.multiply(herb.weight.toDouble(), herb.unitToGram, 2) //总重量
            val gramPrice = DoubleUtil.multiply(herb.price.toDouble(), herb.unitToGram, 5) //克价
            if (herb.price.toDouble() >= 0) {
                itemPrice = DoubleUtil.multiply(
                    totalWeight,
                    herb.price.toDouble(),
                    5
                ) //单味药总价
            }
            herb.price = DoubleUtil.add(gramPrice, 0.0, 3).toString()
        } else if (herbUnit == "bag") {
            itemPrice = DoubleUtil.multiply(herb.weight, herb.price, 5)
        }
        return itemPrice
    }

    /**
     * Same formulas as calcHerbPrice, applied to a server row through its unitToGrams field.
     */
    fun calcBeanPrice(bean: DetailedBean.HerbPricesBean): Double {
        var itemPrice = -1.0
        if (herbUnit == "gram") {
            val totalWeight =
                DoubleUtil.multiply(bean.weight.toDouble(), bean.unitToGrams, 2) //总重量
            val gramPrice =
                DoubleUtil.multiply(bean.price.toDouble(), bean.unitToGrams, 5) //克价
            if (bean.price.toDouble() >= 0) {
                itemPrice = DoubleUtil.multiply(
                    totalWeight,
                    bean.price.toDouble(),
                    5
                ) //单味药总价
            }
            bean.price = DoubleUtil.add(gramPrice, 0.0, 3).toString()
        } else if (herbUnit == "bag") {
            itemPrice = DoubleUtil.multiply(bean.weight, bean.price, 5)
        }
        return itemPrice
    }

    companion object {
        /**
         * Of these extras parseIntent reads only arcana, prescType, switchParams, showRight,
         * herbList and herbUnit; the rest travel on to EditHerbAct through gotoEdit.
         */
        fun JumpIntent(
            arcana: Boolean,
            context: Context,
            herbList: List<InputHerb>?,
            inquiryUrl: String?,
            snapshotId: String?,
            topicId: String?,
            prescType: String?,
            pharmacyName: String?,
            prescLabel: String?,
            selectedArea: String?,
            isShowMultiple: Boolean,
            tplId: String?,
            diagStr: String?,
            switchParams: HashMap<String, Any>?,
            showRight: Boolean
        ) {
            val intent = Intent(context, DetailedActivity::class.java)
            intent.putExtra("herbList", herbList as Serializable?)
            intent.putExtra("arcana", arcana)
            intent.putExtra("inquiryUrl", inquiryUrl)
            intent.putExtra("snapshotId", snapshotId)
            intent.putExtra("topicId", topicId)
            intent.putExtra("prescType", prescType)
            intent.putExtra("prescLabel", prescLabel)
            intent.putExtra("pharmacyName", pharmacyName)
            intent.putExtra("selectedArea", selectedArea)
            intent.putExtra("isShowMultiple", isShowMultiple)
            intent.putExtra("tplId", tplId)
            intent.putExtra("diagStr", diagStr)
            intent.putExtra("switchParams", switchParams)
            intent.putExtra("showRight", showRight)
            // herbUnit is lifted from the switchParams entry of that key; a non-String value there
            // fails this cast.
            intent.putExtra("herbUnit", switchParams?.get("herbUnit") as String?)
            context.startActivity(intent)
        }

        /**
         * Sets no showRight, so the screen opens in local mode and prices herbs itself.
         */
        fun JumpIntent(
            context: Context,
            herbUnit: String?,
            prescType: String?,
            herbs: List<InputHerb>?
        ) {
            val intent = Intent(context, DetailedActivity::class.java)
            intent.putExtra("herbList", herbs as Serializable?)
            intent.putExtra("herbUnit", herbUnit)
            intent.putExtra("prescType", prescType)
            context.startActivity(intent)
        }
    }
}
