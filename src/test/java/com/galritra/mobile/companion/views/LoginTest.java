package com.galritra.mobile.companion.views;

import static org.junit.Assert.assertEquals;

import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.models.Credentials;
import com.galritra.mobile.companion.views.agenda.AgendaFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: log in with site, company, username and password, and reach the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    @Test
    public void loginReachesAgenda() {
        DrawerActivity drawer = AppRun.login("jsmith");
        assertEquals(AppRun.server().sessions().get("jsmith"), Credentials.getInstance().getMemberHash());
        AppRun.waitFor("agenda", () -> AppRun.topFragment(drawer) instanceof AgendaFragment);
    }
}
