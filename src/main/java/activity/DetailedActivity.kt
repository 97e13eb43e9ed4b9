/*
 * Shows a priced breakdown of a prescription's herbs in one of two modes: a list passed in through
 * the Intent, or, when the showRight extra is set, a detail fetched by DetailedPresenter using
 * patientId and phoneNumber from switchParams. parseIntent picks the mode during onCreate. The
 * local path prices each herb with computeHerbCost inside showHerbList, while the remote path ends
 * in successGetDetail or errorGetDetail. In gram mode both paths turn prices into per-unit prices
 * before handing rows to DetailedAdapter, and herbUnit selects the pricing formula.
 */
package activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.ActivityDetailedBinding
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.mvp.adapter.prescribe.DetailedAdapter
import com.zenmerix.mvp.bean.prescribe.DetailedBean
import com.zenmerix.mvp.function.prescribe.detail.DetailedPresenter
import com.zenmerix.mvp.function.prescribe.detail.IDetailedView
import java.io.Serializable

class DetailedActivity : BaseActivity(), IDetailedView {
    private var binding: ActivityDetailedBinding? = null
    /**
     * Throws if called before onCreate assigns binding, so every view access must come after
     * inflation.
     */
    private fun getBinding(): ActivityDetailedBinding {
        return binding!!
    }

    var presenter: DetailedPresenter? = null
    /**
     * Set by parseIntent; true selects the server-fetched mode with the edit button, false the
     * local list from the Intent.
     */
    var showRight = false

    // 药材单位："gram" 或 "bag"
    var herbUnit: String? = null
    /**
     * When true, the header shows the hasNoStock string instead of the totals.
     */
    var hasNoStock = false // 单价为负时表示没有库存

    private var patientId: String? = ""
    private var phoneNumber: String? = ""
    /**
     * Empty when the extra is absent; showHerbList compares it to decide whether the gram-weight
     * suffix is shown.
     */
    private var prescType: String = ""

    /** 点击事件处理开始 */
    fun back() {
        finish()
    }

    private fun onBackClick(view: View) {
        back()
    }

    /** 点击事件处理结束 */
    override fun errorGetDetail() {
        getBinding().layoutEmpty.layout_2.visibility = View.VISIBLE
        getBinding().layoutDetail.visibility = View.GONE
    }

    fun gotoEdit() {
        // Reuses the Intent this activity received, so all of its extras (herbList, switchParams,
        // prescType and the rest) go on to EditHerbAct along with fromDetailed, and this screen
        // then finishes.
        val intent = intent
        intent.putExtra("fromDetailed", true)
        intent.setClass(this, EditHerbAct::class.java)
        startActivity(intent)
        finish()
    }

    fun onEditClick(view: View) {
        gotoEdit()
    }

    @SuppressLint("SetTextI18n")
    fun showHerbList(herbList: List<InputHerb>) {
        val herbPrices = mutableListOf<DetailedBean.HerbPricesBean>()
        var totalCost = 0.0
        for (inputHerb in herbList) {
            // computeHerbCost runs before the row is built because in gram mode it overwrites
            // inputHerb.price with the per-unit price, and the row and the negative-price check
            // below both read that value.
            val herbCost = computeHerbCost(inputHerb)
            herbPrices.add(
                DetailedBean.HerbPricesBean(
                    inputHerb.title, "${inputHerb.weight}", inputHerb.gramWeight,
                    inputHerb.unit, "${inputHerb.price}", "${DoubleUtil.add(herbCost, 0.0, 2)}",
                    inputHerb.unitToGram, inputHerb.bulkUnit
                )
            )
            // The running total is kept at five decimals and rounded to two only for display.
            totalCost = DoubleUtil.add(totalCost, herbCost, 5)
            if (inputHerb.price.toDouble() < 0) {
                hasNoStock = true
            }

        }
        getBinding().listHerb.adapter = DetailedAdapter(this, herbUnit, herbPrices)
        var totalWeight = 0.0
        for (herbPrice in herbPrices) {
            // Rows with an empty gramWeight count as 0 grams.
            val weight = if (TextUtils.isEmpty(herbPrice.gramWeight)) 0.0 else DoubleUtil.parseDouble(herbPrice.gramWeight)
            totalWeight += weight
        }
        if (hasNoStock) {
            getBinding().tvTotalNum.text = resources.getString(R.string.hasNoStock)
        } else {
            // The gram suffix is dropped for tcmppPresc, externalPresc and herbPresc. For any
            // other type, weights 10 and 5.5 append "，15.5 克" after trailing zeros are stripped.
            val formatWeight = if (prescType != "tcmppPresc"
                && prescType != "externalPresc" && prescType != "herbPresc") {
                "，${DoubleUtil.subZeroAndDot(DoubleUtil.add(totalWeight, 0.0, 2))} 克"
            } else {
                ""
            }
            // totalDetail receives the herb count, the total cost and the optional weight suffix,
            // in that order.
            getBinding().tvTotalNum.text = String.format(
                resources.getString(R.string.totalDetail), herbPrices.size,
                DoubleUtil.subZeroAndDot(DoubleUtil.add(totalCost, 0.0, 2)), formatWeight
            )
        }
        getBinding().layoutDetail.visibility = View.VISIBLE
    }

