package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): why a unified ad did not load or play.
 */
public class VivoAdError {

    private int code;
    private String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return code + " " + msg;
    }
}
