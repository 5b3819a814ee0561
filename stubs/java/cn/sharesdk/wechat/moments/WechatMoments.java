// Stand-in for ShareSDK's WeChat Moments platform (outside service): its platform name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
