/*
 * Wraps the vivo union SDK payment flow for one Activity. Each pay method builds a fresh order
 * through getOrderBean, signs it with VivoSign.createPayInfo using mUid as the external user id,
 * and passes it to VivoUnionHelper along with the shared callback. The callback turns the result
 * code into a toast and, on success, reports the order complete with the returned transaction
 * number. payAfterLogin refuses to pay while mUid is empty, whereas both payWithoutLogin variants
 * send the order with whatever mUid holds.
 */
package com.jaldedor.ad.vivopay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.sdk.common.AppToastUtils;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.jaldedor.ad.vivopay.bean.OrderBean;
import com.jaldedor.ad.vivopay.bean.RoleInfoBean;
import com.jaldedor.ad.vivopay.util.VivoUnionHelper;

public class VivoPayTestUtils {

    private static final String TAG = "MainActivity";

    private static final int WX_PAY = 1;
    private static final int AL_PAY = 2;

    private Activity activity;
    private String cpOrderAmount;

    private String mUid = "";
    /**
     * Holds the order number from the most recent getOrderBean call; the callback only logs it.
     */
    private String cpPayOrderNumber;

    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
            Log.i(TAG, "onVivoPayResult: " + orderResultInfo.getTransNo());
            Log.i(TAG, "CpOrderNumber: " + cpPayOrderNumber + " resultCode = " + resultCode);
            // 0 is success, -1 is a cancel, and -100 is an unknown state that needs an order
            // query; every other code is shown as a failure.
            if (resultCode == 0) {
                AppToastUtils.showShortToast("支付成功");
                // Completion is reported only for code 0, and it uses the SDK transaction number,
                // not cpPayOrderNumber.
                VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo());
                Log.i(TAG, "sendCompleteOrderNotification: " + orderResultInfo.getTransNo());
            } else if (resultCode == -1) {
                AppToastUtils.showShortToast("取消支付");
            } else if (resultCode == -100) {
                AppToastUtils.showShortToast("未知状态，请查询订单");
            } else {
                AppToastUtils.showShortToast("支付失败");
            }
        }
    };

    public VivoPayTestUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * type is passed unchecked to payNowV2.
     */
    public void payAfterLogin(int type) {
        if (TextUtils.isEmpty(mUid)) {
            AppToastUtils.showShortToast("支付失败，请先登录");
        } else {
            VivoPayInfo vivoPayInfo = VivoSign.createPayInfo(mUid, getOrderBean());
            VivoUnionHelper.payNowV2(activity, vivoPayInfo, mVivoPayCallback, type);
        }

    }


    public void payWithoutLogin() {
        /**
         * 组装下单的支付信息
         */
        VivoPayInfo vivoPayInfo = VivoSign.createPayInfo(mUid, getOrderBean());
        /**
         * 将支付信息封装好，直接调用 {@link VivoUnionHelper#payV2(Activity, VivoPayInfo, VivoPayCallback)}
         * 进行支付即可
         */
        VivoUnionHelper.payV2(activity, vivoPayInfo, mVivoPayCallback);
    }
    public void payWithoutLogin(int type) {
        /**
         * 组装下单的支付信息
         */
        VivoPayInfo vivoPayInfo = VivoSign.createPayInfo(mUid, getOrderBean());
        /**
         * 将支付信息封装好，直接调用 {@link VivoUnionHelper#payNowV2(Activity, VivoPayInfo, VivoPayCallback, int)}
         * 进行支付即可
         */
        VivoUnionHelper.payNowV2(activity, vivoPayInfo, mVivoPayCallback, type);
    }

    public void queryMissOrder() {
        //用于cp主动查询未通知的订单，在登录成功后查询订单是否有未通知的，可进行处理。
        VivoUnionHelper.queryMissOrderResult(null);
    }

    /**
     * 用于组装订单基本信息
     *
     * @return 订单基本信息对象
     */
    public OrderBean getOrderBean() {
        //cp订单号必须唯一，不能重复提交
        cpPayOrderNumber = String.valueOf(System.currentTimeMillis());
        //测试用数据，cp方按实际业务传值
        cpOrderAmount = "1";
        // Each call stamps a new order number from System.currentTimeMillis() and sets the amount
        // to "1" before building the bean.
        return new OrderBean(
                cpPayOrderNumber,
                "扩展参数",
                "http://urlurlurl", //请联系运营配置充值回调通知地址
                cpOrderAmount,
                "商品名称",
                "商品描述",
                getRoleInfoBean()
        );
    }

    /**
     * 角色信息，接入方按实际信息传入
     *
     * @return 角色信息bean
     */
    public RoleInfoBean getRoleInfoBean() {

        // These seven fixed strings are what VivoSign copies into both the signed map and the pay
        // info.
        return new RoleInfoBean(
                "用户余额",
                "用户vip等级",
                "用户角色等级",
                "工会",
                "角色ID",
                "角色名",
                "区服信息"
        );
    }


}
