/*
 * Runs address calls through EditAddressModel and unpacks what succeeds. The saved address id goes
 * to the optional view, and delete and list results go to lambdas from the caller. Only success is
 * overridden, so failures reach no code in this class.
 */
package com.zenmerix.mvp.function.editAddress

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.editAddress.AddressBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiInterface

// 1、继承BasePresenter
/**
 *  MVP中的P，它用于获取model中的数据，然后将结果通知view更新视图
 */
class EditAddressPresenter(val context: Context, val view: IEditAddressView ?) : BasePresenter() {
    private val model = EditAddressModel(context)

    /**
     * 7、在local中添加 调用者方法
     */
    fun cuAddress(params: HashMap<String, String>) {
        // 7.1 在model中，调用网络方法，并处理网络回调
        model.cuAddress(params, object : ApiInterface<Any>() {
            // The id is read from the payload's toString() text, which must parse as a JSON object
            // with a string addressId; for example, {"addressId":"12"} gives "12". A null view
            // means nobody is told.
            override fun success(json: Any) {
                // 7.2 处理网络回调，在success回调中，将json解析取出需要的内容，也可通过gson转成类

                val addressId = JsonParser.parseString(json.toString()).asJsonObject.get("addressId").asString

                // 通知view更新
                view?.successUpdateAddress(addressId)
            }
        })
    }

    /**
     * 10、在local中添加 调用者方法，调用者自行处理回调
     */
    fun deleteAddress(addressId:String,callback: (String) -> Unit) {
        // 10.1 在model中，调用网络方法，并处理网络回调
        model.deleteAddress(addressId,object : ApiInterface<Any>(){
            // The callback gets the addressId that was passed in, not a value from the answer.
            override fun success(json: Any) {
                // 10.2 在调用者方法里面设置回调处理
                callback(addressId)
            }
        })
    }

    /**
     * 13、在local中添加 调用者方法，调用者自行处理回调
     */
    fun getAddressList(callback: (List<AddressBean>) -> Unit) {
        // 13.1 在model中，调用网络方法，并处理网络回调
        model.getAddressList(object : ApiInterface<Any>(){
            override fun success(json: Any) {
                // 13.2 处理网络回调，在success回调中，将json解析取出需要的内容，也可通过gson转成类
                val gson = Gson()
                // The anonymous TypeToken keeps the List<AddressBean> element type, so each item
                // in the addressList array becomes an AddressBean. A payload without addressList
                // would throw here.
                val addressList =
                    gson.fromJson<List<AddressBean>>(gson.toJsonTree(json).asJsonObject.get("addressList").asJsonArray,
                        object : TypeToken<List<AddressBean>>() {}.type
                    )
                // 在调用者方法里面设置回调处理
                callback(addressList)
            }
        })
    }
}
