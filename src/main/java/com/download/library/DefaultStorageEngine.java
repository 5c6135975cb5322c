/*
 * Reads and writes string values in Android SharedPreferences, in a private file named by
 * Runtime's identify value; the nested factory makes one engine per Context.
 */
package com.download.library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 默认实现的存储引擎
 */
public class DefaultStorageEngine implements StorageEngine {

    public Context mContext;

    public DefaultStorageEngine(Context context) {
        this.mContext = context;
    }

    @Override
    public String get(String key, String trueValue) {
        // The file name is looked up on every call, and trueValue is returned when the key is
        // absent.
        SharedPreferences sp = mContext.getSharedPreferences(Runtime.getInstance().getIdentify(), Context.MODE_PRIVATE);
        return sp.getString(key, trueValue);
    }

    @Override
    public void save(String key, String value) {
        SharedPreferences sp = mContext.getSharedPreferences(Runtime.getInstance().getIdentify(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        // apply persists asynchronously, but later reads in the same process see the new value at
        // once.
        edit.apply();
    }


    public static class DefaultStorageEngineFactory implements StorageEngineFactory {
        @Override
        public StorageEngine newStoraEngine(Context context) {
            StorageEngine engine = new DefaultStorageEngine(context);
            return engine;
        }
    }
}
