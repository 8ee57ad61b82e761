/*
 * Keeps all its state in static fields shared across calls, so the next-pay flag, held missed
 * orders and reports last until the process ends. Pay and missed-order callbacks are posted to the
 * main looper, so they run later and never inside the call that asked for them.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the vivo union SDK (a billing and sign-in service is not rebuilt here): it answers on the main looper
 * and answers unpaid: a pay calls back with PAY_FAILED, unless a test's own call made the next pay
 * succeed. It holds the missed orders a test gives it until they are reported complete, keeps
 * every report for a test to read, and its exit prompt asks the player to confirm or cancel.
 */
public class VivoUnionSDK {

    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAILED = -2;

    private static Context context;
    private static String appId;
    private static Context handlerContext;
    private static MissOrderEventHandler missOrderEventHandler;
    private static boolean nextPaySucceeds;
    private static final List<OrderResultInfo> missOrders = new ArrayList<>();
    private static final List<List<String>> reportedOrders = new ArrayList<>();

    public static void initSdk(Context context, String appId, boolean isDebug) {
        VivoUnionSDK.context = context;
        VivoUnionSDK.appId = appId;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        handlerContext = context;
        missOrderEventHandler = handler;
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        pay(payInfo, callback);
    }

    public static void payNowV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int payType) {
        pay(payInfo, callback);
    }

    private static void pay(VivoPayInfo payInfo, final VivoPayCallback callback) {
        final int resultCode = nextPaySucceeds ? PAY_SUCCESS : PAY_FAILED;
        nextPaySucceeds = false;
        final OrderResultInfo result = new OrderResultInfo("vivo" + payInfo.get("cpOrderNumber"));
        post(new Runnable() {
            @Override
            public void run() {
                callback.onVivoPayResult(resultCode, result);
            }
        });
    }

    public static void queryMissOrderResult(String uid) {
        final List<OrderResultInfo> held = new ArrayList<>(missOrders);
        post(new Runnable() {
            @Override
            public void run() {
                missOrderEventHandler.process(held);
            }
        });
    }

    public static void reportOrderComplete(List<String> transNos, boolean isMissOrder) {
        reportedOrders.add(new ArrayList<>(transNos));
        for (int i = missOrders.size() - 1; i >= 0; i--) {
            if (transNos.contains(missOrders.get(i).getTransNo())) {
                missOrders.remove(i);
            }
        }
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId;
    }

    public static Context getHandlerContext() {
        return handlerContext;
    }

    public static void succeedNextPay() {
        nextPaySucceeds = true;
    }

    public static void holdMissOrder(OrderResultInfo order) {
        missOrders.add(order);
    }

    public static List<List<String>> getReportedOrders() {
        return Collections.unmodifiableList(reportedOrders);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
