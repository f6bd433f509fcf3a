package com.android.zhuishushenqi.network;

import java.lang.reflect.ParameterizedType;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds mApi, the Retrofit service of the subclass's type argument T, on getRequestHost().
 */
public abstract class BaseRetrofitHelper<T> {
    protected final T mApi;

    @SuppressWarnings("unchecked")
    protected BaseRetrofitHelper() {
        Class<T> apiClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        mApi = new Retrofit.Builder()
                .baseUrl(getRequestHost())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(apiClass);
    }

    protected abstract String getRequestHost();

    /**
     * Subscribes on the IO scheduler and delivers on the main thread.
     */
    protected <R> Flowable<R> transformFull(Flowable<R> flowable) {
        return flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
