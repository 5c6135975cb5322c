// Stand-in for Huawei HMS push / AGConnect (not served here): HMS is not available, so no token is handed out and turning push on fails.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
