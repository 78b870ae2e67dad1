package com.galritra.mobile.companion.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.Credentials;
import com.galritra.mobile.companion.views.agenda.AgendaFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Log in with site, company, username and password, and reach the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void loginReachesAgenda() {
        DrawerActivity drawer = AppRun.login("jsmith");
        assertEquals(AppRun.server().sessions().get("jsmith"), Credentials.getInstance().getMemberHash());
        AppRun.waitFor("agenda", () -> AppRun.topFragment(drawer) instanceof AgendaFragment);
    }

    /** The screen is turned while the EULA shows after signing in: the EULA stays, with no splash again over it. */
    @Test
    public void eulaStaysWhenRecreated() {
        ActivityController<InitialActivity> c = AppRun.launch();
        AppRun.signIn(c.get(), "jsmith", AppRun.PASSWORD);
        AppRun.waitFor("EULA", () -> c.get().findViewById(R.id.acceptButton) != null && c.get().findViewById(R.id.acceptButton).isShown());
        int screens = c.get().getSupportFragmentManager().getBackStackEntryCount();
        c.recreate();
        AppRun.settle();
        assertTrue(c.get().findViewById(R.id.acceptButton).isShown());
        assertEquals(screens, c.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Sign in pressed with the site left empty: the form says what is missing. */
    @Test
    public void emptySiteIsReported() {
        InitialActivity a = AppRun.launch().get();
        AppRun.loginForm(a);
        AppRun.type(a, R.id.site, "");
        AppRun.type(a, R.id.company, AppRun.COMPANY);
        AppRun.type(a, R.id.username, "jsmith");
        AppRun.type(a, R.id.password, AppRun.PASSWORD);
        a.findViewById(R.id.signIn).performClick();
        AppRun.idle();
        assertEquals(a.getString(R.string.error_no_site), String.valueOf(((TextInputLayout) a.findViewById(R.id.siteLayout)).getError()));
    }

    /** More members hold a mobile licence than the company has: the server says so and the app refuses the login. */
    @Test
    public void licenceCountExceeded() {
        AppRun.server().store().settings().put("mobileLicenseCount", 1);
        InitialActivity a = AppRun.launch().get();
        AppRun.signIn(a, "jsmith", AppRun.PASSWORD);
        TextView error = a.findViewById(R.id.responseError);
        AppRun.waitFor("licence error", () -> error.isShown() && a.getString(R.string.error_please_retry).contentEquals(error.getText()));
        assertFalse(AppRun.server().sessions().containsKey("jsmith"));
    }

    /** The server runs a version older than the app supports: the app says so and does not log in. */
    @Test
    public void unsupportedServerVersion() {
        AppRun.server().store().settings().put("versionCode", "v2017.1");
        InitialActivity a = AppRun.launch().get();
        AppRun.signIn(a, "jsmith", AppRun.PASSWORD);
        TextView error = a.findViewById(R.id.responseError);
        AppRun.waitFor("version error", () -> error.isShown() && a.getString(R.string.unsupported_server_version).contentEquals(error.getText()));
        assertFalse(AppRun.server().sessions().containsKey("jsmith"));
    }
}
