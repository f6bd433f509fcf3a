/*
 * Retrofit declarations for the book-city endpoints. Each method names an HTTP verb and a path,
 * and its @Query arguments become the URL's query string. A @Path argument fills the braces in the
 * path. The returned Flowable sends the request when subscribed and emits the body that Gson
 * converts into the named bean. A Retrofit built on HOST turns the interface into a working
 * service, as BaseRetrofitHelper does with getRequestHost().
 */
package com.android.zhuishushenqi.model.http.api;

import com.android.zhuishushenqi.network.HostConfig;
import com.sollalix.zhuishushenqi.model.SearchBookRecommend;
import com.sollalix.zhuishushenqi.model.homebookcity.BookCityAllPagesBean;
import com.sollalix.zhuishushenqi.model.homebookcity.BookCityNativeInfoModel;
import com.sollalix.zhuishushenqi.model.homebookcity.BookCityTabBubbleBean;
import com.sollalix.zhuishushenqi.model.homebookcity.CurrentUserRecommendBook;
import com.sollalix.zhuishushenqi.model.homebookcity.ban.BanBookRequestBean;
import com.sollalix.zhuishushenqi.model.homebookcity.ban.BanBookResponseBean;
import com.sollalix.zhuishushenqi.model.homebookcity.nativepage.BookCityNativePageBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * HOST is not a compile-time constant, so it is evaluated from HostConfig when the interface is
 * first initialized, and setting api.host after that changes nothing here. Every path starts with
 * a slash, so Retrofit keeps only the scheme, host and port of the base URL and drops any path it
 * has. For example, a base URL ending in /v2/ still requests /book-city/pages.
 */
public interface BookCityApis {

    /**
     * The API host, read once at interface initialization.
     */
    String HOST = HostConfig.getApiHost();

    /**
     * 书城页的配置数据
     */
    @GET("/book-city/pages")
    Flowable<BookCityAllPagesBean> getBookCityAllPages(@Query("gender") String gender,
            @Query("platform") String platform, @Query("platformVersion") String platformVersion,
            @Query("packageName") String packageName, @Query("isNewUser") String isNewUser,
            @Query("installTime") long installTime, @Query("userTrace") String userTrace,
            @Query("channelId") String channelId,
            @Query("isProtocolAgree") boolean isProtocolAgree);

    /**
     * 分页加载孤探书单更多图书
     */
    @GET("/book-city/note/{noteId}/books")
    Flowable<BookCityNativeInfoModel> getBookCityNoteMoreBook(@Path("noteId") String noteId,
            @Query("start") String start, @Query("limit") String limit,
            @Query("period") String period, @Query("gender") String gender,
            @Query("category") String category, @Query("type") String type,
            @Query("packageName") String packageName, @Query("token") String token,
            @Query("sinceId") String sinceId, @Query("userTrace") String userTrace,
            @Query("channelId") String channelId,
            @Query("isProtocolAgree") boolean isProtocolAgree);

    /**
     * 底部tab 气泡数据
     */
    @GET("/book-city/tab-bubbles")
    Flowable<BookCityTabBubbleBean> getBookCityTabBubbles(@Query("gender") String gender,
            @Query("platform") String platform, @Query("platformVersion") String platformVersion,
            @Query("packageName") String packageName, @Query("isNewUser") String isNewUser,
            @Query("installTime") long installTime, @Query("userTrace") String userTrace,
            @Query("channelId") String channelId);

    /**
     * 获取孤探page数据
     */
    @GET("/book-city/native-page/{pageId}")
    Flowable<BookCityNativePageBean> getNativePageData(@Path("pageId") String pageId,
            @Query("platform") String platform, @Query("platformVersion") String platformVersion,
            @Query("period") String period, @Query("gender") String gender,
            @Query("category") String category, @Query("packageName") String packageName,
            @Query("token") String token, @Query("isMoreData") boolean isMoreData,
            @Query("nextPageIndex") int nextPageIndex, @Query("userTrace") String userTrace,
            @Query("saCity") String saCity, @Query("installTime") long installTime,
            @Query("channelId") String channelId,
            @Query("isProtocolAgree") boolean isProtocolAgree);

    @GET("/book/search-recommend")
    Flowable<SearchBookRecommend> getSearchBookRecommend(@Query("userTrace") String userTrace,
            @Query("token") String token, @Query("packageName") String packageName);

    /**
     * Book ids favoured by a user. With no signed-in user, userId and token may both be null, and
     * then neither appears in the query. Primitive parameters in this interface, such as
     * installTime or isProtocolAgree, are sent in their string form, for example true or 0.
     */
    @GET("/book-city/user-favorite-book-ids")
    Flowable<CurrentUserRecommendBook> getUserFavoritebookIds(@Query("userId") String userId,
            @Query("token") String token, @Query("type") String type,
            @Query("packageName") String packageName);

    /**
     * 孤探页面举报图书
     */
    @POST("/book-city/ban-book")
    Flowable<BanBookResponseBean> postBanBook(@Query("userId") String userId,
            @Body BanBookRequestBean bean);
}
