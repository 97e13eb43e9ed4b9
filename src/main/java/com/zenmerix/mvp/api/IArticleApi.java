/*
 * Retrofit declarations for the doctor's articles: paged listings (own, library, hot, topic,
 * search), edits, sync, sharing, favourites and photo upload. Each method returns a cold RxJava
 * Observable that issues its request on subscription, with the payload inside BaseEntity. Most
 * calls are form-encoded POSTs, with @Field values in the body. The few GETs carry @Query values
 * in the URL.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.article.ArticleDetailBean;
import com.zenmerix.mvp.bean.article.ArticleSyncBean;
import com.zenmerix.mvp.bean.article.HotListBean;
import com.zenmerix.mvp.bean.article.LibListBean;
import com.zenmerix.mvp.bean.article.MyArticleBean;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IArticleApi {

    /**
     * page is a primitive int, so a page number goes out on every call; the reply is the doctor's
     * own articles as MyArticleBean.
     */
    @FormUrlEncoded
    @POST("v2/doctor/article/myArticle")
    Observable<BaseEntity<MyArticleBean>> myArticle(@Field("pageNo") int page);

    /**
     * Both fields are Strings; Retrofit drops a null one from the form body rather than sending it
     * empty.
     */
    @FormUrlEncoded
    @POST("v2/doctor/article/topArticle")
    Observable<BaseEntity<Object>> topArticle(@Field("articleId") String articleId, @Field("topTypeOpt") String topTypeOpt);

    @FormUrlEncoded
    @POST("v2/doctor/article/deleteArticle")
    Observable<BaseEntity<Object>> deleteArticle(@Field("articleId") String articleId);

    /**
     * Same endpoint as searchArticle; this variant sends sortType instead of query, so the two
     * calls differ only in the fields they post.
     */
    @FormUrlEncoded
    @POST("v2/doctor/article/articleLibrary")
    Observable<BaseEntity<LibListBean>> articleLib(@Field("pageNo") int page, @Field("sortType") String sortType);

    /**
     * One page of the hot articles of a source (a season's list), with its title and colours.
     */
    @FormUrlEncoded
    @POST("v2/doctor/article/hotArticleLibrary")
    Observable<BaseEntity<HotListBean>> hotArticleLib(@Field("pageNo") int page, @Field("articleSource") int articleSource);

    //搜索文章接口
    @FormUrlEncoded
    @POST("v2/doctor/article/articleLibrary")
    Observable<BaseEntity<LibListBean>> searchArticle(@Field("query") String query, @Field("pageNo") int page);

    /**
     * The three timestamps are longs and modified is an int, all primitives, so each is always
     * sent; a null title or content is omitted.
     */
    @FormUrlEncoded
    @POST("v2/doctor/article/syncArticle")
    Observable<BaseEntity<ArticleSyncBean>> syncArticle (@Field("articleId") String articleId,
                                                         @Field("title") String title, @Field("content") String content,
                                                         @Field("modified") int modified, @Field("localTime") long localTime,
                                                         @Field("modifyTime") long modifyTime,
                                                         @Field("lastServerTime") long lastServerTime);

    /**
     * A GET, so articleId and favourite travel in the query string, not a form body.
     */
    @GET("v2/doctor/article/addToFavourite")
    Observable<BaseEntity<Object>> addToFavourite(@Query("articleId") String articleId,
                                                  @Query("favourite") String favourite);

    @FormUrlEncoded
    @POST("v2/doctor/article/addLinkArticle")
    Observable<BaseEntity<Object>> addLinkArticle(@Field("title") String title, @Field("content") String content);

    /**
     * checkConflict is a primitive boolean and goes out as true or false on every request.
     */
    @FormUrlEncoded
    @POST("v2/doctor/article/preShare")
    Observable<BaseEntity<Object>> preShare(@Field("articleId") String articleId, @Field("isLib") String isLib,
                                            @Field("date") String date, @Field("checkConflict") boolean checkConflict);

    /**
     * Carries date and checkConflict as preShare does, plus title, content and from for the
     * article.
     */
    @FormUrlEncoded
    @POST("v2/doctor/article/finishArticle")
    Observable<BaseEntity<Object>> finishArticle(@Field("articleId") String articleId,
                                                 @Field("title") String title,
                                                 @Field("content") String content,
                                                 @Field("date") String date,
                                                 @Field("checkConflict") boolean checkConflict,
                                                 @Field("from") String from);

    //文章类型标签
    @GET("v2/doctor/article/articleCategoryHotList")
    Observable<BaseEntity<List<String>>> articleCategoryHotList();

    //文章详情
    @GET("v2/doctor/article/articleContent?action=dr")
    Observable<BaseEntity<ArticleDetailBean>> articleDetail(@Query("articleId") String articleId);

    /**
     * 我的关注：专题文章列表
     *
     * @param pageNo
     * @return
     */
    @GET("v2/doctor/article/topicArticles")
    Observable<BaseEntity<MyArticleBean>> topicArticles(@Query("pageNo") int pageNo);

    /**
     * Sends a single multipart part; the caller builds it, including its form name and media type.
     */
    @Multipart
    @POST("v2/doctor/article/uploadArticlePhoto")
    Observable<BaseEntity<UploadPhotoBean>> uploadPhoto(@Part MultipartBody.Part part);

}
