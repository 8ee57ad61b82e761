package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK (a billing and sign-in service is not rebuilt here): the result of a pay.
 */
public interface VivoPayCallback {
    void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo);
}
