// vivo ad SDK stand-in.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams {
    public static class Builder {
        public Builder(String positionId) {}

        public void setRefreshIntervalSeconds(int seconds) {}

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {}

        /**
         * Returns empty params; every builder setting is dropped here, unlike the vivo SDK.
         */
        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
