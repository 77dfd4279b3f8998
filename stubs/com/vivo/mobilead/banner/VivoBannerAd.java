// vivo ad SDK stand-in.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
    private final TextView adView;

    /**
     * Builds a local view that reports ready on the next looper pass; the vivo SDK requests a real
     * ad.
     */
    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = new TextView(activity);
        adView.setText("AD");
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.BLUE);
        adView.setOnClickListener(v -> listener.onAdClosed());
        adView.post(listener::onAdReady);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        adView.setOnClickListener(null);
        if (adView.getParent() instanceof ViewGroup parent) {
            parent.removeView(adView);
        }
    }
}
