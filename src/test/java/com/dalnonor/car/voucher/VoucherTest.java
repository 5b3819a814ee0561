/*
 * Tests redeeming exchange codes on ActivityExchangeActivity: each test logs in and opens that
 * screen first, then types or scans a code and reads the server's answer from the dialogs and
 * toasts Robolectric records. Scanning is driven by starting MipcaActivityCapture with the intent
 * the scan button launched, plus a PNG path in scan_image, then handing its result back to the
 * exchange screen. Native graphics mode is needed so the QR bitmap gets real pixels and real PNG
 * encoding.
 */
package com.dalnonor.car.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import com.dalnonor.car.AppTestBase;
import com.dalnonor.car.R;
import com.dalnonor.car.views.activitys.ActivityExchangeActivity;
import com.dalnonor.car.views.activitys.VoucherActivity;
import com.dalnonor.car.zxing.MipcaActivityCapture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Vouchers: redeeming an exchange code, scanned or typed, and the voucher list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoucherTest extends AppTestBase {
    /**
     * The exchange screen under test, started anew by openExchange before each test.
     */
    private ActivityExchangeActivity exchange;

    @Before
    public void openExchange() throws Exception {
        login("13900014000");
        exchange = Robolectric.buildActivity(ActivityExchangeActivity.class).setup().get();
    }

    @Test
    public void redeemAScannedCodeAndList() throws Exception {
        // Camera permission is granted first, since the scan button leads to the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        exchange.findViewById(R.id.exchange_scan).performClick();
        // The intent the scan click started; it is used both to start the capture screen and as
        // the request matched in receiveResult.
        Intent scan = nextStarted(exchange);
        // The capture screen gets the path of a generated QR picture to decode.
        MipcaActivityCapture camera = Robolectric.buildActivity(MipcaActivityCapture.class,
                scan.putExtra("scan_image", qr("GIFT88"))).setup().get();
        // Delivers the capture screen's result code and intent to the exchange screen's
        // onActivityResult.
        shadowOf(exchange).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals("GIFT88", ((EditText) exchange.findViewById(R.id.exchange_input)).getText().toString());

        // Submitting goes to the server, so the grant dialog is waited for.
        exchange.findViewById(R.id.exchange_submit_btn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog granted = ShadowDialog.getLatestDialog();
        // Runs posted work so the dialog's contents are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[恭喜您获得2张洗车优惠券！, 新用户洗车券 10, 门店代金券 5, 确定]",
                visibleTexts(granted.getWindow().getDecorView()).toString());
        // No toast means no error was reported along the way.
        assertEquals(0, ShadowToast.shownToastCount());

        // Leaving the dialog starts the voucher list, whose intent is taken from the exchange
        // screen's started activities.
        granted.findViewById(R.id.voucher_dialog_exit).performClick();
        Activity vouchers = Robolectric.buildActivity(VoucherActivity.class, nextStarted(exchange)).setup().get();
        // Waits for the list to load from the server.
        waitUntil(() -> visibleTexts(vouchers.getWindow().getDecorView()).contains("门店代金券"));
        List<String> usable = visibleTexts(vouchers.getWindow().getDecorView());
        // the new user's voucher and the two granted ones
        assertEquals(3, usable.stream().filter(t -> t.equals("新用户洗车券")).count());
    }

    @Test
    public void aSecondRedemptionIsRefused() throws Exception {
        ((EditText) exchange.findViewById(R.id.exchange_input)).setText("WASH2024");
        exchange.findViewById(R.id.exchange_submit_btn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog granted = ShadowDialog.getLatestDialog();
        granted.findViewById(R.id.voucher_dialog_close).performClick();

        // The same code again must be refused with a toast.
        exchange.findViewById(R.id.exchange_submit_btn).performClick();
        waitUntil(() -> "您已兑换过该兑换码".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is still the first one, now closed, so the refusal opened no new
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() == granted && !granted.isShowing());
    }

    @Test
    public void anEmptyCodeSendsNothing() throws Exception {
        exchange.findViewById(R.id.exchange_submit_btn).performClick();
        // The prompt toast appears at once, with no server round trip.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // a sent code would have brought the server's answer (a dialog or a refusal toast)
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** A QR picture of the text, as the camera would see it. */
    private static String qr(String text) throws Exception {
        // A 200 by 200 module matrix, one module per pixel, black where a bit is set.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // A temporary file removed when the JVM exits; only its path reaches the capture screen,
        // through the intent.
        File f = File.createTempFile("code", ".png");
        f.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 has no effect on it.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }
}
