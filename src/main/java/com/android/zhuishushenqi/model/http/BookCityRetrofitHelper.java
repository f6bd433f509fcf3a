/*
 * Builds the book-city requests. Each public method gathers per-call context and passes it, with
 * fixed platform and package values, to the matching BookCityApis method on mApi, then wraps the
 * result with the inherited transformFull. That context can include the gender, period or category
 * from BookCityParamHelper, the session key, the account token, the first-launch time and the
 * privacy-agreement flag. Apart from paramType, no state is kept between calls, so each request
 * reads the current account and preferences at the moment it is built.
 */
package com.android.zhuishushenqi.model.http;

import com.android.zhuishushenqi.base.AppSessionHolder;
import com.android.zhuishushenqi.model.http.api.BookCityApis;
import com.android.zhuishushenqi.module.homebookcity.helper.BookCityParamHelper;
import com.android.zhuishushenqi.network.BaseRetrofitHelper;
import com.sollalix.zhuishushenqi.about.privacy.PermissionUtils;
import com.sollalix.zhuishushenqi.model.Account;
import com.sollalix.zhuishushenqi.model.SearchBookRecommend;
import com.sollalix.zhuishushenqi.model.homebookcity.BookCityAllPagesBean;
import com.sollalix.zhuishushenqi.model.homebookcity.BookCityNativeInfoModel;
import com.sollalix.zhuishushenqi.model.homebookcity.BookCityTabBubbleBean;
import com.sollalix.zhuishushenqi.model.homebookcity.CurrentUserRecommendBook;
import com.sollalix.zhuishushenqi.model.homebookcity.ban.BanBookRequestBean;
import com.sollalix.zhuishushenqi.model.homebookcity.ban.BanBookResponseBean;
import com.sollalix.zhuishushenqi.model.homebookcity.nativepage.BookCityNativePageBean;
import com.sollalix.zhuishushenqi.ui.newuser.state.NewUserState;
import com.sollalix.zhuishushenqi.util.AppUtils;
import com.sollalix.zhuishushenqi.util.PrefsUtil;

import app.core.global.AppInstanceHolder;

import io.reactivex.Flowable;

public class BookCityRetrofitHelper extends BaseRetrofitHelper<BookCityApis> {

    /**
     * Sent as the type argument by getBookCityNoteMoreBook and getUserFavoritebookIds, and no
     * method in this class changes it.
     */
    private String paramType = "main_free";

    /**
     * 书城页的配置数据
     */
    public Flowable<BookCityAllPagesBean> getBookCityAllPages() {
        // Reads the stored first-launch time, falling back to 0 when the preference has never been
        // written.
        long installTime = PrefsUtil.getLong(AppInstanceHolder.getInstance().getContext(), "PREF_FIRST_LAUNCH_TIME", 0);
        String isNewUser;
        // isNewUser stays null unless the new-user check is enabled and a NewUserState instance
        // exists. Otherwise it becomes the string form of isNewUser() through concatenation with
        // an empty string.
        if (AppUtils.isNewUserCheckEnabled() && NewUserState.instance != null) {
            isNewUser = "" + NewUserState.instance.isNewUser();
        } else {
            isNewUser = null;
        }
        String userTrace = AppSessionHolder.getInstance().getSessionKey();
        // The agreement state is read on every call, so a request made after the user agrees
        // carries the updated value.
        boolean isProtocolAgree = PermissionUtils.isAgreed();
        return transformFull(mApi.getBookCityAllPages(BookCityParamHelper.getInstance().getGender(),
                "android",
                BookCityParamHelper.getInstance().getPlatformVersion(),
                "com.kyy.hhmfxs",
                isNewUser,
                installTime,
                userTrace,
                AppInstanceHolder.getInstance().getChannelId(),
                isProtocolAgree));
    }

    /**
     * 分页加载孤探书单更多图书
     */
    public Flowable<BookCityNativeInfoModel> getBookCityNoteMoreBook(String noteId, String start,
                                                                     String limit, String sinceId) {
        // The token is null when no account is present, so signed-out requests still go out, just
        // without a token.
        String accessToken = AppUtils.getAccount() != null ? AppUtils.getAccount().getToken() : null;
        String userTrace = AppSessionHolder.getInstance().getSessionKey();
        boolean isProtocolAgree = PermissionUtils.isAgreed();
        return transformFull(mApi.getBookCityNoteMoreBook(noteId,
                start,
                limit,
                BookCityParamHelper.getInstance().getPeriod(),
                BookCityParamHelper.getInstance().getGender(),
                BookCityParamHelper.getInstance().getCategory(),
                paramType,
                "com.kyy.hhmfxs",
                accessToken,
                sinceId,
                userTrace,
                AppInstanceHolder.getInstance().getChannelId(),
                isProtocolAgree));
    }

