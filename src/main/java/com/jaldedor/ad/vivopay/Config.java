/*
 * Holds the fixed app id, CP id and app key used to build and sign vivo payment orders.
 */
package com.jaldedor.ad.vivopay;

public class Config {
    /**
     * TODO 联调前请配置联调游戏id与渠道id
     */
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String CP_ID = "YOUR_CP_ID"; //充值平台分配给游戏的id
    public static final String APP_KEY = "YOUR_APP_KEY";
}
