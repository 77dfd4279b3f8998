/*
 * Launch screen that shows a vivo splash ad only when the stored privacy flag is true and the
 * stored version code equals the running app's version. In that case it first sets up Umeng
 * analytics and then loads the ad. Otherwise, and also once the ad is dismissed or none is
 * available, it starts AppActivity and finishes itself. initPortraitParams runs first in onCreate
 * because loadSplash builds the ad from adParams.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class VivoSplashActivity extends Activity {
    private static final String TAG = "InitializeSDK";
    private SplashAdParams adParams;
    private String SP_PRIVACY = "sp_privacy";
    private String SP_VERSION_CODE="sp_version_code";



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initPortraitParams();
        long version = AppUtil.getAppVersionCode(this);


        // The casts need the stored values to be a Long and a Boolean; a value saved as another
        // type would throw ClassCastException here.
        long oldVersion = (long) SPUtil.get(this,SP_VERSION_CODE,0L);
        boolean privacy = (boolean) SPUtil.get(this,SP_PRIVACY,false);
        // Both checks must hold. For example, with privacy true but a stored version of 4 and a
        // current version of 5, the app goes straight to toMain with no analytics and no ad.
        if(privacy&&oldVersion==version) {
            //友盟统计初始化
            UMConfigure.init(this,"YOUR_UMENG_APP_KEY"
                    ,"vivo"
                    , UMConfigure.DEVICE_TYPE_PHONE,"");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setLogEnabled(true);
            loadSplash();
        }else{
            toMain();
        }


    }

    private void initPortraitParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_VIVO_SPLASH_POSITION_ID");
        // This limits how long the ad may take to fetch, in milliseconds, before the load gives
        // up.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("儿童涂色板");
        builder.setAppDesc("");
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        // portrait
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    public void loadSplash() {
        // Dismissal and a missing ad both lead to toMain, so launch goes on whichever way the ad
        // ends. Present and click need no action.
        VivoSplashAd vivoSplashAd = new VivoSplashAd(this, new SplashAdListener() {

            @Override
            public void onADDismissed() {
                toMain();
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAD: " + adError.toString());
                toMain();
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {

            }
        }, adParams);
        vivoSplashAd.loadAd();

}


/**
 * finish() after startActivity takes the splash screen off the back stack, so Back from the main
 * screen does not return to it.
 */
private void toMain(){
    Intent intent = new Intent(this,AppActivity.class);
    startActivity(intent);
    finish();
}

}
