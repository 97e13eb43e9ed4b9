/*
 * Shows the details of a TcmppHerb passed in the intent and lets the user set its quantity and
 * usage method, then returns it as the activity result. onCreate parses the intent first, because
 * the lateinit herb and the label texts that the other steps read are assigned there. It then
 * wires the listeners and fills the views. A text watcher on the quantity field enables the plus
 * and minus buttons only inside 1..9999. The complete button writes the quantity and method back
 * into the herb and returns it under PARAM_HERB with RESULT_OK.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zenmerix.doctor.databinding.ActivityHerbIntroduceBinding
import com.zenmerix.doctor.databinding.ItemHerbIntroduceBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import com.zenmerix.basemodule.utils.ToastUtil

class HerbIntroduceActivity : ToolbarBaseActivity() {
    private lateinit var binding: ActivityHerbIntroduceBinding
    /**
     * Read from the "isInList" extra; it selects the button label and the toast, and shows or
     * hides the alert view.
     */
    var isInList: Boolean = false
    lateinit var herb: TcmppHerb
    lateinit var completeText: String
    lateinit var toast: String

    fun onIncreaseClick(view: View) {
        // The watcher disables this button while the field is empty, so the value is parsed only
        // when text is present; for example, "5" becomes "6".
        val value = binding.etNum.text.toString().toInt() + 1
        binding.etNum.setText(value.toString())
    }

    fun onDecreaseClick(view: View) {
        val value = binding.etNum.text.toString().toInt() - 1
        binding.etNum.setText(value.toString())
    }

    fun onCompleteClick(view: View) {
        // Both fields must be filled; otherwise a toast is shown and the screen stays open without
        // a result.
        if (binding.etMethod.text.toString().isEmpty() || binding.etNum.text.toString().isEmpty()) {
            ToastUtil.showCenter(this, "请填写用法用量")
            return
        }
        ToastUtil.showCenter(this, toast)
        // The herb received from the intent is changed in place and then sent back as the result
        // extra.
        herb.setWeight(binding.etNum.text.toString().toInt())
        herb.setMethod(binding.etMethod.text.toString())
        val intent = Intent()
        intent.putExtra(PARAM_HERB, herb)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showIntroduceData() {
        // Each introduceData entry inflates one row that is attached straight to the container
        // (attachToRoot is true), so no addView call is needed.
        herb.introduceData.forEach { (k, v) ->
            val itemBinding = ItemHerbIntroduceBinding.inflate(
                layoutInflater,
                binding.layoutIntroduceContainer,
                true,
            )
            itemBinding.root.setText(k, v)
        }
    }

    private fun setupListeners() {
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                val num = s.toString()
                if (TextUtils.isEmpty(num)) {
                    binding.tvDecrease.isEnabled = false
                    binding.tvIncrease.isEnabled = false
                    return
                }
                // For example, "1" disables minus but leaves plus on, and "9999" disables plus, so
                // button stepping stays within 1..9999.
                val numValue = num.toDouble()
                binding.tvDecrease.isEnabled = 1 < numValue
                binding.tvIncrease.isEnabled = numValue < 9999
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.tvIncrease.setOnClickListener { onIncreaseClick(it) }
        binding.tvDecrease.setOnClickListener { onDecreaseClick(it) }
        binding.tvComplete.setOnClickListener { onCompleteClick(it) }
    }

    private fun populateViews() {
        binding.tvHerbTitle.text = herb.getTitle()
        // A blank drug type, or any value other than 1, gets the same label; only 1 gets the other
        // label.
        binding.tvType.text =
            if (herb.getDrugType().isNullOrBlank()) {
                "西药"
            } else {
                if (herb.getDrugType().toInt() == 1) {
                    "中成药"
                } else {
                    "西药"
                }
            }
        binding.tvUnitPrice.text = "￥" + herb.getPrice()
        // A weight of 0 or less starts the field at 1.
        binding.etNum.setText(if (herb.getWeight() > 0) herb.getWeight().toString() else "1")
        binding.tvComplete.text = completeText
        binding.etMethod.setText(herb.getMethod())
        binding.tvAlert.visibility = if (isInList) View.VISIBLE else View.GONE
        showIntroduceData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHerbIntroduceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        parseIntent()
        // The listeners are set before populateViews so that its setText on etNum fires the
        // watcher and sets the initial button states.
        setupListeners()
        populateViews()
    }

    fun parseIntent() {
        isInList = intent.getBooleanExtra("isInList", false)
        // This assigns the lateinit fields that populateViews and onCompleteClick read, so it must
        // run first.
        herb = intent.getSerializableExtra(PARAM_HERB) as TcmppHerb
        if (isInList) {
            completeText = "更新至处方"
            toast = "处方已更新"
        } else {
            completeText = "添加至处方"
            toast = "处方已添加"
        }
    }

    companion object {

        const val PARAM_HERB = "herb"

        /**
         * The caller gets the edited herb back through onActivityResult with request code 202,
         * under the PARAM_HERB extra.
         */
        fun jumpIntent(context: Activity, isInList: Boolean, herb: TcmppHerb, commonParams: HashMap<String, Any>? = null) {
            val intent = Intent(context, HerbIntroduceActivity::class.java)
            intent.putExtra("isInList", isInList)
            intent.putExtra(PARAM_HERB, herb)
            intent.putExtra("commonParams", commonParams)
            context.startActivityForResult(intent, 202)
        }
    }
}
