/*
 * Single shared holder of the OkHttp client builder and the Retrofit instance that services are
 * created from. init, called lazily by createService, builds a client with 20-second timeouts, a
 * header interceptor and retry on connection failure, and keeps its builder in clientBuilder.
 * Later calls that add or remove interceptors or reset the base URL mutate that builder and
 * rebuild retrofit, so services created before such a call keep the old client and base URL.
 * clientBuilder is assigned only in getOkHttpClient, so init must run before addInterceptor,
 * addDownloadInterceptor, getBuilder or removeUploadInterceptor.
 */
package com.zenmerix.doctor.retrofit;

import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.retrofit.download.DownloadProgressInterceptor;
import com.zenmerix.doctor.retrofit.download.DownloadProgressListener;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.util.InterceptorUtil;
import com.zenmerix.mvp.single.ReportDataSingle;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    /**
     * volatile lets the double-checked locking in getInstance publish the fully built instance to
     * other threads.
     */
    public static volatile RetrofitManager retrofitManager;
    public  Retrofit.Builder retrofitBuilder;

    /**
     * Remembers the one download interceptor currently installed so addDownloadInterceptor can
     * remove it before adding a replacement.
     */
    public DownloadProgressInterceptor downloadpInterceptor;   // 当前下载拦截器

    public Retrofit retrofit;

    public OkHttpClient.Builder clientBuilder;


    public RetrofitManager() {

    }

    public static RetrofitManager getInstance() {
        // Checked once without the lock and again inside it, so two threads racing here still
        // create only one instance.
        if (null == retrofitManager) {
            synchronized (RetrofitManager.class) {
                if (null == retrofitManager) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    /**
     * 添加下载进度拦截器
     */
    public RetrofitManager addDownloadInterceptor(DownloadProgressListener listener,String path) {
        List<Interceptor> interceptors = clientBuilder.interceptors();
        // Removing the old instance first is required because addInterceptor skips any interceptor
        // whose class is already present; without it the new listener and path would be ignored.
        if (downloadpInterceptor != null) {
            interceptors.remove(downloadpInterceptor);
        }
        downloadpInterceptor = new DownloadProgressInterceptor(listener,path);
        addInterceptor(downloadpInterceptor);
        return this;
    }

    /**
     * 添加网络拦截器
     */
    public void addInterceptor(Interceptor interceptor) {
        List<Interceptor> interceptors = clientBuilder.interceptors();

        boolean isExistSameInterceptor = false;
        // Upload interceptors are left out of the duplicate check, so several with different paths
        // can coexist; any other class is allowed once, compared by exact runtime class.
        for (Interceptor interceptorNew : interceptors) {
            if(interceptorNew instanceof UpLoadProgressInterceptor){
                continue;
            }
            if(interceptorNew.getClass() == interceptor.getClass()){
                isExistSameInterceptor = true;
                break;
            }
        }
        if(isExistSameInterceptor){
            return;
        }

        clientBuilder.addInterceptor(interceptor);
        // A new client and Retrofit are built from the mutated builder because an already built
        // client does not see later interceptor changes.
        retrofitBuilder =new Retrofit.Builder().baseUrl(BaseConfigration.HOST_LOCAL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build());

        retrofit = retrofitBuilder.build();
    }

    public <T> T createService(Class<T> tClass) {
        // Builds everything on first use; later calls reuse whatever retrofit the last rebuild
        // produced.
        if (retrofit==null){
            init();
        }
        return retrofit.create(tClass);
    }

    /**
     *  获取到builder,方便添加拦截器
     */
    public OkHttpClient.Builder getBuilder(){
        return clientBuilder;
    }

    /**
     * 构造okhttpclient
     */
    public OkHttpClient getOkHttpClient() {

        // Replaces clientBuilder on every call, discarding interceptors that were added to the
        // previous builder.
        clientBuilder = new OkHttpClient.Builder();

        return clientBuilder
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.headerInterceptor())
                .retryOnConnectionFailure(true)
                .build();
    }

    public void init(){
        if (retrofit == null){
            retrofitBuilder =new Retrofit.Builder().baseUrl(BaseConfigration.HOST_LOCAL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getOkHttpClient());

            retrofit = retrofitBuilder.build();
        }
    }

    public void cancelAll() {
    }

    public void removeUploadInterceptor(String uploadsPic) {
        Iterator it = clientBuilder.interceptors().iterator();
        while (it.hasNext()){
            Interceptor interceptorNew = (Interceptor) it.next();
            if(interceptorNew instanceof UpLoadProgressInterceptor){
                // Only the first upload interceptor whose path equals the argument is removed; if
                // none matches, the client is still rebuilt unchanged.
                if(((UpLoadProgressInterceptor) interceptorNew).getPath().equals(uploadsPic)){
                    it.remove();
                    break;
                }
            }
        }
        retrofitBuilder =new Retrofit.Builder().baseUrl(BaseConfigration.HOST_LOCAL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build());

        retrofit = retrofitBuilder.build();
    }

    public void resetBaseUrl(){
        // Does nothing before init, since there is no builder to rebuild from.
        if(retrofitBuilder==null){
            return;
        }

        // Reapplies the current HOST_LOCAL value to the existing builder, then, if the shared base
        // model exists, calls its resetApi, since services made from the old retrofit keep the old
        // base URL.
        retrofitBuilder.baseUrl(BaseConfigration.HOST_LOCAL);
        retrofit = retrofitBuilder.build();
        if(ReportDataSingle.getInstance().getBaseModel()!=null){
            ReportDataSingle.getInstance().getBaseModel().resetApi();
        }
    }
    
}
