/*
 * Receives progress updates as float values and a separate finish notification.
 */
package com.welsalia.common.util;

public interface ProgressCallback {
    void onProgress(float progress);

    void onFinish();
}
