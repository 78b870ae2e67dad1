package com.galritra.mobile.companion;

import androidx.core.content.FileProvider;
import com.galritra.mobile.companion.database.AppDatabase;
import com.galritra.mobile.companion.database.StopwatchDatabase;
import com.squareup.picasso.Picasso;
import java.lang.reflect.Field;
import java.util.Map;
import okhttp3.OkHttpClient;

/**
 * Robolectric's application for the runs (it takes Test + the manifest's class by name): every test
 * starts the app anew in one JVM, while Picasso's singleton, which ManageCompanion sets once as a
 * device process does, FileProvider's roots (the last test's data folder) and the two databases
 * (the last test's stopwatches and records) would outlive it.
 */
public class TestManageCompanion extends ManageCompanion {
    @Override
    public void onCreate() {
        try {
            for (Class<?> db : new Class<?>[]{AppDatabase.class, StopwatchDatabase.class}) {
                Field instance = db.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    protected void initPicasso(OkHttpClient client) {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.initPicasso(client);
    }
}
