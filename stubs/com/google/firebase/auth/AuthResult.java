// Stand-in for Firebase Auth's sign-in result: the app only waits for it and reads the user from
// FirebaseAuth.getCurrentUser(), so it holds nothing.
package com.google.firebase.auth;

public interface AuthResult {
}
