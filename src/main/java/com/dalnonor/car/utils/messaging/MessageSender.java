/*
 * Sends a titled link message: sendMessage stores seven strings in fields, then send copies them
 * into one request object and hands it to the api object created from the context.
 */
package com.dalnonor.car.utils.messaging;

import android.content.Context;

import com.tencent.a.b.g.c;

public class MessageSender {

    private final com.tencent.a.b.g.a_2 api;
    private com.tencent.a.b.f.a_2 request;


    public MessageSender(Context context) {
        api = c.a(context, null);
        // The same request is reused, so every send overwrites all seven of its fields.
        request = new com.tencent.a.b.f.a_2();
    }

    public void send() {
        //======开始填充数据========

        api.a(title);
        request.c = title;
        request.d = url;
        request.e = pageUrl;
        request.h = thumbUrl;
        request.f = description;
        request.g = imageUrl;
        request.i = extra;
        api.a(request);

    }

    private String title;
    private String description;
    private String thumbUrl;
    private String url;
    private String pageUrl;
    private String imageUrl;
    private String extra;

    /**
     * The fields are saved before send runs because send reads them rather than taking arguments.
     */
    public void sendMessage(String title, String description, String thumbUrl, String url, String pageUrl,
                            String imageUrl, String extra) {

        //======保存数据=======
        this.title = title;
        this.description = description;
        this.thumbUrl = thumbUrl;
        this.url = url;
        this.pageUrl = pageUrl;
        this.imageUrl = imageUrl;
        this.extra = extra;

        send();
    }
}
