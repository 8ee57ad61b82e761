package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): a unified ad's request.
 */
public class AdParams {

    String positionId;
    int refreshIntervalSeconds;
    int splashOrientation;

    public static class Builder {

        private AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            params.refreshIntervalSeconds = refreshIntervalSeconds;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            params.splashOrientation = splashOrientation;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
