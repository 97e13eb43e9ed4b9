/*
 * Binds IEditAddressApi and sends its create-or-update, delete and list calls through
 * BaseModel.requestApi. Each method reports to an ApiInterface callback that EditAddressPresenter
 * supplies.
 */
package com.zenmerix.mvp.function.editAddress

import android.content.Context
import com.zenmerix.mvp.api.IEditAddressApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 *  MVP中的M，它用于提供数据
 */
class EditAddressModel(context: Context) : BaseModel(context) {
    // 1、实例化api接口实体类。里面包含了该业务的所有请求方法
    private val api = getApi(IEditAddressApi::class.java)

    // 2、调用接口中的方法，新增或更新地址
    fun cuAddress(params: HashMap<String, String>, callback: ApiInterface<Any>) {
        // params goes to the api unchanged, and the presenter later reads an addressId from the
        // answer.
        requestApi(
            api.cuAddress(params),
            callback
        )
    }

    // 3、调用接口中的方法，删除地址
    fun deleteAddress(addressId:String, callback: ApiInterface<Any>) {
        requestApi(
            api.deleteAddress(addressId),
            callback
        )
    }

    // 4、调用接口中的方法，获取地址列表
    fun getAddressList(callback: ApiInterface<Any>) {
        requestApi(
            api.getAddressList(),
            callback
        )
    }
}
