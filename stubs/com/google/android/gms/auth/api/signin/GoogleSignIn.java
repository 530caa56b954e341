// Stand-in for Google Sign-In (play-services-auth). The sign-in intent stands for the system's
// account chooser: whoever plays the host (a test) answers it with an activity result whose
// extras EXTRA_EMAIL and EXTRA_DISPLAY_NAME hold the chosen account. The account's ID token is a
// JWT like Google's, unsigned here: header {"alg":"none","typ":"JWT"} and a payload with email,
// name and aud (the requested client id).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class GoogleSignIn {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "display_name";

    // GoogleSignInStatusCodes.SIGN_IN_CANCELLED, what the real one answers when no account is chosen.
    private static final int SIGN_IN_CANCELLED = 12501;

    // Options of the last sign-in intent handed out, and the last account signed in.
    static GoogleSignInOptions pendingOptions;
    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String clientId = pendingOptions == null ? null : pendingOptions.serverClientId;
        String idToken = null;
        if (clientId != null) {
            JsonObject payload = new JsonObject();
            payload.addProperty("email", email);
            payload.addProperty("name", data.getStringExtra(EXTRA_DISPLAY_NAME));
            payload.addProperty("aud", clientId);
            idToken = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(payload.toString()) + ".";
        }
        lastAccount = new GoogleSignInAccount(idToken);
        return Tasks.forResult(lastAccount);
    }

    /**
     * Kept only in memory here, so it is null in a new process, while the real one remembers the
     * signed-in account across launches.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    private static String base64Url(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