    /**
     * 计算一味药的金额
     *
     * @param inputHerb 药材
     */
    fun computeHerbCost(inputHerb: InputHerb): Double {
        // Returned unchanged as -1.0 when herbUnit is neither "gram" nor "bag", or when the
        // gram-mode price is negative.
        var thisTotal = -1.0
        if (herbUnit == "gram") {
            // Example: weight 10, unitToGram 1.5 and price 0.2 give a volume of 15 and a cost of
            // 15 × 0.2 = 3, and price is rewritten to 0.3.
            val volume = DoubleUtil.multiply(inputHerb.weight.toDouble(), inputHerb.unitToGram, 2)
            val unitPrice = DoubleUtil.multiply(inputHerb.price.toDouble(), inputHerb.unitToGram, 5)
            if (inputHerb.price.toDouble() >= 0) {
                thisTotal = DoubleUtil.multiply(volume, inputHerb.price.toDouble(), 5)
            }
            // Side effect: price becomes the per-unit price rounded to three decimals, so a second
            // call on the same herb would scale it by unitToGram again.
            inputHerb.price = "" + DoubleUtil.add(unitPrice, 0.0, 3)
        } else if (herbUnit == "bag") {
            // Bag mode uses weight and price as given, without conversion, and leaves price
            // untouched; a negative price gives a negative cost.
            thisTotal = DoubleUtil.multiply(inputHerb.weight, inputHerb.price, 5)
        }
        return thisTotal
    }

    /**
     * Applies the same formula as computeHerbCost to a server row. successGetDetail ignores the
     * returned cost and calls this only so that bean.price is rewritten to the per-unit price in
     * gram mode.
     */
    fun computeBeanCost(bean: DetailedBean.HerbPricesBean): Double {
        var thisTotal = -1.0
        if (herbUnit == "gram") {
            val volume = DoubleUtil.multiply(bean.weight.toDouble(), bean.unitToGrams, 2)
            val unitPrice = DoubleUtil.multiply(bean.price.toDouble(), bean.unitToGrams, 5)
            if (bean.price.toDouble() >= 0) {
                thisTotal = DoubleUtil.multiply(volume, bean.price.toDouble(), 5)
            }
            bean.price = "" + DoubleUtil.add(unitPrice, 0.0, 3)
        } else if (herbUnit == "bag") {
            thisTotal = DoubleUtil.multiply(bean.weight, bean.price, 5)
        }
        return thisTotal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before parseIntent runs, because parseIntent sets views and may
        // render the local list immediately.
        binding = ActivityDetailedBinding.inflate(LayoutInflater.from(this))
        setContentView(getBinding().root)
        parseIntent()
        getBinding().imgBack.setOnClickListener {
            onBackClick(it)
        }
        getBinding().tvRight.setOnClickListener {
            onEditClick(it)
        }
        getBinding().layoutEmpty.layout_2.setOnClickListener {
            onReloadClick(it)
        }
        // Only the server-backed mode creates a presenter. In local mode presenter stays null, and
        // reload then only hides the empty layout.
        if (showRight) {
            presenter = DetailedPresenter(this, this)
            presenter?.getDetailed(patientId, phoneNumber)
        }
    }

