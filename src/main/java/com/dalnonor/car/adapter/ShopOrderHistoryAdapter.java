/*
 * Binds ShopHistoryListModel rows into the same car_history_item layout used for point orders,
 * adding a round shop photo and a whole-row click listener. Rows arrive in one of three ways, and
 * each redraws. setTransactionList adopts the caller's list. addTransactionList appends to the
 * held list, and refreshList replaces its contents. getView recycles rows through a
 * ShopOrderHistoryViewHolder kept in the view tag. For each bind it sets the text fields, shows
 * the pay and cancel views by the model's flags, hides the detail strip when both flags are 0, and
 * colors the state text by state.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dalnonor.car.R;
import com.dalnonor.car.model.ShopHistoryListModel;
import com.dalnonor.car.utils.CircleCrop;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderHistoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list. getItemId and getView cast each element to ShopHistoryListModel, so other
     * types fail with a ClassCastException.
     */
    private List getListModels;
    private LayoutInflater inflater;
    /**
     * Package-private, and in this class only written, through setOnclicklisener.
     */
    ShopOrderHistoryListener onclicklisener;

    public ShopOrderHistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.getListModels = new ArrayList();
    }

    /**
     * Appends and redraws. It does nothing when setTransactionList has stored null.
     */
    public void addTransactionList(List list) {
        if (this.getListModels != null) {
            this.getListModels.addAll(list);
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return this.getListModels.size();
    }

    public Object getItem(int position) {
        return this.getListModels.get(position);
    }

    public long getItemId(int position) {
        // Row ids are the models' ids, not positions.
        return ((ShopHistoryListModel) this.getListModels.get(position)).getId();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ShopOrderHistoryViewHolder holder;
        if (convertView == null) {
            holder = new ShopOrderHistoryViewHolder(this);
            convertView = this.inflater.inflate(R.layout.car_history_item, null);
            // Holder names differ from the layout ids they bind: orderTime is transactionAmount
            // and receives the service name, orderState gets the price, and orderPrice gets the
            // state text.
            holder.orderTime = (TextView) convertView.findViewById(R.id.transactionAmount);
            holder.shopAddress = (TextView) convertView.findViewById(R.id.transactionStatus);
            holder.orderPrice = (TextView) convertView.findViewById(R.id.transactionTime);
            holder.orderNo = (TextView) convertView.findViewById(R.id.transactionRemarks);
            holder.orderState = (TextView) convertView.findViewById(R.id.transactionType);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.transaction_detail);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.right_icon);
            holder.shopName = (TextView) convertView.findViewById(R.id.title);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.historyItemLayout);
            convertView.setTag(holder);
        } else {
            holder = (ShopOrderHistoryViewHolder) convertView.getTag();
        }
        // Set on every bind so the right icon always shows, whatever a recycled view carried.
        holder.statusIcon.setVisibility(View.VISIBLE);
        ShopHistoryListModel model = (ShopHistoryListModel) this.getListModels.get(position);
        holder.orderTime.setText(model.getService_name());
        holder.orderState.setText("¥" + model.getPrice());
        holder.shopName.setText(model.getShop_name());
        // Loads the shop photo center-cropped and then circle-cropped, falling back to
        // profiledefaicon when the load fails.
        Glide.with(context).load(model.getShop_photo())
                .error(com.dalnonor.car.R.drawable.profiledefaicon).centerCrop()
                .transform(new BitmapTransformation[]{new CircleCrop(context)})
                .into(holder.icon);
        // A new listener bound to this row's model replaces whatever the recycled layout held.
        holder.itemLayout.setOnClickListener(new ShopOrderMapListener(this, model));
        // Values other than 0 or 1 leave the recycled view's visibility and listener unchanged.
        if (model.getIs_can_pay() == 0) {
            holder.shopAddress.setVisibility(View.GONE);
            holder.shopAddress.setVisibility(View.GONE);
        } else if (model.getIs_can_pay() == 1) {
            holder.shopAddress.setVisibility(View.VISIBLE);
            holder.shopAddress.setVisibility(View.VISIBLE);
            holder.shopAddress.setOnClickListener(new ShopOrderFirstListener(this, model));
        }
        if (model.getIs_can_cancel() == 0) {
            holder.orderNo.setVisibility(View.GONE);
        } else if (model.getIs_can_cancel() == 1) {
            holder.orderNo.setVisibility(View.VISIBLE);
            holder.orderNo.setOnClickListener(new ShopOrderSecondListener(this, model));
        }
        // Example: is_can_pay 0 with is_can_cancel 1 hides shopAddress, shows orderNo with a
        // cancel listener, and keeps detailLayout visible. Only 0 and 0 hides the strip.
        if (model.getIs_can_pay() == 0 && model.getIs_can_cancel() == 0) {
            holder.detailLayout.setVisibility(View.GONE);
        } else {
            holder.detailLayout.setVisibility(View.VISIBLE);
        }
        holder.orderPrice.setText(model.getState_cn());
        // State 50 or 60 uses text_color_dark, and all other states use
        // transaction_completed_color_clicked. Setting the color in both branches clears a
        // recycled row's old color.
        if (model.getState() == 50 || model.getState() == 60) {
            holder.orderPrice.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_dark));
        } else {
            holder.orderPrice.setTextColor(ContextCompat.getColor(this.context, R.color.transaction_completed_color_clicked));
        }
        return convertView;
    }

    /**
     * Empties and refills the held list in place, so a list passed to setTransactionList is
     * changed too. A null argument fails in addAll after the clear.
     */
    public void refreshList(List list) {
        if (this.getListModels != null) {
            if (this.getListModels.size() > 0) {
                this.getListModels.clear();
            }
            this.getListModels.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnclicklisener(ShopOrderHistoryListener onclicklisener) {
        this.onclicklisener = onclicklisener;
    }

    /**
     * Keeps the caller's list by reference, so later adds and refreshes mutate it.
     */
    public void setTransactionList(List list) {
        this.getListModels = list;
        notifyDataSetChanged();
    }
}
