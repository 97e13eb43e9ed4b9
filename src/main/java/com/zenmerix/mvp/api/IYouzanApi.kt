/*
 * Retrofit endpoints for recommended commodities in the doctor's shop: listing, categories,
 * detail, favourites, and saving or sending guidance. List queries come from maps the caller
 * builds, and paging values are added as separate query parameters. The two guidance calls combine
 * a map of form fields with one commodities string.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.models.YouzanGoodsV2
import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IYouzanApi {
    //推荐指导 商品列表
    @GET("v2p7/doctor/youzan/listGuidanceCommodity")
    fun listGuidanceCommodity(@QueryMap params: HashMap<String, Any>): Observable<BaseEntity<Any>>

    //有赞店铺-商品类目分类信息查询
    @GET("v2p7/doctor/youzan/listYouZanCategory")
    fun listYouZanCategory(@QueryMap params: HashMap<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Both values go into the query string, and from is passed through unchanged.
     */
    @GET("v2p7/doctor/youzan/guidanceCommodityDetail")
    fun commodityDetail(
        @Query("commodityId") commodityId: String,
        @Query("from") from: String
    ): Observable<BaseEntity<Any>>

    //【医生端】商品设置异常提醒
    @GET("v2p7/doctor/youzan/listGuidanceCommodityV2")
    fun listCheckPermiss(
        @QueryMap params: HashMap<String, Any>,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseEntity<Any>>


    /**
     * Uses the same endpoint as listCheckPermiss, but as a coroutine call that decodes the body
     * into a typed bean. If params also holds pageNo or pageSize, Retrofit sends both copies of
     * that key.
     */
    @GET("v2p7/doctor/youzan/listGuidanceCommodityV2")
    suspend fun listGuidanceCommodityV2(
        @QueryMap params: HashMap<String, Any>,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseEntity<YouzanGoodsV2>


    //收藏操作 取消
    @FormUrlEncoded
    @POST("v2p7/doctor/youzan/collectOperate")
    fun collectOperate(
        @Field("commodityId") commodityId: String,
        @Field("operateType") operateType: Int
    ): Observable<BaseEntity<Any>>


    /**
     * commodities is one string field sent next to the map entries, so the caller must serialize
     * the commodity list beforehand.
     */
    @FormUrlEncoded
    @POST("v4p0/guidance/saveGuidance")
    fun saveGuidance(
        @FieldMap params: HashMap<String, Any>,
        @Field("commodities") commodities: String
    ): Observable<BaseEntity<Any>>

    /**
     * Takes the same inputs as saveGuidance but posts them to sendGuidance.
     */
    @FormUrlEncoded
    @POST("v4p0/guidance/sendGuidance")
    fun sendGuidance(
        @FieldMap params: HashMap<String, Any>,
        @Field("commodities") commodities: String
    ):Observable<BaseEntity<Any>>

}
