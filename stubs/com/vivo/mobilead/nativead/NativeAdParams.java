package com.vivo.mobilead.nativead;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): a native ad's request.
 */
public class NativeAdParams {

    String positionId;

    public static class Builder {

        private NativeAdParams params = new NativeAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public NativeAdParams build() {
            return params;
        }
    }
}
