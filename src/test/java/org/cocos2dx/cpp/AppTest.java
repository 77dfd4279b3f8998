/*
 * Robolectric tests run VivoSplashActivity and AppActivity through real lifecycles. They check
 * that analytics and the splash delay start only after consent for the current version code, and
 * that the banner shows, closes, reloads and is torn down. Start replays comma-separated steps
 * from the "steps" system property and prints the preferences and a view dump after each.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.*;
import android.widget.RelativeLayout;

import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static Activity launch() {
        return Robolectric.buildActivity(VivoSplashActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each check consumes one start.
     */
    static void assertOpensMain(Activity splash) {
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStartsAnalyticsAndAdOnlyAfterConsentForThisVersion() {
        // The refusing pass must leave consent unset, so in the second pass the splash still goes
        // straight to main and the dialog appears again.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertOpensMain(launch());
            Robolectric.buildActivity(AppActivity.class).setup();
            var dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        Activity splash = launch();
        assertTrue(UMConfigure.getInitStatus());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The splash must open main within three seconds of looper time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertOpensMain(splash);
        // Relies on 5 differing from the installed version code, which voids the stored consent.
        SPUtil.put(splash, "sp_version_code", 5L);
        assertOpensMain(launch());
    }

    @Test
    public void bannerShowsOnceHidesWhenClosedGoesWithMain() {
        var main = Robolectric.buildActivity(AppActivity.class).setup();
        var banner = (RelativeLayout) main.get().<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        // Runs posted work, such as the stub banner's onAdReady, before the child count is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, banner.getChildCount());
        banner.getChildAt(0).performClick();
        assertFalse(banner.isShown());
        // A second load into the same container must still leave only one child.
        VivoBannerADManager.getManager().loadAd(main.get(), banner);
        assertEquals(1, banner.getChildCount());
        main.destroy();
        assertEquals(0, banner.getChildCount());
    }

    // The start (README).
    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() {
            ActivityController<?> shown = null;
            View screen = null;
            // "launch" always runs first, so screen is set before any text step; for example,
            // steps "同意,back,launch" agrees, leaves and starts again.
            for (String step : ("launch," + System.getProperty("steps", "")).split(",")) {
                if (step.equals("launch")) {
                    shown = Robolectric.buildActivity(VivoSplashActivity.class).setup();
                    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
                    // If the splash started main within five seconds, later steps act on a new
                    // AppActivity.
                    if (shadowOf(shown.get()).getNextStartedActivity() != null) {
                        shown = Robolectric.buildActivity(AppActivity.class).setup();
                    }
                } else if (step.equals("back")) {
                    shown.pause().stop().destroy();
                } else if (step.equals("update")) {
                    SPUtil.put(shown.get(), "sp_version_code", 5L);
                } else {
                    // Any other step is visible text, and the last view matching it is clicked.
                    var views = new ArrayList<View>();
                    screen.findViewsWithText(views, step, View.FIND_VIEWS_WITH_TEXT);
                    views.get(views.size() - 1).performClick();
                }
                ShadowLooper.idleMainLooper();
                var dialog = ShadowAlertDialog.getLatestAlertDialog();
                // While a dialog is showing, steps act on it; otherwise they act on the activity's
                // content.
                screen = (dialog.isShowing() ? dialog.getWindow() : shown.get().getWindow()).findViewById(android.R.id.content);
                System.out.println(step + " " + shown.get().getSharedPreferences("sp", Activity.MODE_PRIVATE).getAll());
                ShadowView.dump(screen);
            }
        }
    }
}
