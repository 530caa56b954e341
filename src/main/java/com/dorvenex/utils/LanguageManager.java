/*
 * Keeps the chosen UI language in the shared preferences file and applies it as a Locale to a
 * context's resources. setNewLocale persists first, then applies; setLocale reapplies the stored
 * value, falling back to the device's default language when none has been saved. update covers
 * both the given context and its application context so both resolve strings in the same language.
 */
package com.dorvenex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageManager {

    private final SharedPreferences prefs;

    public LanguageManager(Context context) {
        prefs = context.getSharedPreferences(Config.KEY_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    public void setLocale(Context context) {

        update(context, getLanguage());
    }

    public void setNewLocale(Context context, String language) {

        persistLanguage(language);

        update(context, language);
    }


    private void update(Context context, String language) {

        updateResources(context, language);

        Context appContext = context.getApplicationContext();

        // Skips the second pass when the caller already passed the application context.
        if (context != appContext) {

            updateResources(appContext, language);

        }

    }


    public String getLanguage() {

        return prefs.getString(Config.LANGUAGE, Locale.getDefault().getLanguage());

    }

    private void persistLanguage(String language) {

        // commit writes synchronously, so the new value is stored before update runs.
        prefs.edit()
                .putString(Config.LANGUAGE, language)
                .commit();
    }

    private void updateResources(Context context, String language) {

        Locale locale = new Locale(language);

        // Also changes the process-wide default Locale, which affects later locale-dependent
        // formatting such as Util's prices and dates.
        Locale.setDefault(locale);

        Resources res = context.getResources();

        Configuration config = new Configuration(res.getConfiguration());

        config.setLocale(locale);

        res.updateConfiguration(config, res.getDisplayMetrics());

    }


}
