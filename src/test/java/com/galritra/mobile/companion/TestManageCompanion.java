package com.galritra.mobile.companion;

import com.squareup.picasso.Picasso;
import java.lang.reflect.Field;
import okhttp3.OkHttpClient;

/**
 * Robolectric's application for the runs (it takes Test + the manifest's class by name): every test
 * starts the app anew in one JVM, while Picasso's singleton, which ManageCompanion sets once as a
 * device process does, would outlive it.
 */
public class TestManageCompanion extends ManageCompanion {
    @Override
    protected void initPicasso(OkHttpClient client) {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.initPicasso(client);
    }
}
