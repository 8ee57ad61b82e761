/*
 * Static pass-throughs to the union SDK for start-up, payment and missed-order handling; no state
 * is held here. initSdk supplies the app id from Config. Every reportOrderComplete overload ends
 * in one SDK call carrying a list of transaction numbers and a flag that says whether they are
 * missed orders or a fresh payment.
 */
package com.jaldedor.ad.vivopay.util;

import android.app.Activity;
import android.content.Context;

import com.jaldedor.ad.vivopay.Config;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;
import java.util.List;

/**
 * 联运SDK的调用入口
 */
public class VivoUnionHelper {

    public static void initSdk(Context context, boolean isDebug) {
        VivoUnionSDK.initSdk(context, Config.APP_ID, isDebug);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    //补单上报
    public static void reportOrderComplete(List<String> transNos) {
        // A batch from the missed-order query is always flagged as missed orders. PayTest expects
        // the whole batch to go out in a single call.
        VivoUnionSDK.reportOrderComplete(transNos, true);
    }

    public static void reportOrderComplete(String transNo, boolean isMissOrder) {
        // Wraps the single number in a one-item list so both cases share the same SDK call.
        VivoUnionSDK.reportOrderComplete(Collections.singletonList(transNo), isMissOrder);
    }

    //支付成功后上报
    public static void reportOrderComplete(String transNo) {
        // A payment just completed is reported with the missed-order flag false.
        reportOrderComplete(transNo, false);
    }

    public static void payV2(Activity activity, VivoPayInfo vivoPayInfo, VivoPayCallback callback) {
        VivoUnionSDK.payV2(activity, vivoPayInfo, callback);
    }

    public static void payNowV2(Activity activity, VivoPayInfo vivoPayInfo, VivoPayCallback callback, int payType) {
        VivoUnionSDK.payNowV2(activity, vivoPayInfo, callback, payType);
    }

    public static void queryMissOrderResult(String uid) {
        VivoUnionSDK.queryMissOrderResult(uid);
    }
}
