/*
 * Confirms a keypad price. Empty input shows a toast asking for a price and returns false;
 * otherwise it posts a ServiceSettingsClickEvent with the bean, the raw text, the bean value and
 * the service type, then shows the number followed by 元 and returns true.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.widget.EditText
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import org.greenrobot.eventbus.EventBus

internal class ShowBoardConfirmAction(
    private val editText: EditText,
    private val bean: ServiceSettingsItemBean,
    private val adapter: ServiceSettingsAdapter,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return if (editText.text.toString().isEmpty()) {
            "请输入价格".toast()
            false
        } else {
            EventBus.getDefault()
                .post(
                    ServiceSettingsClickEvent(
                        bean,
                        editText.text.toString(),
                        bean.value,
                        adapter.serviceType
                    )
                )
            // The event is posted before this rewrite, so it carries the typed digits without the
            // 元 suffix.
            editText.setText(
                try {
                    if (editText.text.toString().contains(".")) {
                        editText.text.toString().toFloat().toString().run {
                            // A zero fraction is dropped: "12.0" gives "12元" and "12.50" gives
                            // "12.5元", while "007" on the other branch gives "7元".
                            if (split(".")[1].toInt() == 0)
                                split(".")[0]
                            else
                                this
                        }
                    } else {
                        editText.text.toString().toInt().toString()
                    }
                } catch (e: Exception) {
                    editText.text.toString()
                } + "元"
            )
            true
        }
    }
}
