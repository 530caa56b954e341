/*
 * Hosts the shop's bottom-navigation screens in one container. It keeps each fragment it adds
 * under a string tag and switches tabs with show/hide transactions instead of replacing fragments.
 * On creation it also asks the Play app-update service for an immediate update and routes the
 * search field's keyboard action to the search screen. It then animates the cart badge from 0 up
 * to the number of saved cart entries. lastSelectedItemId is the shared state that makes
 * reselecting the current tab do nothing, and onRestart re-runs the badge animation so changes
 * made in other screens show up on return.
 */
package com.dorvenex.views.ui.main;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityMainBinding;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.views.ui.CartActivity;
import com.dorvenex.views.ui.SearchActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class MainActivity extends AppCompatActivity {
    /**
     * Request code handed to startUpdateFlowForResult, so the update flow's result is delivered
     * back to this activity's onActivityResult.
     */
    private static final int IN_APP_UPDATE = 2020;
    ValueAnimator animator;
    public BottomNavigationView bottomNavigationView;
    FragmentManager fragmentManager;
    ActivityMainBinding binding;
    ListManagement listManagement;
    /**
     * Starts as the home item, so a first tap on home returns early without touching any fragment;
     * every tab case compares against this value before doing work.
     */
    int lastSelectedItemId = R.id.item_home;
    AppUpdateManager appUpdateManager;
    InstallStateUpdatedListener installStateUpdatedListener;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same file name and mode as MenuFragment uses, so both screens read and write one
        // preference store.
        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        bottomNavigationView = binding.navView;
        // A null tint list leaves the menu icons in their own drawable colors instead of tinting
        // them by selection state.
        binding.navView.setItemIconTintList(null);
        setBottomBar();
        // listManagement and animator must exist before setCartCount runs at the end of onCreate,
        // which uses both.
        listManagement = new ListManagement(getApplicationContext());
        animator = new ValueAnimator();

        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        // The listener removes itself once an install reaches INSTALLED; onStop also removes it,
        // so it is only registered from onCreate onward until the activity stops.
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            }
        };
        appUpdateManager.registerListener(installStateUpdatedListener);

        // returns a task that checks for an update.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // starts an immediate update when one is available and the platform allows it.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Both checks must pass: an update has to exist and the immediate type has to be
            // allowed; otherwise nothing is shown and the app keeps running as it is.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            IN_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    // A failure to launch the update flow is only logged, and the user stays on
                    // this screen.
                    e.printStackTrace();
                }
            }
        });

        // Only the keyboard's search action is consumed by returning true; any other action
        // returns false so default handling still runs.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only input such as "   " trims to empty and only shows a
                // toast.
                if (binding.editSearch.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.this_field_is_required), Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                    // The text is passed untrimmed, so " shoes " reaches SearchActivity with its
                    // spaces under the "SEARCH" extra.
                    intent.putExtra("SEARCH", binding.editSearch.getText().toString());
                    startActivity(intent);
                }
                return true;
            }
            return false;
        });

        setCartCount();
    }

    /**
     * Takes a View parameter, the shape Android requires for an android:onClick handler; it opens
     * the cart screen.
     */
    public void cart(View view) {
        startActivity(new Intent(getApplicationContext(), CartActivity.class));
    }

    /**
     * Reopens this activity with a plain intent and no flags, so how instances stack depends on
     * the declared launch mode.
     */
    public void logo(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Counts from 0 to the cart's entry count over 1000 ms; for 3 entries the badge text steps
     * through 0, 1, 2, 3, and an empty cart animates 0 to 0 and shows "0".
     */
    public void setCartCount() {
        animator.setObjectValues(0, listManagement.loadDataCart().size());
        animator.addUpdateListener(animation -> binding.txtCartCount.setText(String.valueOf(animation.getAnimatedValue())));
        animator.setDuration(1000);
        animator.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setBottomBar() {
        // Each tab case runs the same steps in order: ignore reselection, record the tab, show the
        // fragment with its tag or add a new one under that tag, then hide the other two tags.
        // Every step is its own back-stack transaction, so one switch can push up to three
        // entries. commitAllowingStateLoss lets a switch commit even after state is saved, but
        // those transactions are then not restored.
        binding.navView.setOnItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.item_categories:
                    if (lastSelectedItemId == R.id.item_categories) {
                        return true;
                    }
                    lastSelectedItemId = R.id.item_categories;
                    if (fragmentManager.findFragmentByTag("fragment_categories") != null) {
                        fragmentManager.beginTransaction().addToBackStack(null).show(fragmentManager.findFragmentByTag("fragment_categories")).commitAllowingStateLoss();
                    } else {
                        fragmentManager.beginTransaction().addToBackStack(null).add(R.id.nav_host_fragment_activity_main, new ProductCategoriesFragment(), "fragment_categories").commitAllowingStateLoss();
                    }
                    if (fragmentManager.findFragmentByTag("fragment_home") != null) {
                        fragmentManager.beginTransaction().addToBackStack(null).hide(fragmentManager.findFragmentByTag("fragment_home")).commitAllowingStateLoss();
                    }
                    if (fragmentManager.findFragmentByTag("fragment_menu") != null) {
                        fragmentManager.beginTransaction().addToBackStack(null).hide(fragmentManager.findFragmentByTag("fragment_menu")).commitAllowingStateLoss();
                    }
                    // Categories and home keep the toolbar visible; the menu tab hides it.
                    binding.layToolbar.setVisibility(View.VISIBLE);
                    break;
                case R.id.item_menu:
                    if (lastSelectedItemId == R.id.item_menu) {
                        return true;
                    }
                    lastSelectedItemId = R.id.item_menu;
                    if (fragmentManager.findFragmentByTag("fragment_menu") != null) {
                        fragmentManager.beginTransaction().addToBackStack(null).show(fragmentManager.findFragmentByTag("fragment_menu")).commitAllowingStateLoss();
                    } else {
                        fragmentManager.beginTransaction().addToBackStack(null).add(R.id.nav_host_fragment_activity_main, new MenuFragment(), "fragment_menu").commitAllowingStateLoss();
                    }
                    if (fragmentManager.findFragmentByTag("fragment_home") != null) {
                        fragmentManager.beginTransaction().addToBackStack(null).hide(fragmentManager.findFragmentByTag("fragment_home")).commitAllowingStateLoss();
                    }
                    if (fragmentManager.findFragmentByTag("fragment_categories") != null) {
                        fragmentManager.beginTransaction().addToBackStack(null).hide(fragmentManager.findFragmentByTag("fragment_categories")).commitAllowingStateLoss();
                    }
                    binding.layToolbar.setVisibility(View.GONE);
                    break;
                case R.id.item_home:
                    if (lastSelectedItemId == R.id.item_home) {
                        return true;
                    }
                    lastSelectedItemId = R.id.item_home;
                    if (fragmentManager.findFragmentByTag("fragment_home") != null) {
                        fragmentManager.beginTransaction().addToBackStack(null).show(fragmentManager.findFragmentByTag("fragment_home")).commitAllowingStateLoss();
                    } else {
                        fragmentManager.beginTransaction().addToBackStack(null).add(R.id.nav_host_fragment_activity_main, new HomeFragment(), "fragment_home").commitAllowingStateLoss();
                    }
                    if (fragmentManager.findFragmentByTag("fragment_categories") != null) {
                        fragmentManager.beginTransaction().addToBackStack(null).hide(fragmentManager.findFragmentByTag("fragment_categories")).commitAllowingStateLoss();
                    }
                    if (fragmentManager.findFragmentByTag("fragment_menu") != null) {
                        fragmentManager.beginTransaction().addToBackStack(null).hide(fragmentManager.findFragmentByTag("fragment_menu")).commitAllowingStateLoss();
                    }
                    binding.layToolbar.setVisibility(View.VISIBLE);
                    break;
                // Search opens a separate activity and leaves lastSelectedItemId unchanged;
                // returning true below still marks search as the selected item in the bar.
                case R.id.item_search:
                    startActivity(new Intent(getApplicationContext(), SearchActivity.class));
                    break;
            }
            return true;
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After default back handling, finishAffinity closes this activity and those below it in
        // the task that share its affinity.
        finishAffinity();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check guards the case where onStop runs before the manager is created.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the badge on return from another screen, for example after items are added or
        // removed in the cart.
        setCartCount();
    }
}
