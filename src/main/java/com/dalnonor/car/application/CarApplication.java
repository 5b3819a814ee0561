/*
 * Application subclass that, on start, runs applicationInit for logging, crash capture, the record
 * directory and the HTTP manager, then starts Umeng push with a click handler and a token callback
 * and registers Xiaomi and Huawei push. It keeps a static reference to itself that getInstance
 * returns, and SystemPrefs and AccountBehaviorStore read preferences through it, so they work only
 * after onCreate has run. It tracks top-level activities in the order add is called, and
 * forceStartActivity, getTopActivity and getPreActivity read from the end of that list.
 * finishProgram finishes each listed activity and then ends the process.
 */
package com.dalnonor.car.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDexApplication;

import com.dalnonor.car.application.logging.LogConfig;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.push.PushClickHandler;
import com.dalnonor.car.utils.AppFiles;
import com.dalnonor.car.views.activitys.LoginActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.apache.log4j.Logger;

/**
 * 全局exception处理，同时维护一个activity列表
 */
public class CarApplication extends MultiDexApplication {

    public final static String MI_APP_ID = "YOUR_MI_APP_ID";
    public final static String MI_APP_KEY = "YOUR_MI_APP_KEY";

    /**
     * Set at the start of onCreate and null before that.
     */
    private static CarApplication application;
    /**
     * Holds only activities with no parent, in the order they were added, so the last entry is
     * treated as the top one. Nothing stops the same activity being added twice.
     */
    private List<Activity> activityList = new ArrayList<Activity>();
    private List loginActivity;
    private boolean onceInit = true;
    static final Logger logger = Logger.getLogger(CarApplication.class);
    private static void initImageLoader(Context context) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so that code running later in this method can already
        // reach the instance through getInstance.
        application = this;
        applicationInit();
        // 初始化umeng消息推送sdk
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");

        notificationClickHandler = new PushClickHandler();
        final PushAgent mPushAgent = PushAgent.getInstance(application);
        // The callback only logs the device token or the failure code and message.
        mPushAgent.register(new DeviceTokenCallback(application));
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        // 设置在通知栏最多显示通知的条数
        mPushAgent.setDisplayNotificationNumber(8);
        // 小米推送注册
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        // 华为推送注册
        HuaWeiRegister.register(this);
    }

    /**
     * Log4j is configured before anything else here, so the rest of the setup logs under the new
     * configuration.
     */
    public void applicationInit() {
        // 配置log4j
        LogConfig.configure(this);
        logger.info("CarApplication onCreate...");
        // 注册全局异常捕获
        CrashReporter.getInstance().init(this);
        // 记录目录
        AppFiles.ensureRecordDir(this);
        initImageLoader(this);
        // 初始化网络控件
        HttpManager.getInstance().setContext(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static CarApplication getInstance() {
        return application;
    }

    public void add(Activity activity) {
        // 如果已经有父activity了，就不存入列表
        if (activity.getParent() == null) {
            activityList.add(activity);
        }
    }

    public void remove(Activity activity) {
        // List.remove drops only the first matching entry.
        activityList.remove(activity);
    }

    /**
     * Each listed activity is finished first, and only then is the process killed.
     */
    public void finishProgram() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Every element must be a LoginActivity, because removeLoginActivity casts each one to that
     * type.
     */
    public void addLoginActivity(List loginActivity) {
        if (this.loginActivity != null) {
            this.loginActivity = null;
        }
        this.loginActivity = loginActivity;
    }

    /**
     * Finishes each stored login activity, reporting a successful login to its caller, but keeps
     * the list, so a second call finishes them again.
     */
    public void removeLoginActivity() {
        if (loginActivity != null) {
            for (int i = 0; i < this.loginActivity.size(); ++i) {
                LoginActivity activity = (LoginActivity) this.loginActivity.get(i);
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("login_result", true));
                activity.finish();
            }
        }
    }

    /**
     * Starts the target only when the top listed activity is of a different class. If the top is
     * already that class, or the list is empty, nothing happens.
     */
    public void forceStartActivity(Class intent) {
        if (activityList.size() > 0) {
            Activity activity = activityList.get(activityList.size() - 1);
            if (!activity.getClass().getName().equals(intent.getName())) {
                Intent newIntent = new Intent(activity, intent);
                activity.startActivity(newIntent);
            }
        }
    }

    /**
     * setClass overwrites the component of the caller's intent, so its extras and flags go along
     * unchanged.
     */
    public void forceStartActivity(Class intent, Intent newIntent) {
        if (activityList.size() > 0) {
            Activity activity = activityList.get(activityList.size() - 1);
            if (!activity.getClass().getName().equals(intent.getName())) {
                newIntent.setClass(activity, intent);
                activity.startActivity(newIntent);
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it affect the tracking.
     */
    public List getActivityStack() {
        return activityList;
    }

    /**
     * Needs at least two entries, because with fewer the index is negative and get throws.
     */
    public Activity getPreActivity() {
        return activityList.get(activityList.size() - 2);
    }

    /**
     * Throws on an empty list.
     */
    public Activity getTopActivity() {
        return activityList.get(activityList.size() - 1);
    }

    public void testOutput() {
        for (Activity activity : activityList) {
            System.out.println("activity:" + activity);
        }
    }

    private UmengNotificationClickHandler notificationClickHandler;
}
