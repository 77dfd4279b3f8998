/*
 * Manages one vivo banner ad shown inside a RelativeLayout that the caller passes in, through a
 * lazily created shared instance. Each loadAd call rebuilds the ad parameters, destroys any
 * earlier banner, creates a new one and attaches its view to the container. The new banner's
 * listener shows the container when the ad is ready and hides it when the ad is closed. onDestroy
 * releases the current banner.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerADManager {

    private static final String TAG = "InitializeSDKBanner";

    /**
     * volatile is needed for the double-checked locking below, so another thread never sees a
     * partly constructed instance.
     */
    private static volatile VivoBannerADManager sManager;

    private FrameLayout flContainer;
    private BannerAdParams adParams;
    private VivoBannerAd vivoBannerAd;

    private VivoBannerADManager() {
    }


    public static VivoBannerADManager getManager() {
        if (sManager == null) {
            synchronized (VivoBannerADManager.class) {
                // This second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (sManager == null) {
                    sManager = new VivoBannerADManager();
                }
            }
        }
        return sManager;
    }




    /**
     * Parameters are rebuilt on every loadAd call, so a change here takes effect on the next load.
     */
    protected void initAdParams() {
        BannerAdParams.Builder builder =
                new BannerAdParams.Builder("YOUR_VIVO_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(30);

        BackUrlInfo backUrlInfo = new BackUrlInfo("", "X");
        builder.setBackUrlInfo(backUrlInfo);

        adParams = builder.build();
    }

    protected void loadAd(AppActivity context, final RelativeLayout container) {
        initAdParams();
        Log.d(TAG, "loadAd: ");

        View adView = null;

        // The earlier banner is destroyed before it is replaced, so only one banner, and one
        // listener acting on the container, is live at a time.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new VivoBannerAd(context, adParams, new IAdListener() {
            @Override
            public void onAdReady() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShow() {

            }

            // A failure is only logged, so the container keeps whatever visibility it already had.
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {
                container.setVisibility(View.GONE);
            }
        });

        // Clearing first keeps banner views from stacking up when loadAd is called more than once.
        container.removeAllViews();
        container.setVisibility(View.GONE);
        adView = vivoBannerAd.getAdView();
        // If no view comes back, the container stays empty but is still made visible by showAd.
        if (adView != null) {
            container.addView(adView);
        }
        showAd(container);
    }


    protected  void showAd(RelativeLayout container) {
        container.setVisibility(View.VISIBLE);
    }


    protected void onDestroy() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            // Setting the field to null means a second onDestroy or a later loadAd will not
            // destroy the same banner again.
            vivoBannerAd = null;
        }
        if (flContainer != null) {
            flContainer.removeAllViews();
        }
    }
}
