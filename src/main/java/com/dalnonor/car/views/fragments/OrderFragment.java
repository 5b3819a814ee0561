/*
 * Drives the order confirmation screen of the booking flow through a chain of HTTP actions, all of
 * whose results come back to onResult, which branches on the action's class. On creation the first
 * wash type held by BookingManager supplies the service id, name and base amount. The voucher list
 * is then fetched, its first voucher is applied, and the price is requested so that payText and
 * payAmountText show the server's figure. Submitting first asks the server whether a tip is needed
 * and then either shows a popup or sends the order, after which the processing screen or the pay
 * dialog opens. Voucher, note, staff and time choices arrive through listener callbacks that
 * update the fields the request builders read.
 */
package com.dalnonor.car.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.callbacks.LoadListener;
import com.dalnonor.car.callbacks.PayStateListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.ConfirmPopup;
import com.dalnonor.car.custom.view.ViewAnimations;
import com.dalnonor.car.dialogs.OrderPayDialog;
import com.dalnonor.car.httpaction.AddTransactionHttpAction;
import com.dalnonor.car.httpaction.AppointmentTimeConfigAction;
import com.dalnonor.car.httpaction.GetTransactionPriceHttpAction;
import com.dalnonor.car.httpaction.IsShowTipAction;
import com.dalnonor.car.httpaction.NewGetVocherListAction;
import com.dalnonor.car.httpaction.TransactionResult;
import com.dalnonor.car.model.AddressModel2;
import com.dalnonor.car.model.CreateOrderModel;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.NewVoucher;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.response.NewVoucherListResponse;
import com.dalnonor.car.response.PollConfigResponse;
import com.dalnonor.car.response.PriceFormatResponse;
import com.dalnonor.car.response.TipMsgResponse;
import com.dalnonor.car.utils.time.OnTimeSelectListener;
import com.dalnonor.car.utils.time.TimeSelector;
import com.dalnonor.car.views.activitys.AddNoteActivity;
import com.dalnonor.car.views.activitys.ChooseStaffActivity;
import com.dalnonor.car.views.activitys.ChooseVoucherActivity;
import com.dalnonor.car.views.activitys.OrderProcessingActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements View.OnClickListener, ActionListener, LoadListener, PayStateListener, OnTimeSelectListener {
    private ImageView backImage;
    private TextView titleText;
    /**
     * Shared booking state read throughout: wash types, selected car, coordinate, address, user
     * address and the view switched back to main mode after ordering.
     */
    BookingManager userManager;
    TextView carPriceText;
    private TextView timeSelectText, payText, submitText;
    private TextView voucherContentText, noteContentText;

    /**
     * Base amount from the first wash type; it is set once in initViews and only seeds payText and
     * payAmountText.
     */
    private String payAmount;

    private RelativeLayout voucherLayout, noteLayout, timeLayout, parentView, chooseStaffLayout;

    private ImageView righImage, leftImage, chooseStaffIcon;
    private TextView chooseStaffText;

    AddressModel2 addressModel;
    private OrderPayDialog dialog;
    /**
     * staffLists starts as an empty ArrayList and is replaced wholesale by onStaffChosen; the same
     * list goes to ChooseStaffActivity and into the order request.
     */
    private List washTypeLists, staffLists;
    /**
     * Service id of the first wash type, 0 when there is none. Both loadVouchers/loadPrice and
     * submitOrder require it above zero, so at 0 no price is requested and submitting only shows a
     * toast.
     */
    int carType;

    private UserSession loginUser;
    private ListCarModel carModel;

    private TimeSelector timeSelector;
    /**
     * Codes of the chosen slot, set by onTimeSelected and sent in CreateOrderModel; submitOrder
     * checks the visible time text rather than these fields.
     */
    private String startTimeCode, endTimeCode;
    /**
     * Payable amount as text, seeded from the wash type and overwritten by each price response.
     * onResult parses it to a float for the pay dialog, and a non-numeric value is caught as
     * NumberFormatException, in which case no dialog appears.
     */
    private String payAmountText;
    private LinearLayout animLayout;

    private String noteContent;
    /**
     * -1 means no voucher is applied. loadPrice then sends an empty voucher id, and
     * ChooseVoucherActivity can reset to it through onVoucherChosen.
     */
    private long voucherileId = -1;
    /**
     * Discount of the applied voucher, used only for the "-¥" label; the payable amount always
     * comes from the server.
     */
    private float voucherPrice;

    /**
     * Stays -1 until an order that needs payment returns; the payment callbacks pass it to the
     * processing screen as tId.
     */
    private long transactionId = -1;
    /**
     * Must run before anything else, since it creates the pay dialog, time selector and staff list
     * and binds every view. carType is read from the wash type before loadVouchers runs at the
     * end, because loadVouchers branches on it.
     */
    private void initViews(View view) {
        userManager = BookingManager.getInstance();
        loginUser = SessionManager.getInstance().getAccount();
        timeSelector = new TimeSelector(getActivity());
        timeSelector.setOnTimeSelectListener(this);
        dialog = new OrderPayDialog(getActivity());
        staffLists = new ArrayList();
        dialog.setPayListener(this);
        // Only the first wash type is used; with a null or empty list addressModel stays null and
        // the price row and pay text are left unset.
        if (userManager.getWashTypes() != null) {
            washTypeLists = userManager.getWashTypes();
            if (userManager.getWashTypes().size() >= 1) {
                addressModel = (AddressModel2) userManager.getWashTypes().get(0);
            }
        }

        carModel = userManager.getSelectedCar();

        backImage = (ImageView) view.findViewById(R.id.action_back);
        titleText = (TextView) view.findViewById(R.id.action_title);
        carPriceText = (TextView) view.findViewById(R.id.order_price_text);
        timeSelectText = (TextView) view.findViewById(R.id.order_time_text);
        payText = (TextView) view.findViewById(R.id.order_pay_text);
        submitText = (TextView) view.findViewById(R.id.order_submit_text);
        voucherContentText = (TextView) view.findViewById(R.id.order_volume_text);
        noteContentText = (TextView) view.findViewById(R.id.order_add_note_text);

        voucherLayout = (RelativeLayout) view.findViewById(R.id.order_volume_layout);
        noteLayout = (RelativeLayout) view.findViewById(R.id.order_add_note_layout);

        leftImage = (ImageView) view.findViewById(R.id.order_add_note_left);
        righImage = (ImageView) view.findViewById(R.id.order_volune_left);

        animLayout = (LinearLayout) view.findViewById(R.id.order_bottom_layout);
        chooseStaffLayout = (RelativeLayout) view.findViewById(R.id.order_choose_staff_layout);
        parentView = (RelativeLayout) view.findViewById(R.id.staff_parent_layout);
        timeLayout = (RelativeLayout) view.findViewById(R.id.order_time_layout);
        chooseStaffIcon = (ImageView) view.findViewById(R.id.order_choose_staff_icon);
        chooseStaffText = (TextView) view.findViewById(R.id.order_choose_staff_text);

        backImage.setImageResource(R.drawable.admin_btn_back);
        backImage.setOnClickListener(this);
        titleText.setText("确认下单");

        timeSelectText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        timeLayout.setOnClickListener(this);

        voucherLayout.setOnClickListener(this);
        noteLayout.setOnClickListener(this);
        chooseStaffLayout.setOnClickListener(this);

        if (addressModel != null) {
            // For example, a wash type named Wash with price 30 shows as "Wash（¥30）", while
            // payText uses the separate amount field.
            carPriceText.setText(addressModel.getName() + "（¥" + addressModel.getPrice() + "）");
            payAmount =  addressModel.getAmount();
                    payText.setText("应付：" + payAmount + "元");
            payAmountText = payAmount;

            carType = addressModel.getServiceId();
        }

        timeSelectText.setHint("选择清洗时间");
        timeSelectText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.text_hint_color));
        leftImage.setImageResource(R.drawable.pay_left_img);
        righImage.setImageResource(R.drawable.pay_right_img);
        showAnimation();
        // Starts the voucher-then-price chain that fills in the payable amount.
        loadVouchers();

    }

    /**
     * Shows the server's tip message in a confirm popup centred on parentView; what a confirm does
     * is handled by OrderFragmentCallback.
     */
    private void showTipDialog(String msg) {
        ConfirmPopup popup = new ConfirmPopup(getActivity(), new OrderFragmentCallback(this) , "提示", msg, null, null, R.layout.popup_confirm_with_btn);
        popup.showAtLocation(parentView, Gravity.CENTER, 0, 0);

    }


    //检查是否需要提示
    private void checkTip() {
        // Without a logged-in user no request is sent and no loading indicator appears.
        if(loginUser != null) {
            IsShowTipAction action = new IsShowTipAction(loginUser);
            action.setListener(this);
            HttpManager.getInstance().send(action);
            showLoading();
        }
    }

    /**
     * Builds a fresh options picker on each call, filled with the wash type list, with selection
     * handled by CouponSelectListener and the custom layout wired by OrderPickerLayoutListener;
     * nothing shows when the list is null.
     */
    private void showTimePicker() {
        if (userManager.getWashTypes() != null) {
            timePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getActivity(), new CouponSelectListener(this))
                    .setLayoutRes(R.layout.dialog_time_picker_form, new OrderPickerLayoutListener(this)).setContentTextSize(18).build();
            timePicker.setPicker(userManager.getWashTypes());
            timePicker.show();
        }

    }

    /**
     * Fetches appointment slot settings; onResult passes the next slot and interval bounds to
     * timeSelector.
     */
    private void requestTimeConfig() {
        AppointmentTimeConfigAction action = new AppointmentTimeConfigAction();
        action.setListener(this);
        HttpManager.getInstance().send(action);
        showLoading();
    }



    com.bigkoo.pickerview.view.OptionsPickerView timePicker;

    /**
     * Checks run in order (time text, coordinate, selected car, address, service id), and the
     * first that fails shows a toast and stops. Only when all of them pass is CreateOrderModel
     * built, with voucherileId passed as is, which is -1 when no voucher is applied.
     */
    final void submitOrder() {
        String coordinate = userManager.getCoordinate();

        String address = userManager.getAddress();

        if (timeSelectText.getText().toString().equals("")) {
            UiUtil.showToast("请选择时间", getActivity());
        }else if (coordinate == null || coordinate.equals("")) {
            UiUtil.showToast("请选择正确地址", getActivity());
        } else if (carModel == null) {
            UiUtil.showToast("请正确选择车辆", getActivity());
        }else if (address.equals("")) {
            UiUtil.showToast("请选择正确地址", getActivity());
        }else if (carType <= 0) {
            UiUtil.showToast("请选择正确服务项目", getActivity());
        } else {
            CreateOrderModel model = new CreateOrderModel(voucherileId,coordinate, carModel.getId(), address, noteContent, carType, startTimeCode, endTimeCode);
            if (loginUser != null) {
                // The currently chosen staff list is sent with the order. It is empty unless
                // onStaffChosen supplied one.
                AddTransactionHttpAction action = new AddTransactionHttpAction(loginUser, model, loginUser.getOrders(), staffLists);
                action.setListener(this);
                HttpManager.getInstance().send(action);
                showLoading();
            }
        }

    }

    /**
     * With a positive service id, requests the vouchers; onResult then applies the first one if
     * any and calls loadPrice. Otherwise it goes straight to loadPrice, which also skips the
     * request at carType 0.
     */
    final void loadVouchers() {
        if (carType > 0) {
            NewGetVocherListAction action = new NewGetVocherListAction(loginUser, carType);
            action.setListener(this);
            HttpManager.getInstance().send(action);
        } else {
            loadPrice();
        }
    }

    /**
     * Requests the server price for service, car, voucher and city. A voucher id of 57 is sent as
     * "57", and -1 as an empty string. No request is made without a session or with a non-positive
     * service id.
     */
    private void loadPrice() {
        UserSession session = SessionManager.getInstance().getAccount();
        if (session != null) {
            if (carType > 0 && addressModel.getServiceId() > 0) {
                showLoading();
                GetTransactionPriceHttpAction action = new GetTransactionPriceHttpAction(carType + "", carModel.getId() + "",  voucherileId == -1 ? "": (voucherileId + ""), session, userManager.getUserAddress().getCity_code());
                action.setListener(this);
                HttpManager.getInstance().send(action);
            }
        }
    }

    /**
     * Makes the bottom bar visible and attaches the slide animation to it.
     */
    private void showAnimation() {
        animLayout.setVisibility(View.VISIBLE);
        animLayout.setAnimation(ViewAnimations.getSlideAnimation());
    }


    @Override
    public void onClick(View v) {
        // The submit button repeats the empty-time check before asking for the tip, so a missing
        // time never triggers a request. The tip response then decides whether submitOrder runs.
        switch (v.getId()) {
            case R.id.action_back:
                if (userManager.getView() != null) {
                    userManager.getView().showMainMode();
                }
                break;
            case R.id.order_submit_text:
                if (timeSelectText.getText().toString().equals("")) {
                    UiUtil.showToast("请选择时间", getActivity());
                }else {
                    checkTip();
                }
                break;

            // The whole time row opens the wash type picker, while tapping the time text itself
            // only fetches slot settings.
            case R.id.order_time_layout:
                showTimePicker();
                break;

            case R.id.order_time_text:
                requestTimeConfig();
                break;


            case R.id.order_volume_layout:
                Intent intent = new Intent(getActivity(), ChooseVoucherActivity.class);
                intent.putExtra("price_type", carType);
                intent.putExtra("fromCode", 0);
                // The activity, not this fragment, starts these screens, so the host's
                // onActivityResult receives request codes 105, 103 and 109.
                getActivity().startActivityForResult(intent, 105);
                break;

            case R.id.order_add_note_layout:
                Intent noteIntent = new Intent(getActivity(), AddNoteActivity.class);
                noteIntent.putExtra("note_content", noteContent);
                getActivity().startActivityForResult(noteIntent, 103);
                break;

            case R.id.order_choose_staff_layout:
                Intent chooseIntent = new Intent(getActivity(), ChooseStaffActivity.class);
                // The cast needs the current list to be serializable; the initial ArrayList is.
                chooseIntent.putExtra("staff_id_lists", (Serializable)staffLists);
                getActivity().startActivityForResult(chooseIntent, 109);
                break;

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params from container are applied to the root.
        View view = inflater.inflate(R.layout.fragment_booking_order_layout, null);
        initViews(view);
        return view;
    }

    public void onPayStarted() {

    }

    @Override
    public void onVoucherChosen(long id, float voucherPrice) {
        this.voucherPrice = voucherPrice;
        voucherileId = id;
        if (voucherileId == -1) {
            voucherContentText.setText("优惠券");
            voucherContentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_hint_color));
            righImage.setImageResource(R.drawable.pay_right_img);
        }else  {
            voucherContentText.setText("-¥" + this.voucherPrice);
            voucherContentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.price_text_color));
            righImage.setImageResource(R.drawable.yuedu_right_white);
        }
        loadPrice();
    }

    @Override
    public void onResult(Object object, AbsHttpAction action) {
        dismissLoading();
        if (action instanceof AddTransactionHttpAction) {
            TransactionResult result = (TransactionResult)object;
            if (result != null) {
                // needPay 0 means nothing to pay, so the view returns to main mode and the
                // processing screen opens with the returned tid. Otherwise the pay dialog opens
                // for the last server price; for example, a payAmountText of "25.5" becomes 25.5f.
                if(result.getNeedPay() == 0) {
                    userManager.getView().showMainMode();
                    Intent intent = new Intent(getActivity(), OrderProcessingActivity.class);
                    intent.putExtra("fromCode", 0);
                    intent.putExtra("tId", result.getTid());
                    startActivity(intent);
                }else {
                    if (dialog != null) {
                        try {
                            transactionId = result.getTid();
                            dialog.showPayDialog(Float.parseFloat(payAmountText), result.getTid(), loginUser);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                }


            }
        }else if (action instanceof GetTransactionPriceHttpAction) {
            PriceFormatResponse response = (PriceFormatResponse)object;
            if (response != null) {
                // The server's price text replaces both the label and the amount later handed to
                // the pay dialog.
                payText.setText("应付：" + response.priceText + "元");
                payAmountText = response.priceText;
            }
        }else if (action instanceof AppointmentTimeConfigAction) {
            PollConfigResponse response = (PollConfigResponse)object;
            if (response != null) {
                if (timeSelector != null) {
                    // The slot settings go into timeSelector for its next display; a null response
                    // leaves its previous settings in place.
                    timeSelector.setTimeConfig(response.getNext(), response.getIntervalMin(), response.getIntervalMax());
                }
            }
        }else if (action instanceof NewGetVocherListAction) {
            NewVoucherListResponse response = (NewVoucherListResponse)object;
            if (response != null) {
                if (response.getVouchers() != null) {
                    // The first returned voucher is applied automatically, without the user
                    // choosing it. loadPrice runs whether or not a voucher was found, but not when
                    // the response or its list is null.
                    if (response.getVouchers().size() >= 1) {
                        voucherileId =  ((NewVoucher) response.getVouchers().get(0)).getId();
                        voucherPrice = ((NewVoucher) response.getVouchers().get(0)).getPrice();
                        voucherContentText.setText("-¥" + voucherPrice);
                        voucherContentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.price_text_color));
                        righImage.setImageResource(R.drawable.yuedu_right_white);
                        loadPrice();
                    }else {
                        loadPrice();
                    }

                }
            }
        }else if(action instanceof IsShowTipAction) {
            TipMsgResponse response = (TipMsgResponse) object;
            if(response != null) {
                // Flag 1 shows the tip popup; every other flag, 0 included, submits the order
                // directly.
                if(response.getTipFlag() == 1) {
                    showTipDialog(response.getMsg());
                }else if(response.getTipFlag() == 0) {
                    submitOrder();
                }else {
                    submitOrder();
                }

            }

        }
    }

    @Override
    public void onError(Object object, Throwable e) {
        dismissLoading();
    }

    @Override
    public void onRemarkSet(String remark) {
        noteContent = remark;
        if (noteContent.equals("") && loginUser.getOrders().size() <= 0) {
            leftImage.setImageResource(R.drawable.pay_left_img);
            noteContentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_hint_color));
        }else {
            leftImage.setImageResource(R.drawable.yuedu_left_white_big);
            noteContentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.price_text_color));
        }

    }

    @Override
    public void onTimeSelected(String startCode, String endTimeCode, int dateIndex , String startTime, String  endTime) {
        if (dateIndex == 0) {
            timeSelectText.setText("今天" + "\t" + startTime + "-" + endTime);
        }else {
            timeSelectText.setText("明天" + "\t" + startTime + "-" + endTime);
        }

        this.startTimeCode = startCode;
        this.endTimeCode = endTimeCode;

    }

    @Override
    public void onStaffChosen(List staffLists) {
        this.staffLists = staffLists;
        if (staffLists.size() > 0) {
            chooseStaffText.setTextColor(ContextCompat.getColor(getActivity(), R.color.price_text_color));
            chooseStaffText.setText("已指定洗车员");
            chooseStaffIcon.setImageResource(R.drawable.yuedu_left_white);
        }else {
            chooseStaffText.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_hint_color));
            chooseStaffIcon.setImageResource(R.drawable.choose_staff_normal);
            chooseStaffText.setText("指定洗车员（选填）");
        }

    }

    /**
     * A balance payment, a completed payment and a close all end booking and open the processing
     * screen for transactionId. A failed balance payment and a rejected payment do nothing.
     */
    @Override
    public void onBalancePaid() {
        userManager.getView().showMainMode();
        Intent intent = new Intent(getActivity(), OrderProcessingActivity.class);
        intent.putExtra("fromCode", 0);
        intent.putExtra("tId", transactionId);
        startActivity(intent);
    }

    @Override
    public void onBalancePayFailed() {

    }

    @Override
    public void onPayCompleted() {
        userManager.getView().showMainMode();
        Intent intent = new Intent(getActivity(), OrderProcessingActivity.class);
        intent.putExtra("fromCode", 0);
        intent.putExtra("tId", transactionId);
        startActivity(intent);
    }

    @Override
    public void onPayRejected() {

    }

    @Override
    public void onPayClosed() {
        userManager.getView().showMainMode();
        Intent intent = new Intent(getActivity(), OrderProcessingActivity.class);
        intent.putExtra("fromCode", 0);
        intent.putExtra("tId", transactionId);
        startActivity(intent);
    }

}
