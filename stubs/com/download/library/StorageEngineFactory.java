// Stand-in for the downloader library's StorageEngineFactory (not served): makes the store a
// download keeps its records in.
package com.download.library;

import android.content.Context;

public interface StorageEngineFactory {
    StorageEngine newStoraEngine(Context context);
}
