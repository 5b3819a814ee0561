/*
 * Lists a user's orders with the show time, service name, address, creation time and price, plus
 * pay, cancel and review buttons. Each model's is_can_pay, is_can_cancel and is_can_review flags
 * decide which buttons show and get listeners. The whole button strip is hidden when all three
 * flags are 0. Data arrives through addTransactionList (append), refreshList (clear, then add) or
 * setTransactionList (swap by reference); each one redraws.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.Transaction;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List transactionList;

	/**
	 * Set by setOnclicklisener; nothing in this class reads it directly.
	 */
	OrderHistoryActionCallback onclicklisener;

	private Context context;

	public OrderHistoryAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		transactionList = new ArrayList();
	}


	/**
	 * Appends, so repeated calls grow the list page by page. trans must not be null, or addAll
	 * throws.
	 */
	public void addTransactionList(List trans) {
		if (transactionList != null) {
			transactionList.addAll(trans);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return transactionList.size();
	}

	@Override
	public Object getItem(int position) {
		return transactionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Elements must be Transaction; the id comes from the order rather than the position.
		return ((Transaction) transactionList.get(position)).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderHistoryHolder holder;
		if (convertView == null) {
			holder = new OrderHistoryHolder(this);
			convertView = inflater.inflate(R.layout.listview_order, null);

			holder.titleView = (TextView) convertView.findViewById(R.id.tv_list_order_header);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_order_service);
			holder.statusView = (TextView) convertView.findViewById(R.id.tv_order_address);
			holder.amountView = (TextView) convertView.findViewById(R.id.tv_order_price);
			holder.typeView = (TextView) convertView.findViewById(R.id.tv_order_status);
			holder.detailView = (TextView) convertView.findViewById(R.id.tv_list_order_cancel);
			holder.remarkView = (TextView) convertView.findViewById(R.id.tv_list_order_remark);

			holder.payView = (TextView) convertView.findViewById(R.id.bt_time);
			holder.cancelView = (TextView) convertView.findViewById(R.id.bt_state);

			holder.buttonLayout = (LinearLayout) convertView.findViewById(R.id.ll_list_api_items);

			convertView.setTag(holder);
		} else {
			holder = (OrderHistoryHolder) convertView.getTag();
		}
		final Transaction model = (Transaction) transactionList.get(position);
		String titleStr = model.getShowTime();
		holder.titleView.setText(titleStr);

		String carStr = model.getAddress();
		holder.statusView.setText(carStr);

		String statusStr = model.getService_name();
		holder.timeView.setText(statusStr);

		// Field names do not match the data bound here: payView shows the creation time and
		// cancelView the price, while amountView acts as the pay button.
		String payStr = model.getCreate_time_cn();
		holder.payView.setText(payStr);

		// The price gets a yen sign prefix; for example, a price of 25 gives "¥25".
		String priceStr = "¥" + model.getPrice();
		holder.cancelView.setText(priceStr);

		// Flag values other than 0 or 1 leave the view untouched, so a recycled row keeps what the
		// previous order set.
		if (model.getIs_can_pay() == 0) {
			holder.amountView.setVisibility(View.GONE);
			holder.amountView.setVisibility(View.GONE);
		} else if (model.getIs_can_pay() == 1) {
			holder.amountView.setVisibility(View.VISIBLE);
			holder.amountView.setVisibility(View.VISIBLE);

			// The listener is replaced on every bind with flag 1, so a recycled row acts on the
			// order it now shows.
			holder.amountView.setOnClickListener(new OrderHistoryFirstActionListener(this,
					model));
		}

		if (model.getIs_can_cancel() == 0) {
			holder.detailView.setVisibility(View.GONE);
		} else if (model.getIs_can_cancel() == 1) {
			holder.detailView.setVisibility(View.VISIBLE);
			holder.detailView.setOnClickListener(new OrderHistorySecondActionListener(this,
					model));
		}

		if (model.getIs_can_review() == 0) {
			holder.remarkView.setVisibility(View.GONE);
		} else if (model.getIs_can_review() == 1) {
			holder.remarkView.setVisibility(View.VISIBLE);
			holder.remarkView.setOnClickListener(new OrderHistoryThirdActionListener(this, model));
		}

		// The strip is hidden only when all three flags are exactly 0; any other combination keeps
		// it visible.
		if (model.getIs_can_review() == 0
				&& model.getIs_can_cancel() == 0 && model.getIs_can_pay() == 0) {
			holder.buttonLayout.setVisibility(View.GONE);
		} else {
			holder.buttonLayout.setVisibility(View.VISIBLE);
		}

		String typeStr = model.getState_cn();
		holder.typeView.setText(typeStr);



		// States 50 and 60 draw the state label in the success colour; every other state uses
		// gray.
		if (model.getState() == 50 || model.getState() == 60) {
			holder.typeView.setTextColor(ContextCompat.getColor(context, R.color.color_success));
		} else {
			holder.typeView.setTextColor(ContextCompat.getColor(context, R.color.color_gray));
		}
		return convertView;
	}


	/**
	 * Clears and refills the current list object in place, so a list passed earlier to
	 * setTransactionList is itself emptied and refilled.
	 */
	public void refreshList(List list) {

		if (transactionList != null) {
			if (transactionList.size() > 0) {
				transactionList.clear();
			}
			transactionList.addAll(list);
			notifyDataSetChanged();
		}
	}


	/**
	 * Swaps in the caller's list by reference; later addTransactionList and refreshList calls then
	 * modify that list.
	 */
	public void setTransactionList(List transactionList) {
		this.transactionList = transactionList;
		notifyDataSetChanged();
	}

	public void setOnclicklisener(OrderHistoryActionCallback onclicklisener) {
		this.onclicklisener = onclicklisener;
	}

}
