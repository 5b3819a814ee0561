/*
 * Shows a referral page with three background images and a web link built from the current user's
 * profile id. Its buttons share that link to WEIXIN or WEIXIN_CIRCLE, open ReommendAwardActivity,
 * or close the page. initView builds shareWeb and onClick reads it in both share branches, so a
 * share depends on initView having run first. The activity acts as its own share callback, and its
 * four callback methods do nothing.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.model.UserInfo;
import com.dalnonor.car.utils.LogUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class RecommendActivity extends BaseActivity implements UMShareListener{
    @BindView(R.id.imageView5)
    ImageView topBackground;
    @BindView(R.id.imageView6)
    ImageView middleBackground;
    @BindView(R.id.imageView7)
    ImageView bottomBackground;
    @BindView(R.id.img_share_wex)
    ImageView img_share_wex;
    @BindView(R.id.img_share_wexc)
    ImageView img_share_wexc;
    @BindView(R.id.tv_cash_apply)
    TextView tv_cash_apply;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.ib_back)
    ImageView ib_back;

    /**
     * Current user, read once in initView; its profile id goes into the share link.
     */
    private UserInfo user;
    private UMWeb shareWeb;
    @Override
    protected void initView() {
        super.initView();
        setBaseFlag(false);
        tv_common_title.setText("推荐有奖");
        user = UserManager.getInstance().getUser();
         // Glide loads the three background drawables into the three bound image views, and only
         // the top one is scaled with fitCenter.
         runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 Glide.with(RecommendActivity.this)
                         .load(R.drawable.recommended_pages_background_1).fitCenter()
                         .into(topBackground);
                 Glide.with(RecommendActivity.this)
                         .load(R.drawable.recommended_pages_background_2)
                         .into(middleBackground) ;
                 Glide.with(RecommendActivity.this)
                         .load(R.drawable.recommended_pages_background_3)
                         .into(bottomBackground) ;
             }
         });
        // The profile id becomes a path segment followed by a fixed source segment, so initView
        // needs a user with a profile at this point.
        shareWeb=new UMWeb("https://www.shareapp.example/wx/index.php?r=user/appshare/uid/"+user.getProfile().getId()+"/source/2");
        shareWeb.setTitle("送好友洗车，他洗你赚钱！");
        shareWeb.setThumb(new UMImage(this, com.dalnonor.car.R.drawable.icon_share));
        shareWeb.setDescription("送好友上门洗车5折券，Ta洗你就能获得奖金，可提现额~~");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }
    /**
     * One handler serves four views and picks the action by view id; any other id does nothing.
     */
    @OnClick({R.id.img_share_wexc, R.id.img_share_wex, R.id.tv_cash_apply,R.id.ib_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                   break;
            case R.id.img_share_wex:
                // Logs the link's URL before sharing to WEIXIN; the WEIXIN_CIRCLE branch shares
                // the same object without logging it.
                LogUtil.e("链接="+shareWeb.toUrl());
                new ShareAction(RecommendActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(shareWeb)
                        .setCallback(this).share();
                   break;
            case R.id.img_share_wexc:
                new ShareAction(RecommendActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(shareWeb)
                        .setCallback(this).share();
                   break;
            case R.id.tv_cash_apply:
                   startActivity(new Intent(this,ReommendAwardActivity.class));
                   break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