    /**
     * 底部tab 气泡数据
     */
    public Flowable<BookCityTabBubbleBean> getBookCityTabBubbles() {
        long installTime = PrefsUtil.getLong(AppInstanceHolder.getInstance().getContext(), "PREF_FIRST_LAUNCH_TIME", 0);
        String isNewUser;
        if (AppUtils.isNewUserCheckEnabled() && NewUserState.instance != null) {
            isNewUser = "" + NewUserState.instance.isNewUser();
        } else {
            isNewUser = null;
        }
        String userTrace = AppSessionHolder.getInstance().getSessionKey();
        // Unlike getBookCityAllPages, this request sends no privacy-agreement flag, though it
        // computes installTime and isNewUser the same way.
        return transformFull(mApi.getBookCityTabBubbles(BookCityParamHelper.getInstance().getGender(),
                "android",
                BookCityParamHelper.getInstance().getPlatformVersion(),
                "com.kyy.hhmfxs",
                isNewUser,
                installTime,
                userTrace,
                AppInstanceHolder.getInstance().getChannelId()));
    }

    /**
     * 获取孤探page数据
     */
    public Flowable<BookCityNativePageBean> getNativePageData(String pageId, boolean isMoreData, int nextPageIndex) {
        String userTrace = AppSessionHolder.getInstance().getSessionKey();
        Account account = AppUtils.getAccount();
        String accessToken = account != null ? account.getToken() : null;
        long installTime = PrefsUtil.getLong(AppInstanceHolder.getInstance().getContext(), "PREF_FIRST_LAUNCH_TIME", 0);
        // The city stored under open_app_city falls back to the given default when it was never
        // saved.
        String saCity = PrefsUtil.getString(AppInstanceHolder.getInstance().getContext(), "open_app_city", "");
        boolean isProtocolAgree = PermissionUtils.isAgreed();
        // isMoreData and nextPageIndex are forwarded unchanged, and this class keeps no paging
        // position, so the caller must track and supply the next index.
        return transformFull(mApi.getNativePageData(pageId,
                "android",
                BookCityParamHelper.getInstance().getPlatformVersion(),
                BookCityParamHelper.getInstance().getPeriod(),
                BookCityParamHelper.getInstance().getGender(),
                BookCityParamHelper.getInstance().getCategory(),
                "com.kyy.hhmfxs",
                accessToken, isMoreData, nextPageIndex,
                userTrace,
                saCity,
                installTime,
                AppInstanceHolder.getInstance().getChannelId(),
                isProtocolAgree));
    }

    /**
     * Supplies BookCityApis.HOST as this helper's request host.
     */
    @Override
    protected String getRequestHost() {
        return BookCityApis.HOST;
    }

    public Flowable<SearchBookRecommend> getSearchBookRecommend() {
        String userTrace = AppSessionHolder.getInstance().getSessionKey();
        Account account = AppUtils.getAccount();
        String accessToken = account != null ? account.getToken() : null;
        // Sends only the session key, the token (null when signed out) and the fixed package name.
        return transformFull(mApi.getSearchBookRecommend(userTrace, accessToken, "com.kyy.hhmfxs"));
    }

    public Flowable<CurrentUserRecommendBook> getUserFavoritebookIds() {
        Account account = AppUtils.getAccount();
        String userId = null;
        String accessToken = null;
        // userId needs both an account and its user. An account without a user still sends its
        // token, with a null userId.
        if (account != null) {
            accessToken = account.getToken();
            if (account.getUser() != null) {
                userId = account.getUser().getId();
            }
        }
        return transformFull(mApi.getUserFavoritebookIds(userId, accessToken, paramType, "com.kyy.hhmfxs"));
    }

    /**
     * 孤探页面举报图书
     */
    public Flowable<BanBookResponseBean> postBanBook(String book, String reason) {
        // The report body always carries the book and the reason. The token is added only when an
        // account exists, and the userId only when that account also has a user.
        BanBookRequestBean bookRequestBean = new BanBookRequestBean();
        bookRequestBean.setBook(book);
        bookRequestBean.setBanReason(reason);
        Account account = AppUtils.getAccount();
        String userId = null;
        if (account != null) {
            bookRequestBean.setToken(account.getToken());
            if (account.getUser() != null) {
                userId = account.getUser().getId();
                bookRequestBean.setUserId(userId);
            }
        }
        // userId is also passed as a separate argument, null under the same conditions as in the
        // body.
        return transformFull(mApi.postBanBook(userId, bookRequestBean));
    }
}
