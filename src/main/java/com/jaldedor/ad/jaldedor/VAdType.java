package com.jaldedor.ad.jaldedor;

/**
 * 广告类型
 */
public interface VAdType {
    /**
     * The values are not consecutive, so compare against these constants rather than relying on
     * their order.
     */
    int AD_WEBSITE = 1;//网页广告类型
    int AD_APP_DOWNLOADER = 2;//应用下载类型
    int AD_RPK = 8;//快应用下载类型
}
