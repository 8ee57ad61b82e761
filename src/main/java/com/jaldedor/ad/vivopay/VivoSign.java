/*
 * Turns an OrderBean into the signed VivoPayInfo that the vivo SDK takes. getSignature puts the
 * app id and the order and role fields into a map keyed by parameter name, then signs it with
 * APP_KEY through VivoSignUtils. createPayInfo computes that signature first and copies the same
 * fields into the builder, so the two field sets must stay in step. The uid is set on the pay info
 * but is not part of the signed map.
 */
package com.jaldedor.ad.vivopay;

import com.vivo.unionsdk.open.VivoPayInfo;
import com.jaldedor.ad.vivopay.bean.OrderBean;
import com.jaldedor.ad.vivopay.util.VivoSignUtils;

import java.util.HashMap;

public class VivoSign {

    /**
     * CP系统签名字符串生成方法
     */
    public static String getSignature(OrderBean orderBean) {
        // A HashMap keeps no order, so this method puts no key order on the signing input.
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", Config.APP_ID);
        params.put("cpOrderNumber", orderBean.getCpOrderNumber());
        params.put("extInfo", orderBean.getExtInfo());
        params.put("notifyUrl", orderBean.getNotifyUrl());
        params.put("orderAmount", orderBean.getOrderAmount());
        params.put("productDesc", orderBean.getProductDesc());
        params.put("productName", orderBean.getProductName());
        // Every role getter goes through getRoleInfoBean(), so an order without role info throws a
        // NullPointerException here.
        params.put("balance", orderBean.getRoleInfoBean().getBalance());
        params.put("vip", orderBean.getRoleInfoBean().getVip());
        params.put("level", orderBean.getRoleInfoBean().getLevel());
        params.put("party", orderBean.getRoleInfoBean().getParty());
        params.put("roleId", orderBean.getRoleInfoBean().getRoleId());
        params.put("roleName", orderBean.getRoleInfoBean().getRoleName());
        params.put("serverName", orderBean.getRoleInfoBean().getServerName());
        return VivoSignUtils.getVivoSign(params, Config.APP_KEY);
    }

    public static VivoPayInfo createPayInfo(String uid, OrderBean orderBean) {
        // The signature and the builder read the same OrderBean, so the signed values match the
        // values that are sent.
        String signature = VivoSign.getSignature(orderBean);
        return new VivoPayInfo.Builder()
                .setAppId(Config.APP_ID)
                .setCpOrderNo(orderBean.getCpOrderNumber())
                .setExtInfo(orderBean.getExtInfo())
                .setNotifyUrl(orderBean.getNotifyUrl())
                .setOrderAmount(orderBean.getOrderAmount())
                .setProductDesc(orderBean.getProductDesc())
                .setProductName(orderBean.getProductName())
                //以下为角色信息，cp按照实际接入
                .setBalance(orderBean.getRoleInfoBean().getBalance())
                .setVipLevel(orderBean.getRoleInfoBean().getVip())
                .setRoleLevel(orderBean.getRoleInfoBean().getLevel())
                .setParty(orderBean.getRoleInfoBean().getParty())
                .setRoleId(orderBean.getRoleInfoBean().getRoleId())
                .setRoleName(orderBean.getRoleInfoBean().getRoleName())
                .setServerName(orderBean.getRoleInfoBean().getServerName())
                //CP系统签名值获取步骤，不可省略
                .setVivoSignature(signature)
                //设置游戏内部uid的API，必须要接入，用于区分不同角色
                .setExtUid(uid)
                .build();
    }
}
