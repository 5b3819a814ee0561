/*
 * Shows one order's progress screen: showOrder takes a TransactionInfo and switches panels and
 * buttons by its numeric state, then fills the reversed flow list, the staff name, up to four
 * staff labels and the avatar. Later button taps read the stored transaction again and check its
 * state before opening the cancel popup, the pay dialog, the review dialog or the dialer. A
 * successful review is passed on to the RefreshListener given through setCallback. The fromCode
 * kept from the first showOrder call travels to the record screens and to the review dialog.
 */
package com.dalnonor.car.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.adapter.OrderFlowListAdapter;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.callbacks.IndexListener;
import com.dalnonor.car.callbacks.LoginStateListener;
import com.dalnonor.car.callbacks.PayStateListener;
import com.dalnonor.car.callbacks.RefreshListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.util.CaptureIntentFactory;
import com.dalnonor.car.carbase.util.ExceptionUtil;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.ConfirmPopup;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.dialogs.OrderPayDialog;
import com.dalnonor.car.httpaction.CancelTransactionHttpAction;
import com.dalnonor.car.httpaction.PointCanclePointAction;
import com.dalnonor.car.model.TransactionInfo;
import com.dalnonor.car.utils.CircleCrop;
import com.dalnonor.car.utils.RatingBarView;
import com.dalnonor.car.utils.ReviewDialog;
import com.dalnonor.car.views.activitys.NewMainActivity;
import com.dalnonor.car.views.activitys.RecordActivity;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Registers itself as the flow adapter's IndexListener, the review dialog's listener and the pay
 * dialog's PayStateListener, so all of their callbacks land in this class.
 */
