/*
 * Lets the user pick which server configuration the app uses. It shows the current server and
 * lists default entries, which a JSON list saved under "backDoor" in the application's shared
 * preferences can replace. Picking a list row or entering a custom name calls
 * BaseConfigration.resetService, stores the resulting currentServ under "serv" and closes the
 * screen. The reset button clears both saved values and restores the defaults. All click handlers
 * share the single preferences editor created in onCreate.
 */
package com.zenmerix.doctor.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.R
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.ActivityBackDoorBinding
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.basemodule.utils.ToastUtil

class BackDoorActivity : AppCompatActivity() {

  private var binding:ActivityBackDoorBinding?=null

  private lateinit var adapter:ArrayAdapter<String>
  private var serviceList:MutableList<String>?=null

  /**
   * Fallback entries, and also the minimum length a saved list needs in order to replace them.
   */
  private val defaultServices = arrayOf("S","B43","B44","B45")

  private val preferenceKey = "backDoor"

  var gson: Gson = Gson()

  fun getBinding():ActivityBackDoorBinding{
    return binding!!
  }
  private fun showCurrentServer(){
    getBinding().tvServ.text = "当前服务器：${BaseConfigration.currentServ}"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityBackDoorBinding.inflate(LayoutInflater.from(this))

    setContentView(getBinding().root)

    showCurrentServer()
    // The spread copies the array into a new mutable list, so later clear and add calls leave
    // defaultServices unchanged.
    serviceList = mutableListOf(*defaultServices)
    val editor = ZhongYiBangApplication.preferences.edit()
    val sp_string = ZhongYiBangApplication.preferences.getString(preferenceKey,"")
    if(!TextUtils.isEmpty(sp_string)){
      // A TypeToken is needed so Gson yields List<String>; for example, a saved list of five names
      // passes the size check against the four defaults and replaces them.
      val dataList = gson.fromJson<List<String>>(sp_string.toString(), object : TypeToken<List<String>>() {}.type)
      // Saved list replaces the defaults only when it holds at least as many entries
      if(serviceList!=null&&dataList.size>=serviceList!!.size){
        serviceList!!.clear()
        serviceList!!.addAll(dataList)
      }
    }

    if(serviceList!=null) {
      // The adapter wraps serviceList itself, so in-place changes to the list appear once
      // notifyDataSetChanged runs.
      adapter = ArrayAdapter(this, R.layout.item_service_choose, R.id.tv_service, serviceList!!)
      getBinding().listService.adapter = adapter
    }


    getBinding().tvComplete.setOnClickListener {
      // Characters at or below a space are trimmed and the text is lowercased, so " Abc " becomes
      // "abc"; a name already in the list is neither added again nor re-saved.
      val tmp = getBinding().edCustom.text.toString().trim { it <= ' ' }.lowercase()
      if(tmp.isNotEmpty()){
        if(serviceList!=null && !serviceList!!.contains(tmp)) {
          serviceList!!.add(tmp)
          editor.putString(preferenceKey,gson.toJson(serviceList))
          editor.apply()
        }
        // resetService must run before saveCurrentServer, because saveCurrentServer reads
        // currentServ after the switch.
        BaseConfigration.resetService(this,tmp)
        saveCurrentServer(editor)
        finish()
      }else{
        ToastUtil.showCenterDebug("你能输点内容吗~")
      }
    }
    getBinding().tvReset.setOnClickListener {
      // Storing empty strings makes the next onCreate skip the saved list, because of its isEmpty
      // check.
      editor.putString(preferenceKey,"")
      editor.putString("serv", "")
      editor.apply()
      if(serviceList!=null){
        serviceList!!.clear()
        serviceList!!.addAll(defaultServices)
      }
      adapter.notifyDataSetChanged()
      // resetService then gets whatever currentServ holds after initServ, and the label is
      // refreshed to match.
      ZhongYiBangUtil.initServ()
      BaseConfigration.resetService(this,BaseConfigration.currentServ)
      showCurrentServer()
    }

    // The position indexes serviceList directly, which matches the rows because the adapter wraps
    // that same list.
    getBinding().listService.setOnItemClickListener { _, _, position, _ ->
      BaseConfigration.resetService(this,serviceList!![position])
      saveCurrentServer(editor)
      finish()
    }
  }

  /**
   * Must follow resetService, since it persists currentServ as it stands at call time.
   */
  private fun saveCurrentServer(editor:SharedPreferences.Editor){
    editor.putString("serv", BaseConfigration.currentServ)
    editor.apply()
  }
}
