/*
 * Declares Retrofit endpoints on the book-library host for bookshelf recommendations (for an empty
 * shelf and for the shelf top), reader-liked books, and the operated-book search, detail and
 * recommendation lookups. The Flowable methods feed RxJava chains, while the Call methods must be
 * executed or enqueued by the caller. Most methods take packageName, group and token as explicit
 * query arguments. getReaderRecommendBook is the exception: packageName and group are fixed in its
 * path annotation, so it takes only the book id and the token.
 */
package com.android.zhuishushenqi.httpcore.api.book;

import com.android.zhuishushenqi.network.HostConfig;
import com.sollalix.zhuishushenqi.model.BookShelfTopRecommendBookResponse;
import com.sollalix.zhuishushenqi.model.ReaderRecommendBookResponse;
import com.sollalix.zhuishushenqi.model.bookshelf.BookShelfEmptyRecommendResponse;
import com.sollalix.zhuishushenqi.model.unreachbook.OptRecommendBook;
import com.sollalix.zhuishushenqi.model.unreachbook.UnReachableBookEnty;
import com.sollalix.zhuishushenqi.model.unreachbook.UnreachableBookInfo;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

/**
 * Paging here uses page and size in getOptRecommendBook, not the start and limit pair used in
 * BookApis. The operated-book search and detail lookups share the group, token and pl arguments,
 * so a caller can pass the same three values to both. The top-recommend call sends userid and
 * shieldAdIds on top of the query arguments used by the empty-shelf call.
 */
public interface BookLibaryApis {

    /**
     * Like the fields in the other API interfaces, this is implicitly static final and read from
     * HostConfig once, at interface initialization. It uses the book-library host rather than the
     * API host used by BookApis and SearchApis.
     */
    String HOST = HostConfig.getBookLibraryHost();

    /**
     * 获取书架推荐，图书为空的时候（已有免费阅读模式）
     */
    @GET("/book/bookshelf-recommend")
    Call<BookShelfEmptyRecommendResponse> getBookShelfRecommend(@Query("packageName") String packageName,
                                                                @Query("cats") String cats,
                                                                @Query("gender") String gender,
                                                                @Query("group") String group,
                                                                @Query("token") String token);

    /**
     * 获取书架顶部推荐
     */
    @GET("/book/bookshelf-top-recommend")
    Call<BookShelfTopRecommendBookResponse> getBookShelfTopRecommend(@Query("packageName") String packageName,
                                                                     @Query("cats") String cats,
                                                                     @Query("gender") String gender,
                                                                     @Query("group") String group,
                                                                     @Query("token") String token,
                                                                     @Query("userid") String userId,
                                                                     @Query("shieldAdIds") String shieldAdIds);

    /**
     * 配合书籍搜索无内容结果引导阅读器流程（暂时知道）获取运营图书详情
     */
    @GET("/book-opt/info/{bookId}")
    Flowable<UnReachableBookEnty> getOptBookInfo(@Path("bookId") String bookId, @Query("group") String group,
                                                 @Query("token") String token, @Query("pl") String pl);

    /**
     * 配合书籍搜索无内容结果引导阅读器流程（暂时知道）获取运营推荐
     */
    @GET("/book-opt/recommend")
    Flowable<OptRecommendBook> getOptRecommendBook(@Query("packageName") String packageName,
                                                   @Query("page") int page,
                                                   @Query("size") int size,
                                                   @Query("group") String group,
                                                   @Query("token") String token);

    /**
     * 推荐和发现-读者喜欢
     */
    @GET("/book/{bookId}/reader-recommend?packageName=com.kyy.hhmfxs&group=shiyuan")
    Call<ReaderRecommendBookResponse> getReaderRecommendBook(@Path("bookId") String bookId,
                                                             @Query("token") String token);

    /**
     * 包裹搜索运营图书
     */
    @GET("/book-opt/search")
    Flowable<UnreachableBookInfo> searchOptBook(@Query("title") String title,
                                                @Query("group") String group,
                                                @Query("token") String token,
                                                @Query("pl") String pl,
                                                @Query("packageName") String packageName);
}
