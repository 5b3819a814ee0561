// Stand-in for ShareSDK's Platform (outside service): no share target exists, so share reports completion on the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;

    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();
        int shareType;

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImageData(Bitmap image) {
            values.put("imageData", image);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
            values.put("shareType", shareType);
        }
    }

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(final ShareParams params) {
        final PlatformActionListener l = listener;
        if (l != null) {
            // Nothing is sent anywhere; the listener just gets a copy of the given params, whereas
            // ShareSDK hands the content to the platform's app first.
            new Handler(Looper.getMainLooper()).post(() -> l.onComplete(this, params.shareType, new HashMap<>(params.values)));
        }
    }
}
