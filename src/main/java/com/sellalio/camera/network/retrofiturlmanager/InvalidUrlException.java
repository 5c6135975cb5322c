/*
 * Unchecked exception whose message carries the bad URL, or a fixed placeholder when
 * TextUtils.isEmpty finds it null or empty.
 */
package com.sellalio.camera.network.retrofiturlmanager;

import android.text.TextUtils;

public class InvalidUrlException extends RuntimeException {
    private static final long serialVersionUID = 3017302728855044206L;

    public InvalidUrlException(String invalidUrl) {
        super("You've configured an invalid url : "
                + (TextUtils.isEmpty(invalidUrl) ? "EMPTY_OR_NULL_URL" : invalidUrl));
    }
}
