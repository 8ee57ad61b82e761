package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK (a billing and sign-in service is not rebuilt here): the result of one order.
 */
public class OrderResultInfo {

    private String transNo;

    public OrderResultInfo(String transNo) {
        this.transNo = transNo;
    }

    public String getTransNo() {
        return transNo;
    }

    @Override
    public String toString() {
        return transNo;
    }
}
