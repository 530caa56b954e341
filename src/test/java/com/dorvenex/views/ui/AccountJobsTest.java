/*
 * Drives the profile and menu screens under Robolectric against a ShopServer started for each
 * test, with a session already written into the app's shared preferences. Network answers arrive
 * on other threads, so each wait goes through TestShop.until, which idles the main looper until
 * the screen shows the result. The stored customer is then read back through ApiWoocommerce to
 * prove a save reached the server. The menu tests open MainActivity's menu. They check that
 * choosing a language restarts the app with it, and that logout empties preferences, signs out of
 * Firebase and Google, and opens AuthenticationActivity.
 */
package com.dorvenex.views.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dorvenex.R;
import com.dorvenex.TestShop;
import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.Customer;
import com.dorvenex.views.ui.main.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import shop.ShopServer;

/**
 * The customer's profile (CustomerActivity, EditCustomerActivity) and the menu's language and
 * logout, against the shop stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private ShopServer server;
    /**
     * The file name and keys must match the ones the app reads, or the screens would start without
     * a session.
     */
    private SharedPreferences prefs;
    /**
     * The default locale from before the test, restored in tearDown so that a locale change made
     * during one test does not carry into the next.
     */
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        locale = Locale.getDefault();
        server = TestShop.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        // Writes a session for user 3 with a username. commit writes synchronously, so the
        // activity built next already sees it.
        prefs.edit().putBoolean("SESSION", true).putInt("user_id", 3).putString("username", "nadia.ferhat").commit();
    }

    @After
    public void tearDown() {
        server.stop();
        Locale.setDefault(locale);
    }

    /**
     * Reads the customer straight from the server with execute() to check what a screen saved.
     */
    private static Customer shopCustomer(int id) throws Exception {
        return ApiWoocommerce.getInstance().getCustomer(id).execute().body();
    }

    /**
     * Fills the four profile fields by id and presses submit. It serves both CustomerActivity and
     * EditCustomerActivity, since both layouts use these ids.
     */
    private static void fill(Activity a, String first, String last, String phone, String wilaya) {
        ((EditText) a.findViewById(R.id.edit_first_name)).setText(first);
        ((EditText) a.findViewById(R.id.edit_last_name)).setText(last);
        ((EditText) a.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.edit_wilaya)).setText(wilaya);
        a.findViewById(R.id.btn_submit).performClick();
    }

    private static String started(Activity activity) {
        // Returns the class of the next intent the activity started, or null if there is none.
        // Each call consumes one intent from Robolectric's queue.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static MainActivity menu() {
        // setup() takes the activity through create, start and resume. Idling after the click runs
        // whatever the click posted, so the menu's views are ready for the caller to click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.item_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void customerActivityCompletesProfileThenOpensMain() throws Exception {
        CustomerActivity activity = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        // The form is filled from customer 3 on the server, and the wait ends once the loaded
        // first name shows.
        TestShop.until(() -> "Nadia".contentEquals(activity.binding.editFirstName.getText()));
        assertEquals("Ferhat", activity.binding.editLastName.getText().toString());
        assertEquals("", activity.binding.editPhone.getText().toString());

        fill(activity, "Nadia", "Ferhat", "0550123456", "16 - Alger");
        TestShop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast joins a welcome word and the stored username with a form-feed character.
        assertEquals("Bienvenue\fnadia.ferhat", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), started(activity));
        // Reading back from the server shows that the phone went into billing phone and the wilaya
        // into billing address_1.
        Customer c = shopCustomer(3);
        assertEquals("0550123456", c.getBilling().getPhone());
        assertEquals("16 - Alger", c.getBilling().getAddress_1());
    }

    @Test
    public void profileFormRefusesEmptyFieldsAndBadPhones() throws Exception {
        CustomerActivity activity = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        TestShop.until(() -> "Nadia".contentEquals(activity.binding.editFirstName.getText()));

        // A blank last name counts as empty. Only the last name gets the required error, and the
        // first name gets none.
        fill(activity, "Nadia", " ", "0550123456", "16 - Alger");
        assertEquals(activity.getString(R.string.this_field_is_required), activity.binding.editLastName.getError());
        assertNull(activity.binding.editFirstName.getError());

        // These are refused: a second digit of 1, nine digits, and the +213 form. Each is checked
        // at once, with no wait, and shows both the invalid-phone toast and the field error.
        for (String phone : new String[]{"0150123456", "055012345", "+213550123456"}) {
            ShadowToast.reset();
            fill(activity, "Nadia", "Ferhat", phone, "16 - Alger");
            assertEquals(phone, activity.getString(R.string.invalid_phone_number), ShadowToast.getTextOfLatestToast());
            assertEquals(activity.getString(R.string.invalid_phone_number), activity.binding.editPhone.getError());
        }
        // These are accepted: ten digits starting 05, 06, 07 or 09. Each is saved and read back
        // from the server before the next is tried.
        for (String phone : new String[]{"0550123456", "0650123456", "0750123456", "0950123456"}) {
            ShadowToast.reset();
            fill(activity, "Nadia", "Ferhat", phone, "16 - Alger");
            TestShop.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(phone, shopCustomer(3).getBilling().getPhone());
        }
        // Removing the accepted pattern from the last saved phone must leave nothing, so the
        // stored value is exactly one of those numbers.
        assertEquals("", shopCustomer(3).getBilling().getPhone().replaceAll("0[5679]50123456", ""));

        // A failed patch says to try again.
        server.stop();
        // The toast is reset so that the wait below only ends on the toast from this submit.
        ShadowToast.reset();
        fill(activity, "Nadia", "Ferhat", "0550123456", "16 - Alger");
        TestShop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editCustomerFromMenuLoadsSavesAndGoesBack() throws Exception {
        // User 2 is the customer the edit screen loads. The id is committed before MainActivity is
        // built so the menu uses it.
        prefs.edit().putInt("user_id", 2).commit();
        MainActivity main = menu();
        main.findViewById(R.id.txt_edit_customer).performClick();
        // The edit screen is only requested here. It is built next from the same intent, as the
        // system would do.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditCustomerActivity.class.getName(), intent.getComponent().getClassName());

        // The shop out of reach: the retry layout replaces the loading one, and its tap loads again.
        server.stop();
        EditCustomerActivity edit = Robolectric.buildActivity(EditCustomerActivity.class, intent).setup().get();
        // Waiting for the retry layout and then checking that layData is GONE shows that a failed
        // load leaves no half-filled form on screen.
        TestShop.until(() -> edit.binding.layCheckConnection.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, edit.binding.layData.getVisibility());
        // TestShop.start may pick a different free port and points Config at it again, and the
        // retry's request must pick that up.
        server = TestShop.start();
        edit.binding.layCheckConnection.txtCheck.performClick();
        TestShop.until(() -> edit.binding.layData.getVisibility() == View.VISIBLE);
        // After a good load the loading layout is gone, and the fields hold customer 2's saved
        // first name and phone.
        assertEquals(View.GONE, edit.binding.layLoadingState.getRoot().getVisibility());
        assertEquals("Samir", edit.binding.editFirstName.getText().toString());
        assertEquals("0661234567", edit.binding.editPhone.getText().toString());

        fill(edit, "Samir", "Ouali", "0771234567", "09 - Blida");
        // The screen finishes itself after a successful save, so isFinishing is what the test
        // waits for before checking the done toast.
        TestShop.until(edit::isFinishing);
        assertEquals(edit.getString(R.string.done), ShadowToast.getTextOfLatestToast());
        Customer c = shopCustomer(2);
        assertEquals("0771234567", c.getBilling().getPhone());
        assertEquals("09 - Blida", c.getBilling().getAddress_1());
    }

    @Test
    public void menuLanguageRestartsMainInIt() {
        MainActivity main = menu();
        main.findViewById(R.id.lay_language).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the language list is stored under LANGUAGE as ar.
        dialog.getListView().performItemClick(null, 0, 0);
        assertEquals("ar", prefs.getString("LANGUAGE", null));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the old task, so no screen stays in the previous
        // language.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The Arabic search hint on the rebuilt activity shows that the stored language is applied
        // when MainActivity is created.
        assertEquals("ابحث عن منتج", ((EditText) restarted.findViewById(R.id.edit_search)).getHint().toString());

        restarted.findViewById(R.id.item_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        restarted.findViewById(R.id.lay_language).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 stores fr, so the list order is ar, then fr.
        assertEquals("fr", prefs.getString("LANGUAGE", null));
    }

    @Test
    public void logoutClearsSessionSignsOutAndOpensAuthentication() {
        // Signed in to Google and Firebase as AuthenticationActivity leaves it.
        Context app = RuntimeEnvironment.getApplication();
        // These calls leave a Google account and a Firebase user signed in, which the assert below
        // confirms, before logout runs.
        GoogleSignIn.getClient(app, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("client").build()).getSignInIntent();
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(new Intent()
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "nadia.ferhat@example.com").putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Nadia Ferhat")).getResult();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        MainActivity main = menu();
        main.findViewById(R.id.lay_logout).performClick();
        // Logout clears every preference, not only the session keys, and signs out of both
        // Firebase and Google.
        assertTrue(prefs.getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(GoogleSignIn.getLastSignedInAccount(main));
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), signIn.getComponent().getClassName());

        // With no link stored any more, the sign-in screen's terms line still opens one.
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, signIn).setup().get();
        auth.binding.txtTermsConditions.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(auth).getNextStartedActivity().getAction());
    }

    @Test
    public void customerActivityFailedLoadLetsGoOfItsDialog() {
        // Stopping the server before setup makes the screen's first load fail.
        server.stop();
        CustomerActivity activity = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        TestShop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        // The failed load must dismiss the progress dialog as well as show the try-again toast, or
        // the dialog would stay on screen.
        assertFalse(activity.progressDialog.isShowing());
    }
}