public class OrderDetailFlow extends BaseFragment implements View.OnClickListener,
		ActionListener, IndexListener, PayStateListener, LoginStateListener {

	private TextView statusText;// 当前订单的状态
	private ListView orderFlowList;// 订单的流程
	private RelativeLayout actionLayout, finishedLayout, rootLayout;
	private LinearLayout buttonLayout;
	private TextView payButton, cancelButton, settleButton;
	private ImageView phoneButton;// 拨打通话
	private RelativeLayout ratingLayout;
	private RatingBarView ratingBar;
	private OrderFlowListAdapter flowAdapter;// 流程列表的adapter
	private ImageView staffAvatar;
	private TextView staffNameText, staffLabelOne, staffLabelTwo, staffLabelThree,
			staffLabelFour;

	/**
	 * Review dialog used for settling; its success, failure and close events come back to the
	 * onReview methods below.
	 */
	private ReviewDialog settlePresenter; // 包含了结算的View层
	/**
	 * Set by showOrder; the cancel, pay and settle handlers check it for null, because a tap can
	 * come before any order has been shown.
	 */
	private TransactionInfo transaction;// 当前的订单数据

	private ConfirmPopup cancelDialog;// 取消订单dialog
	private OrderPayDialog payDialog;// 支付dialog
	private RefreshListener callback;// 更新回调

	private void initViews(View v) {
		// 获取控件
		statusText = (TextView) v.findViewById(R.id.order_status);
		orderFlowList = (ListView) v.findViewById(R.id.order_flow);
		rootLayout = (RelativeLayout) v.findViewById(R.id.order_detail_layout);
		actionLayout = (RelativeLayout) v
				.findViewById(R.id.order_action_layout);
		buttonLayout = (LinearLayout) v.findViewById(R.id.order_button_layout);
		payButton = (TextView) v.findViewById(R.id.order_goto_pay);
		cancelButton = (TextView) v.findViewById(R.id.order_cancel);

		finishedLayout = (RelativeLayout) v
				.findViewById(R.id.order_handle_layout);
		ratingLayout = (RelativeLayout) v.findViewById(R.id.rating_layout);
		settleButton = (TextView) v.findViewById(R.id.order_settle);

		// 评价后信息
		staffAvatar = (ImageView) v.findViewById(R.id.iv_driver_avatar);
		staffNameText = (TextView) v.findViewById(R.id.driver_name_label);
		staffLabelOne = (TextView) v.findViewById(R.id.tv_label_one);
		staffLabelTwo = (TextView) v.findViewById(R.id.tv_label_two);
		staffLabelThree = (TextView) v.findViewById(R.id.tv_label_three);
		staffLabelFour = (TextView) v.findViewById(R.id.tv_label_four);

		phoneButton = (ImageView) v.findViewById(R.id.dial_button);
		ratingBar = (RatingBarView) v.findViewById(R.id.rating_stars);

		// 设置监听
		payButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		settleButton.setOnClickListener(this);
		phoneButton.setOnClickListener(this);

		flowAdapter = new OrderFlowListAdapter(getActivity());
		orderFlowList.setAdapter(flowAdapter);
		// Taps in the flow list come back to onIndexChanged with a type code.
		flowAdapter.setiOrderCheckPic(this);
		// 设置ratingBar为不可点击
		ratingBar.setmClickable(false);
		// 结算dialog的处理类
		settlePresenter = new ReviewDialog(getActivity());
		settlePresenter.setListener(this);
		// 支付处理类
		payDialog = new OrderPayDialog(getActivity());
		payDialog.setPayListener(this);
	}

	// 显示取消dialog
	private void showCancelDialog(int tid) {
		// The popup is centred over rootLayout; what happens on confirm lives in
		// CancelOrderCallback, which is given this fragment and the order id.
		cancelDialog = new ConfirmPopup(getActivity(),
				new CancelOrderCallback(this, tid), "取消订单", "您是否确认取消订单?",
				null, null);
		cancelDialog.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
	}

	// 隐藏所有View
	private void hideAllViews() {
		// Called at the start of each showOrder, so panels and buttons from a previously shown
		// state do not stay visible.
		actionLayout.setVisibility(View.GONE);
		finishedLayout.setVisibility(View.GONE);
		payButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);
		payButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);
		actionLayout.setVisibility(View.GONE);
		finishedLayout.setVisibility(View.GONE);
		settleButton.setVisibility(View.GONE);
		ratingLayout.setVisibility(View.GONE);
		ratingLayout.setVisibility(View.GONE);
		settleButton.setVisibility(View.GONE);
		ratingLayout.setVisibility(View.GONE);
		buttonLayout.setVisibility(View.GONE);
	}

	@Override
	public void onReviewSent() {
	}

	// 打开订单图片记录页面
	@Override
	public void onIndexChanged(int type) {
		// Type 40 opens the record screen with record_type 0 and type 50 opens it with record_type
		// 1; both pass the order id and fromCode, and any other type does nothing.
		if (type == 40) {
			Intent i = new Intent(activity, RecordActivity.class);
			i.putExtra("record_type", 0);
			i.putExtra("tid", transaction.getId());
			i.putExtra("fromCode", fromCode);
			startActivity(i);
		} else if (type == 50) {
			Intent k = new Intent(activity, RecordActivity.class);
			k.putExtra("tid", transaction.getId());
			k.putExtra("record_type", 1);
			k.putExtra("fromCode", fromCode);
			startActivity(k);
		}
	}

	public void setCallback(RefreshListener callback) {
		this.callback = callback;
	}

	/**
	 * Set only by the first showOrder call; codes passed in later calls are ignored.
	 */
	int	fromCode;
	private boolean firstLoad = true;

	/**
	 * A null model changes nothing on screen, but the first call still records fromCode.
	 */
	public void showOrder(TransactionInfo model, int code) {
		if (firstLoad) {
			this.fromCode = code;
			firstLoad = false;
		}
		if (model != null) {
			transaction = null;
			if (transaction == null) {
				transaction = model;
			}
			hideAllViews();
			if (model != null) {
				statusText.setText("" + model.getState_cn());
			}
			// State routing, for example: 10 shows pay and cancel, 20 shows only cancel, 50 shows
			// the finished panel with settle, and 60 shows the finished panel with rating stars.
			// State 0 is excluded here and handled below.
			if (model.getState() <= 20 && model.getState() != 0) {
				actionLayout.setVisibility(View.VISIBLE);
				finishedLayout.setVisibility(View.GONE);
				// 状态为20时不显示支付，只能取消
				if (model.getState() == 20) {
					payButton.setVisibility(View.GONE);
					buttonLayout.setVisibility(View.GONE);
					cancelButton.setVisibility(View.VISIBLE);
				} else if (model.getState() < 20) {
					payButton.setVisibility(View.VISIBLE);
					buttonLayout.setVisibility(View.VISIBLE);
					cancelButton.setVisibility(View.VISIBLE);
				}
			} else if (model.getState() > 20) {
				actionLayout.setVisibility(View.GONE);
				finishedLayout.setVisibility(View.VISIBLE);
				settleButton.setVisibility(View.GONE);
				ratingLayout.setVisibility(View.GONE);
				ratingLayout.setVisibility(View.GONE);
				if (model.getState() == 50) {
					settleButton.setVisibility(View.VISIBLE);
				}
				if (model.getState() == 60) {
					ratingLayout.setVisibility(View.VISIBLE);
					// Passes the review level minus one, so a level of 5 is sent as 4.
					ratingBar.setStar(model.getReviews_level() - 1, false);
				}
				staffNameText.setText("洗车员：" + model.getStaff_name());
			}
			// 已取消的订单隐藏支付按钮，取消按钮显示为“已取消”
			if (model.getState() == 0) {
				// For a cancelled order, cancel stays visible but its text changes, and onClick
				// answers it with a thank-you toast instead of the popup.
				payButton.setVisibility(View.GONE);
				buttonLayout.setVisibility(View.GONE);
				cancelButton.setVisibility(View.VISIBLE);
				cancelButton.setText("已取消");
			}
			List list = model.getList();
			if (list != null) {
				// 将数据倒置
				Collections.reverse(model.getList());
				flowAdapter.setOrderFlowInfoModels(list);
			}
			// 加载评价标签
			if (model.getStaff_label() != null) {
				// Only the first four labels get a view, because the switch has no default; for
				// example, two labels make only the first two views visible.
				for (int i = 0; i < model.getStaff_label().size(); i++) {
					switch (i) {
					case 0:
						staffLabelOne.setVisibility(View.VISIBLE);
						staffLabelOne.setText((String) model.getStaff_label().get(0));
						break;
					case 1:
						staffLabelTwo.setVisibility(View.VISIBLE);
						staffLabelTwo.setText((String) model.getStaff_label().get(1));
						break;
					case 2:
						staffLabelThree.setVisibility(View.VISIBLE);
						staffLabelThree.setText((String) model.getStaff_label().get(2));
						break;
					case 3:
						staffLabelFour.setVisibility(View.VISIBLE);
						staffLabelFour.setText((String) model.getStaff_label().get(3));
						break;
					}
				}

			}
			// 设置洗车员照片
			if (model.getStaff_avatar() != null) {
				// The avatar is centre-cropped and then cut to a circle, with the default image
				// shown while loading and on failure.
				Glide.with(this).load(model.getStaff_avatar())
						.error(R.drawable.no_driver_avatar)
						.placeholder(R.drawable.no_driver_avatar).centerCrop()
						.transform(new CircleCrop(getActivity())).into(staffAvatar);

			}
		}
	}

	// 请求结果回调
	@Override
	public void onResult(Object result, AbsHttpAction a) {
		// Either cancel request type gives the same success toast; results of other actions are
		// ignored.
		if (a instanceof CancelTransactionHttpAction
				|| a instanceof PointCanclePointAction) {
			UiUtil.showToast("取消成功", activity);
		}
	}

	@Override
	public void onError(Object msg, Throwable t) {
	}

	@Override
	public void onBalancePaid() {
	}

	@Override
	public void onBalancePayFailed() {
	}

	@Override
	public void onPayCompleted() {
	}

	@Override
	public void onPayRejected() {
	}

	@Override
	public void onPayClosed() {
	}

	@Override
	public void onReviewFailed() {
	}

	@Override
	public void onReviewClosed() {
		// When the review dialog closes, the soft keyboard is hidden, but only if a focused view
		// with a window token exists.
		InputMethodManager imm = (InputMethodManager) this.getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = this.getActivity().getCurrentFocus();
		if (imm.isActive()) {
			if (focus != null && focus.getWindowToken() != null) {
				imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
				Log.e("IcloseDialog", "IcloseDialog");
			}
		}
	}

	@Override
	public void onReviewSucceeded() {
		// A successful review is passed on to the refresh listener, if one is set.
		if (callback != null) {
			callback.onRefreshed();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.order_cancel) {
			if (transaction != null) {
				if (transaction.getState() == 0) {
					UiUtil.showToast("订单已取消，感谢您的支持", getActivity());
				} else {
					showCancelDialog(transaction.getId());
				}
			}
		} else if (v.getId() == R.id.order_goto_pay) {
			if (transaction != null) {
				// Payment is offered only at state 10; the price string must parse as a float,
				// e.g. "25.5" becomes 25.5f.
				if (transaction.getState() == 10) {
					payDialog.showPayDialog(
							Float.parseFloat(transaction.getPrice()),
							transaction.getId(), SessionManager.getInstance()
									.getAccount());
				} else {
					// Code 1001 marks a wrong state and 1002 a missing order; the settle branch
					// uses 5001 and 5002 in the same way.
					UiUtil.showToast("订单状态有误,错误码：1001", getActivity());
				}
			} else {
				UiUtil.showToast("订单状态有误,错误码：1002", getActivity());
			}

		} else if (v.getId() == R.id.order_settle) {
			if (transaction != null) {
				if (transaction.getState() == 50) {
					// Settlement opens the review dialog with the order id, the staff name and the
					// saved fromCode.
					settlePresenter.show(transaction.getId(),
							transaction.getStaff_name(), fromCode);
				} else {
					UiUtil.showToast("订单状态有误,错误码：5001", getActivity());
				}
			} else {
				UiUtil.showToast("订单状态有误,错误码：5002", getActivity());
			}

		} else if (v.getId() == R.id.dial_button) {
			try {
				// Builds a dialer intent from the staff phone; any failure is printed and also
				// logged through log4j.
				startActivity(CaptureIntentFactory.createPhoneIntent(transaction
						.getStaff_telephone()));
			} catch (Exception e) {
				e.printStackTrace();
				Logger.getLogger(NewMainActivity.class).error(
						ExceptionUtil.getStackTraceString(e));
			}
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, and initViews must run before showOrder can write into the
		// views.
		View view = inflater.inflate(R.layout.activity_order_detail_flow, null);

		initViews(view);
		return view;
	}

}
