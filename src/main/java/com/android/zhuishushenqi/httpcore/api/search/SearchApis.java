/*
 * Declares Retrofit search endpoints on the API host: fuzzy book search, hot words, search
 * promotions, auto-suggest, and a form-encoded POST that adds a book by title, author and device.
 * Every method returns a Call the caller must execute or enqueue.
 */
package com.android.zhuishushenqi.httpcore.api.search;

import com.android.zhuishushenqi.network.HostConfig;
import com.sollalix.zhuishushenqi.model.BookAdd;
import com.sollalix.zhuishushenqi.model.SearchHotWords;
import com.sollalix.zhuishushenqi.model.SearchPromRoot;
import com.sollalix.zhuishushenqi.model.SearchResultRoot;
import com.sollalix.zhuishushenqi.model.SuggestCompleteRoot;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

/**
 * Three methods hit the same fuzzy-search path and differ only in the fixed flags of their
 * annotations: one adds onlyTitle=true, one adds allowMonthly=1, and one uses a different
 * packageName with neither flag. The query argument is URL-encoded and appended to those flags.
 */
public interface SearchApis {

    /**
     * Evaluated once at interface initialization, as in BookApis.
     */
    public static final String HOST = HostConfig.getApiHost();

    /**
     * 搜索模糊查询书籍
     */
    @GET("/book/fuzzy-search?version=2&packageName=com.sollalix.zhuishushenqi&onlyTitle=true")
    Call<SearchResultRoot> fuzzySearchBooks(@Query("query") String query);


    /**
     * 获取某一关键词下图书
     */
    @GET("/book/fuzzy-search?version=2&packageName=com.kyy.hhmfxs")
    Call<SearchResultRoot> getBookSummaryForKeyword(@Query("query") String query);

    /**
     * 获取热搜榜信息
     */
    @GET("/book/search-hotwords")
    Call<SearchHotWords> getHotSearch();

    /**
     * 获取搜索相关推广信息
     */
    @GET("/book/search/{query}/chinese-all-promo")
    Call<SearchPromRoot> getSearchBookProm(@Path("query") String query);

    /**
     * 获取搜索词自动补全信息
     */
    @GET("/book/auto-suggest?packageName=com.kyy.hhmfxs")
    Call<SuggestCompleteRoot> getSuggestComplete(@Query("query") String query);

    /**
     * 搜索模糊查询月票书籍
     */
    @GET("/book/fuzzy-search?version=2&packageName=com.sollalix.zhuishushenqi&allowMonthly=1")
    Call<SearchResultRoot> monthlySearchBooks(@Query("query") String query);

    /**
     * 添加图书
     */
    @FormUrlEncoded
    @POST("/book/add")
    Call<BookAdd> postBookAdd(@Field("title") String title, @Field("author") String author, @Field("device") String device);
}
