/*
 * Declares the Retrofit endpoints for prescription helpers. Each one posts a form-encoded body and
 * returns an RxJava Observable of a BaseEntity whose payload is typed Any?, so callers must
 * interpret the data themselves.
 */
package api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import io.reactivex.Observable
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Stops Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the generated
 * signatures, because Retrofit rejects parameter types that contain wildcards.
 */
@JvmSuppressWildcards
interface IPrescSpecialApi {

    @FormUrlEncoded
    @POST("v2/doctor/presc/powderRefresh")
    fun powderRefresh(@FieldMap params: Map<String, Any?>): Observable<BaseEntity<Any?>>

    @FormUrlEncoded
    @POST("v2p7/doctor/presc/makeMethodParam")
    fun makeMethodParam(@FieldMap params: Map<String, Any?>): Observable<BaseEntity<Any?>>

    @FormUrlEncoded
    @POST("v2/doctor/presc/makeMethodList")
    fun makeMethodList(@FieldMap params: Map<String, Any?>): Observable<BaseEntity<Any?>>



    /**
     * @param prescType - 处方类型
     */
    @FormUrlEncoded
    @POST("v2/doctor/presc/drugPackageItems")
    fun drugPackageItems(@Field("prescType") prescType: String,
                         @Field("pharmacyId") pharmacyId: String,
                         @Field("powderMakeMethod") powderMakeMethod: String): Observable<BaseEntity<Any?>>
}
