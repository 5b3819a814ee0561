/*
 * Handles a tapped push notification: it reads the JSON body's extra object, opens a screen by its
 * type, then finishes. Types 1 and 3 open the voucher and wallet screens. Types 2 and 4 open
 * OrderProcessingActivity with the push id as tId, um set to "umpush" and fromCode 0 or 1, which
 * makes that screen request the order at once.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dalnonor.car.R;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONObject;

/**
 * 友盟推送
 */
public class OtherPushActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_push);

    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // A null or malformed body makes the JSONObject constructor throw, which lands in the
        // catch below.
        String body = intent.getStringExtra("body");
        try {
            JSONObject obj = new JSONObject(body);
            JSONObject extra = obj.optJSONObject("extra");
            // optInt and optLong give 0 for a missing key. A missing type matches no branch, so
            // nothing opens and the activity still finishes.
            int type = extra.optInt("type");
            long id = extra.optLong("id");
            Log.e("OtherPushActivity", "type=" + type + ",id=" + id);
            if (type == 1) {
                Intent toActivityIntent = new Intent();
                // The target is named by string, so a wrong class name fails only at run time and
                // falls into the catch below.
                toActivityIntent.setClassName(this, "com.dalnonor.car.views.activitys.VoucherActivity");
                toActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(toActivityIntent);
            } else if (type == 2) {
                // This reads the same id as above; it becomes the order id that
                // OrderProcessingActivity reads as tId.
                long tId = extra.optLong("id");
                Intent toActivityIntent = new Intent();
                toActivityIntent.setClassName(this, "com.dalnonor.car.views.activitys.OrderProcessingActivity");
                toActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toActivityIntent.putExtra("um", "umpush");
                toActivityIntent.putExtra("tId", tId);
                toActivityIntent.putExtra("fromCode", 0);
                startActivity(toActivityIntent);
            } else if (type == 3) {
                Intent toActivityIntent = new Intent();
                toActivityIntent.setClassName(this, "com.dalnonor.car.views.activitys.WalletActivity");
                toActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(toActivityIntent);
            } else if (type == 4) {
                long tId = extra.optLong("id");
                Intent toActivityIntent = new Intent();
                toActivityIntent.setClassName(this, "com.dalnonor.car.views.activitys.OrderProcessingActivity");
                toActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toActivityIntent.putExtra("um", "umpush");
                toActivityIntent.putExtra("tId", tId);
                toActivityIntent.putExtra("fromCode", 1);
                startActivity(toActivityIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A body that is no JSON or has no extra falls back to the main screen. This activity
            // finishes in every case.
            startActivity(new Intent(this, NewMainActivity.class));
        }
        // Runs after either the try or the catch, so this screen never stays open.
        finish();
    }
}
