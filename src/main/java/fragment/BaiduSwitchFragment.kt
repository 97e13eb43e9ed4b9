/*
 * Shows and edits a charged consultation setting: its on/off switch, price and daily limit.
 * Creating the view requests the current settings, and every response arrives in onSuccess, which
 * branches on the URL. A settings response fills the model, which bindModel then draws. An edit
 * response shows the server message and requests the settings again. Price and limit options are
 * fetched on first tap, cached in priceList and limitList, and shown in a picker whose choice is
 * sent as an edit; rangeType tells the range response which list to fill.
 */
package fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.activities.PicsViewDialogActivity
import com.zenmerix.doctor.databinding.FragmentBaiduSwitchBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.models.BaiduModel
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zhy.http.okhttp.OkHttpUtils
import org.json.JSONObject
import com.zenmerix.basemodule.utils.ToastUtil

class BaiduSwitchFragment : BaseFragment() {
    private var priceDialog: DialogDataUtil? = null
    private var limitDialog: DialogDataUtil? = null
    var strCancel: String? = null
    var priceTip: String? = null
    private var baiduModel: BaiduModel? = null
    /**
     * Set by requestChooseRange and read in onSuccess to decide which cached list the returned
     * options go into.
     */
    private var rangeType = 0
    private var binding: FragmentBaiduSwitchBinding? = null
    val gson = Gson()
    /**
     * Replaced on each bind from the model's sample list; the example tap opens these in the
     * picture viewer at index 0 and does nothing while the list is empty.
     */
    var list: MutableList<String> = ArrayList()
    private var priceList: MutableList<String> = ArrayList()
    private var limitList: MutableList<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBaiduSwitchBinding.inflate(inflater, container, false)
        loadData()
        initListener()
        // Initial fetch; the views show no values until the settings response reaches bindModel.
        mRefreshAction.invoke()
        return binding!!.root
    }

    /**
     * Shared by the first load and every edit response, so the screen is always redrawn from the
     * server's settings.
     */
    private val mRefreshAction: () -> Unit = {
        DoctorAPI.showBaiduService(stringCallback)
    }


    fun loadData() {
        strCancel = resources.getString(com.zenmerix.doctor.R.string.cancel)
    }

    private fun initListener() {
        binding!!.tvExample.setOnClickListener {
            if (list.size > 0) {
                PicsViewDialogActivity.jumpIntent(mContext, list, 0, "")
            }
        }
        binding!!.imgOne.setOnClickListener {
            if (baiduModel != null) {
                // Sends the inverse of the current switch as the string "true" or "false", with
                // price and limit passed as null.
                DoctorAPI.editBaiduService(
                    (!baiduModel!!.baiduChargeSwitch).toString(),
                    null,
                    null,
                    stringCallback
                )
            }
        }
        binding!!.txtPriceConsult.setOnClickListener {
            // The first tap only sends a request, and onSuccess opens the dialog once the options
            // arrive; later taps reuse the cached list without a request.
            if (priceList.size == 0) requestChooseRange(8) else showPriceDialog()
        }
        binding!!.txtMaxTimeConsult.setOnClickListener {
            if (limitList.size == 0) requestChooseRange(9) else showLimitDialog()
        }
    }

    override fun onDestroyView() {
        // Tags match the three endpoints this fragment calls, so no response is delivered after
        // the binding below is cleared.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/getChooseRange")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/showBaiduService")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/editBaiduService")
        binding = null
        super.onDestroyView()
    }

    override fun onSuccess(json: JSONObject?, url: String) {
        super.onSuccess(json, url)
        // A null body is still passed to the base class first and then ignored here.
        if (json == null) return

        if (url.contains("v2p7/doctor/setting/showBaiduService")) {
            val datas = json.optJSONObject("datas")
            if (datas != null) {
                baiduModel = gson.fromJson(datas.toString(), BaiduModel::class.java)
                bindModel()
            }
        } else if (url.contains("v2p7/doctor/setting/editBaiduService")) {
            val message = json.optString("message")
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showCenter(mContext.applicationContext, message)
            }
            // Refetches after every edit response, whether or not it had a message, so the bound
            // values come from the server rather than from the picked item.
            mRefreshAction.invoke()
        } else if (url.contains("v2p7/doctor/setting/getChooseRange")) {
            val datas = json.optJSONObject("datas") ?: return
            val asArray = datas.optJSONArray("rangeList") ?: return
            // The TypeToken keeps the element type, which a plain class literal would lose to
            // generic erasure.
            val temp = gson.fromJson<List<String>>(
                asArray.toString(),
                object : TypeToken<List<String?>?>() {}.type
            )
            when (rangeType) {
                8 -> {
                    priceTip = datas.optString("tipMsg")
                    // Appends to the cache. The empty-check here is what keeps the options from
                    // being added twice.
                    if (priceList.size == 0) {
                        priceList.addAll(temp)
                        showPriceDialog()
                    }
                }

                9 -> {
                    if (limitList.size == 0) {
                        limitList.addAll(temp)
                        showLimitDialog()
                    }
                }
            }
        }
    }

    fun bindModel() {
        if (baiduModel != null) {
            // Removes every # and % character from the helper text before showing it.
            binding!!.txtInfoContent.text =
                baiduModel!!.serviceHelperV321.replace("#", "").replace("%", "")
            if (baiduModel!!.serviceSampleList != null) {
                list.clear()
                list.addAll(baiduModel!!.serviceSampleList)
            }
            // Only the direct children of the count and price rows are turned on or off, following
            // the switch.
            setGroupsEnabled(
                arrayOf<ViewGroup>(binding!!.layoutCount, binding!!.layoutPrice),
                baiduModel!!.baiduChargeSwitch
            )
            binding!!.imgOne.setImageResource(if (baiduModel!!.baiduChargeSwitch) com.zenmerix.im.R.drawable.switch_on else com.zenmerix.im.R.drawable.switch_off)
            // A price of "30", for example, is shown as "¥ 30"; the limit values are likewise
            // joined into fixed text.
            binding!!.txtPriceConsult.text = "¥ " + baiduModel!!.baiduChargePrice
            binding!!.tvLeftOne.text = "今日剩余 " + baiduModel!!.baiduChargeRemainLimit + " 次"
            binding!!.txtMaxTimeConsult.text = baiduModel!!.baiduChargeLimit + " 次"
        }
    }

    /**
     * Walks only the immediate children by index; nested descendants keep their own enabled state.
     */
    private fun setGroupEnabled(group: ViewGroup, enabled: Boolean) {
        var i = 0
        val count = group.childCount
        while (i < count) {
            group.getChildAt(i).isEnabled = enabled
            i++
        }
    }

    fun setGroupsEnabled(groups: Array<ViewGroup>, enabled: Boolean) {
        for (group in groups) {
            setGroupEnabled(group, enabled)
        }
    }

    private fun showPriceDialog() {
        // Uses 0.8 of the height when there are eight or more options and 0.0 otherwise; the
        // adapter also gets the current price with the options.
        priceDialog =
            DialogDataUtil.Builder(mContext).setStrLeft(strCancel).setStrTip(priceTip)
                .setHeightPercentage((if (priceList.size >= 8) 0.8 else 0.0))
                .setAdapter(DialogStringAdapter(priceList, baiduModel?.baiduChargePrice))
                .setItemClickListener { selectedItem: Any?, position: Int ->
                    if (priceDialog != null) {
                        priceDialog!!.dismiss()
                    }
                    // The picked price goes in the second argument, with the switch and limit left
                    // null; the edit response then refreshes the screen.
                    DoctorAPI.editBaiduService(
                        null,
                        selectedItem as String,
                        null,
                        stringCallback
                    )
                    showProgressDialog()
                }.create()
        if (priceDialog != null) priceDialog!!.show()
    }

    private fun showLimitDialog() {
        limitDialog = DialogDataUtil.Builder(mContext).setStrLeft(strCancel).setStrTip("")
            .setHeightPercentage((if (limitList.size >= 8) 0.8 else 0.0))
            .setAdapter(DialogStringAdapter(limitList, baiduModel?.baiduChargeLimit))
            .setItemClickListener { selectedItem: Any?, position: Int ->
                if (limitDialog != null) {
                    limitDialog!!.dismiss()
                }
                // The picked limit goes in the third argument, with the switch and price left
                // null.
                DoctorAPI.editBaiduService(null, null, selectedItem as String, stringCallback)
                showProgressDialog()
            }.create()
        if (limitDialog != null) limitDialog!!.show()
    }

    // 8 requests the price options, 9 the daily limit options
    private fun requestChooseRange(rangeType: Int) {
        // Stored before the request goes out, so the response lands in the list for this kind.
        this.rangeType = rangeType
        DoctorAPI.getChooseRange(rangeType, stringCallback)
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance(): BaiduSwitchFragment {
            val fragment = BaiduSwitchFragment()
            return fragment
        }
    }
}
