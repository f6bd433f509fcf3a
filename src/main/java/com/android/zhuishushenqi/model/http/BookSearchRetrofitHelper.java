/*
 * Wraps BookSearchApis calls for search results and auto-complete. Each method adds the fixed
 * package name and the current session key to the caller's query and sort name, then passes the
 * call through transformFull.
 */
package com.android.zhuishushenqi.model.http;

import com.android.zhuishushenqi.base.AppSessionHolder;
import com.android.zhuishushenqi.model.http.api.BookSearchApis;
import com.android.zhuishushenqi.network.BaseRetrofitHelper;
import com.sollalix.zhuishushenqi.model.SearchResultRoot;
import com.sollalix.zhuishushenqi.model.SuggestCompleteRoot;

import io.reactivex.Flowable;

public class BookSearchRetrofitHelper extends BaseRetrofitHelper<BookSearchApis> {

    /**
     * 获取自动补全信息
     */
    public Flowable<SuggestCompleteRoot> getAutoComplete(String query, String sortName) {
        return transformFull(mApi.getAutoComplete(query, "com.kyy.hhmfxs", sortName, AppSessionHolder.getInstance().getSessionKey()));
    }

    /**
     * Points this helper at BookSearchApis.HOST rather than the book-city host.
     */
    @Override
    protected String getRequestHost() {
        return BookSearchApis.HOST;
    }

    public Flowable<SearchResultRoot> getSearchBookResult(String query, String sortName) {
        return transformFull(mApi.getSearchBookResult(query, "1", "com.kyy.hhmfxs", sortName, AppSessionHolder.getInstance().getSessionKey()));
    }
}
