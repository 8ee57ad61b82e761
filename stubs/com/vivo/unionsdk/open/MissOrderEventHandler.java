package com.vivo.unionsdk.open;

import java.util.List;

/**
 * Stand-in for the vivo union SDK (a billing and sign-in service is not rebuilt here): receives the orders that were
 * paid but not yet reported complete.
 */
public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> missOrderList);
}
