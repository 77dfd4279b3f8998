// vivo ad SDK stand-in.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdReady();
    void onAdShow();
    void onAdFailed(VivoAdError vivoAdError);
    void onAdClick();
    void onAdClosed();
}
