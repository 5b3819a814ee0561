/*
 * Holds only the fields of an advert that decide its image and where a tap leads; the constructor
 * keeps redirect page, content, remark and image URL and drops the rest.
 */
package com.dalnonor.car.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalnonor.car.views.activitys.SimpleWebViewActivity;
import com.dalnonor.car.views.activitys.VoucherActivity;
import com.dalnonor.car.views.activitys.WalletActivity;

/**
 * An advert. redirect_page 1 opens the vouchers and 2 the wallet (both need login); any other page
 * opens the remark as a web page with the content as title, or nothing without a remark.
 */
public class AdvertModel implements Advertisement {
    private int redirectPage;
    private String content;
    private String remark;
    private String imgUrl;

    public AdvertModel(long id, int cityId, int districtId, int platformType, int adType,
                       int redirectPage, String content, String remark, int sort, int isShow,
                       long createTime, String imgUrl) {
        this.redirectPage = redirectPage;
        this.content = content;
        this.remark = remark;
        this.imgUrl = imgUrl;
    }

    @Override
    public String getImageUrl() {
        return imgUrl;
    }

    @Override
    public boolean requiresLogin() {
        // Tests the same two page values as createIntent, so every advert that needs login is one
        // that opens the vouchers or the wallet.
        return redirectPage == 1 || redirectPage == 2;
    }

    @Override
    public Intent createIntent(Context context) {
        // Checked in this order, so an advert with page 1 or 2 opens its screen even if it carries
        // a remark. For example, page 3 with a remark gives the web page, and page 3 with an empty
        // remark gives null, which callers must handle.
        if (redirectPage == 1) {
            return new Intent(context, VoucherActivity.class);
        } else if (redirectPage == 2) {
            return new Intent(context, WalletActivity.class);
        } else if (!TextUtils.isEmpty(remark)) {
            Intent intent = new Intent(context, SimpleWebViewActivity.class);
            intent.putExtra("title", content);
            intent.putExtra("url", remark);
            return intent;
        }
        return null;
    }
}
