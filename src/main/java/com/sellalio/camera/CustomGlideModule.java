/*
 * Glide configuration for the app: it sends every Glide network load through an OkHttp client with
 * a ProgressInterceptor, so download progress can be watched.
 */
package com.sellalio.camera;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import progress.OkHttpUrlLoader;
import progress.ProgressInterceptor;

/**
 * Glide网络监听配置模板类
 */
@GlideModule
public class CustomGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return super.isManifestParsingEnabled();
    }

    // registerComponents: 设置网络拦截
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // A separate client is built here, holding only ProgressInterceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor())
                .build();

        // Replaces Glide's default loader for GlideUrl to InputStream, so every URL load goes
        // through the OkHttp client above.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.OkHttpLoaderFactory(okHttpClient));
    }
}