    /**
     * 解析Intent
     */
    private fun parseIntent() {
        val intent = intent
        intent.getBooleanExtra("arcana", false)
        prescType = intent.getStringExtra("prescType") ?: ""
        // Null when the extra is missing, in which case patientId and phoneNumber keep their ""
        // defaults.
        val switchParams = intent.getSerializableExtra("switchParams") as HashMap<String, Any>?
        if (switchParams != null) {
            patientId = switchParams["patientId"] as String?
            phoneNumber = switchParams["phoneNumber"] as String?
        }
        showRight = intent.getBooleanExtra("showRight", false)
        if (!showRight) {
            getBinding().tvRight.visibility = View.GONE
            // herbUnit must be read before showHerbList runs, since computeHerbCost branches on
            // it.
            val herbList = intent.getSerializableExtra("herbList") as List<InputHerb>
            herbUnit = intent.getStringExtra("herbUnit")
            showHerbList(herbList)
        } else {
            getBinding().tvRight.visibility = View.VISIBLE
            getBinding().tvRight.text = resources.getString(R.string.gotoEdit)
        }
        getBinding().tvTitle.text = resources.getString(R.string.titleDetailed)
    }

    private fun onReloadClick(view: View) {
        reload()
    }

    /**
     * 获取明细失败后重新获取
     */
    fun reload() {
        // Hides the retry layout first; errorGetDetail shows it again if the request fails once
        // more.
        getBinding().layoutEmpty.layout_2.visibility = View.GONE
        presenter?.getDetailed(patientId, phoneNumber)
    }

    @SuppressLint("SetTextI18n")
    override fun successGetDetail(detailedBean: DetailedBean) {
        // Here herbUnit comes from the response, so computeBeanCost and the adapter use the
        // server's unit.
        herbUnit = detailedBean.herbUnit
        getBinding().layoutDetail.visibility = View.VISIBLE
        // The header totals come straight from the server instead of being recomputed from the
        // rows.
        val totalWeight = if (TextUtils.isEmpty(detailedBean.totalWeight)) "" else
            "，${DoubleUtil.subZeroAndDot(detailedBean.totalWeight)} 克"
        getBinding().tvTotalNum.text = String.format(
            resources.getString(R.string.totalDetail), detailedBean.totalHerbCount,
            detailedBean.totalHerbPrice, totalWeight
        )
        detailedBean.herbPrices?.let {
            for (bean in it) {
                // The weight is rounded to two decimals before pricing.
                bean.weight = DoubleUtil.add(bean.weight.toDouble(), 0.0, 2).toString()
                computeBeanCost(bean)
            }
        }
        getBinding().listHerb.adapter = DetailedAdapter(this, herbUnit, detailedBean.herbPrices)
    }

    companion object {
        /**
         * Passes switchParams' herbUnit for the local list; in showRight mode it comes from the
         * server response instead.
         */
        fun JumpIntent(
            arcana: Boolean, context: Context, herbList: List<InputHerb>?, inquiryUrl: String?,
            snapshotId: String?, topicId: String?, prescType: String?, pharmacyName: String?,
            prescLabel: String?, selectedArea: String?, isShowMultiple: Boolean, tplId: String?,
            diagStr: String?, switchParams: HashMap<String, Any>?, showRight: Boolean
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
            // herbUnit is taken from switchParams, so it is null when switchParams is absent or
            // lacks that key.
            intent.putExtra("herbUnit", switchParams?.get("herbUnit") as String?)
            context.startActivity(intent)
        }

        /**
         * Local-mode entry point: showRight is never set, so parseIntent reads it as false and
         * renders the herbs directly. herbs must be non-null, or the non-null cast in parseIntent
         * fails.
         */
        fun JumpIntent(
            context: Context, herbUnit: String?, prescType: String?, herbs: List<InputHerb>?
        ) {
            val intent = Intent(context, DetailedActivity::class.java)
            intent.putExtra("herbList", herbs as Serializable?)
            intent.putExtra("herbUnit", herbUnit)
            intent.putExtra("prescType", prescType)
            context.startActivity(intent)
        }
    }
}
