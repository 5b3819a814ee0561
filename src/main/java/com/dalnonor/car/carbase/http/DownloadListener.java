/*
 * Callbacks that FileDownloadAction posts through its handler: progress, the saved file, or the
 * failure.
 */
package com.dalnonor.car.carbase.http;

import java.io.File;

public interface DownloadListener {
    void onProgress(int progress, int max);

    void onSuccess(File file, FileDownloadAction action);

    void onFailure(Throwable error);
}
