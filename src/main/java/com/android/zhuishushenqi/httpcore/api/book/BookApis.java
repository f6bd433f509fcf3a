/*
 * Declares Retrofit endpoints for book details, category and tag listings, rankings, price info,
 * mystery books, recommendations, post counts and the user's remote bookshelf, all on the API host
 * held in HOST. Methods returning Flowable give an RxJava stream, while those returning Call must
 * be run by the caller with execute or enqueue. Several paths carry a fixed packageName in the
 * annotation, and Retrofit appends each @Query argument after it, so callers pass only the values
 * that vary.
 */
package com.android.zhuishushenqi.httpcore.api.book;

import com.android.zhuishushenqi.network.HostConfig;
import com.sollalix.zhuishushenqi.model.BookInfo;
import com.sollalix.zhuishushenqi.model.BookListRoot;
import com.sollalix.zhuishushenqi.model.BookPriceInfo;
import com.sollalix.zhuishushenqi.model.BookRankDetailRoot;
import com.sollalix.zhuishushenqi.model.BookRecordNew;
import com.sollalix.zhuishushenqi.model.BookTagRoot;
import com.sollalix.zhuishushenqi.model.CategoryLevelRoot;
import com.sollalix.zhuishushenqi.model.CategoryRoot;
import com.sollalix.zhuishushenqi.model.MysteryBookList;
import com.sollalix.zhuishushenqi.model.PostCountRoot;
import com.sollalix.zhuishushenqi.model.RelateBookRoot;
import com.sollalix.zhuishushenqi.model.RemoteBookShelf;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

public interface BookApis {

    /**
     * Interface fields are implicitly static final, so HostConfig is read once when the interface
     * is initialized, and a host that HostConfig reports later is not picked up here.
     */
    public static final String HOST = HostConfig.getApiHost();

    /**
     * 获取图书信息
     */
    @GET("/book/{bookId}?packageName=com.kyy.hhmfxs")
    Flowable<BookInfo> getBookInfo(@Path("bookId") String bookId, @Query("t") long t);

    /**
     * 获取分类图书列表
     */
    @GET("/book/by-categories?packageName=com.kyy.hhmfxs")
    Call<BookListRoot> getBookListByLevel(@Query("gender") String gender,
                                          @Query("type") String type, @Query("major") String major,
                                          @Query("minor") String minor, @Query("start") int start,
                                          @Query("limit") int limit);

    /**
     * 获取标签分类图书列表
     */
    @GET("/book/by-tags?packageName=com.kyy.hhmfxs")
    Call<BookTagRoot> getBookListByTags(@Query("tags") String tags,
                                        @Query("start") int start, @Query("limit") int limit);

    /**
     * Unlike getBookInfo, this path adds no packageName, and Retrofit URL-encodes the bookId
     * before placing it in the path segment.
     */
    @GET("/book/{bookId}/price-info")
    Call<BookPriceInfo> getBookPriceInfo(@Path("bookId") String bookId);

    /**
     * 获取图书某一排行榜信息
     */
    @GET("/ranking/{bookListId}")
    Call<BookRankDetailRoot> getBookRankDetailList(@Path("bookListId") String bookListId);

    /**
     * 获取最新的书架信息
     */
    @Headers("x-app-name: shiyuan")
    @POST("/v3/user/bookshelf/diff")
    Call<RemoteBookShelf> getBookShelfDiff(@Query("token") String token,
                                           @Query("books") String books);

    /**
     * 获取图书分类层级列表
     */
    @GET("/cats/lv2")
    Call<CategoryLevelRoot> getCategoryLevelMap();

    /**
     * 获取图书分类信息
     */
    @GET("/cats/lv2/statistics")
    Call<CategoryRoot> getCategoryList();

    /**
     * 获取神秘好书
     */
    @GET("/book/mystery-box")
    Call<MysteryBookList> getMysteryBook();

    /**
     * 获取评论信息
     */
    @GET("/post/post-count-by-book")
    Call<PostCountRoot> getPostCountByBook(@Query("bookId") String bookId);

    /**
     * 获取相关图书
     */
    @GET("/book/{bookId}/recommend?packageName=com.kyy.hhmfxs")
    Call<RelateBookRoot> getRelateBooks(@Path("bookId") String bookId);

    /**
     * 获取新版书架列表
     */
    @GET("/v3/user/bookshelf")
    @Headers("x-app-name: shiyuan")
    Call<BookRecordNew> getV3BookShelf(@Query("token") String token);
}
