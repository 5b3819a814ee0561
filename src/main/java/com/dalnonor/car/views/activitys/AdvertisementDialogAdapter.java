/*
 * A ViewPager adapter that builds one page per AdvertModel in its constructor. Each page's image
 * is loaded with Glide and gets an AdvertisementClickListener holding this adapter and that model.
 * instantiateItem and destroyItem only add and remove these prebuilt views by position, so pages
 * are never inflated again while paging.
 */
package com.dalnonor.car.views.activitys;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.model.AdvertModel;

import java.util.LinkedList;
import java.util.List;

public class AdvertisementDialogAdapter extends PagerAdapter {

    /**
     * Elements must be AdvertModel, since the constructor casts each one; its size is the page
     * count.
     */
    private List adCount; // 广告列表
    /**
     * Index i holds the page built for the ad at index i of adCount.
     */
    private List pageViews; // 每条广告对应的页面
    private LayoutInflater inflater;
    BaseActivity activity;

    public AdvertisementDialogAdapter(List list, BaseActivity activity) {
        this.adCount = list;
        this.activity = activity;
        pageViews = new LinkedList();

        inflater = LayoutInflater.from(activity);
        // Every view is inflated and its image load started here, once per ad, before the pager
        // asks for any page.
        for (int i = 0; i < list.size(); i++) {
            final AdvertModel model = (AdvertModel) this.adCount.get(i);

            View view = inflater.inflate(R.layout.advertisement_item, null);

            String recImgUrl = model.getImageUrl();
            ImageView icon = (ImageView) view.findViewById(R.id.ad_image);

            // 引入广告图片
            Glide.with(activity)
                    .load(recImgUrl)
                    .into(icon);

            pageViews.add(view);  // 广告中显示的item

            // 点击广告图
            icon.setOnClickListener(new AdvertisementClickListener(this, model));
        }

    }

    /**
     * Detaches the view from the pager but keeps it in pageViews, so the same view returns when
     * the page comes back.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) pageViews.get(position));
    }

    @Override
    public int getCount() {
        return adCount.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The prebuilt view is inserted at child index 0 and is itself the key object, which is
        // why isViewFromObject compares by identity.
        final View v = (View) pageViews.get(position);
        container.addView(v, 0);
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }


}
