// Stand-in for the Flurry analytics SDK (not served; its service can't be reached here): records the session
// settings in the device log.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    public static final class Builder {
        private boolean logEnabled;
        private boolean captureUncaughtExceptions;
        private long continueSessionMillis;

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            captureUncaughtExceptions = capture;
            return this;
        }

        public Builder withContinueSessionMillis(long millis) {
            continueSessionMillis = millis;
            return this;
        }

        public void build(Context context, String apiKey) {
            Log.i("FlurryAgent", "build apiKey=" + apiKey + " logEnabled=" + logEnabled + " captureUncaughtExceptions="
                    + captureUncaughtExceptions + " continueSessionMillis=" + continueSessionMillis);
        }
    }
}
