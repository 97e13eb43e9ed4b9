/*
 * Collects a pasted JSON array, wraps it as an object under the key list, and opens
 * DownloadMaterialActivity with that string. When the field is empty, the bundled test JSON is
 * sent instead.
 */
package com.zenmerix.mvp.activity.jarvis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenmerix.doctor.databinding.ActivityDownloadMaterialInputBinding
import com.zenmerix.doctor.utils.NativeJsonUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DownloadMaterialInputActivity : AppCompatActivity() {

    companion object {
        fun jump(context: Context) {
            context.startActivity(Intent(context, DownloadMaterialInputActivity::class.java))
        }
    }

    lateinit var viewBinding: ActivityDownloadMaterialInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDownloadMaterialInputBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.tvJump.setOnClickListener {
            val etJson = viewBinding.etJson.text.toString()
            // Falls back to the bundled test data when nothing was entered
            val json = if (etJson.isEmpty()){
                NativeJsonUtil.parseString(this, "configdata/test.json")
            }else{
                // Newlines are removed before parsing. JSONArray accepts only a top-level array,
                // so an object or bare value throws JSONException.
                val replace = etJson.replace("\n", "")
                val jsonArray = try {
                    JSONArray(replace)
                } catch (e: JSONException) {
                    return@setOnClickListener
                }
                // For example, the input [{"a":1}] becomes {"list":[{"a":1}]}.
                JSONObject(mapOf<String,Any>("list" to jsonArray)).toString()
            }
            DownloadMaterialActivity.jumpIntent(this, json!!)
        }
    }
}
