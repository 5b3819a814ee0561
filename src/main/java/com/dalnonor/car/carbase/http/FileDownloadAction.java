/*
 * Downloads a file on an HttpManager worker thread. run calls prepare, GETs buildUrl() and streams
 * the body into target, then calls onDownloaded on the worker. Every listener call is posted
 * through the given handler. Subclasses change the URL or act on the finished file through these
 * hooks, and any exception ends in onFailure.
 */
package com.dalnonor.car.carbase.http;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads buildUrl() (an absolute URL) with a GET into the target file, reporting progress.
 */
public abstract class FileDownloadAction {
    protected String url;
    protected File target;
    private DownloadListener downloadListener;

    public FileDownloadAction(String url, File target) {
        this.url = url;
        this.target = target;
    }

    public void setListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    protected void prepare() {
    }

    protected void onDownloaded(File file) {
    }

    protected String buildUrl() {
        return url;
    }

    void run(Handler handler) {
        try {
            prepare();
            HttpURLConnection conn = (HttpURLConnection) new URL(buildUrl()).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Any status other than 200 becomes an IOException and is reported through onFailure
            // like every other error.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                int code = conn.getResponseCode();
                conn.disconnect();
                throw new IOException("HTTP " + code);
            }
            final int total = conn.getContentLength();
            // Creates missing parent folders, so opening the output stream does not fail for a
            // path whose folder does not exist yet.
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            InputStream in = conn.getInputStream();
            OutputStream out;
            // If the file cannot be opened, the input stream and the connection are closed before
            // the exception is rethrown.
            try {
                out = new FileOutputStream(target);
            } catch (IOException e) {
                in.close();
                conn.disconnect();
                throw e;
            }
            byte[] buf = new byte[8192];
            int n, done = 0, lastPercent = -1;
            try {
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    // Progress is posted only when the whole percent changes. With a 200000-byte
                    // body, the first 8192 bytes give 4, and later chunks that stay at 4 post
                    // nothing. With an unknown length, total is -1, so percent stays -1, equal to
                    // lastPercent, and no progress is ever posted.
                    int percent = total > 0 ? (int) (done * 100L / total) : -1;
                    if (percent != lastPercent && downloadListener != null) {
                        lastPercent = percent;
                        // onProgress receives the bytes done, not the percent, together with the
                        // total.
                        final int progress = done;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                downloadListener.onProgress(progress, total);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
                conn.disconnect();
            }
            // Runs on the worker after the streams are closed and before onSuccess is posted.
            onDownloaded(target);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (downloadListener != null) {
                        downloadListener.onSuccess(target, FileDownloadAction.this);
                    }
                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (downloadListener != null) {
                        downloadListener.onFailure(e);
                    }
                }
            });
        }
    }
}
