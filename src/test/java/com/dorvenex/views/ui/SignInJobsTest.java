/*
 * Drives AuthenticationActivity's Google button under Robolectric against a shop server that setUp
 * starts and tearDown stops for each test. signIn clicks the button and answers the account
 * chooser with an email and a display name. The activity then continues on its own, so each test
 * polls until the SESSION flag or a toast appears before it checks SharedPreferences,
 * FirebaseAuth's current user and the next started screen. The cases are an existing customer, a
 * customer created on first sign-in, a shop error and a lost connection, and the terms link, which
 * needs no sign-in.
 */
package com.dorvenex.views.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dorvenex.TestShop;
import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.Customer;
import com.dorvenex.views.ui.main.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shop.ShopServer;

/**
 * Google sign-in on AuthenticationActivity, through the stand-ins' account chooser and Firebase, to
 * the shop's customer and the stored session.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    private ShopServer server;
    /**
     * The same preferences file the app writes its session into; the tests read the signed-in
     * customer's values back from it.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = TestShop.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        // Signing out first makes getCurrentUser reflect only this test's sign-in.
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the Google button and hands back the chosen account as the chooser's result. */
    private static AuthenticationActivity signIn(String email, String name) {
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        auth.binding.layGoogle.performClick();
        // The click must start the chooser for a result with GoogleSignIn.ACTION_SIGN_IN as its
        // action, or the assertion stops the test here.
        Intent chooser = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, chooser.getAction());
        // Also takes the chooser intent off the plain started-activity queue, so started()
        // afterwards returns the screen the sign-in opens, not the chooser.
        shadowOf(auth).getNextStartedActivity();
        Intent account = new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, name);
        // Delivering RESULT_OK with the account extras to the chooser's request is what sets off
        // the Firebase and shop steps.
        shadowOf(auth).receiveResult(chooser, Activity.RESULT_OK, account);
        return auth;
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, as after a failed sign-in.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void googleSignInStoresSessionAndOpensMain() {
        AuthenticationActivity auth = signIn("samir.ouali@example.com", "Samir Ouali");
        // The sign-in finishes asynchronously, so asserting before SESSION turns true would race
        // with it.
        TestShop.until(() -> prefs.getBoolean("SESSION", false));
        assertEquals("samir.ouali@example.com", FirebaseAuth.getInstance().getCurrentUser().getProviderData().get(0).getEmail());
        // The username is the part of the email before '@'.
        assertEquals("samir.ouali", prefs.getString("username", null));
        assertEquals("samir.ouali@example.com", prefs.getString("user_email", null));
        // Id 2 and the phone come from the shop's existing record for this email; a full-length
        // phone sends the customer straight to MainActivity.
        assertEquals(2, prefs.getInt("user_id", 0));
        assertEquals("0661234567", prefs.getString("billing_phone", null));
        assertTrue(auth.isFinishing());
        assertEquals(MainActivity.class.getName(), started(auth));
    }

    @Test
    public void signInCreatesMissingCustomerAndRoutesShortPhonesToProfile() throws Exception {
        AuthenticationActivity auth = signIn("amel.benali@example.com", "Amel Ben Ali");
        TestShop.until(() -> prefs.getBoolean("SESSION", false));
        // Asks the shop directly, to confirm that exactly one customer now exists for this email.
        List<Customer> found = ApiWoocommerce.getInstance().authCustomer("amel.benali@example.com").execute().body();
        assertEquals(1, found.size());
        // A three-word display name splits at its last space: the first two words become the first
        // name and the last word the last name.
        assertEquals("Amel Ben", found.get(0).getFirst_name());
        assertEquals("Ali", found.get(0).getLast_name());
        assertEquals((int) found.get(0).getId(), prefs.getInt("user_id", 0));
        // The new customer's phone is not complete, so the profile screen opens instead of the
        // main one.
        assertEquals(CustomerActivity.class.getName(), started(auth));

        // Clearing the preferences makes the next wait depend on this sign-in's SESSION, not the
        // one just stored.
        prefs.edit().clear().commit();
        auth = signIn("lina.mansouri@example.org", "Lina Mansouri");
        TestShop.until(() -> prefs.getBoolean("SESSION", false));
        // The stored phone is only two digits long, and it too routes to CustomerActivity.
        assertEquals("05", prefs.getString("billing_phone", null));
        assertEquals(CustomerActivity.class.getName(), started(auth));
    }

    @Test
    public void shopErrorShowsItsMessageAndSignsGoogleOut() {
        // A malformed email makes the shop answer with an error rather than a customer.
        AuthenticationActivity auth = signIn("not-an-email", "Nobody");
        TestShop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the shop's own error message.
        assertEquals("Invalid parameter(s): email", ShadowToast.getTextOfLatestToast());
        // After the failure the Google account is signed out, no session is stored, and the
        // activity stays open without starting anything.
        assertNull(GoogleSignIn.getLastSignedInAccount(auth));
        assertFalse(prefs.getBoolean("SESSION", false));
        assertFalse(auth.isFinishing());
        assertNull(started(auth));

        // With the server stopped the request fails at the connection, so the toast shows the
        // low_connection string instead of a shop message.
        server.stop();
        // Resetting makes the wait below see this attempt's toast rather than the first one.
        ShadowToast.reset();
        auth = signIn("samir.ouali@example.com", "Samir Ouali");
        TestShop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(auth.getString(com.dorvenex.R.string.low_connection), ShadowToast.getTextOfLatestToast());
        assertNull(GoogleSignIn.getLastSignedInAccount(auth));
    }

    @Test
    public void termsTextOpensStoredLink() {
        // Both links are stored, so the click has to choose the terms link rather than the privacy
        // one.
        prefs.edit().putString("terms_conditions", "https://shop.example/terms-and-conditions")
                .putString("privacy_policy", "https://shop.example/privacy-policy").commit();
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        auth.binding.txtTermsConditions.performClick();
        Intent intent = shadowOf(auth).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://shop.example/terms-and-conditions", intent.getDataString());
    }
}
