/*
 * Checks the payment code on a running AppActivity: how the order signature's input string is laid
 * out, the toasts and order reports from a pay call, payAfterLogin's need for a login, the single
 * batched report of missed orders, and the exit prompt behind the back key.
 */
package com.jaldedor.ad.vivopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.jaldedor.ad.vivopay.bean.OrderBean;
import com.jaldedor.ad.vivopay.bean.RoleInfoBean;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.AppActivity;
import org.jalnelin.common.AdSdkManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void setUp() {
        // A fresh, resumed AppActivity for each test, so the SDKs are set up by the activity just
        // as in the app.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void idle() {
        // Runs everything already queued on the main looper without moving its clock, so posted
        // pay results and toasts have arrived before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> lastReport() {
        // Each entry is taken to hold one reportOrderComplete call's transaction numbers, and the
        // assertions below rely on that.
        List<List<String>> reports = VivoUnionSDK.getReportedOrders();
        // Throws when nothing has been reported yet, because the index becomes -1.
        return reports.get(reports.size() - 1);
    }

    @Test
    public void signatureSortsKeysAndLeavesOutEmptyValues() {
        // extInfo is empty, so it must be left out of the signed string, as the hash input written
        // out below shows.
        OrderBean order = new OrderBean("20261212001", "", "http://localhost/notify", "1", "金币", "一袋金币",
                new RoleInfoBean("100", "vip1", "10", "工会", "r1", "角色", "一区"));
        // md5("appId=YOUR_APP_ID&balance=100&cpOrderNumber=20261212001&level=10&notifyUrl=http://localhost/notify
        // &orderAmount=1&party=工会&productDesc=一袋金币&productName=金币&roleId=r1&roleName=角色&serverName=一区
        // &vip=vip1&" + md5("YOUR_APP_KEY")), worked out apart from the code
        assertEquals("516d1f607a230003127ae9c82388787f", VivoSign.getSignature(order));
    }

    @Test
    public void payEndsUnpaidUnlessThePaySucceeds() {
        // Without succeedNextPay the pay is expected to fail and show the failure toast.
        AdSdkManager.getInstance().pay();
        idle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // Counted before the paying call so the check is relative to whatever earlier calls
        // already reported.
        int reports = VivoUnionSDK.getReportedOrders().size();
        VivoUnionSDK.succeedNextPay();
        AdSdkManager.getInstance().pay();
        idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(reports + 1, VivoUnionSDK.getReportedOrders().size());
        // The reported transaction number is expected to begin with the "vivo" prefix.
        assertTrue(lastReport().get(0).startsWith("vivo"));
    }

    @Test
    public void payAfterLoginWithoutLoginAsksForLogin() {
        // No login has happened in this test, so the pay is refused with a login toast.
        new VivoPayTestUtils(activity).payAfterLogin(1);
        assertEquals("支付失败，请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missedOrdersAreReportedInOneCall() {
        // Two missed orders are queued for the next missed-order query to return.
        VivoUnionSDK.holdMissOrder(new OrderResultInfo("trans-1"));
        VivoUnionSDK.holdMissOrder(new OrderResultInfo("trans-2"));
        int reports = VivoUnionSDK.getReportedOrders().size();

        new VivoPayTestUtils(activity).queryMissOrder();
        idle();
        assertEquals(reports + 1, VivoUnionSDK.getReportedOrders().size());
        // Both numbers arrive in one list, in the order they were held, which shows the batch went
        // out in a single call.
        assertEquals(Arrays.asList("trans-1", "trans-2"), lastReport());

        // A second query reports nothing new, so held orders are expected to be cleared once they
        // have been reported.
        new VivoPayTestUtils(activity).queryMissOrder();
        idle();
        assertEquals(reports + 1, VivoUnionSDK.getReportedOrders().size());
    }

    @Test
    public void cancelledExitLeavesTheGameRunning() {
        // True means the back key is consumed and an exit prompt is shown instead of leaving.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());

        // The negative button is the cancel choice; after it the activity must not be finishing.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());
    }
}
