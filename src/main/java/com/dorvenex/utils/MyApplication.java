/*
 * Application subclass that, at process start, gets the FirebaseAnalytics instance, creates the
 * static LanguageManager other code can reach, applies the stored language and registers
 * LocaleActivityCallbacks; it reapplies the language after every configuration change.
 */
package com.dorvenex.utils;

import android.app.Application;
import android.content.res.Configuration;

import com.google.firebase.analytics.FirebaseAnalytics;

public class MyApplication extends Application {

    FirebaseAnalytics mFirebaseAnalytics;
    public static LanguageManager localeManager;

    @Override
    public void onCreate() {

        super.onCreate();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        localeManager = new LanguageManager(this);
        localeManager.setLocale(this);

        //register the activity lifecycle callbacks
        registerActivityLifecycleCallbacks(new LocaleActivityCallbacks());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // A configuration change can reset the resources' locale, so the stored language is
        // applied again.
        localeManager.setLocale(this);

    }


}
