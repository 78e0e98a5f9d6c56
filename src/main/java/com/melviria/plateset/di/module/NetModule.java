/*
 * Builds the networking stack as singletons. A persistent cookie store feeds a CookieJarImpl,
 * which is set on an OkHttpClient.Builder. The client adds a disk cache, timeouts and a
 * cache-control interceptor. A Retrofit qualified with @CustomUrl wraps that client with an RxJava
 * 3 call adapter and AppConverterFactory, and PlateApi is created from that Retrofit. The two
 * Retrofit.Builder bindings are told apart by the @Named qualifier.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.app.App;
import com.melviria.plateset.app.AppConfig;
import com.melviria.plateset.di.cookie.CookieJarImpl;
import com.melviria.plateset.di.cookie.PersistentCookieStore;
import com.melviria.plateset.di.qualifier.CustomUrl;
import com.melviria.plateset.network.AppConverterFactory;
import com.melviria.plateset.api.PlateApi;
import com.melviria.plateset.util.AndroidUtils;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@Module
public class NetModule {
    private HttpLoggingInterceptor createLoggingInterceptor() {
        //log打印级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 不输出日志
            }
        });
        interceptor.setLevel(level);
        return interceptor;
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder(CookieJarImpl cook) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(cook);
        return builder;
    }

    @Provides
    @Singleton
    CookieJarImpl provideCookieManager(PersistentCookieStore cookieStore) {
        return new CookieJarImpl(cookieStore);
    }

    @Provides
    @Singleton
    PersistentCookieStore provideCookieStore() {
        return new PersistentCookieStore(App.getContext());
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
        //指定缓存路径,缓存大小50Mb
        File cacheFile = new File(AppConfig.cachePath);
        // 1024 * 1024 * 50 = 52,428,800 bytes, the largest size the cache directory at
        // AppConfig.cachePath may reach.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                //获取request
                Request request = chain.request();
                //添加缓存规则
                // 如果有网络，获取网络数据，否则走NetworkInterceptor缓存数据
                if (!AndroidUtils.isNetworkConnected()) {
                    // When the connectivity check reports no network, FORCE_CACHE makes OkHttp
                    // answer only from the cache, giving a 504 response when nothing is stored,
                    // instead of trying the network.
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                }
                Response response = chain.proceed(request);
                //有网络时 设置缓存超时时间0个小时 ,意思就是不读取缓存数据
                int maxAge = 0;
                //无网络时，设置超时为4周 ,注意：如果你的资源不是静态的 不要使用这个方式
                int maxStale = 60 * 60 * 24 * 28;
                if (AndroidUtils.isNetworkConnected()) {
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            }
        };

        // The same interceptor is registered twice. As a network interceptor it rewrites headers
        // on responses before the cache stores them. As an application interceptor it sets
        // FORCE_CACHE on the request before the cache is checked, then rewrites the final response
        // again. With retryOnConnectionFailure(false), a failed connection surfaces as an error
        // instead of being retried.
        builder.addNetworkInterceptor(interceptor)
                .addInterceptor(interceptor)
                .cache(cache) // 设置缓存路径
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        return builder.build();
    }

    //自定义的Retrofit
    @Provides
    @Singleton
    @Named("custom_retrofit")
    Retrofit.Builder provideCustomRetrofitBuilder() {
        // Qualified by @Named("custom_retrofit") so it is kept apart from the unqualified
        // Retrofit.Builder below; both are singletons.
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    private Retrofit buildRetrofit(Retrofit.Builder builder, OkHttpClient
            okHttpClient, Converter.Factory factory, String url) {
        return builder.baseUrl(url)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(factory)
                .build();
    }

    @Provides
    @Singleton
    @CustomUrl
    Retrofit provideCustomRetrofit(@Named("custom_retrofit") Retrofit.Builder builder, OkHttpClient
            okHttpClient) {
        // AppConfig.apiUrl becomes the base URL; Retrofit's baseUrl throws
        // IllegalArgumentException if it is not a valid HTTP URL, or if it has path segments but
        // does not end with '/'.
        return buildRetrofit(builder, okHttpClient, AppConverterFactory.createDefault(), AppConfig.apiUrl);
    }

    @Provides
    @Singleton
    PlateApi provideApiService(@CustomUrl Retrofit retrofit) {
        // Retrofit implements PlateApi as a dynamic proxy whose calls go through the @CustomUrl
        // instance and its client.
        return retrofit.create(PlateApi.class);
    }


}
