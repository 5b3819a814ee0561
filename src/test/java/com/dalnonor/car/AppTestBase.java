package com.dalnonor.car;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetSmsCodeHttpAction;
import com.dalnonor.car.httpaction.LoginHttpAction;
import com.dalnonor.car.model.UserSession;

import stubserver.StubServer;

/** Runs each test against a fresh server replacement on the port that the app's server_url names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    /** Singletons that outlive a test in the sandbox; each test starts the program afresh. */
    private static final String[] SINGLETONS = {"data.SessionManager", "booking.BookingManager",
            "db.CarDatabaseHelper", "manager.UserManager",
            "account.AccountManager", "manager.MainDataManager", "data.MainDataManager"};

    @Before
    public void startServer() throws Exception {
        for (String name : SINGLETONS) {
            Field field = Class.forName("com.dalnonor.car." + name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Replies still on their way land in this test, not in the next one.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /** Lets the main looper run, and the app's requests reach the server, until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /**
     * Logs in through the app's own actions, as InputAuthCodeActivty does, and waits for the balance; the login
     * that an earlier test saved is cleared first, so the session waited for is this one.
     */
    protected UserSession login(String mobile) throws Exception {
        SessionManager.getInstance().setAccount(null);
        HttpManager.getInstance().send(new GetSmsCodeHttpAction(mobile));
        waitUntil(() -> server.lastSmsCode(mobile) != null);
        HttpManager.getInstance().send(new LoginHttpAction(mobile, server.lastSmsCode(mobile), ""));
        waitUntil(() -> SessionManager.getInstance().getAccount() != null
                && SessionManager.getInstance().getAccount().getBalance() != null);
        return SessionManager.getInstance().getAccount();
    }

    /** Sends an action of the app and waits for its answer; returns the answer's data, or the error. */
    protected static Object send(AbsHttpAction action) throws Exception {
        List<Object> answer = new ArrayList<>();
        action.setListener(new ActionListener() {
            @Override
            public void onResult(Object data, AbsHttpAction a) {
                answer.add(data);
            }

            @Override
            public void onError(Object data, Throwable error) {
                answer.add(error);
            }
        });
        HttpManager.getInstance().send(action);
        waitUntil(() -> !answer.isEmpty());
        return answer.get(0);
    }

    /** The intent that the activity started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts of the shown text views, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
