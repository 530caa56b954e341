package com.dorvenex.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Applies the stored language to every activity as it is created, so each screen opens in the
 * language chosen. Registered by MyApplication after its LanguageManager exists.
 */
public class LocaleActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Reads the static MyApplication.localeManager, so it must be set before the first activity is
     * created.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs from the activity's super.onCreate, before it inflates its layout or reads strings.
        MyApplication.localeManager.setLocale(activity);
    }

    /**
     * The remaining callbacks are required by the interface and do nothing; the locale is set only
     * at creation.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
