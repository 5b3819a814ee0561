/*
 * Covers the reward log, adding a bank card as a payout account, withdrawing part of the reward,
 * and the validation toasts on the withdrawal screen. Child screens are built from the intent
 * their parent started. The chosen account flows back to the withdrawal screen through
 * receiveResult, carrying the chooser's result code and intent. Clicks go through tap and reads
 * through texts, and both idle the main looper, so each check sees the effects of the step before
 * it.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.views.activitys.AddBankCardActivity;
import com.dalnonor.car.views.activitys.CashRecordActivity;
import com.dalnonor.car.views.activitys.ChooseBankCardAliActivity;
import com.dalnonor.car.views.activitys.RecommendActivity;
import com.dalnonor.car.views.activitys.ReommendAwardActivity;
import com.dalnonor.car.views.activitys.WithdrawalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The reward page, payout accounts and withdrawal applications. */
public class WithdrawalTest extends AppTestBase {

    @Test
    public void rewardLog() throws Exception {
        login("13900000151");
        Activity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        tap(recommend.findViewById(R.id.tv_cash_apply));
        Activity award = open(recommend, ReommendAwardActivity.class);
        // Visible texts are matched as one string in which they appear in this order, separated by
        // ", ".
        waitUntil(() -> texts(award).contains("推荐奖励, 50.00, 提现金额必须大于等于10.00元,每周一开放提现"));
    }

    @Test
    public void addAccountAndWithdraw() throws Exception {
        login("13900000152");
        Activity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        waitUntil(() -> texts(withdrawal).contains("可提现金额 50.00元，"));
        tap(withdrawal.findViewById(R.id.account));
        // Kept so that the chooser's result can later be handed back against the same request.
        Intent asked = nextStarted(withdrawal);
        // Kept as a controller so the chooser can be paused and resumed to reload its list.
        ActivityController<ChooseBankCardAliActivity> chooser = Robolectric.buildActivity(ChooseBankCardAliActivity.class, asked).setup();

        chooser.get().findViewById(R.id.rela_add_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_bank).performClick();
        Activity add = open(chooser.get(), AddBankCardActivity.class);
        tap(add.findViewById(R.id.rela_choose_bank));
        waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定"));
        // Confirms the bank picker dialog once its 确定 button is among the visible texts.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((EditText) add.findViewById(R.id.ed_real_name)).setText("张三");
        ((EditText) add.findViewById(R.id.ed_id_number)).setText("330100199001011234");
        ((EditText) add.findViewById(R.id.ed_card_number)).setText("6222021234567890");
        tap(add.findViewById(R.id.btn_add_card));
        waitUntil(add::isFinishing);

        // Pausing and resuming makes the chooser reload, so the new card appears in its list.
        chooser.pause().resume();
        waitUntil(() -> texts(chooser.get()).contains("中国工商银行（7890）储蓄卡"));
        ListView list = ((PullToRefreshListView) chooser.get().findViewById(R.id.lv_bank_ali)).getRefreshableView();
        // The new card is taken at list position 1, using the same value as child index and id.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(withdrawal).receiveResult(asked, shadowOf(chooser.get()).getResultCode(), shadowOf(chooser.get()).getResultIntent());
        assertTrue(texts(withdrawal).contains("提现到：, 中国工商银行(7890)"));

        ((EditText) withdrawal.findViewById(R.id.ed_withdrawal_money)).setText("20");
        tap(withdrawal.findViewById(R.id.btn_cash));
        waitUntil(withdrawal::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());

        Activity records = Robolectric.buildActivity(CashRecordActivity.class).setup().get();
        waitUntil(() -> texts(records).contains("20.00"));
        Activity again = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // 50.00 − 20 = 30.00 remains available after the withdrawal.
        waitUntil(() -> texts(again).contains("可提现金额 30.00元，"));
    }

    @Test
    public void applyingWithNoAmountIsRefused() throws Exception {
        login("13900000153");
        Activity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // The amount is checked before the account: an empty amount gives the first toast, and
        // only once an amount is set does the missing account give the second.
        tap(withdrawal.findViewById(R.id.btn_cash));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdrawal.findViewById(R.id.ed_withdrawal_money)).setText("20");
        tap(withdrawal.findViewById(R.id.btn_cash));
        assertEquals("请选择提款账户", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks, then lets the main looper run, which also re-arms ButterKnife's debounced click listeners. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // View.findViewsWithText matches any view whose text contains the given string, ignoring
        // case. Only the first match is clicked, and an empty result throws
        // IndexOutOfBoundsException, which is why callers wait for the text first.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
    }

    private static Activity open(Activity from, Class<? extends Activity> expected) {
        Intent intent = nextStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the started intent keeps its extras.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String texts(View view) {
        // Idles first so that texts posted by earlier steps are included.
        shadowOf(Looper.getMainLooper()).idle();
        return visibleTexts(view).toString();
    }
}
