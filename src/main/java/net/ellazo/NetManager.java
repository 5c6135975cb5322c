/*
 * Builds one shared OkHttp client, a Retrofit instance on top of it and the ApiService created
 * from that Retrofit, all once when the singleton is first requested. The base URL is read from
 * ApiConfig at that moment, so later changes to it do not reach this Retrofit. configureHttps
 * builds a separate client and passes it to HttpRequestBuilder, leaving the shared client
 * untouched.
 */
package net.ellazo;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.api2.ApiService;
import app.http.HttpRequestBuilder;
import http.HttpConfig;
import net.interceptor.LoggingInterceptor;
import app.util.Logger;

import java.util.concurrent.TimeUnit;

public class NetManager {
    private Retrofit retrofit;
    private ApiService apiService;
    private OkHttpClient okHttpClient;

    public static final NetManager getInstance() {
        return NetManager.Holder.getInstance();
    }

    public OkHttpClient getHttpClient() {
        return this.okHttpClient;
    }

    public ApiService getApiService() {
        return this.apiService;
    }

    public Retrofit getRetrofit() {
        return this.retrofit;
    }

    public void configureHttps() {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggingInterceptor("HTTPS_TAG"))
                .build();
        HttpRequestBuilder.setClient(httpClient);
    }

    /**
     * The JVM creates INSTANCE when Holder is first initialised, which gives lazy, one-time
     * construction without explicit locking.
     */
    public static class Holder {
        private static final NetManager INSTANCE = new NetManager();

        private Holder() {
        }

        public static NetManager getInstance() {
            return Holder.INSTANCE;
        }
    }

    private NetManager() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // HttpConfig adjusts the builder first, so the timeouts and logging interceptor below are
        // added on top of whatever it set.
        httpClientBuilder = HttpConfig.getInstance().configure(httpClientBuilder);

        // 30 * 1000 ms is 30 seconds for both connect and read.
        okHttpClient = httpClientBuilder
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggingInterceptor("HTTPS_TAG"))
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        Logger.i("NetWorkManager", " private NetWorkManager()");
        apiService = retrofit.create(ApiService.class);
    }
}
