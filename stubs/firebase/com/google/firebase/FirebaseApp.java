package com.google.firebase;

import android.content.Context;

/**
 * Stand-in (stubs/) for Firebase's app object, which the registry does not serve: the other
 * stand-ins need no set-up, so initializing only hands back an app.
 */
public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
