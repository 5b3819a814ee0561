/*
 * Runs each AbsHttpAction on one of three daemon worker threads. perform rebuilds the action's
 * parameters, POSTs them to the server_url string resource plus the action's path, parses the JSON
 * reply through the action, then posts the outcome to the main thread. A thrown error shows the
 * network toast and reaches onError with the throwable. A ServerReturnData whose isSuccess is
 * false shows its message or code and reaches onError with the data. Any other result reaches
 * onResult. setContext must run before the first send, because perform reads the server URL
 * through that context. File downloads share the same pool.
 */
package com.dalnonor.car.carbase.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.common.ErrorNotifier;
import com.dalnonor.car.carbase.model.ServerReturnData;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Sends actions on a small pool of worker threads: POST to server_url + path (a form, or multipart
 * when a file is put), parses the reply on the worker and delivers the result on the main thread.
 */
public class HttpManager {
    private static HttpManager instance;

    /**
     * Three threads, so at most three requests or downloads run at once and the rest wait in the
     * queue; daemon threads do not keep the process alive.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "http");
            t.setDaemon(true);
            return t;
        }
    });
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public void setContext(Context context) {
        // Only the application context is kept, so an activity passed here is not held by this
        // singleton.
        this.context = context.getApplicationContext();
    }

    public void send(final AbsHttpAction action) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                perform(action);
            }
        });
    }

    public void execute(AbsHttpAction action) {
        send(action);
    }

    public void send(final FileDownloadAction action) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                action.run(handler);
            }
        });
    }

    private void perform(final AbsHttpAction action) {
        Object result;
        try {
            // Cleared first, so an action sent again starts from empty maps instead of adding to
            // last time's values. fillParams runs before buildParams, so for an AccountHttpAction
            // username and sso come first in the body.
            action.params.clear();
            action.files.clear();
            action.fillParams();
            action.buildParams();
            // A non-200 status, a body that is not JSON or a failure in parseResponse all throw
            // and land in the catch below.
            String body = post(context.getString(R.string.server_url) + action.path, action.params, action.files);
            result = action.parseResponse(new JSONObject(body));
        } catch (final Throwable e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ErrorNotifier.showError(-1);
                    // The strong target field is read, not the weak reference, so a listener made
                    // only for this request still gets the callback.
                    ActionListener l = action.target;
                    if (l != null) {
                        l.onError(null, e);
                    }
                }
            });
            return;
        }
        final Object data = result;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ActionListener l = action.target;
                // A reply whose isSuccess is false counts as an error. A non-empty server message
                // is shown as is; otherwise the code is shown, e.g. 500 gives the generic failure
                // text with 500 in it.
                if (data instanceof ServerReturnData && !((ServerReturnData) data).isSuccess()) {
                    ServerReturnData r = (ServerReturnData) data;
                    if (r.message != null && r.message.length() > 0) {
                        ErrorNotifier.show(r.message);
                    } else {
                        ErrorNotifier.showError(r.code);
                    }
                    if (l != null) {
                        l.onError(r, null);
                    }
                } else if (l != null) {
                    l.onResult(data, action);
                }
            }
        });
    }

    private static String post(String url, Map<String, String> params, Map<String, File> files) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try {
            // With no files the body is a URL-encoded form in map order, e.g. username 138 and sso
            // "a b" give username=138&sso=a+b.
            if (files.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (sb.length() > 0) {
                        sb.append('&');
                    }
                    sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream os = conn.getOutputStream();
                os.write(sb.toString().getBytes("UTF-8"));
                os.close();
            } else {
                // Otherwise the body is multipart: one part per parameter, then one per file with
                // its bytes copied raw, then the closing boundary. The boundary is built from the
                // current time.
                String boundary = "----car" + System.currentTimeMillis();
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                OutputStream os = conn.getOutputStream();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    os.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
                }
                for (Map.Entry<String, File> e : files.entrySet()) {
                    File f = e.getValue();
                    os.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"; filename=\"" + f.getName()
                            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                    FileUtils.copyFile(f, os);
                    os.write("\r\n".getBytes("UTF-8"));
                }
                os.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
                os.close();
            }
            // Checked only after the whole body is written; the exception carries the status and
            // URL into perform's catch.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
            }
            return IOUtils.toString(conn.getInputStream(), "UTF-8");
        } finally {
            // Disconnects on success and failure alike, after the reply has been read into a
            // string.
            conn.disconnect();
        }
    }
}
