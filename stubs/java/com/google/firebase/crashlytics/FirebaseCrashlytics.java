// Stand-in for Firebase Crashlytics (not served; it needs project keys and the internet): records the user and
// custom keys in the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        Log.i("FirebaseCrashlytics", "userId=" + userId);
    }

    public void setCustomKey(String key, String value) {
        Log.i("FirebaseCrashlytics", key + "=" + value);
    }
}
