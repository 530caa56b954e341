/*
 * Tests MainActivity's menu tab and its in-app update check, with Play Core running for real on
 * Robolectric and no Play Store package on the host. Before each test the setup starts the shop
 * server and clears a Play Core static field by reflection. It also seeds the shared preferences
 * with a session, a username and the link and contact values the menu reads. The first test clicks
 * each menu entry and reads the activity it starts, ending with WhatsApp unresolvable. The second
 * checks that the update info task fails with ERROR_PLAY_STORE_NOT_FOUND, starting nothing, and
 * that the install-status receiver is there while the activity runs and gone after stop.
 */
package com.dorvenex.views.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorvenex.R;
import com.dorvenex.TestShop;
import com.dorvenex.views.ui.EditCustomerActivity;
import com.dorvenex.views.ui.OrdersActivity;
import com.dorvenex.views.ui.WishlistActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.tasks.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shop.ShopServer;

/**
 * MainActivity's menu tab (the customer, the app's links, the shop's contacts, the in-app review)
 * and its in-app update check, with the real Play Core and no Play Store on this host.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuAndUpdateTest {

    /**
     * The action that the install-status receiver's filter holds; installStatusReceivers counts
     * receivers by it.
     */
    private static final String INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";
    private ShopServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = TestShop.start(); // the home tab loads from the shop
        // Play Core keeps its update manager, made with the first test's application, in a static
        java.lang.reflect.Field cached = Class.forName("com.google.android.play.core.appupdate.w").getDeclaredField("a");
        cached.setAccessible(true);
        // The null target is accepted because the field is static; its value is set back to null
        // before every test.
        cached.set(null, null);
        app = RuntimeEnvironment.getApplication();
        // Editor.clear() is applied before the puts in the same commit, whatever their order, so
        // earlier tests' values go and these stay.
        app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).edit().clear()
                .putString("username", "samir.ouali").putBoolean("SESSION", true)
                .putString("invitation_message", "Shop with Dorvenex!")
                .putString("privacy_policy", "https://shop.example/privacy-policy")
                .putString("terms_conditions", "https://shop.example/terms-and-conditions")
                .putString("shop_telegram", "t.me/dorvenex_shop")
                .putString("shop_whatsapp", "15555550123")
                .putString("shop_phone", "+15555550123").commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void menuTabShowsCustomerAndOpensItsLinks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the item runs the menu's selection listener the way a tap would; the idle then
        // runs the fragment change.
        main.binding.navView.setSelectedItemId(R.id.item_menu);
        shadowOf(Looper.getMainLooper()).idle();
        MenuFragment menu = (MenuFragment) main.getSupportFragmentManager().findFragmentByTag("fragment_menu");
        assertEquals("samir.ouali", menu.binding.txtCustomerName.getText().toString());
        // The version text joins three parts with form-feed characters between them.
        assertEquals("Dorvenex\f\u00a92023\fv2.0.1", menu.binding.txtVersionName.getText().toString());
        // the review is asked of the Play Store's service, which never answers here
        TestShop.until(() -> shadowOf(app).peekNextStartedService() != null);
        // peek leaves the bind intent in the queue, so the next call can take it and check its
        // action and package.
        Intent review = shadowOf(app).getNextStartedService();
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", review.getAction());
        assertEquals("com.android.vending", review.getPackage());
        // The service never answers, so no review info is ever stored.
        assertNull(menu.reviewInfo);

        menu.binding.layMyOrders.performClick();
        assertEquals(OrdersActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.binding.layWishlist.performClick();
        assertEquals(WishlistActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.binding.txtEditCustomer.performClick();
        assertEquals(EditCustomerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The invite shares the stored invitation message as EXTRA_TEXT of an ACTION_SEND intent.
        menu.binding.layInvite.performClick();
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertEquals("Shop with Dorvenex!", invite.getStringExtra(Intent.EXTRA_TEXT));
        menu.binding.layPrivacyPolicy.performClick();
        assertEquals("https://shop.example/privacy-policy", shadowOf(main).getNextStartedActivity().getDataString());
        menu.binding.layTermsAndConditions.performClick();
        assertEquals("https://shop.example/terms-and-conditions", shadowOf(main).getNextStartedActivity().getDataString());
        menu.binding.layTelegram.performClick();
        assertEquals("http://t.me/dorvenex_shop", shadowOf(main).getNextStartedActivity().getDataString());
        menu.binding.layPhone.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the stored phone as it is, after "tel:".
        assertEquals("tel:+15555550123", dial.getDataString());
        menu.binding.layWhatsapp.performClick();
        Intent whatsapp = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The stored number is already all digits, so the jid is that number followed by
        // "@s.whatsapp.net".
        assertEquals("15555550123@s.whatsapp.net", whatsapp.getStringExtra("jid"));

        // WhatsApp not installed: nothing can take the intent
        shadowOf(app).checkActivities(true);
        // With checkActivities on, Robolectric makes startActivity fail for an intent nothing
        // resolves, and the click shows the application_not_found toast instead.
        menu.binding.layWhatsapp.performClick();
        assertEquals(main.getString(R.string.application_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckFindsNoPlayStoreAndListenerGoesOnStop() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // After setup one receiver for the install-status action is registered.
        assertEquals(1, installStatusReceivers());
        shadowOf(Looper.getMainLooper()).idle();
        // the same check the activity made: refused for want of a Play Store, so no update flow starts
        Task<AppUpdateInfo> check = main.appUpdateManager.getAppUpdateInfo();
        // Asking again reproduces the activity's own check so that its failure can be inspected.
        TestShop.until(check::isComplete);
        assertFalse(check.isSuccessful());
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, ((InstallException) check.getException()).getErrorCode());
        // The failed check starts no update flow and does not close the activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        main.binding.navView.setSelectedItemId(R.id.item_menu);
        shadowOf(Looper.getMainLooper()).idle();
        // The menu tab still opens after the failed check.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("fragment_menu").isVisible());

        controller.pause().stop();
        // Pausing and stopping unregisters the listener, leaving no install-status receiver.
        assertEquals(0, installStatusReceivers());
    }

    private long installStatusReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream().filter(w -> w.intentFilter.hasAction(INSTALL_STATUS)).count();
    }
}
