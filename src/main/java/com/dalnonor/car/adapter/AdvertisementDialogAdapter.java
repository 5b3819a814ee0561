/*
 * Shows advertisement images in a ViewPager. The constructor builds one page per advertisement up
 * front, starts its Glide image load and attaches a click listener. The pager then adds and
 * removes those prebuilt views by position. A tap builds the advertisement's intent and either
 * routes it through the activity's login check or starts it directly.
 */
package com.dalnonor.car.adapter;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.model.Advertisement;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.views.activitys.BaseActivity;

import java.util.LinkedList;
import java.util.List;

public class AdvertisementDialogAdapter extends PagerAdapter{

	private List<Advertisement> advertisements;

	private List<View> views;

	private LayoutInflater inflater;

	private BaseActivity activity;

	/**
	 * All pages are inflated here, once, so the views list always holds exactly one view per
	 * advertisement, in the same order.
	 */
	public AdvertisementDialogAdapter(List<Advertisement> advertisements, BaseActivity activity) {
		this.advertisements = advertisements;
		this.activity = activity;
		views = new LinkedList<View>();
		inflater = LayoutInflater.from(activity);
		for (int i = 0; i < advertisements.size(); i++) {
			Advertisement advertisement = advertisements.get(i);
			View view = inflater.inflate(R.layout.main_ac_popwin_item, null);
			String imagdUrl = advertisement.getImageUrl();
			ImageView iv = (ImageView) view.findViewById(R.id.popwin_item_iv);
			Glide.with(activity).load(imagdUrl).into(iv);
			views.add(view);
			iv.setOnClickListener(new AdClickListener(advertisement));
		}
	  }

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The page is added at index 0 of the container, and the same object is returned so that
		// isViewFromObject can match it by identity.
		container.addView(views.get(position), 0);
		return views.get(position);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public int getCount() {
		// The count comes from advertisements rather than views; the two lists are the same size
		// only because the constructor fills views from advertisements.
		return advertisements.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	private class AdClickListener implements View.OnClickListener {

		private Advertisement advertisement;

		public AdClickListener(Advertisement advertisement) {
			this.advertisement = advertisement;
		}

		@Override
		public void onClick(View v) {
			// ads that need a signed-in user go through the login check first
			if (advertisement.isNeedLogin() && UserManager.getInstance().getUser() == null) {
				// This branch runs only when the ad needs login and UserManager holds no user. A
				// null intent is dropped silently here, with no toast.
				Intent intent = advertisement.createIntent(activity);
				if (intent != null)
					activity.startIfLoggedIn(intent);
			} else {
				// Any exception thrown while building or starting the intent ends in a retry-later
				// toast instead of reaching the click handler's caller.
				try {
					Intent intent = advertisement.createIntent(activity);
					activity.startActivity(intent);
				} catch (Exception e) {
					UiUtil.showToastResId(R.string.exception_try_later, activity);
				}
			}
		}
	}

}
