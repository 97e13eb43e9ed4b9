/*
 * Setup calls. versionCheck fetches update info as a string-to-string map, and updateFileCache
 * substitutes its argument into {path}, so one method reaches any setup endpoint.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IVersionCheckApi {

    /**
     * 检查删除文件缓存完成
     */
    @GET("setup/{path}")
    Observable<BaseEntity<Object>> updateFileCache(@Path("path") String path);

    /**
     * 检查更新
     */
    @GET("setup/versionCheck")
    Observable<BaseEntity<HashMap<String, String>>> versionCheck();
}
