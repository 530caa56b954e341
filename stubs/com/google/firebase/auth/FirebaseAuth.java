// Stand-in for Firebase Auth: signInWithCredential reads the email and name from the Google ID
// token's payload (a JWT) and makes them the current user; a token without an email, or one that
// can't be read, fails the task.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * The token's signature and aud are never checked here, unlike the real one, which verifies
     * the Google ID token before signing in.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JsonObject payload;
        try {
            String part = credential.idToken.split("\\.")[1];
            String json = new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8);
            payload = new Gson().fromJson(json, JsonObject.class);
        } catch (Exception e) {
            return Tasks.forException(new Exception("The supplied auth credential is malformed.", e));
        }
        String email = text(payload, "email");
        if (email == null) {
            return Tasks.forException(new Exception("The supplied auth credential holds no email."));
        }
        currentUser = new FirebaseUser(email, text(payload, "name"));
        return Tasks.forResult(new AuthResult() {
        });
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    private static String text(JsonObject payload, String key) {
        JsonElement value = payload == null ? null : payload.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
