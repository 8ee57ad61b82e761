package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): where a clicked ad leads back to.
 */
public class BackUrlInfo {

    private String backUrl;
    private String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
