/*
 * Startup screen that fetches Firebase Remote Config, copies shop contact and policy strings into
 * shared preferences, then either demands an update or moves on. initializePage runs the fetch. On
 * success it stores the values and compares the remote "version_code" with the built-in code. When
 * a newer version is marked obligatory, it shows a non-cancelable dialog that opens the Play Store
 * listing. Otherwise it waits Config.SPLASH_DISPLAY_LENGTH milliseconds and opens the main screen
 * or onboarding according to the "SESSION" flag. A failed fetch reveals a try-again layout that
 * runs initializePage again.
 */
package com.dorvenex.views.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivitySplashBinding;
import com.dorvenex.utils.Config;
import com.dorvenex.views.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;
    FirebaseAnalytics mFirebaseAnalytics;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    FirebaseRemoteConfigSettings configSettings;
    SharedPreferences sharedPreferences;
    /**
     * A single editor kept for the activity's lifetime. initializePage writes each fetched value
     * through it.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SplashActivity.this , R.layout.activity_splash);
        sharedPreferences = getApplicationContext().getSharedPreferences("SHARED_PREFERENCES" , MODE_PRIVATE);
        editor = sharedPreferences.edit();
        binding.txtVersionName.setText("2.0.1");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(4)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Hides the try-again layout and shows the spinner before fetching again. The failure
        // branch reverses these two views.
        binding.layTryAgain.setOnClickListener(view -> {
            binding.layTryAgain.setVisibility(View.GONE);
            binding.circularProgressIndicator.setVisibility(View.VISIBLE);
            initializePage();
        });

        initializePage();
    }

    public void initializePage() {

        // The listener is scoped to this activity, so the Tasks API drops it when the activity
        // stops.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this , task -> {

            if (task.isSuccessful()) {

                // Each remote value is copied under the same key name. apply() commits the batch
                // asynchronously, once, after all nine puts.
                editor.putString("privacy_policy" , mFirebaseRemoteConfig.getString("privacy_policy"));
                editor.putString("terms_conditions" , mFirebaseRemoteConfig.getString("terms_conditions"));
                editor.putString("shop_telegram" , mFirebaseRemoteConfig.getString("shop_telegram"));
                editor.putString("shop_whatsapp" , mFirebaseRemoteConfig.getString("shop_whatsapp"));
                editor.putString("shop_phone" , mFirebaseRemoteConfig.getString("shop_phone"));
                editor.putString("shop_facebook" , mFirebaseRemoteConfig.getString("shop_facebook"));
                editor.putString("invitation_message" , mFirebaseRemoteConfig.getString("invitation_message"));
                editor.putString("shop_messenger" , mFirebaseRemoteConfig.getString("shop_messenger"));
                editor.putString("shop_email" , mFirebaseRemoteConfig.getString("shop_email"));
                editor.apply();

                // Built-in version code that the remote "version_code" is compared against.
                int versionCode = 9;
                // A "version_code" that is absent or not an integer string asks for no update.
                int fetchedVersion;
                try {
                    fetchedVersion = Integer.parseInt(mFirebaseRemoteConfig.getString("version_code"));
                } catch (NumberFormatException e) {
                    fetchedVersion = versionCode;
                }

                // Example: with versionCode 9, a remote "10" and is_obligated true, the update
                // dialog opens. A remote "10" with is_obligated false, or a remote "9", continues
                // normally.
                boolean isObligated = mFirebaseRemoteConfig.getBoolean("is_obligated");

                if (versionCode < fetchedVersion && isObligated) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashActivity.this);
                    alertDialog.setTitle(getString(R.string.update_app));
                    alertDialog.setMessage(getString(R.string.update_app_message));
                    // Back and outside touches cannot close the dialog, and this branch never
                    // schedules the next screen.
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton(getString(R.string.continue_action), (dialogInterface, i) -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                    });

                    AlertDialog alertDialog1 = alertDialog.create();

                    // show() throws BadTokenException when the activity's window is no longer
                    // valid. The catch then shows a toast and opens the store listing directly.
                    try {
                        alertDialog1.show();
                    } catch (WindowManager.BadTokenException e) {

                        Toast.makeText(getApplicationContext() , getString(R.string.update_app_message) , Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);

                    }

                } else {
                    // After 1.5 s, a stored session leads to the main screen and no session leads
                    // to onboarding; the splash then closes.
                    new Handler().postDelayed(() -> {
                        if (sharedPreferences.getBoolean("SESSION" , false)) {
                            startActivity(new Intent(getApplicationContext() , MainActivity.class));
                        } else {
                            startActivity(new Intent(getApplicationContext() , OnBoardingActivity.class));
                        }
                        finish();
                    } , Config.SPLASH_DISPLAY_LENGTH);
                }


            } else {

                // A failed fetch stores nothing. It swaps the spinner for the try-again layout and
                // shows the low-connection toast.
                binding.layTryAgain.setVisibility(View.VISIBLE);
                binding.circularProgressIndicator.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext() , getString(R.string.low_connection) , Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Builds a Locale from the language and country codes and applies it to this activity's
     * Resources through updateConfiguration, so resources loaded afterwards use that locale.
     */
    public void setLocale(String lang , String countryCode) {
        Locale locale = new Locale(lang , countryCode);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);

        getResources().updateConfiguration(configuration , metrics);

    }

}
