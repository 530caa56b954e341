// Stand-in for Firebase Auth's per-provider user info: the email and display name the app reads.
package com.google.firebase.auth;

public interface UserInfo {

    String getEmail();

    String getDisplayName();
}
