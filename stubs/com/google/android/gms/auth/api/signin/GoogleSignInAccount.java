// Stand-in for a signed-in Google account (play-services-auth): only its ID token, which the app
// hands to Firebase. The token is made by GoogleSignIn.getSignedInAccountFromIntent.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
