package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK (a billing and sign-in service is not rebuilt here): the answer to the exit
 * prompt.
 */
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
