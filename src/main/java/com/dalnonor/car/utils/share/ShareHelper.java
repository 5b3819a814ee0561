/*
 * Shares an invitation link with a fixed title and text to WeChat friends, WeChat Moments or QQ.
 * Each share method builds the link from the caller's opd value with buildShareUrl, fills the
 * platform's parameters and passes the caller's listener on. The two WeChat paths go through
 * ShareSDK, initialized once when the class loads, while the QQ path uses the Tencent instance it
 * is given.
 */
package com.dalnonor.car.utils.share;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.dalnonor.car.R;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.carbase.util.StringUtil;

public class ShareHelper {

    /**
     * Title and text are shared by all three share methods.
     */
    private static String shareTitle = "示例App10元礼包";
    private static String shareText = "立即下载APP，10元红包免费领，快给您的爱车洗洗澡吧！";

    static {
        // Runs when the class is first used, before any getPlatform call in the share methods.
        ShareSDK.initSDK(CarApplication.getInstance());
    }

    /**
     * The opd value is Base64-encoded by StringUtil and appended as the opd query parameter of the
     * fixed share page address.
     */
    public static String buildShareUrl(String opd) {
        StringBuilder builder = new StringBuilder();
        String base64Opd = StringUtil.base64Encode(opd);
        builder.append("https://")
                .append("www.app-share.example")
                .append("/share/share.html?opd=")
                .append(base64Opd);
        return builder.toString();
    }

    /**
     * 分享到微信好友
     * @param shareListener 分享平台监听器
     * @param opd           拼入分享链接的参数
     */
    public static void shareToWechat(PlatformActionListener shareListener,String opd) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        sp.setTitle(shareTitle);
        sp.setText(shareText);
        sp.setImageData(BitmapFactory.decodeResource(CarApplication.getInstance().getResources(), R.mipmap.logo));
        sp.setUrl(buildShareUrl(opd));
        // Webpage type makes the shared item a link to the URL set above.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        weChat.setPlatformActionListener(shareListener);
        weChat.share(sp);
    }

    public static void shareToQq(IUiListener iUiListener, String opd, Activity activity, Tencent tencent) {
        final Bundle params = new Bundle();
        //分享类型
        params.putInt("req_type", 1);
        //分享的标题
        params.putString("title", shareTitle);
        //分享的消息摘要
        params.putString("summary", shareText);
        //这条分享消息被好友点击后的跳转URL。
        params.putString("targetUrl", buildShareUrl(opd));
        //分享的图片URL
        String logoUrl = "http://www.share-assets.example/share/res/share_to_qq.jpg";
        // QQ receives the image as a remote address rather than a bitmap.
        params.putString("imageUrl", logoUrl);
        tencent.shareToQQ(activity, params, iUiListener);
    }

    public static void shareToMoments(PlatformActionListener shareListener, String opd) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The variable weChat holds the Moments platform here, and the logo resource differs from
        // the friends share.
        Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
        sp.setTitle(shareTitle);
        sp.setText(shareText);
        sp.setImageData(BitmapFactory.decodeResource(CarApplication.getInstance().getResources(), R.mipmap.app_moments_share_logo));
        sp.setUrl(buildShareUrl(opd));
        sp.setShareType(Platform.SHARE_WEBPAGE);
        weChat.setPlatformActionListener(shareListener);
        weChat.share(sp);
    }
}
