/*
 * Main screen: loads a banner through VivoBannerADManager into a bottom-anchored container, then
 * asks for consent unless SPUtil's preferences already record it for the installed version code;
 * destruction is passed on to the manager.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout.LayoutParams;
import android.widget.RelativeLayout;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout bannerContainer = new RelativeLayout(this);
        setContentView(bannerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        VivoBannerADManager.getManager().loadAd(this, bannerContainer);

        long version = AppUtil.getAppVersionCode(this);
        // Missing keys fall back to false and 0L, so the first run asks; a stored code of 5
        // against an installed 6 asks again.
        if (!(boolean) SPUtil.get(this, "sp_privacy", false) || (long) SPUtil.get(this, "sp_version_code", 0L) != version) {
            // Declining stores nothing, so the dialog comes back on the next launch.
            new AlertDialog.Builder(this)
                    .setMessage("同意后启用友盟统计和vivo广告。")
                    .setPositiveButton("同意", (dialog, which) -> {
                        SPUtil.put(this, "sp_privacy", true);
                        SPUtil.put(this, "sp_version_code", version);
                    })
                    .setNegativeButton("不同意", null)
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VivoBannerADManager.getManager().onDestroy();
    }
}
