// Stand-in for a Firebase Auth credential: holds the Google ID token FirebaseAuth reads.
package com.google.firebase.auth;

public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
