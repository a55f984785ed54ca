/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: it initialises at once and every
 * ad request answers "no ad" to its listener, so the app goes on without ads.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private TTAdConfig() {
    }

    public static class Builder {
        /**
         * Every setter drops its value and build gives an empty config; the real one carries them
         * into init.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
