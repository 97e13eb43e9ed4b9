/*
 * Shows the modal dialogs that report prescription problems from a JSON response: herbs
 * unavailable at the current pharmacy, doses far above the usual, and gram weights that small
 * packages cannot supply. Each public method in the companion object parses its JSON with Gson
 * into a model, inflates a layout, wires click handlers and calls showCustomDialog(0.9). The
 * doctor's choice goes back through one of the three callback interfaces. The all-in dialog keeps
 * its selection in the views themselves: the current-pharmacy row's isSelected flag and the
 * adapter's selected position, which its click handlers switch between.
 */
package com.zenmerix.doctor.utils

import com.zenmerix.basemodule.utils.DialogBuilder
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean
import com.google.gson.Gson
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.NoItemAdapter
import com.zenmerix.doctor.adapter.OverItemAdapter
import com.zenmerix.doctor.adapter.PharmCompleteAdapter
import com.zenmerix.doctor.adapter.SupportItemAdapter
import com.zenmerix.doctor.databinding.DialogHerbAllinBinding
import com.zenmerix.doctor.databinding.DialogHerbNoallinBinding
import com.zenmerix.doctor.databinding.DialogSupportBagBinding
import com.zenmerix.doctor.models.AllInPharmacyModel
import com.zenmerix.doctor.models.OverModel
import com.zenmerix.doctor.models.Unsupport
import com.zenmerix.doctor.models.UnsupportModel
import org.json.JSONObject
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * Holds no state of its own; every entry point lives in the companion object, so callers use
 * IssueSolveKit.method without an instance.
 */
class IssueSolveKit {

    // Callback interfaces
    interface AllInInterface {
        /**
         * Receives null when the doctor keeps the current pharmacy, otherwise the chosen entry of
         * completedPharmacyList.
         */
        fun chooseTodo(item: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?)

        /** The doctor closed the dialog without choosing (its cancel or close button). */
        fun cancel()
    }
    /**
     * In the over-usage dialog, go runs from the OK button and sureTodo from the sign button once
     * the confirmation is checked.
     */
    interface SureInterface {
        fun go()
        fun sureTodo()
    }
    interface UnsupportInterface {
        fun sureTodo(list: List<Unsupport>)
        /**
         * The empty default body lets implementers override only sureTodo.
         */
        fun cancel() {}
    }

