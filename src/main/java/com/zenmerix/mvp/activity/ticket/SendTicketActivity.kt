/*
 * Shows coupon options as tabs. It fetches the config from the server, turns contentConfig into
 * TicketBean items, and gives the same list to the tab titles and to TicketFragmentAdapter. While
 * open, it listens on MsgCenter and closes itself when a "finish" message arrives. It removes that
 * listener in onDestroy. The toolbar's right action opens TicketRecordActivity.
 */
package com.zenmerix.mvp.activity.ticket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.databinding.ActivitySendTicketBinding
import com.zenmerix.doctor.databinding.LayoutTabTicketBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.ticket.TicketFragmentAdapter
import com.zenmerix.mvp.bean.ticket.TicketBean
import com.zenmerix.mvp.function.BeforeApi

class SendTicketActivity : ToolbarBaseActivity() {

    companion object {
        /**
         * patientId defaults to an empty string, so the extra is always present when this helper
         * is used.
         */
        fun jump(context: Context, from: String, patientId: String = "") {
            val intent = Intent(context, SendTicketActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("patientId", patientId)
            context.startActivity(intent)
        }
    }

    lateinit var viewBinding: ActivitySendTicketBinding
    /**
     * Read lazily from the launching intent on first use. A missing extra becomes "".
     */
    private val from: String by lazy { intent.getStringExtra("from") ?: "" }
    public val patientId: String by lazy { intent.getStringExtra("patientId") ?: "" }

    /**
     * Kept so that onDestroy can pass the same instance to MsgCenter.remove.
     */
    var msgListener: MsgListener? = null

    override fun rightOption(view: View?) {
        TicketRecordActivity.jump(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySendTicketBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        loadConfig()
        addFinishListener()
    }

    fun addFinishListener(){
        // Only the message "finish" acts here, and it closes this screen. Other messages are
        // ignored.
        msgListener = MsgListener { _, msg, _ ->
            when (msg) {
                "finish" -> finish()
            }
        }
        MsgCenter.addListener(msgListener, "finish")
    }

    override fun onDestroy() {
        super.onDestroy()
        msgListener?.let { MsgCenter.remove(it) }
    }

    private fun loadConfig() {
        val param = HashMap<String, String>()
        // source is "0" only when from equals "share". Any other value, including "", sends "1".
        param["source"] = if (from == "share") "0" else "1"

        BeforeApi.beforeRequest(
            this,
            "GET",
            "v4p0/familycoupons/listFamilyCouponsConfig",
            param,
            HashMap::class.java,
            false,
            false,
            null
        ) { resp ->
            resp?.let {
                // resp arrives as an untyped HashMap. contentConfig is serialized back to JSON and
                // parsed with a TypeToken so Gson builds real TicketBean elements for the generic
                // List type.
                val gson = Gson()
                val json = gson.toJson(resp["contentConfig"])
                val list = gson.fromJson<List<TicketBean>>(
                    json,
                    object : TypeToken<List<TicketBean>>() {}.type
                )

                // A null response skips this call, so the pager gets no adapter and no tabs.
                populateTabs(list)
            }
        }
    }

    private fun populateTabs(list: List<TicketBean>) {
        viewBinding.vp.adapter = TicketFragmentAdapter(list,from,this,patientId)
        // Keeps one page on each side of the current one alive.
        viewBinding.vp.offscreenPageLimit = 1
        // The callback runs once per tab position. Each tab gets its own inflated view titled with
        // that item's value, so tab order follows the list order used by the adapter.
        TabLayoutMediator(viewBinding.tl, viewBinding.vp){tab, position ->
            val tabViewBinding = LayoutTabTicketBinding.inflate(layoutInflater)

            tabViewBinding.tvTitle.text = list[position].value
            tab.customView = tabViewBinding.root
        }.attach()
    }
}
