/*
 * A settings row view that shows one SettingCommonBaseBean as a title plus a tappable content
 * text, and lets the user change its value. parseData must run first, because it sets the lateinit
 * bean that the click handler, check and updateContent all read. Tapping the content does one of
 * two things: for index "3" it opens a web page built from jumpUrl and the room ids in the JSON
 * content, and for any other index it fetches a range list and shows a bottom picker whose choice
 * goes back through updateContent. getContent returns that same bean, content included.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.databinding.ItemLineTvBinding
import com.zenmerix.doctor.databinding.ItemSettingCommonTvBinding
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.doctor.widgets.MultiplePickerDialog
import com.zenmerix.mvp.adapter.dialog.BaseDialogViewHolder
import com.zenmerix.mvp.bean.settingCommon.ExternalTreatAddressBean
import com.zenmerix.mvp.bean.settingCommon.SettingCommonBaseBean
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.interfaces.InterfaceSettingCommon

class SettingItemCommonTv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), InterfaceSettingCommon {
    private val binding = ItemSettingCommonTvBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var bean: SettingCommonBaseBean
    private var pickerBuilder: MultiplePickerDialog.MeetingBuilder<String>? = null

    init {
        binding.tvContent.onClick {
            // For index "3", bean.content holds a JSON array of ExternalTreatAddressBean, and a
            // tap does nothing while jumpUrl is empty.
            if (bean.index == "3") {
                if (bean.jumpUrl.isNotEmpty()) {
                    val roomList = Gson().fromJson<ArrayList<ExternalTreatAddressBean>>(
                            bean.content,
                            object : TypeToken<ArrayList<ExternalTreatAddressBean>>() {}.type
                    )
                    // Room ids are joined with "-", so ids a and b give "a-b". A null parse
                    // result, as Gson gives for empty content, yields an empty roomList value.
                    val room = roomList?.joinToString("-") { it.roomId } ?: "";
                    val url = "${bean.jumpUrl}${ZhongYiBangUtil.getCommonField2()}&roomList=$room"
                    BaseWebViewActivity.jumpIntent(context, url);
                    PVStore.save("doctorSide-externalServiceSettingDialog-servicePosition-click")
                }
            } else {
                srChooseRange()
            }
            // Index "45" also took the else branch above, so this page-view record is saved after
            // the range request has been started.
            if (bean.index == "45") {
                PVStore.save("doctorSide-externalServiceSettingDialog-predictDuration-click")
            }
        }
    }

    override fun check(): Boolean {
        if (binding.tvContent.text.toString().isEmpty()) {
            // The toast uses only the title text before its first "(", so a title "Duration(min)"
            // becomes "Duration".
            ToastUtil.t("请先设置${bean.title.split("(")[0]}")
            return false
        }
        return true
    }

    override val content: Any
        get() = bean

    override fun parseData(bean: SettingCommonBaseBean) {
        tag = bean.index
        // The bean is stored before updateContent runs, because updateContent writes its content
        // and branches on its index.
        this.bean = bean
        binding.tvTitle.text = bean.title
        binding.tvContent.hint = bean.placeHolder
        updateContent(bean.content)
    }

    fun showPickerDialog(list: ArrayList<String>, title: String) {
        pickerBuilder = MultiplePickerDialog(context)
                .MeetingBuilder<String>()
                .setData(listOf(list))
                .setTitle(title)
                .setDefaultValue(arrayOf(binding.tvContent.text.toString().getNum()))
                .setBottomCallback { val result = it[0].getNum()
                    updateContent(result)
                    // The builder is kept in a field so that this callback can dismiss the dialog
                    // it belongs to.
                    pickerBuilder?.dismiss()
                }
        pickerBuilder?.setLayoutId(R.layout.layout_multiple_picker)
                ?.setDialogGravity(Gravity.BOTTOM)
                ?.setWidthPercentage(1.0)?.create()?.show()
    }

    fun srChooseRange() {
        // The request sends the bean index as "type". Its map result is turned into a JSON tree so
        // that rangeList and tipTitle can be read from it. A null result shows no picker, and with
        // showToast false the user sees no message.
        BeforeApi.beforeRequest(context, "GET", "v2p7/doctor/setting/getChooseRange", hashMapOf("type" to bean.index), HashMap::class.java, showToast = false) {
            if (it != null) {
                val jsonObject = Gson().toJsonTree(it).asJsonObject
                val data = Gson().fromJson<ArrayList<String>>(jsonObject["rangeList"].asJsonArray, object : TypeToken<ArrayList<String>>() {}.type)
                val title = jsonObject["tipTitle"].asString
                showPickerDialog(data, title)
            }
        }
    }

    fun updateContent(content: String) {
        bean.content = content
        // Empty content clears the display whatever the index is.
        if (bean.content.isEmpty()) {
            binding.tvContent.text = content
            return
        }
        // Only indexes "45" and "3" refresh the text. For any other index, bean.content changes
        // but the shown text stays as it was.
        when (bean.index) {
            "45" -> {
                binding.tvContent.text = content
            }
            "3" -> {
                val roomList = Gson().fromJson<ArrayList<ExternalTreatAddressBean>>(
                        content,
                        object : TypeToken<ArrayList<ExternalTreatAddressBean>>() {}.type
                )
                // The shown text lists the room names joined by "、", while bean.content keeps the
                // full JSON.
                binding.tvContent.text = roomList.joinToString("、") { it.roomName }
            }
        }
    }

    /**
     * Each row shows its full string, is marked selected when its getNum value equals curText, and
     * passes that numeric value to itemClick when clicked.
     */
    class PickerAdapter(val data: ArrayList<String>, val curText: String, val itemClick: (String) -> Unit) : RecyclerView.Adapter<PickerAdapter.ItemHolder>() {
        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.bind.tvContent.text = data[position]
            val curStr = data[position].getNum()
            holder.bind.tvContent.isSelected = curStr == curText
            holder.bind.tvContent.onClick { itemClick(curStr) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val binding = ItemLineTvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemHolder(binding)
        }

        class ItemHolder(val bind: ItemLineTvBinding) : BaseDialogViewHolder(bind.root)
    }
}
