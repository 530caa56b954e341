// Stand-in for a Firebase Auth user signed in with Google. The real provider data starts with a
// "firebase" entry followed by the "google.com" one, both with the account's email and name; the
// app takes the first entry that has an email, so one entry holding them answers the same.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.List;

public class FirebaseUser {

    private final List<UserInfo> providerData;

    FirebaseUser(String email, String displayName) {
        providerData = Collections.singletonList(new UserInfo() {
            @Override
            public String getEmail() {
                return email;
            }

            @Override
            public String getDisplayName() {
                return displayName;
            }
        });
    }

    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }
}
