/*
 * Backs a three-page pager of order-history fragments, built once in the constructor and served by
 * index.
 */
package com.dalnonor.car.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.dalnonor.car.views.fragments.PointHistoryFragment;
import com.dalnonor.car.views.fragments.ShopHistoryFragment;
import com.dalnonor.car.views.fragments.VisitingHistoryFragment;

import java.util.ArrayList;
import java.util.List;

//历史订单三个界面的适配;
public class HistoryOrderFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Raw list holding the three fragments at indexes 0 to 2.
     */
    private List fragments = new ArrayList();

    public HistoryOrderFragmentAdapter(FragmentManager fm) {
        super(fm);
        // Each fragment is created once here; getItem returns these same instances.
        Fragment visitingFragment = new VisitingHistoryFragment();
        Fragment shopFragment = new ShopHistoryFragment();
        Fragment pointFragment = new PointHistoryFragment();
        // Page order is visiting, point, shop.
        fragments.add(visitingFragment);
        fragments.add(pointFragment);
        fragments.add(shopFragment);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Page 0 is never detached when it leaves the pager's window, so its fragment stays in
        // place; other pages go through the normal teardown.
        if (position != 0) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }
}
