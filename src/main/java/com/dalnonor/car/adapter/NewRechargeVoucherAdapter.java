/*
 * Shows purchasable recharge vouchers as coupon cards with the price, name, short description and
 * count sold. The left background cycles through five coupon images by row. Data arrives through
 * addList, which appends, or setList, which replaces the list by reference; both redraw. Each row
 * gets two listeners built with this adapter and the row's model: one on the right layout for
 * selecting and one on the tag view for an action.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.callbacks.VoucherSelectListener;
import com.dalnonor.car.model.NewRechargeVoucherModles;

import java.util.ArrayList;
import java.util.List;

public class NewRechargeVoucherAdapter extends BaseAdapter {

    private List list;

    private LayoutInflater inflater;

    /**
     * Shared holder that points to whichever row getView bound last, so it is meaningful only
     * inside a single getView call.
     */
    private RechargeVoucherHolder viewHodler;
    /**
     * Set through setiMealCardList; nothing in this class reads it directly.
     */
    VoucherSelectListener iMealCardList;

    public NewRechargeVoucherAdapter(Context context) {
        // Cache the LayoutInflater to avoid asking for a new one each time.
        this.inflater = LayoutInflater.from(context);

        list = new ArrayList<>();
    }


    /**
     * Appends rather than replaces, so calling it once per loaded page grows the list. A null
     * argument is ignored and causes no redraw.
     */
    public void addList(List list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items are appended or the list is
        // swapped.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHodler = new RechargeVoucherHolder(this);
            convertView = inflater.inflate(R.layout.new_listview_meal_card, null);
            viewHodler.rightLayout = (RelativeLayout) convertView.findViewById(R.id.right_layout);
            viewHodler.tagView = (TextView) convertView.findViewById(R.id.tag_img);
            viewHodler.leftLayout = (RelativeLayout) convertView.findViewById(R.id.left_layout);
            viewHodler.titleView = (TextView) convertView.findViewById(R.id.tv_voucher_amount);
            viewHodler.subtitleView = (TextView) convertView.findViewById(R.id.tv_voucher_desc);
            viewHodler.priceView = (TextView) convertView.findViewById(R.id.tv_voucher_price);
            viewHodler.infoView = (TextView) convertView.findViewById(R.id.tv_voucher_deduction_amount);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (RechargeVoucherHolder) convertView.getTag();
        }

        // Elements must be NewRechargeVoucherModles, or this cast throws.
        final NewRechargeVoucherModles mealCardModle = (NewRechargeVoucherModles) list.get(position);
        // 价格
        viewHodler.titleView.setText(mealCardModle.getPrice());
        //名称
        viewHodler.subtitleView.setText(mealCardModle.getName());
        // 介绍
        viewHodler.priceView.setText(mealCardModle.getSimple_desc());
        // The text reads "已售N张" (N sold); for example, a sale_num of 12 gives "已售12张".
        viewHodler.infoView.setText("已售" + mealCardModle.getSale_num() + "张");
        // Both listeners are recreated on every bind, so a recycled row never acts on a previous
        // voucher.
        viewHodler.rightLayout.setOnClickListener(new RechargeVoucherSelectListener(this, mealCardModle));
        viewHodler.tagView.setOnClickListener(new RechargeVoucherActionListener(this,mealCardModle));

        if (list.size() > 0) {
            // Rows cycle through five backgrounds. Position 0 gives (0+1)%5 = 1 and img_coupon1,
            // position 4 gives 5%5 = 0 and img_coupon5, and position 5 starts again at
            // img_coupon1. A non-negative number modulo 5 is always 0 to 4, so the default branch
            // is never reached.
            switch ((position + 1) % 5) {
                case 1:
                    viewHodler.leftLayout.setBackgroundResource(R.drawable.img_coupon1);
                    break;
                case 2:
                    viewHodler.leftLayout.setBackgroundResource(R.drawable.img_coupon2);
                    break;
                case 3:
                    viewHodler.leftLayout.setBackgroundResource(R.drawable.img_coupon3);
                    break;
                case 4:
                    viewHodler.leftLayout.setBackgroundResource(R.drawable.img_coupon4);
                    break;
                case 0:
                    viewHodler.leftLayout.setBackgroundResource(R.drawable.img_coupon5);
                    break;
                default:
                    break;
            }
        }
        return convertView;
    }


    /**
     * Keeps the caller's list object itself, so later addList calls append into that same list. A
     * null list would fail at getCount.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setiMealCardList(VoucherSelectListener iMealCardList) {
        this.iMealCardList = iMealCardList;
    }
}
