// Stand-in for Firebase Remote Config: the values the shop's console would hold are read from a
// JSON file, stubs/remote-config.json (relative to the working directory) unless the system
// property "remoteconfig.file" names another one. fetchAndActivate reads the file and activates
// its values, or fails when the file can't be read; getString/getBoolean answer from what was
// last activated ("" and false for a key it doesn't hold, as the real one answers).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final String FILE_PROPERTY = "remoteconfig.file";
    public static final String DEFAULT_FILE = "stubs/remote-config.json";

    // The strings the real one reads as true for getBoolean.
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings;
    private Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Completes with true when the activated values changed, like the real one.
     */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        try {
            String path = System.getProperty(FILE_PROPERTY, DEFAULT_FILE);
            String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            JsonObject values = new Gson().fromJson(json, JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                // An object or array value fails the whole fetch here, because getAsString throws
                // on it, while the real one hands its JSON text to getString.
                fetched.put(entry.getKey(), entry.getValue().getAsString());
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(activated);
        activated = fetched;
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = activated.get(key);
        return value != null && TRUE.matcher(value).matches();
    }
}
