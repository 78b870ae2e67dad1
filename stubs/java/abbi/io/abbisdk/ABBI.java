// Stand-in for the ABBI SDK (not served; its service can't be reached here): records the start in the device log.
package abbi.io.abbisdk;

import android.app.Application;
import android.util.Log;

public final class ABBI {
    public static void start(String appId, String appKey, Application application) {
        Log.i("ABBI", "start appId=" + appId + " appKey=" + appKey + " app=" + application.getPackageName());
    }
}
