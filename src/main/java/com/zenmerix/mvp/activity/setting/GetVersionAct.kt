/*
 * Developer tool that asks a chosen server for an app-version list by doctor name or phone number.
 * Each result becomes a button that opens MirrorActivity for that entry. queryVersion builds a
 * millisecond timestamp and an MD5 sign, then calls DoctorAPI.getAppVersion. The callback writes
 * the raw response to tvAnswer and rebuilds the buttons in layoutArr. The binding is nullable
 * behind the mBinding getter, which throws if read before onCreate has inflated it.
 */
package com.zenmerix.mvp.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActGetVersionBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.activity.jarvis.MirrorActivity
import com.zenmerix.mvp.util.HashKit
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call
import org.json.JSONArray
import com.zenmerix.basemodule.utils.ToastUtil
import java.util.Locale


class GetVersionAct : ToolbarBaseActivity() {

    private var binding: ActGetVersionBinding? = null
    private val mBinding: ActGetVersionBinding
        get() = binding!!

    override fun getLayout(): Int {
        return R.layout.act_get_version
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActGetVersionBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.getRoot())
        mBinding.tvBegin.setOnClickListener { view -> queryVersion(view) }
    }

    // 按名字或手机号查询版本列表
    fun queryVersion(view: View) {
        // The server name is lowercased; an empty one ends the query with no message.
        val server = mBinding.etServer.text.toString().lowercase(Locale.getDefault())
        if (server.isEmpty()) return
        val phone = mBinding.etPhone.text.toString()
        val name = mBinding.etName.text.toString()
        val t = System.currentTimeMillis()

        var phoneInt = ""
        val sign: String
        // A non-empty name takes priority: the sign is the MD5 of the timestamp alone, the phone
        // field is not parsed, and phoneInt stays empty.
        if (name.isNotEmpty()) {
            sign = HashKit.md5(t.toString())
        } else {
            try {
                // Parsing through Long rejects non-numeric text, including an empty field, which
                // shows a toast and returns. It also drops leading zeros, so "0138" is sent as
                // "138".
                phoneInt = phone.toLong().toString()
            } catch (e: Exception) {
                ToastUtil.showCenter(applicationContext, "不合法")
                return
            }

            // With a phone, the sign is the MD5 of phone plus timestamp written as a decimal
            // string; for example, phone 100 and t 5 give md5("105").
            val temp = phone.toLong() + t
            sign = HashKit.md5(temp.toString())
        }
        if (name.isEmpty() && phoneInt.isEmpty()) {
            return
        }
        DoctorAPI.getAppVersion(server, name, phoneInt, t.toString(), sign, object : StringCallback() {
            override fun onResponse(response: String, url: String) {
                mBinding.tvAnswer.text = response
                // JSONArray throws on a response that is not an array. An empty array keeps the
                // old buttons, while any results replace them all.
                val jsonArray = JSONArray(response)
                if (jsonArray.length() == 0) return
                mBinding.layoutArr.removeAllViews()
                (0 until jsonArray.length()).forEach { i ->
                    val jsonObject = jsonArray.optJSONObject(i)
                    val btn = Button(this@GetVersionAct)
                    btn.text = "模拟" + jsonObject.optString("version")
                    btn.setOnClickListener {
                        // Each button captures its own jsonObject, so the ids are read at tap
                        // time; phone and server go to MirrorActivity as typed, not the parsed
                        // phoneInt.
                        val did = jsonObject.optString("doctorId")
                        val mid = jsonObject.optString("mid")
                        MirrorActivity.jumpIntent(this@GetVersionAct, phone, did, mid, server)
                    }
                    mBinding.layoutArr.addView(btn)
                }

            }

            // On failure the exception text replaces the answer and every simulate button is
            // removed.
            override fun onErrorResponse(call: Call, e: java.lang.Exception, url: String) {
                mBinding.tvAnswer.text = e.toString()
                mBinding.layoutArr.removeAllViews()
            }

        })
    }

    companion object {
        fun jumpIntent(context: Context) {
            val intent = Intent(context, GetVersionAct::class.java)
            context.startActivity(intent)
        }
    }
}
