/*
 * Starts the ad SDK and the payment SDK, and settles payments that the payment SDK reports as
 * missed. init registers a handler, and its callback passes the missed orders to checkOrder.
 * checkOrder collects each order's transaction number and reports them all as complete in one
 * call. Hot-start splash ads are enabled only when the stored hot_splash setting is above zero.
 */
package com.jaldedor.ad.jaldedor;

import android.util.Log;

import com.sdk.common.AppUtils;
import com.sdk.common.SettingSp;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.jaldedor.ad.vivopay.util.VivoUnionHelper;

import java.util.ArrayList;
import java.util.List;

public class JaldeDorInitUtils {

    private static final String TAG = "JaldeDorInitUtils";

    public void init() {
        VivoAdManager.getInstance().init(AppUtils.getContext(),"YOUR_MEDIA_ID");
        VivoAdManager.getInstance().repairNavigationBar(true);
        
        // A missing setting counts as 1, so hot splash is on by default; a stored 0 or less skips
        // the call below.
        int hotSplash = SettingSp.getInstance().getInt("hot_splash", 1);
        if(hotSplash > 0){
             /*
            *如果广告代码位有设置热启动广告ID，可以使用此方法热启动广告
            */
            VivoAdManager.getInstance().enableHotSplash(AppUtils.getContext(), FileUtil.from().getSplashId(), hotSplash);
        }
        
        // 设置日志，方便测试，可查看广告的生命周期；true：打印log；false：关闭log
        VOpenLog.setEnableLog(AppUtils.isDebug());
        VivoUnionHelper.initSdk(AppUtils.getContext(), AppUtils.isDebug());
        // From here on, missed-order callbacks go to mMissOrderEventHandler, which forwards the
        // list to checkOrder.
        VivoUnionHelper.registerMissOrderEventHandler(AppUtils.getContext(), mMissOrderEventHandler);
    }


    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List missOrderList) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + missOrderList);
            checkOrder(missOrderList);
        }
    };

    //补单
    private void checkOrder(List<OrderResultInfo> list) {
        // A null or empty list reports nothing and makes no SDK call.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Orders are reported together by transaction number: for example, three missed orders
        // give one call carrying three numbers.
        List<String> orderNums = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OrderResultInfo orderInfo = list.get(i);
            orderNums.add(orderInfo.getTransNo());
        }

        VivoUnionHelper.reportOrderComplete(orderNums); //订单上报（补单）
    }

    /**
     * 补单时发放道具
     */
    private void sendProp(OrderResultInfo orderInfo) {
            VivoUnionHelper.reportOrderComplete(orderInfo.getTransNo(), true);
    }

}
