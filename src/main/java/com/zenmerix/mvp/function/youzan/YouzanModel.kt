/*
 * Request layer for Youzan commodity endpoints on IYouzanApi, covering favorites, detail,
 * listings, categories, and saving and sending guidance. Most methods are callback-based and route
 * through BaseModel.requestApi with a per-call flag triple. listGuidanceCommodityV2 instead is a
 * suspend function that runs its call on Dispatchers.IO and returns the BaseEntity directly. As a
 * result, any exception it raises reaches the coroutine caller instead of a callback.
 */
package com.zenmerix.mvp.function.youzan

import android.content.Context

import com.zenmerix.doctor.models.YouzanGoodsV2
import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.api.IYouzanApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class YouzanModel(context: Context) : BaseModel(context) {
    val api: IYouzanApi = getApi(IYouzanApi::class.java)

    /**
     * 添加取消医生收藏商品接口
     */
    fun collectOperate(commodityId: String, operateType: Int, callback: ApiInterface<Any>) {
        requestApi(api.collectOperate(commodityId, operateType), callback, false, false, false)
    }

    /**
     * 商品详情
     */
    fun commodityDetail(commodityId: String, from: String, callback: ApiInterface<Any>) {
        requestApi(api.commodityDetail(commodityId, from), callback, false, false, false)
    }

    /**
     * 商品列表
     */
    fun listCheckPermiss(map: HashMap<String, Any>, pageNo: Int, pageSize: Int, callback: ApiInterface<Any>) {
        // This is the only call here whose second flag is true, and it is also the only one
        // passing paging values alongside the filter map.
        requestApi(api.listCheckPermiss(map, pageNo, pageSize), callback, false, true, false)
    }


    /**
     * 商品列表
     */
    fun listGuidanceCommodity(map: HashMap<String, Any>, callback: ApiInterface<Any>) {
        requestApi(api.listGuidanceCommodity(map), callback, false, false, false)
    }

    /**
     * 商品列表
     */
    suspend fun listGuidanceCommodityV2(map: HashMap<String, Any>, pageNum: Int, pageSize: Int): BaseEntity<YouzanGoodsV2> {
        // withContext moves the API call onto the IO dispatcher and suspends until it returns, so
        // this method must be called from a coroutine.
        return withContext(Dispatchers.IO) {
            api.listGuidanceCommodityV2(map, pageNum, pageSize)
        }
    }

    /**
     * 商品分类列表
     */
    fun listYouZanCategory(map: HashMap<String, Any>, callback: ApiInterface<Any>) {
        // Among this model's calls, only the category list sets the third flag to true.
        requestApi(api.listYouZanCategory(map), callback, false, false, true)
    }


    /**
     * 保存补充指导
     */
    fun saveGuidance(map: HashMap<String, Any>, commodities: String, callback: ApiInterface<Any>) {
        // saveGuidance and sendGuidance take identical arguments, a map plus commodities as one
        // string, and differ only in the endpoint they call.
        requestApi(api.saveGuidance(map, commodities), callback, false, false, false)
    }

    /**
     * 发送补充指导
     */
    fun sendGuidance(map: HashMap<String, Any>, commodities: String, callback: ApiInterface<Any>) {
        requestApi(api.sendGuidance(map, commodities), callback, false, false, false)
    }


}
