/*
 * Shows a bottom review sheet for an order, with a star rating, a grid of six selectable labels
 * and a comment box, and posts the review over HTTP. show() builds and binds the views and the
 * adapter, so it must run before any handler that uses them. Rating changes and the two level
 * buttons swap the label set and empty the six tag slots. onTagChecked fills the slots by grid
 * position, and submit() joins them and picks the request class by type. HTTP results come back
 * through onResult or onError, which dismiss the sheet and notify the optional listener.
 */
package com.dalnonor.car.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.callbacks.LoginStateListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.PointReviewAction;
import com.dalnonor.car.httpaction.ReviewTransactionHttpAction;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.transaction.ReViewDecsAdapter;
import com.dalnonor.car.transaction.ReviewCheckListener;

import java.util.ArrayList;
import java.util.List;

public class ReviewDialog implements View.OnClickListener, AdapterView.OnItemClickListener, ActionListener, ReviewCheckListener, OnRatingListener {
    /**
     * 0 sends ReviewTransactionHttpAction and 1 sends PointReviewAction; set by show().
     */
    private int type;
    private Context context;
    private Dialog dialog;
    private long orderId;
    /**
     * Reused label list handed to the adapter; it is cleared and refilled with six entries each
     * time the set changes.
     */
    private List tagList = new ArrayList();
    private ImageView goodIcon;
    private TextView goodLabel;
    private ImageView badIcon;
    private TextView badLabel;
    private ReViewDecsAdapter tagAdapter;
    private RatingBarView ratingBar;
    /**
     * Rating sent with the review; it starts at 3 in show() and then follows onRating and the
     * level buttons.
     */
    private int rating;
    private EditText commentInput;
    private LoginStateListener listener;
    /**
     * One slot per grid position 0–5: empty when unchecked, otherwise the label followed by ";".
     * The slots are joined in order on submit.
     */
    private String tagOne;
    private String tagTwo;
    private String tagThree;
    private String tagFour;
    private String tagFive;
    private String tagSix;
    private String allTags;
    private String content;

    public ReviewDialog(Context context) {
        this.context = context;
    }


    /**
     * Loads the six complaint labels, colours the first level label orange and the second grey;
     * needs tagAdapter, which only show() creates.
     */
    private void showGoodTags() {
        goodIcon.setImageResource(R.drawable.review_recommend_normal);
        goodLabel.setTextColor(ContextCompat.getColor(context, R.color.orange));
        badIcon.setImageResource(R.drawable.review_complain_selected);
        badLabel.setTextColor(ContextCompat.getColor(context, R.color.gray));
        tagList.clear();
        tagList.add("态度恶劣");
        tagList.add("洗不干净");
        tagList.add("服务延迟");
        tagList.add("形象邋遢");
        tagList.add("服务不周");
        tagList.add("乱动物品");
        tagAdapter.setListAndFlag(tagList, true);
        tagAdapter.notifyDataSetChanged();

    }

    /**
     * Mirror of showGoodTags with the six praise labels and the opposite highlight colours.
     */
    private void showBadTags() {
        goodIcon.setImageResource(R.drawable.review_recommend_selected);
        goodLabel.setTextColor(ContextCompat.getColor(context, R.color.gray));
        badIcon.setImageResource(R.drawable.review_complain_normal);
        badLabel.setTextColor(ContextCompat.getColor(context, R.color.orange));

        tagList.clear();
        tagList.add("礼貌热情");
        tagList.add("认真负责");
        tagList.add("服务周到");
        tagList.add("洗得干净");
        tagList.add("快速准时");
        tagList.add("服务热情");
        tagAdapter.setListAndFlag(tagList, true);
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Empties every slot, so selections made on a replaced label set are not sent.
     */
    private void clearTags() {
        tagOne = "";
        tagTwo = "";
        tagThree = "";
        tagFour = "";
        tagFive = "";
        tagSix = "";
    }

    /**
     * Reads the comment and session, joins the slots and sends the request. The listener's
     * onReviewSent fires right after sending, before any HTTP result arrives. It also fires when
     * type is neither 0 nor 1, in which case no request is sent.
     */
    private void submit() {

        content = commentInput.getText().toString();

        UserSession userSession = SessionManager.getInstance().getAccount();
        if (type == 0) {
            // Example: positions 0 and 2 checked with labels A and C give "A;" + "" + "C;" + "" +
            // "" + "" = "A;C;"; nothing checked gives an empty string.
            allTags = tagOne + tagTwo + tagThree + tagFour + tagFive + tagSix;
            ReviewTransactionHttpAction httpAction = new ReviewTransactionHttpAction(userSession, rating, allTags, orderId);
            httpAction.setListener(this);
            httpAction.setContent(content);
            HttpManager.getInstance().send(httpAction);
        } else if (type == 1) {
            allTags = tagOne + tagTwo + tagThree + tagFour + tagFive + tagSix;

            // Same joined tags as type 0, but the comment goes in through the constructor instead
            // of a setter.
            PointReviewAction action = new PointReviewAction(userSession, orderId, rating, allTags, content);
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }

        if (listener != null) {
            listener.onReviewSent();
        }
    }


    /**
     * Each call builds a new Dialog and new views, replacing any earlier references, and resets
     * the rating to 3 and all slots.
     */
    public void show(long orderId, String washerName, int type) {
        this.orderId = orderId;
        this.type = type;
        // Without a context no dialog is built; only the failure toast is attempted.
        if (context == null) {
            UiUtil.showToast("评价失败", context);

        } else {
            dialog = new Dialog(context, R.style.fullScreenDialogStyle);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_review, null);

            // 设置点击空白处不取消
            dialog.setCancelable(false);
            dialog.setContentView(view);

            Window window = dialog.getWindow();
            // 设置显示位置
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The cast requires the context to be an Activity; the sheet spans the screen width
            // and is 425 dp tall.
            lp.width = ScreenUtils.getScreenWidth((Activity) context);
            lp.height = ScreenUtils.dpToPx(context, 425.0f);
            window.setAttributes(lp);

            dialog.show();

            ImageView close = (ImageView) view.findViewById(R.id.review_login_close);
            TextView name = (TextView) view.findViewById(R.id.user_review_user_name);
            ratingBar = (RatingBarView) view.findViewById(R.id.user_review_strar);
            LinearLayout goodButton = (LinearLayout) view.findViewById(R.id.good_button_ll);

            badIcon = (ImageView) view.findViewById(R.id.user_review_level_complain_pic);
            badLabel = (TextView) view.findViewById(R.id.user_review_level_complain);

            LinearLayout badButton = (LinearLayout) view.findViewById(R.id.bad_button_ll);
            goodIcon = (ImageView) view.findViewById(R.id.user_review_level_recommended_pic);
            goodLabel = (TextView) view.findViewById(R.id.user_review_level_recommended);

            GridView gridView = (GridView) view.findViewById(R.id.user_review_labels);

            commentInput = (EditText) view.findViewById(R.id.user_review_views);
            Button submit = (Button) view.findViewById(R.id.user_review_submit);

            close.setOnClickListener(this);
            goodButton.setOnClickListener(this);
            badButton.setOnClickListener(this);
            submit.setOnClickListener(this);
            gridView.setOnItemClickListener(this);

            ratingBar.setOnRatingListener(this);
            ratingBar.setmClickable(true);
            name.setText("洗车员：" + washerName);
            ratingBar.setStar(3, false);
            rating = 3;
            goodIcon.setImageResource(R.drawable.review_recommend_selected);
            goodLabel.setTextColor(ContextCompat.getColor(context, R.color.gray));
            // The adapter has to exist before showBadTags, which fills it.
            tagAdapter = new ReViewDecsAdapter(context);
            gridView.setAdapter(tagAdapter);
            tagAdapter.setCheckBoxLisener(this);

            // Starts on the praise labels with every slot empty.
            showBadTags();
            clearTags();
        }

    }

