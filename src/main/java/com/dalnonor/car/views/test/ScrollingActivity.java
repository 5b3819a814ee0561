/*
 * Shows the test_constrainlayout screen; a click routed to onClick closes the activity.
 */
package com.dalnonor.car.views.test;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalnonor.car.R;

public class ScrollingActivity extends AppCompatActivity implements View.OnClickListener {

    private TabLayout tabLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_constrainlayout);

    }


    @Override
    public void onClick(View v) {
        // Closes the activity no matter which view v was clicked.
        finish();
    }

}
