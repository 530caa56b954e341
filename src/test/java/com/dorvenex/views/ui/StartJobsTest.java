/*
 * Builds SplashActivity and OnBoardingActivity under Robolectric and checks where each routes,
 * using TestShop.idle to move the main looper's clock. Remote config is read from the JSON file
 * named by the FirebaseRemoteConfig.FILE_PROPERTY system property. setUp and tearDown clear that
 * property, so each test begins with the default file. remoteConfig writes a temporary copy of the
 * defaults with another version code and obligation flag. Splash copies config values into the
 * shared preferences and opens the next screen only after a delay of more than 1400 and at most
 * 1500 ms. Onboarding ends with a language choice that opens authentication.
 */
package com.dorvenex.views.ui;

import static com.dorvenex.TestShop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvenex.R;
import com.dorvenex.utils.MyApplication;
import com.dorvenex.views.ui.main.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Start (SplashActivity) and onboarding, as the app runs them from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private SharedPreferences prefs;
    /**
     * The default Locale is saved in setUp and put back in tearDown, so a language applied during
     * one test does not carry into the next.
     */
    private Locale locale;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        // With no property set, the config is read from FirebaseRemoteConfig.DEFAULT_FILE.
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        Locale.setDefault(locale);
    }

    /** Points the remote-config stand-in at a file holding the default values with the given version. */
    private static void remoteConfig(String versionCode, boolean obligated) throws Exception {
        // The defaults hold version "9" and is_obligated false; each replaceFirst matches only
        // that exact spacing, and a text that does not match passes through unchanged.
        String json = new String(Files.readAllBytes(new File(FirebaseRemoteConfig.DEFAULT_FILE).toPath()), StandardCharsets.UTF_8)
                .replaceFirst("\"version_code\": \"9\"", "\"version_code\": \"" + versionCode + "\"")
                .replaceFirst("\"is_obligated\": false", "\"is_obligated\": " + obligated);
        File file = File.createTempFile("remote-config", ".json");
        // The temporary file is removed when the JVM exits, not at the end of the test.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Every SplashActivity built after this reads the new file until the property is cleared.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
    }

    private static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashCopiesRemoteConfigThenOpensOnboardingAfterDelay() {
        // The host starts the app from the manifest: MyApplication, then the launcher SplashActivity.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // These values are already in the preferences right after setup(), before any delay has
        // run.
        assertEquals("https://shop.example/terms-and-conditions", prefs.getString("terms_conditions", null));
        assertEquals("contact@shop.example", prefs.getString("shop_email", null));
        // Nothing is started at 1400 ms and onboarding is started 100 ms later, which bounds the
        // splash delay to (1400, 1500] ms.
        idle(1400);
        assertNull(nextStarted(splash));
        idle(100);
        assertEquals(OnBoardingActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void splashAppliesStoredLanguageRoutesBySessionAndVersionAndRetriesFailedFetch() throws Exception {
        // The stored language shows from the start; a stored session goes to the main screen.
        prefs.edit().putBoolean("SESSION", true).putString("LANGUAGE", "ar").commit();
        // A stored session, with Arabic as the stored language.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The retry view is hidden and never tapped, yet its text is already Arabic, so the
        // language is applied when the screen is built.
        assertEquals("يرجى المحاولة مرة أخرى", ((TextView) splash.binding.layTryAgain.getChildAt(0)).getText().toString());
        idle(1500);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // A higher remote version that is obligatory stops at the update dialog.
        remoteConfig("10", true);
        // Version 10 is above the default 9 and is obligatory, so the splash stops at a dialog
        // that cannot be cancelled and never routes, even after the full delay.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        idle(1500);
        assertNull(nextStarted(splash));

        // Neither a higher version that is not obligatory nor an obligatory same version stops.
        for (String[] c : new String[][]{{"10", "false"}, {"9", "true"}}) {
            // The two cases are {version, obligated}: 10 with false and 9 with true; both go on to
            // the main screen.
            remoteConfig(c[0], Boolean.parseBoolean(c[1]));
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(1500);
            assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        }

        // A failed fetch shows the retry view; its tap fetches again.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, "/nonexistent/remote-config.json");
        // Pointing the property at a file that does not exist makes the fetch fail.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.binding.layTryAgain.getVisibility());
        assertEquals(View.GONE, splash.binding.circularProgressIndicator.getVisibility());
        // A failed fetch hides the progress indicator, shows the retry view and toasts
        // low_connection.
        assertEquals(splash.getString(R.string.low_connection), ShadowToast.getTextOfLatestToast());
        // Clearing the property before the tap lets the retried fetch read the defaults and
        // succeed.
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        splash.binding.layTryAgain.performClick();
        // The tap hides the retry view at once, before the new fetch routes.
        assertEquals(View.GONE, splash.binding.layTryAgain.getVisibility());
        idle(1500);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void onboardingPagesThenLanguageOpensAuthenticationInIt() {
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager pager = onBoarding.binding.viewPager;
        // One dot for each of the three pages.
        assertEquals(3, onBoarding.binding.layoutDots.getChildCount());
        onBoarding.binding.btnNext.performClick();
        assertEquals(1, pager.getCurrentItem());
        int accent = onBoarding.getColor(R.color.color_accent);
        // Only the current page's dot takes the accent colour; after one Next, dot 1 has it and
        // dot 0 does not.
        assertEquals(accent, ((TextView) onBoarding.binding.layoutDots.getChildAt(1)).getCurrentTextColor());
        assertNotEquals(accent, ((TextView) onBoarding.binding.layoutDots.getChildAt(0)).getCurrentTextColor());
        onBoarding.binding.btnNext.performClick();
        assertEquals(2, pager.getCurrentItem());
        // On the last page Next becomes INVISIBLE, so the language choice is the only way on.
        assertEquals(View.INVISIBLE, onBoarding.binding.btnNext.getVisibility());
        // Running pending main-looper work lays out the last page before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        pager.findViewById(R.id.lay_dz).performClick();
        // Choosing that language stores "ar" before authentication is started.
        assertEquals("ar", prefs.getString("LANGUAGE", null));
        Intent intent = nextStarted(onBoarding);
        assertEquals(AuthenticationActivity.class.getName(), intent.getComponent().getClassName());
        // AuthenticationActivity is built from the started intent to check that its texts already
        // appear in Arabic.
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();
        assertEquals("تسجيل الدخول عبر Google", auth.binding.layGoogle.getText().toString());
        assertEquals("لقد قرأت ووافقت على الشروط والأحكام", auth.binding.txtTermsConditions.getText().toString());

        // A later start skips the pages.
        OnBoardingActivity again = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // A later onboarding finishes at once and goes straight to authentication.
        assertTrue(again.isFinishing());
        assertEquals(AuthenticationActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void splashWithAnUnreadableVersionRoutesOnAndCloses() throws Exception {
        // An empty version code, even with the obligatory flag set, does not stop the splash; with
        // no session it opens onboarding and finishes.
        remoteConfig("", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1500);
        assertEquals(OnBoardingActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
