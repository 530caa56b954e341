// Stand-in for Firebase Auth's Google provider: turns a Google ID token into a credential. The
// access token is not used.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
