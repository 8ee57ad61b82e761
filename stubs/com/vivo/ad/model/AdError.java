package com.vivo.ad.model;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): why a splash or native ad did not load.
 */
public class AdError {

    private String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return errorMsg;
    }
}
