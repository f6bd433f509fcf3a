/*
 * Drives the request helpers and Retrofit interfaces against a local MockWebServer under
 * Robolectric. Each test stores preferences, queues a canned JSON reply and subscribes, then
 * checks the decoded value and the recorded request's path, query, headers or body. Replies and
 * recorded requests are both first in, first out on the one shared server. Every test must
 * therefore consume exactly the requests it causes, or the next test's check reads a stale one.
 */
package com.android.zhuishushenqi.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.zhuishushenqi.base.AppSessionHolder;
import com.android.zhuishushenqi.httpcore.api.book.BookApis;
import com.android.zhuishushenqi.httpcore.api.book.BookLibaryApis;
import com.android.zhuishushenqi.httpcore.api.search.SearchApis;
import com.android.zhuishushenqi.model.http.BookCityRetrofitHelper;
import com.android.zhuishushenqi.model.http.BookSearchRetrofitHelper;
import com.sollalix.zhuishushenqi.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;

/**
 * The interfaces read their HOST once, so one local server serves the whole class and the hosts
 * point at it before any interface is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpApisTest {
    private static final String BOOKS = "{\"books\":[{\"id\":\"b1\",\"title\":\"t1\"}]}";
    /**
     * Static, so it lives across all tests of the class, matching HOST values that are fixed once.
     */
    private static MockWebServer server;
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void startServer() throws Exception {
        // Created on the first test only; the null check lets a @Before method do work once per
        // class.
        if (server == null) {
            server = new MockWebServer();
            server.start();
            System.setProperty("api.host", server.url("/").toString());
            System.setProperty("book.library.host", server.url("/").toString());
        }
    }

    /**
     * Subscribes and polls up to 500 times at 10 ms, about five seconds, idling the main looper
     * each time so that results posted to it are delivered. A Flowable that has not finished by
     * then is returned as it is, and the caller's checks fail.
     */
    private static <T> TestSubscriber<T> await(Flowable<T> flowable) throws InterruptedException {
        TestSubscriber<T> subscriber = flowable.test();
        for (int i = 0; i < 500 && !subscriber.isTerminated(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return subscriber;
    }

    private static void reply(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /**
     * Queues the reply first, so it is waiting whenever the request arrives. The call fails on any
     * error, and values().get(0) throws if nothing was emitted in time.
     */
    private static <T> T call(String body, Flowable<T> flowable) throws InterruptedException {
        reply(body);
        TestSubscriber<T> subscriber = await(flowable);
        subscriber.assertNoErrors();
        return subscriber.values().get(0);
    }

    /**
     * Takes the oldest recorded request, blocking until one arrives, then checks its path and each
     * query pair given as key followed by expected value. An expected null asserts that the
     * parameter is absent, and an empty string asserts that it is present with no value. Pairs
     * must come in twos.
     */
    private static RecordedRequest request(String path, String... query) throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        assertEquals(path, request.getRequestUrl().encodedPath());
        for (int i = 0; i < query.length; i += 2) {
            assertEquals(query[i], query[i + 1], request.getRequestUrl().queryParameter(query[i]));
        }
        return request;
    }

    /**
     * Stored in the JSON form that AppUtils.getAccount parses into Account: token tk and user id
     * u1.
     */
    private void storeAccount() {
        prefs.edit().putString("account", "{\"token\":\"tk\",\"user\":{\"id\":\"u1\"}}").apply();
    }

    @Test
    public void bookCityPageDataSendsTheAppsParameters() throws Exception {
        // Female overrides the male fallback, and the agreed flag makes PermissionUtils.isAgreed()
        // true. So the expected gender is female and isProtocolAgree is true.
        prefs.edit().putString("book_city_gender", "female").putBoolean("privacy_protocol_agreed", true).apply();
        // Read with the same key and zero default that ReaderApplication uses, then turned into
        // the decimal string the query carries.
        String installTime = "" + PrefsUtil.getLong(RuntimeEnvironment.getApplication(), "PREF_FIRST_LAUNCH_TIME", 0);
        // Fixed for the process by the static holder, so every test expects the same userTrace.
        String session = AppSessionHolder.getInstance().getSessionKey();
        BookCityRetrofitHelper helper = new BookCityRetrofitHelper();

        assertEquals(Collections.singletonList("home"), call("{\"pages\":[\"home\"]}", helper.getBookCityAllPages()).getPages());
        request("/book-city/pages", "gender", "female", "channelId", "official", "userTrace", session, "installTime", installTime,
                "isProtocolAgree", "true", "isNewUser", "true", "platformVersion", "1.0.0");
        assertEquals("new", call("{\"bubble\":\"new\"}", helper.getBookCityTabBubbles()).getBubble());
        request("/book-city/tab-bubbles", "gender", "female", "channelId", "official", "userTrace", session, "installTime", installTime);
        // Page p1 with isMoreData true and nextPageIndex 2. The expected saCity is an empty
        // string, so the parameter must be sent empty, not left out.
        assertEquals("t1", call(BOOKS, helper.getNativePageData("p1", true, 2)).getBooks().get(0).getTitle());
        request("/book-city/native-page/p1", "nextPageIndex", "2", "isMoreData", "true", "gender", "female", "channelId", "official",
                "userTrace", session, "installTime", installTime, "isProtocolAgree", "true", "saCity", "");
        assertEquals("b1", call(BOOKS, helper.getBookCityNoteMoreBook("n1", "0", "20", "s1")).getBooks().get(0).getId());
        request("/book-city/note/n1/books", "start", "0", "limit", "20", "sinceId", "s1", "type", "main_free", "gender", "female",
                "channelId", "official", "userTrace", session, "isProtocolAgree", "true");
    }

    @Test
    public void userRecommendationsCarryTheStoredAccount() throws Exception {
        BookCityRetrofitHelper helper = new BookCityRetrofitHelper();
        storeAccount();
        // With the stored account, userId and token come through as u1 and tk.
        assertEquals("b1", call("{\"bookIds\":[\"b1\"]}", helper.getUserFavoritebookIds()).getBookIds().get(0));
        request("/book-city/user-favorite-book-ids", "userId", "u1", "token", "tk", "type", "main_free");
        call(BOOKS, helper.getSearchBookRecommend());
        request("/book/search-recommend", "token", "tk", "userTrace", AppSessionHolder.getInstance().getSessionKey());

        // Removing the account makes AppUtils.getAccount return null, and the next request is
        // expected to carry neither userId nor token.
        prefs.edit().remove("account").apply();
        call("{}", helper.getUserFavoritebookIds());
        request("/book-city/user-favorite-book-ids", "userId", null, "token", null);
    }

    @Test
    public void reportingABookSendsBookReasonTokenAndUser() throws Exception {
        storeAccount();
        // The book and reason come from the arguments, and the token and user come from the stored
        // account.
        assertTrue(call("{\"ok\":true}", new BookCityRetrofitHelper().postBanBook("b1", "spam")).isOk());
        RecordedRequest request = request("/book-city/ban-book", "userId", "u1");
        assertEquals("POST", request.getMethod());
        // The exact string also fixes the field order of BanBookRequestBean and shows that no
        // field was null.
        assertEquals("{\"book\":\"b1\",\"banReason\":\"spam\",\"token\":\"tk\",\"userId\":\"u1\"}", request.getBody().readUtf8());
    }

    @Test
    public void searchSendsQuerySortAndSession() throws Exception {
        String session = AppSessionHolder.getInstance().getSessionKey();
        BookSearchRetrofitHelper helper = new BookSearchRetrofitHelper();
        // queryParameter decodes the percent-encoded URL, so the Chinese query is compared in its
        // plain form.
        assertEquals("三体", call("{\"keywords\":[\"三体\"]}", helper.getAutoComplete("三", "hot")).getKeywords().get(0));
        request("/book/auto-suggest", "query", "三", "sortName", "hot", "userTrace", session, "packageName", "com.kyy.hhmfxs");
        assertEquals("t1", call(BOOKS, helper.getSearchBookResult("三体", "new")).getBooks().get(0).getTitle());
        request("/book/fuzzy-search", "query", "三体", "sortName", "new", "userTrace", session, "allowMonthly", "1");
    }

    @Test
    public void projectApisReachTheServerThroughTheOwnRetrofitSetup() throws Exception {
        // Anonymous subclasses give BaseRetrofitHelper a generic superclass whose type argument
        // names the interface to create. getRequestHost runs inside the superclass constructor,
        // before any subclass field is set, so it should return something like a static constant.
        BookApis bookApis = new BaseRetrofitHelper<BookApis>() {
            @Override
            protected String getRequestHost() {
                return BookApis.HOST;
            }
        }.mApi;
        BookLibaryApis libraryApis = new BaseRetrofitHelper<BookLibaryApis>() {
            @Override
            protected String getRequestHost() {
                return BookLibaryApis.HOST;
            }
        }.mApi;
        SearchApis searchApis = new BaseRetrofitHelper<SearchApis>() {
            @Override
            protected String getRequestHost() {
                return SearchApis.HOST;
            }
        }.mApi;

        // The calls below that use execute() block the test thread, so each reply is queued before
        // the call; queuing it afterwards could never happen.
        assertEquals("t1", call("{\"title\":\"t1\"}", bookApis.getBookInfo("b1", 5)).getTitle());
        request("/book/b1", "packageName", "com.kyy.hhmfxs", "t", "5");
        reply(BOOKS);
        assertEquals("b1", bookApis.getV3BookShelf("tk").execute().body().getBooks().get(0).getId());
        assertEquals("shiyuan", request("/v3/user/bookshelf", "token", "tk").getHeader("x-app-name"));
        reply(BOOKS);
        bookApis.getBookShelfDiff("tk", "b1,b2").execute();
        RecordedRequest diff = request("/v3/user/bookshelf/diff", "token", "tk", "books", "b1,b2");
        assertEquals("POST", diff.getMethod());
        assertEquals("shiyuan", diff.getHeader("x-app-name"));

        reply(BOOKS);
        assertEquals("t1", libraryApis.getReaderRecommendBook("b1", "tk").execute().body().getBooks().get(0).getTitle());
        request("/book/b1/reader-recommend", "packageName", "com.kyy.hhmfxs", "group", "shiyuan", "token", "tk");
        reply(BOOKS);
        assertEquals("t1", searchApis.fuzzySearchBooks("q").execute().body().getBooks().get(0).getTitle());
        request("/book/fuzzy-search", "query", "q", "onlyTitle", "true", "packageName", "com.sollalix.zhuishushenqi");
    }

    @Test
    public void anHttpErrorReachesTheSubscriberAsAnError() throws Exception {
        // A 500 reply makes Retrofit's RxJava adapter signal HttpException instead of emitting a
        // body.
        server.enqueue(new MockResponse().setResponseCode(500));
        await(new BookCityRetrofitHelper().getBookCityTabBubbles()).assertError(HttpException.class);
        // Consumes the recorded request so that the shared server holds nothing stale for the next
        // test.
        server.takeRequest();
    }
}
