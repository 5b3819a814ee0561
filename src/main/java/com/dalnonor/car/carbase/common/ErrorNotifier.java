/*
 * Posts every toast to the main looper, so callers on worker threads such as HttpManager's can use
 * it. The single static toast is touched only on that thread and is cancelled before the next one
 * shows.
 */
package com.dalnonor.car.carbase.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalnonor.car.application.CarApplication;

/**
 * Shows request errors as a toast, from any thread; a new toast replaces the one still showing.
 */
public class ErrorNotifier {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showError(int code) {
        // -1 is the code HttpManager passes when a request throws, so it gets the
        // connection-failure text.
        if (code == -1) {
            show("网络连接失败，请稍后重试");
        } else {
            show("请求失败（错误码 " + code + "）");
        }
    }

    public static void show(final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (CarApplication.getInstance() == null) {
                    return;
                }
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(CarApplication.getInstance(), text, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }
}
