// vivo ad SDK stand-in.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final int timeout;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        timeout = params.fetchTimeout;
    }

    public void loadAd() {
        // Always reports no ad after the fetch timeout; the vivo SDK requests one.
        new Handler().postDelayed(() -> listener.onNoAD(new AdError(408, "no ad in " + timeout + " ms")), timeout);
    }
}