    companion object {

        // All-in dialog
        fun allInPharmacyDialog(json: JSONObject, context: Activity, listener: AllInInterface) {
            // Only the data object is parsed here, while overDialog and unsupportDialog hand the
            // whole response to Gson.
            val dataObj = json.optJSONObject("data")
            val model = Gson().fromJson(dataObj.toString(), AllInPharmacyModel::class.java)
            // With no fully stocked pharmacy there is nothing to pick, so the reasons go into a
            // centered toast and no dialog opens; if only notSaleHerb is non-empty, the filter
            // drops the two empty strings and the toast has one line.
            if (model.completedPharmacyList == null || model.completedPharmacyList.isEmpty()) {
                val msg = listOf(
                    if (model.currentPharmacy.outOfStockHerb.isNotEmpty()) "无货：${model.currentPharmacy.outOfStockHerb}" else "",
                    if (model.currentPharmacy.notSaleHerb.isNotEmpty()) "补货中：${model.currentPharmacy.notSaleHerb}" else "",
                    if (model.currentPharmacy.unSupportTypeHerb.isNotEmpty()) "不支持当前药态：${model.currentPharmacy.unSupportTypeHerb}" else ""
                ).filter { it.isNotEmpty() }.joinToString("\n")
                ToastUtil.showCenter(context.applicationContext, msg)
                return
            }
            // Declared before the listeners that capture it and assigned further down, so the
            // current-row handler sees the real adapter when clicked.
            var adapter: PharmCompleteAdapter? = null
            val binding = DialogHerbAllinBinding.inflate(LayoutInflater.from(context))
            val dlg = DialogBindUtil(context, binding).apply {
                // Back press and outside taps are ignored, so the dialog closes only through its
                // buttons.
                dialog.setCancelable(false); dialog.setCanceledOnTouchOutside(false)
            }
            var currItem: RelativeLayout? = binding.layoutCurrPharm
            // The current pharmacy starts selected; onAllinOkClick reads this flag to choose
            // between keeping it and replacing it.
            currItem!!.isSelected = true
            currItem.setOnClickListener { onCurrPharmClick(adapter, binding, it) }
            binding.tvAllinHint.text = SpannableStringUtils.getBuilder("以下药房药材")
                .append("齐全").setForegroundColor(context.resources.getColor(R.color.main_color_orange)).create()
            binding.imgRight.isSelected = true
            binding.tvPharmTitle.text = model.currentPharmacy.pharmacyName
            // Cleared so the content holds only the rows added below, one per non-empty problem
            // list.
            binding.layoutCurrContent.removeAllViews()
            if (model.currentPharmacy.outOfStockHerb.isNotEmpty())
                addInfoRow(context, binding.layoutCurrContent, "无货：${model.currentPharmacy.outOfStockHerb}")
            if (model.currentPharmacy.notSaleHerb.isNotEmpty())
                addInfoRow(context, binding.layoutCurrContent, "补货中：${model.currentPharmacy.notSaleHerb}")
            if (model.currentPharmacy.unSupportTypeHerb.isNotEmpty())
                addInfoRow(context, binding.layoutCurrContent, "不支持当前药态：${model.currentPharmacy.unSupportTypeHerb}")
            // Dismisses first, then tells the listener; the close icon below does the same.
            binding.btnCancel.setOnClickListener { onAllinCancelClick(dlg, it); listener.cancel() }
            binding.imgClose.setOnClickListener { onAllinCloseClick(dlg, it); listener.cancel() }
            binding.btnOk.setOnClickListener { onAllinOkClick(currItem, listener, dlg, model, binding, it) }
            // Starting position -1 means no list row is highlighted, matching the current row
            // being selected.
            adapter = PharmCompleteAdapter(model.completedPharmacyList, -1, context) { onPharmItemClick(currItem, adapter, binding, it) }
            binding.lvAllin.adapter = adapter
            dlg.showCustomDialog(0.9)
        }

        /**
         * Moves the selection back to the current pharmacy: position -1 clears the list highlight
         * and the OK label changes to match.
         */
        private fun onCurrPharmClick(adapter: PharmCompleteAdapter?, binding: DialogHerbAllinBinding, x: View) {
            x.isSelected = true; adapter?.setSelectedPos(-1)
            adapter?.notifyDataSetChanged(); binding.btnOk.text = "仍然选择"
        }

        private fun addInfoRow(ctx: Activity, target: ViewGroup, text: String) {
            // Inflated with a null parent, so the row's layout params from XML are dropped and
            // target applies its defaults.
            val v = LayoutInflater.from(ctx).inflate(R.layout.item_curr_pharm, null)
            v.findViewById<TextView>(R.id.tv_item).text = text
            target.addView(v)
        }

        /**
         * Only clicks on a view with id view_pharm count, and its tag must be the Int row
         * position; tapping the row tagged 2 deselects the current row, selects position 2 and
         * relabels OK.
         */
        private fun onPharmItemClick(currItem: RelativeLayout?, adapter: PharmCompleteAdapter?, binding: DialogHerbAllinBinding, item: View?) {
            if (item != null && item.id == R.id.view_pharm) {
                val pos = item.tag as Int
                currItem!!.isSelected = false
                adapter?.setSelectedPos(pos)
                adapter?.notifyDataSetChanged()
                binding.btnOk.text = "确认替换"
            }
        }

        /**
         * The current row being selected sends null; otherwise the adapter's position indexes
         * completedPharmacyList, and with -1 nothing happens and the dialog stays open.
         */
        private fun onAllinOkClick(currItem: RelativeLayout?, listener: AllInInterface, dlg: DialogBindUtil<*>, model: AllInPharmacyModel, binding: DialogHerbAllinBinding, x: View) {
            if (currItem!!.isSelected) {
                listener.chooseTodo(null); dlg.dismiss(); return
            }
            if (model.completedPharmacyList.isNullOrEmpty()) return
            // Reads the adapter back from the ListView; it is the PharmCompleteAdapter set in
            // allInPharmacyDialog.
            val adp = binding.lvAllin.adapter as PharmCompleteAdapter
            val pos = adp.getSelectedPos()
            if (pos != -1) { listener.chooseTodo(model.completedPharmacyList[pos]); dlg.dismiss() }
        }

        private fun onAllinCancelClick(dlg: DialogBindUtil<*>, x: View) { dlg.dismiss() }
        private fun onAllinCloseClick(dlg: DialogBindUtil<*>, x: View) { dlg.dismiss() }

        // No-pharm dialog
        fun noPharmacyDialog(json: JSONObject, context: Activity, listener: AllInInterface?) {
            val dataObj = json.optJSONObject("data")
            val m = Gson().fromJson(dataObj.toString(), AllInPharmacyModel::class.java)
            // Up to three lines, one per non-empty problem list, shown through NoItemAdapter.
            val list = ArrayList<String>()
            if (m.currentPharmacy.outOfStockHerb.isNotEmpty())
                list.add("无货：${m.currentPharmacy.outOfStockHerb}")
            if (m.currentPharmacy.notSaleHerb.isNotEmpty())
                list.add("补货中：${m.currentPharmacy.notSaleHerb}")
            if (m.currentPharmacy.unSupportTypeHerb.isNotEmpty())
                list.add("不支持当前药态：${m.currentPharmacy.unSupportTypeHerb}")
            val binding = DialogHerbNoallinBinding.inflate(LayoutInflater.from(context))
            val dlg = DialogBindUtil(context, binding)
            // No other pharmacy is offered, so OK always means keeping the current one and reports
            // null.
            binding.btnOk.setOnClickListener { listener?.chooseTodo(null); dlg.dismiss() }
            binding.btnCancel.setOnClickListener { dlg.dismiss(); listener?.cancel() }
            binding.imgClose.setOnClickListener { dlg.dismiss(); listener?.cancel() }
            binding.lvAllin.adapter = NoItemAdapter(list, context)
            dlg.showCustomDialog(0.9)
        }

        // Over-usage dialog
        fun overDialog(json: JSONObject, context: Activity, sureListenter: SureInterface) {
            // Parses the whole response; OverModel's data feeds OverItemAdapter.
            val model = Gson().fromJson(json.toString(), OverModel::class.java)
            val dlg = DialogUtil(context, R.layout.dialog_herb_over)
            dlg.dialog.setCancelable(false); dlg.dialog.setCanceledOnTouchOutside(false)
            val root = dlg.layout
            root.findViewById<TextView>(R.id.tv_title_over).text =
                SpannableStringUtils.getBuilder("以下药材剂量已")
                    .append("超常规用量多倍").setForegroundColor(context.resources.getColor(R.color.orange)).create()
            val img2 = root.findViewById<ImageView>(R.id.img_close)
            val btn2 = root.findViewById<TextView>(R.id.btn_ok)
            // Close only dismisses and calls no listener method.
            img2.setOnClickListener { onOverCloseClick(dlg, it) }
            btn2.setOnClickListener { sureAndDismiss(sureListenter, dlg, it) }
            val lv = root.findViewById<ListView>(R.id.listview)
            lv.adapter = OverItemAdapter(model.data, context)
            val tvHint = root.findViewById<TextView>(R.id.tv_confirm_dosage)
            val btnSign = root.findViewById<TextView>(R.id.btn_sign)
            // The hint acts as a checkbox through its selected state, flipped on each tap by
            // toggleSelected.
            tvHint.setOnClickListener { toggleSelected(it) }
            btnSign.setOnClickListener { onSignClick(tvHint, dlg, sureListenter, context, it) }
            dlg.showCustomDialog(0.9)
        }

        private fun toggleSelected(x: View) { x.isSelected = !x.isSelected }
        /**
         * Signing needs the hint checked: then the dialog closes before sureTodo runs; otherwise a
         * toast asks for the check and the dialog stays open.
         */
        private fun onSignClick(tv: TextView, dlg: DialogUtil, sureListener: SureInterface, context: Activity, x: View) {
            if (tv.isSelected) { dlg.dismiss(); sureListener.sureTodo() }
            else ToastUtil.showCenter(context.applicationContext, "请勾选「我确认以上药材无需修改」")
        }
        private fun onOverCloseClick(dlg: DialogUtil, x: View) { dlg.dismiss() }
        /**
         * go runs before dismiss, so the listener sees the dialog still showing.
         */
        private fun sureAndDismiss(sureListener: SureInterface, dlg: DialogUtil, x: View) {
            sureListener.go(); dlg.dismiss()
        }

        // Plain two-button dialog; the title row is shown only when a title is given
        fun showNormalDialog(
            context: Context,
            title: String = "",
            content: String = "",
            leftStr: String = "",
            rightStr: String = "",
            listener: DialogHelper.ClickListener
        ) {
            // Only the right button is wired to listener.click; the left button and close icon get
            // no listener here, and setShowTitle hides the title row for an empty title.
            DialogBuilder(context).setTitle(title).setShowTitle(title.isNotEmpty()).setContent(content)
                .setLeftStr(leftStr).setRightStr(rightStr).setCloseClickRight(true).setShowClosedBtn(true)
                .setRightClickListener { listener.click() }.create().show()
        }

        // A message that can only be acknowledged; acknowledging it leaves the page through exit
        fun exitDialog(context: Context, message: String, exit: () -> Unit) {
            // A single button labeled through setLeftStr runs exit; no cancel callback is wired.
            DialogBuilder(context).setContent(message).setLeftStr("确定").setShowOneBtn(true)
                .setLeftClickListener { exit() }.create().show()
        }

        // Small-package weight dialog
        fun unsupportDialog(json: JSONObject, context: Activity, herbList: List<InputHerb>, listener: UnsupportInterface) {
            // model.data goes to SupportItemAdapter together with herbList, and the adapter's
            // supplist is what OK reports.
            val model = Gson().fromJson(json.toString(), UnsupportModel::class.java)
            val binding = DialogSupportBagBinding.inflate(LayoutInflater.from(context))
            val dlg = DialogBindUtil(context, binding)
            // Back press and outside taps are ignored, so the dialog ends only through cancel,
            // close or OK.
            dlg.dialog.setCancelable(false); dlg.dialog.setCanceledOnTouchOutside(false)
            binding.btnCancel.setOnClickListener { dlg.dismiss(); listener.cancel() }
            binding.imgClose.setOnClickListener { dlg.dismiss(); listener.cancel() }
            binding.tvSupportTitle.text = SpannableStringUtils.getBuilder("您填写的克数")
                .append("不支持小包装")
                .setForegroundColor(context.resources.getColor(R.color.main_color_orange))
                .append("，您可选择以下克数").create()
            val adapter = SupportItemAdapter(herbList, context, model.data)
            binding.lvAllin.adapter = adapter
            binding.btnOk.setOnClickListener {
                // Dismissed before the weights are written and reported, so the listener runs with
                // the dialog already closed.
                dlg.dismiss()
                // Apply the chosen small-package weight to every item
                for (unsupport in adapter.supplist) {
                    // A null storeNewWeight becomes an empty string rather than keeping the
                    // previous weight.
                    unsupport.weight = unsupport.storeNewWeight ?: ""
                }
                listener.sureTodo(adapter.supplist)
            }
            dlg.showCustomDialog(0.9)
        }
    }
}
