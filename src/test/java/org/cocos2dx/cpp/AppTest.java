package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.umeng.commonsdk.UMConfigure;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static Activity launch() {
        return Robolectric.buildActivity(VivoSplashActivity.class).setup().get();
    }

    static void assertOpensMain(Activity splash) {
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutConsentForThisVersionSplashOpensMain() {
        assertOpensMain(launch());
        SPUtil.put(RuntimeEnvironment.getApplication(), "sp_privacy", true);
        assertOpensMain(launch());
    }

    @Test
    public void afterConsentSplashStartsAnalyticsAndAd() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity splash = launch();
        assertTrue(UMConfigure.getInitStatus());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpensMain(splash);
    }

    @Test
    public void bannerShowsOnceHidesWhenClosedGoesWithMain() {
        var main = Robolectric.buildActivity(AppActivity.class).setup();
        var banner = (RelativeLayout) main.get().<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banner.getChildCount());
        banner.getChildAt(0).performClick();
        assertFalse(banner.isShown());
        VivoBannerADManager.getManager().loadAd(main.get(), banner);
        assertEquals(1, banner.getChildCount());
        main.destroy();
        assertEquals(0, banner.getChildCount());
    }

    /** The start (README). */
    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws Exception {
            var app = RuntimeEnvironment.getApplication();
            var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (intent != null) {
                var activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                System.out.println(activity + (activity.isFinishing() ? " finished" : " shows"));
                ShadowView.dump(activity.findViewById(android.R.id.content));
                if (ShadowAlertDialog.getLatestAlertDialog() != null) {
                    ShadowView.dump(ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.content));
                }
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }
}
