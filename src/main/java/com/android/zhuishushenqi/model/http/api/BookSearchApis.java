/*
 * Retrofit declarations for the search endpoints, returning Flowables that emit the Gson-converted
 * response. HOST comes from the same api.host property as the book-city interface.
 */
package com.android.zhuishushenqi.model.http.api;

import com.android.zhuishushenqi.network.HostConfig;
import com.sollalix.zhuishushenqi.model.SearchResultRoot;
import com.sollalix.zhuishushenqi.model.SuggestCompleteRoot;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BookSearchApis {

    /**
     * The API host, read once at interface initialization.
     */
    String HOST = HostConfig.getApiHost();

    /**
     * 获取自动补全信息
     */
    @GET("/book/auto-suggest")
    Flowable<SuggestCompleteRoot> getAutoComplete(@Query("query") String query,
            @Query("packageName") String packageName, @Query("sortName") String sortName,
            @Query("userTrace") String userTrace);

    /**
     * Fuzzy search. allowMonthly is a String, so the caller chooses its exact text, and a null
     * value drops the parameter.
     */
    @GET("/book/fuzzy-search")
    Flowable<SearchResultRoot> getSearchBookResult(@Query("query") String query,
            @Query("allowMonthly") String allowMonthly, @Query("packageName") String packageName,
            @Query("sortName") String sortName, @Query("userTrace") String userTrace);
}
