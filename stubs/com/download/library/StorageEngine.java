// Stand-in for the downloader library's StorageEngine (not served): a key-value store of
// download records; DefaultStorageEngine (first commit) keeps them in SharedPreferences.
package com.download.library;

public interface StorageEngine {
    /** The value saved under key, or defaultValue when none is. */
    String get(String key, String defaultValue);

    void save(String key, String value);
}
