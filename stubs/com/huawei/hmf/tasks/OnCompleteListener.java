// Stand-in for Huawei HMS push / AGConnect (not served here): HMS is not available, so no token is handed out and turning push on fails.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
