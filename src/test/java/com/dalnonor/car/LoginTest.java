/*
 * Walks through login and logout on the real screens. The drawer's wallet item sends a logged-out
 * user to LoginActivity, whose login button starts InputAuthCodeActivty, and typeCode types the
 * SMS code the server recorded, right or deliberately wrong. A good code finishes both screens,
 * and the login result, handed back by hand, lets the main screen open the wallet it was asked
 * for. Logout from MoreActivity clears the session, so a main screen built afterwards shows the
 * not-logged-in name.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.views.activitys.InputAuthCodeActivty;
import com.dalnonor.car.views.activitys.LoginActivity;
import com.dalnonor.car.views.activitys.MoreActivity;
import com.dalnonor.car.views.activitys.NewMainActivity;
import com.dalnonor.car.views.activitys.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in with a mobile number and an SMS code, and logging out. */
public class LoginTest extends AppTestBase {
    private static final String MOBILE = "13812345678", REFERRER = "13900001111";

    @Test
    public void loginFromTheDrawerThenTheParkedScreenOpens() throws Exception {
        // Logging in and out first makes the referrer an existing account and leaves no session
        // for the main screen.
        login(REFERRER).logout(RuntimeEnvironment.getApplication());
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        main.get().findViewById(R.id.wallet_item).performClick();
        Intent toLogin = nextStarted(main.get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        EditText phone = login.findViewById(R.id.a_l_phone);
        // Seven digits are too short, so login stays disabled.
        phone.setText("1381234");
        assertFalse(login.findViewById(R.id.a_l_login).isEnabled());
        phone.setText(MOBILE);
        // The phone field shows the digits in 3-4-4 groups separated by spaces.
        assertEquals("138 1234 5678", phone.getText().toString());
        login.findViewById(R.id.welcome_referrer).performClick();
        ((EditText) login.findViewById(R.id.l_p_referrer_phone_input)).setText(REFERRER);
        login.findViewById(R.id.a_login_check_button).performClick();
        login.findViewById(R.id.a_l_login).performClick();

        InputAuthCodeActivty code = typeCode(login, true);
        // The balance is awaited too, because the session can exist before its balance is filled.
        waitUntil(() -> login.isFinishing() && code.isFinishing()
                && SessionManager.getInstance().getAccount().getBalance() != null);
        // The login result is handed back by hand; the main screen then starts the wallet, the
        // route that was asked for first.
        shadowOf(main.get()).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(WalletActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        // Pausing and resuming makes the main screen refresh the name it shows.
        main.pause().resume();
        assertEquals(MOBILE, ((TextView) main.get().findViewById(R.id.tv_name)).getText().toString());
        assertEquals(100f, SessionManager.getInstance().getAccount().getBalance().getAmount(), 0.01);
        assertEquals(60.0, server.reward(REFERRER), 0.01);
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.a_l_phone)).setText(MOBILE);
        login.findViewById(R.id.a_login_check_button).performClick();
        login.findViewById(R.id.a_l_login).performClick();
        InputAuthCodeActivty code = typeCode(login, false);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code both screens stay open, so the code can be typed again.
        assertFalse(code.isFinishing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutReturnsToLoginAndALaterStartIsLoggedOut() throws Exception {
        login(MOBILE);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.m_p_login_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(more::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(more).getComponent().getClassName());
        assertNull(SessionManager.getInstance().getAccount());
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // A main screen built after logout finds no saved login.
        assertEquals(main.getString(R.string.not_login), ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Opens the code screen that the login screen started, and types the code that the server sent or a wrong one. */
    private InputAuthCodeActivty typeCode(Activity login, boolean right) throws Exception {
        InputAuthCodeActivty code = Robolectric.buildActivity(InputAuthCodeActivty.class, nextStarted(login)).setup().get();
        waitUntil(() -> server.lastSmsCode(MOBILE) != null);
        String sent = server.lastSmsCode(MOBILE);
        ViewGroup codeView = code.findViewById(R.id.input_order_code);
        ((TextView) codeView.getChildAt(1)).setText(right ? sent : sent.equals("0000") ? "1111" : "0000");
        return code;
    }
}
