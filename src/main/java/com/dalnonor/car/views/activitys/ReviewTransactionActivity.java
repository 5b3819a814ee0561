/*
 * Shows a transaction passed in the intent in a dialog-styled screen where the user rates it,
 * ticks tags and leaves a note. Tag checks arrive from ReViewDecsAdapter through onTagChecked,
 * which fills the four tag slots; clicks go to ReviewTransactionClickListener and rating changes
 * to ReviewTransactionTabListener, both built with this activity. The fields rating, note and
 * label are package-visible. When the review request reports back, onResult returns RESULT_OK with
 * the note and the level held by the request, then closes; onError only hides the loading dialog
 * and leaves the screen open.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.httpaction.ReviewTransactionHttpAction;
import com.dalnonor.car.model.Transaction;
import com.dalnonor.car.transaction.ReViewDecsAdapter;
import com.dalnonor.car.transaction.ReviewCheckListener;
import com.dalnonor.car.utils.RatingBarView;

public class ReviewTransactionActivity extends BaseActivity implements ActionListener, ReviewCheckListener {
    
    ImageView backButton;
    Button submitButton;
    ViewGroup ratingContainer;
    private TextView titleText;
    private TextView orderNoText;
    private TextView carText;
    private TextView timeText;
    private TextView priceText;
    private TextView nameText;
    ViewGroup levelContainer;
    ViewGroup tagContainer;
    private GridView tagGrid;

    private RatingBarView ratingBar;
    TextView levelText;
    Button cancelButton;

    ReViewDecsAdapter tagAdapter;

    /**
     * Read once from the "transaction" extra in initData; onExtraLoaded dereferences it, so the
     * extra must be present before the screen can show.
     */
    Transaction transaction;

    /**
     * firstTag to fourthTag hold the tag checked at grid index 0 to 3, ending in ";", or "" when
     * that tag is unchecked. note is the typed note, and label the tags joined for the request.
     */
    int rating;
    String note = "";
    String label = "";
    String firstTag = "";
    String secondTag = "";
    String thirdTag = "";
    String fourthTag = "";

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.title_back);
        submitButton = (Button) findViewById(R.id.submit_button);
        ratingContainer = (ViewGroup) findViewById(R.id.fragment_container);

        
        titleText = (TextView) findViewById(R.id.title_text);
        orderNoText = (TextView) findViewById(R.id.driver_photo);
        carText = (TextView) findViewById(R.id.car_name);
        timeText = (TextView) findViewById(R.id.time_label);
        priceText = (TextView) findViewById(R.id.price_label);
        nameText = (TextView) findViewById(R.id.name_text);
        
        levelContainer = (ViewGroup) findViewById(R.id.phone_container);
        tagContainer = (ViewGroup) findViewById(R.id.price_container);
        tagGrid = (GridView)findViewById(R.id.contentGridView);
        
        ratingBar = (RatingBarView) findViewById(R.id.driver_bar);
        levelText = (TextView) findViewById(R.id.level_text);
        cancelButton = (Button) findViewById(R.id.canel_button);

        ratingBar.setmClickable(true);

        // The adapter gets this activity as its check listener, so every toggle in the grid comes
        // back through onTagChecked with the cell index.
        tagAdapter = new ReViewDecsAdapter(this);
        tagGrid.setAdapter(tagAdapter);
        tagAdapter.setCheckBoxLisener(this);
        ratingBar.setOnRatingListener(new ReviewTransactionTabListener(this));
    }
    
    private void initListeners() {
        ReviewTransactionClickListener listener = new ReviewTransactionClickListener(this);
        backButton.setOnClickListener(listener);
        submitButton.setOnClickListener(listener);
        levelContainer.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
    }

    private void initData() {
        Intent intent = getIntent();
        // Only the intent is null-checked; a missing "transaction" extra leaves the field null
        // when onExtraLoaded reads it.
        if (intent != null) {
            transaction  = (Transaction) intent.getSerializableExtra("transaction");
        }
        onExtraLoaded();
    }

    private void onExtraLoaded() {
        orderNoText.setText(transaction.getOrder_id());
        carText.setText(transaction.getCar_info().showCar());
        timeText.setText(transaction.getCreate_time_cn());
        // The price is shown with a yuan sign in front, so a price of 120 reads "¥120".
        priceText.setText("¥" + transaction.getPrice());
        nameText.setText(transaction.getStaff_name());
    }

    @Override
    public void onResult(Object responseObj, AbsHttpAction action) {
        // The response body is not read: the returned level comes from the request action, so it
        // is the value that was sent. The cast requires that only a ReviewTransactionHttpAction
        // reports to this listener.
        dismissLoadingDialog();
        Intent intent = new Intent();
        ReviewTransactionHttpAction httpAction = (ReviewTransactionHttpAction) action;
        intent.putExtra("appraise_result", true);
        intent.putExtra("content",note);
        intent.putExtra("level", httpAction.getLevel());
        ReviewTransactionActivity.this.setResult(RESULT_OK, intent);
        ReviewTransactionActivity.this.finish();
    }

    @Override
    public void onError(Object errorCode, Throwable t) {
        dismissLoadingDialog();
    }

    /**
     * Each grid index from 0 to 3 owns one slot: checking writes the tag, unchecking clears it,
     * and indexes above 3 are ignored. Indexes 0 to 2 append ";" but index 3 does not, so with all
     * four checked the slots concatenated in index order read "A;B;C;D".
     */
    @Override
    public void onTagChecked(String tag, boolean checked, int index) {
        if(index == 0){
            if(checked){
                firstTag = tag+";";
            }
            else{
                firstTag = "";
            }
        }
        else if(index == 1){
            if(checked){
                secondTag = tag+";";
            }
            else{
                secondTag = "";
            }
        }
        else if(index == 2){
            if(checked){
                thirdTag = tag+";";
            }
            else{
                thirdTag = "";
            }
        }
        else if (index==3){
            if(checked){
                fourthTag = tag;
            }
            else{
                fourthTag = "";
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme, the no-title feature and the transparent background are set before
        // setContentView; requestWindowFeature throws if it is called after the content has been
        // added.
        setTheme(R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除Dialog Title
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_comment);
        
        // initViews must run first because initListeners and initData write to the views it looks
        // up.
        initViews();
        initListeners();
        initData();


    }
}