    /**
     * Optional; every callback checks it for null before use.
     */
    public void setListener(LoginStateListener listener) {
        this.listener = listener;
    }

    /**
     * Grid item clicks are ignored; label selection arrives from the adapter through onTagChecked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Ratings of 3 or below load the complaint labels and higher ratings load the praise labels;
     * the slots are cleared first in both cases. Example: 2 gives complaint labels, 4 gives praise
     * labels.
     */
    @Override
    public void onRating(Object sender, int value) {
        rating = value;

        clearTags();
        if (value <= 3) {
            showGoodTags();
        } else {
            showBadTags();
        }
    }
    /**
     * Success path: listener first, then dismiss, then toast; a null dialog is skipped.
     */
    @Override
    public void onResult(Object sender, AbsHttpAction action) {
        if (listener != null) {
            listener.onReviewSucceeded();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        UiUtil.showToast("评价成功！", context);
    }

    /**
     * Failure path mirrors onResult, so the sheet also closes when the request fails.
     */
    @Override
    public void onError(Object sender, Throwable e) {
        if (listener != null) {
            listener.onReviewFailed();
        }
        if (dialog != null) {
            dialog.dismiss();
        }

        UiUtil.showToast("评价失败！", context);
    }

    /**
     * Maps the grid position to a slot; positions outside 0–5 change nothing. Checking stores
     * "label;" and unchecking empties the slot, so checking the same position twice overwrites the
     * slot and never duplicates the label.
     */
    @Override
    public void onTagChecked(String tag, boolean ischeck, int position) {

        if (position == 0) {
            if (ischeck) {
                tagOne = tag + ";";
            } else {
                tagOne = "";
            }

        } else if (position == 1) {
            if (ischeck) {
                tagTwo = tag + ";";
            } else {
                tagTwo = "";
            }
        } else if (position == 2) {
            if (ischeck) {
                tagThree = tag + ";";
            } else {
                tagThree = "";
            }
        } else if (position == 3) {
            if (ischeck) {
                tagFour = tag + ";";
            } else {
                tagFour = "";
            }
        } else if (position == 4) {

            if (ischeck) {
                tagFive = tag + ";";
            } else {
                tagFive = "";
            }
        } else if (position == 5) {

            if (ischeck) {
                tagSix = tag + ";";
            } else {
                tagSix = "";
            }
        }

    }
    
    /**
     * Close notifies the listener and dismisses the sheet without sending anything.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.review_login_close:
                if (listener != null) {
                    listener.onReviewClosed();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // First level button: rating 3 and the complaint labels, the same outcome as onRating
            // with a value of 3.
            case R.id.good_button_ll:
                clearTags();
                rating = 3;
                ratingBar.setStar(2, false);
                showGoodTags();
                break;
            // Second level button: rating 5 and the praise labels, the same outcome as onRating
            // with a value of 5.
            case R.id.bad_button_ll:
                clearTags();
                rating = 5;
                ratingBar.setStar(4, false);
                showBadTags();
                break;
            case R.id.user_review_submit:
                submit();
                break;
        }
    }
}
