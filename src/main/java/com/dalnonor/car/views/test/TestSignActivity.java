/*
 * Test screen whose button3 sends a login request. On click it builds a TestLoginAction for
 * "partner/login", registers itself as the callback and hands the action to the shared
 * HttpManager. onResult and onError receive the outcome but leave it unused.
 */
package com.dalnonor.car.views.test;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;

public class TestSignActivity extends AppCompatActivity implements View.OnClickListener,AbsHttpAction.ActionCallback
{
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sign);
        findViewById(R.id.button3).setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        // Other views never start a login, even if this listener is later attached to them.
        if (v.getId() == R.id.button3) {
            TestLoginAction loginAction = new TestLoginAction("partner/login");
            // Set before execute, so the action already holds this activity as its callback when
            // HttpManager runs it.
            loginAction.setCallback(this);
            HttpManager.getInstance().execute(loginAction);
        }
    }

    @Override public void onResult(Object status, AbsHttpAction caller) {

    }

    @Override public void onError(Object error, Throwable e) {

    }
}
