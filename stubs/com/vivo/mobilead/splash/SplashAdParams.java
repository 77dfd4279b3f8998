// vivo ad SDK stand-in.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    int fetchTimeout;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {}

        public void setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
        }

        public void setAppTitle(String appTitle) {}

        public void setAppDesc(String appDesc) {}

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {}

        public void setSplashOrientation(int orientation) {}

        /**
         * Only the fetch timeout reaches the params here; the vivo SDK keeps every setting.
         */
        public SplashAdParams build() {
            return params;
        }
    }
}
