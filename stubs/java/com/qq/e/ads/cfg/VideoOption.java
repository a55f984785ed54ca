/*
 * Stand-in for the Tencent GDT ad SDK, which no registry serves: every ad request answers "no ad"
 * to its listener, so the app goes on without ads.
 */
package com.qq.e.ads.cfg;

public class VideoOption {

    private VideoOption() {
    }

    public static class Builder {
        /**
         * The setters ignore their argument, unlike GDT's builder.
         */
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
