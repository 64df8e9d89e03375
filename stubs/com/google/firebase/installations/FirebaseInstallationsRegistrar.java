// Stand-in for Firebase Installations' registrar: its factory makes the installations service, a plain local object here.
package com.google.firebase.installations;

import app.components.PreferenceBatch;

public class FirebaseInstallationsRegistrar {
    public static Object a(PreferenceBatch container) {
        return new FirebaseInstallationsRegistrar();
    }
}
