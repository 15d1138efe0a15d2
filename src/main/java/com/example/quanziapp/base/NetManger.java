package com.example.quanziapp.base;

import android.text.TextUtils;

import com.example.quanziapp.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network plumbing: the Retrofit proxy of IService and the call that runs a request and hands
 * [response, params] to the presenter. The base URL is the setting base_url (a system property of
 * the same name overrides it) and must end in /api/.
 */
public class NetManger {
    private static NetManger sInstance;
    public static IService mService;

    private NetManger() {
        String baseUrl = System.getProperty("base_url",
                Application1907.get07ApplicationContext().getString(R.string.base_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
                    String token = ApiConfig.getInstance().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        mService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IService.class);
    }

    public static synchronized NetManger getInstance() {
        if (sInstance == null) {
            sInstance = new NetManger();
        }
        return sInstance;
    }

    /**
     * Runs the request on the IO scheduler and reports on the main thread: onSuccess receives
     * {response, params}, a network or parse error goes to onFailed.
     */
    public <T> void netWork(Observable<T> observable, ICommonPresenter presenter, int requestCode, Object... params) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        presenter.addObserver(d);
                    }

                    @Override
                    public void onNext(T value) {
                        presenter.onSuccess(requestCode, new Object[]{value, params});
                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.onFailed(requestCode, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
