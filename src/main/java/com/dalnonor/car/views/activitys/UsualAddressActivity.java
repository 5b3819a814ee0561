/*
 * Shows the user's home and work addresses and lets either one be changed by opening
 * SetUsualAddress for a result. A tap on the home row starts it with request code 1 and a tap on
 * the work row with code 2. The same number is also passed as the "requestCode" extra.
 * onActivityResult uses that code to choose which detail text to fill from the returned place. The
 * toolbar's back arrow closes the screen.
 */
package com.dalnonor.car.views.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.dalnonor.car.R;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.model.UserInfo;

public class UsualAddressActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_home_detail)
    TextView tv_home_detail;
    @BindView(R.id.tv_company_detail)
    TextView tv_company_detail;
    @BindView(R.id.rela_home)
    RelativeLayout rela_home;
    @BindView(R.id.rela_company)
    RelativeLayout rela_company;
    @BindView(R.id.toolbars)
    Toolbar toolbars;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    /**
     * Hold the last returned place and are overwritten on every result; each result uses only one
     * of the two.
     */
    private Tip selectedTip;
    private PoiItem selectedPoi;
    private UserInfo user ;


    @SuppressLint("ResourceAsColor")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void initView() {
        super.initView();
        user = UserManager.getInstance().getUserInfo() ;
        setSupportActionBar(toolbars);
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar_layout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        // Tapping the navigation icon finishes the activity.
        toolbars.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_usual_address;
    }

    @Override
    @OnClick({R.id.rela_home, R.id.rela_company})
    public void onClick(View view) {
        // Only the two row ids are handled; any other view passed in does nothing.
        switch (view.getId()) {
            case R.id.rela_home:
                Intent homeIntent = new Intent(this, SetUsualAddress.class);
                // The extra carries the same value as the request code given to
                // startActivityForResult.
                homeIntent.putExtra("requestCode", 1);
                startActivityForResult(homeIntent, 1);

                break;
            case R.id.rela_company:
                Intent companyIntent = new Intent(this, SetUsualAddress.class);
                companyIntent.putExtra("requestCode", 2);
                startActivityForResult(companyIntent, 2);

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // cancelled picks come back without data
        if (data == null) {
            return;
        }

        // Any result that has data is applied, whatever its resultCode; request codes other than 1
        // and 2 fall through without changing anything.
        switch (requestCode){
            case 1:
                selectedTip = data.getParcelableExtra("tip");
                selectedPoi = data.getParcelableExtra("poiItem");
                // A Tip takes priority and shows its address, while a PoiItem is used only when no
                // Tip came back and shows its title. If neither extra is present, the text stays
                // as it was.
                if (selectedTip != null) {
                    tv_home_detail.setText(selectedTip.getAddress());
                } else if (selectedPoi != null) {
                    tv_home_detail.setText(selectedPoi.getTitle());
                }

                break;
            case 2:
                selectedTip = data.getParcelableExtra("tip");
                selectedPoi = data.getParcelableExtra("poiItem");
                // Same rule as for home, but it writes to the company row instead.
                if (selectedTip != null) {
                    tv_company_detail.setText(selectedTip.getAddress());
                } else if (selectedPoi != null) {
                    tv_company_detail.setText(selectedPoi.getTitle());
                }
                break;
        }

    }
    
}
