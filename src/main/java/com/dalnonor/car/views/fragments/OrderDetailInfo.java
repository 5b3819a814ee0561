/*
 * Fills a read-only order summary: showInfo copies the service, time, place, car, remark, voucher,
 * prices, order id and creation time of a TransactionInfo into views. Those views are bound in
 * onCreateView, so showInfo must only be called after the view has been created.
 */
package com.dalnonor.car.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.model.TransactionInfo;

/**
 * 订单详情信息
 * 
 */
public class OrderDetailInfo extends BaseFragment {

	private TextView serviceNameText;// 服务套餐名称
	private TextView timeText;// 服务时间
	private TextView placeText;// 服务地点
	private TextView carText;// 车辆信息
	private TextView remarkText;// 备注信息
	private TextView voucherText; // 优惠信息
	// 底部价格等基本信息
	private TextView priceText, originPriceText, orderIdText, createTimeText;

	private void initViews(View v) {
		// 初始化控件

		// 头部
		serviceNameText = (TextView) v.findViewById(R.id.servicename);
		timeText = (TextView) v.findViewById(R.id.actor_time);
		placeText = (TextView) v.findViewById(R.id.place);
		carText = (TextView) v.findViewById(R.id.titled);
		remarkText = (TextView) v.findViewById(R.id.remark);

		voucherText = (TextView) v.findViewById(R.id.order_detail_voucher_price);

		// 底部
		priceText = (TextView) v.findViewById(R.id.text_pricefinal);
		originPriceText = (TextView) v.findViewById(R.id.text_priceoriginal);
		orderIdText = (TextView) v.findViewById(R.id.order_id);
		createTimeText = (TextView) v.findViewById(R.id.create_time);

	}

	/**
	 * A null model changes nothing. An addressType of 1 shows the point name, 0 shows the address,
	 * and any other value leaves the place text as it was.
	 */
	public void showInfo(TransactionInfo model, int addressType) {
		if (model != null) {
			// 头部和顶部数据填充
			serviceNameText.setText(model.getService_name());
			timeText.setText(model.getShowTime());
			if (addressType == 1) {
				placeText.setText(model.getPoint_name());
			} else if (addressType == 0){
				placeText.setText(model.getAddress());
			}

			carText.setText(model.getShowCar());
			remarkText.setText(model.getRemark());

			/* 优惠券优惠 */
			if (model.getVoucher_price().equals("")) {
				voucherText.setVisibility(View.GONE);
			} else {
				voucherText.setText("优惠券：-¥" + model.getVoucher_price());
			}
			voucherText.setText("优惠券：-¥" + model.getVoucher_price());
			// Prices are shown as the model's strings with a currency sign in front, e.g. "30" is
			// shown as "¥30".
			priceText.setText("¥" + model.getPrice());
			originPriceText.setText("原价：¥" + model.getOrigin_price());
			orderIdText.setText("订单号：" + model.getOrder_id());
			createTimeText.setText("下单时间：" + model.getCreate_time_cn());

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_order_detail_info, null);

		initViews(v);
		return v;
	}

}
