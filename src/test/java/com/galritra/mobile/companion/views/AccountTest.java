/*
 * Drives whole account flows against the one stub server shared by the class. Each flow launches
 * the login screen, signs in, may accept the EULA and follows the started home screen. Outcomes
 * are checked through the credentials singleton and the server's session map. Logout, theme
 * changes and recreation replace activities, so helpers return the new live activity for later
 * steps to use. All tests run in one process, so stored credentials, server sessions and
 * AppCompat's delegate list carry over between them.
 */
package com.galritra.mobile.companion.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.ManageCompanion;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.Credentials;
import com.galritra.mobile.companion.views.agenda.AgendaFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.feedback.FeedbackFragment;
import com.galritra.mobile.companion.views.profile.MyProfileFragment;
import com.galritra.mobile.companion.views.settings.SettingsFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Two-factor, SSO, fingerprint, logout, settings, drawer, usage logging. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in as a two-factor member and returns the activity once the code form shows. */
    private static InitialActivity twoFactorForm(String user) {
        // Clears any member hash left by an earlier test in this process, so the launch does not
        // start from a stored session.
        Credentials.getInstance().clearMemberHash(app());
        InitialActivity a = AppRun.launch().get();
        AppRun.signIn(a, user, AppRun.PASSWORD);
        AppRun.waitFor("2FA form", () -> a.findViewById(R.id.authPin).isShown());
        return a;
    }

    /** AppRun.login, and the login screen is then closed, as FLAG_ACTIVITY_CLEAR_TASK does on a device. */
    private static DrawerActivity login(String user) {
        // The controller is kept so the login activity can be paused, stopped and destroyed once
        // the home screen is open.
        org.robolectric.android.controller.ActivityController<InitialActivity> c = AppRun.launch();
        InitialActivity a = c.get();
        AppRun.signIn(a, user, AppRun.PASSWORD);
        // A member who has already accepted the EULA goes straight to the home screen, so the wait
        // ends on either an accept button or a started activity.
        AppRun.waitFor("EULA or home", () -> a.findViewById(R.id.acceptButton) != null || shadowOf(a).peekNextStartedActivity() != null);
        if (a.findViewById(R.id.acceptButton) != null) a.findViewById(R.id.acceptButton).performClick();
        DrawerActivity d = AppRun.follow(a, DrawerActivity.class);
        c.pause().stop().destroy(); // the home screen is started with FLAG_ACTIVITY_CLEAR_TASK
        AppRun.idle();
        return d;
    }

    /**
     * Types the code, and the token only when one is given, then expects the EULA and the home
     * screen. It only suits codes the server will accept.
     */
    private static void submitCode(InitialActivity a, String pin, String token) {
        AppRun.type(a, R.id.authPin, pin);
        if (token != null) AppRun.type(a, R.id.authToken, token);
        a.findViewById(R.id.login).performClick();
        AppRun.waitFor("EULA", () -> a.findViewById(R.id.acceptButton) != null);
        a.findViewById(R.id.acceptButton).performClick();
        AppRun.follow(a, DrawerActivity.class);
    }

    private static String error(Activity a, int layout) {
        // String.valueOf turns a missing error into the text "null", so comparing with a message
        // fails instead of throwing.
        return String.valueOf(((TextInputLayout) a.findViewById(layout)).getError());
    }

    @Test
    public void twoFactorLoginWithTotpEmailAndAuthAnvil() {
        InitialActivity a = twoFactorForm("ttotp");
        // With no code typed, the first click must fail with the no-code error on the code field.
        a.findViewById(R.id.login).performClick();
        assertEquals(a.getString(R.string.error_no_auth_code), error(a, R.id.authPinLayout));
        // The code 000000 is expected to be rejected, and the server's wording must appear in the
        // response error view.
        AppRun.type(a, R.id.authPin, "000000");
        a.findViewById(R.id.login).performClick();
        AppRun.waitFor("wrong code error", () -> a.findViewById(R.id.responseError).isShown()
                && "The authentication code is not valid".contentEquals(((TextView) a.findViewById(R.id.responseError)).getText()));
        submitCode(a, AppRun.server().mfaCode("ttotp"), null);
        // A successful two-factor login stores the session hash the server issued for that user.
        assertEquals(AppRun.server().sessions().get("ttotp"), Credentials.getInstance().getMemberHash());

        InitialActivity e = twoFactorForm("eemail");
        // For the e-mailed method the code exists only after the server sends it, so the test
        // waits for it before submitting.
        AppRun.waitFor("e-mailed code", () -> AppRun.server().mfaCode("eemail") != null);
        submitCode(e, AppRun.server().mfaCode("eemail"), null);
        assertEquals(AppRun.server().sessions().get("eemail"), Credentials.getInstance().getMemberHash());

        InitialActivity v = twoFactorForm("aanvil");
        AppRun.type(v, R.id.authPin, "1234");
        v.findViewById(R.id.login).performClick();
        // This user's method needs a token besides the PIN; the PIN alone gives the no-token error
        // on the token field.
        assertEquals(v.getString(R.string.error_no_auth_token), error(v, R.id.authTokenLayout));
        submitCode(v, "1234", AppRun.server().mfaCode("aanvil"));
        assertEquals(AppRun.server().sessions().get("aanvil"), Credentials.getInstance().getMemberHash());
    }

    @Test
    public void ssoLoginThroughTheBrowser() throws Exception {
        // The package manager is given an activity that handles https VIEW intents, so the app's
        // sign-in intent resolves to it and its component can be asserted.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("https");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, web);

        InitialActivity a = AppRun.launch().get();
        AppRun.loginForm(a);
        AppRun.type(a, R.id.site, AppRun.site());
        AppRun.type(a, R.id.company, AppRun.COMPANY);
        AppRun.type(a, R.id.username, "ssouser");
        a.findViewById(R.id.password).requestFocus();
        // Focus leaves the username field, after which the field must show the SSO notice as its
        // error and the password field must be hidden.
        AppRun.waitFor("SSO enabled", () -> a.getString(R.string.sso_enabled).equals(error(a, R.id.usernameLayout)));
        assertFalse(a.findViewById(R.id.passwordLayout).isShown());
        AppRun.loginForm(a).performClick();

        Intent[] opened = new Intent[1];
        // The array lets the lambda store the intent. getNextStartedActivity removes it from the
        // queue, so it is read only inside this wait.
        AppRun.waitFor("browser opened", () -> (opened[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals(browser, opened[0].getComponent());
        // the browser: the sign-in page's form (method get) is sent with the password, then its redirect is followed
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        String deepLink;
        // Sets the password as a query parameter on the sign-in URL, as the page's GET form would
        // send it.
        okhttp3.HttpUrl form = okhttp3.HttpUrl.parse(opened[0].getDataString()).newBuilder().setQueryParameter("password", AppRun.PASSWORD).build();
        try (Response signedIn = client.newCall(new Request.Builder().url(form).build()).execute()) {
            deepLink = signedIn.header("Location");
        }

        // The redirect target reaches a new login activity as a VIEW intent, as opening that link
        // would deliver it.
        InitialActivity back = AppRun.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))).get();
        AppRun.waitFor("EULA", () -> back.findViewById(R.id.acceptButton) != null);
        back.findViewById(R.id.acceptButton).performClick();
        DrawerActivity drawer = AppRun.follow(back, DrawerActivity.class);
        AppRun.waitFor("agenda", () -> AppRun.topFragment(drawer) instanceof AgendaFragment);
        // The SSO user becomes the stored member id, holding the session hash the server issued.
        assertEquals("ssouser", Credentials.getInstance().getMemberId());
        assertEquals(AppRun.server().sessions().get("ssouser"), Credentials.getInstance().getMemberHash());
    }

    private static SettingsFragment settings(DrawerActivity d) {
        AppRun.navigate(d, R.id.nav_settings);
        AppRun.waitFor("settings", () -> AppRun.topFragment(d) instanceof SettingsFragment);
        return (SettingsFragment) AppRun.topFragment(d);
    }

    private static <T extends Fragment> T shown(FragmentManager fm, String tag) {
        Fragment[] f = new Fragment[1];
        // Waits until a fragment with this tag exists and its dialog is showing. The unchecked
        // cast lets each caller take the dialog type it needs.
        AppRun.waitFor(tag, () -> (f[0] = fm.findFragmentByTag(tag)) != null && ((DialogFragment) f[0]).getDialog().isShowing());
        @SuppressWarnings("unchecked") T t = (T) f[0];
        return t;
    }

    private static void press(DialogFragment f, int button) {
        f.getDialog().findViewById(button).performClick();
        AppRun.idle();
    }

    /** Logs out through the drawer and returns the login screen. */
    private static InitialActivity logout(DrawerActivity d) {
        AppRun.navigate(d, R.id.nav_logout);
        // button1 is the positive button of the confirmation dialog opened by the logout item.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        InitialActivity login = AppRun.follow(d, InitialActivity.class);
        // The stored hash can be emptied after the login screen appears, so the helper returns
        // only once it is empty.
        AppRun.waitFor("hash cleared", () -> Credentials.getInstance().getMemberHash().isEmpty());
        return login;
    }

    private static org.robolectric.shadows.ShadowFingerprintManager fingerprint() {
        return org.robolectric.shadow.api.Shadow.extract(app().getSystemService(FingerprintManager.class));
    }

    @Test
    public void fingerprintTurnedOnInSettingsThenUnlocksLogin() {
        // Installs a keystore provider so keys can be made under Robolectric. The device is then
        // given hardware, one enrolled fingerprint, a secure lock screen and the permission, so
        // the fingerprint option can be turned on.
        androidkeystore.AndroidKeyStoreProvider.install();
        fingerprint().setIsHardwareDetected(true);
        fingerprint().setDefaultFingerprints(1);
        shadowOf(app().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        DrawerActivity d = login("jsmith");
        SettingsFragment s = settings(d);
        s.requireView().findViewById(R.id.settings_fingerprint_layout).performClick();
        DialogFragment password = shown(s.getChildFragmentManager(), "passwordDialog");
        ((TextView) password.getDialog().findViewById(R.id.password)).setText("wrong");
        press(password, android.R.id.button1);
        AppRun.waitFor("wrong password error", () -> ((TextInputLayout) password.getDialog().findViewById(R.id.passwordLayout)).getError() != null);
        ((TextView) password.getDialog().findViewById(R.id.password)).setText(AppRun.PASSWORD);
        press(password, android.R.id.button1);
        shown(s.getChildFragmentManager(), "fingerprintDialog");
        fingerprint().authenticationSucceeds();
        // the screen turns while the check mark shows; the turned screen asks again
        d.recreate();
        AppRun.idle();
        // recreate replaces the activity, so the resumed DrawerActivity is looked up again.
        // Keeping d would point at the destroyed one.
        d = (DrawerActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof DrawerActivity).findFirst().get();
        SettingsFragment turned = (SettingsFragment) AppRun.topFragment(d);
        DialogFragment again = shown(turned.getChildFragmentManager(), "passwordDialog");
        ((TextView) again.getDialog().findViewById(R.id.password)).setText(AppRun.PASSWORD);
        press(again, android.R.id.button1);
        shown(turned.getChildFragmentManager(), "fingerprintDialog");
        fingerprint().authenticationSucceeds();
        // The option only counts as on once the flag is set. The stored password must then be
        // non-empty and must not contain the plain text.
        AppRun.waitFor("password stored", () -> Credentials.getInstance().getFingerprintEnabled());
        assertFalse(Credentials.getInstance().getEncryptedPassword().isEmpty());
        assertFalse(Credentials.getInstance().getEncryptedPassword().contains(AppRun.PASSWORD));

        InitialActivity login = logout(d);
        AppRun.loginForm(login);
        // The getWindow check avoids polling a dialog before the activity has one. The prompt is
        // recognised by its fingerprint image.
        AppRun.waitFor("fingerprint prompt", () -> login.getWindow() != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.fingerprint_auth_image) != null);
        fingerprint().authenticationSucceeds();
        AppRun.follow(login, DrawerActivity.class);
        // Unlocking by fingerprint signs the user in again and stores the server's new session
        // hash.
        assertEquals(AppRun.server().sessions().get("jsmith"), Credentials.getInstance().getMemberHash());
    }

    @Test
    public void logoutFromDrawerAndForcedLogoutOn401() {
        DrawerActivity d = login("jsmith");
        InitialActivity login = logout(d);
        AppRun.loginForm(login);
        // After logout through the drawer, the server no longer holds a session for the user.
        assertFalse(AppRun.server().sessions().containsKey("jsmith"));

        DrawerActivity again = login("jsmith");
        // Dropping the session on the server makes the next screen's request be refused. The app
        // must then return to login and show the invalid-session message.
        AppRun.server().sessions().remove("jsmith");
        AppRun.navigate(again, R.id.nav_company);
        InitialActivity forced = AppRun.follow(again, InitialActivity.class);
        AppRun.waitFor("invalid-session dialog", () -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return forced.getString(R.string.error_invalid_session).contentEquals(message.getText());
        });
        AppRun.loginForm(forced);
    }

    @Test
    public void settingsDarkThemeAndDefaultHomeScreen() {
        Activity[] latest = new Activity[1];
        // Records the most recently created activity, since a theme change creates replacement
        // activities that the test cannot reach otherwise.
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { latest[0] = a; }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        DrawerActivity d = login("jsmith");
        SettingsFragment s = settings(d);
        // a theme change recreates every live activity; those of earlier tests in this process are let go
        java.util.Collection<java.lang.ref.WeakReference<androidx.appcompat.app.AppCompatDelegate>> live =
                org.robolectric.util.ReflectionHelpers.getStaticField(androidx.appcompat.app.AppCompatDelegate.class, "sActivityDelegates");
        live.removeIf(r -> r.get() != d.getDelegate());
        // The settings screen must list the Default Home Screen row before the theme is changed.
        assertTrue(AppRun.texts(s.requireView()).contains("Default Home Screen|"));
        s.requireView().findViewById(R.id.settings_dark_theme_layout).performClick();
        // Turning dark theme on asks for confirmation first. After confirming, the test waits for
        // a new activity whose configuration is in night mode.
        press(shown(s.getChildFragmentManager(), "warningDialogTag"), android.R.id.button1);
        AppRun.waitFor("dark recreate", () -> latest[0] != d && night(latest[0]));
        DrawerActivity dark = (DrawerActivity) latest[0];
        AppRun.waitFor("settings again", () -> AppRun.topFragment(dark) instanceof SettingsFragment);
        // the dark theme's action button colour reaches the agenda's speed-dial items
        AppRun.navigate(dark, R.id.nav_agenda);
        AppRun.waitFor("dark agenda", () -> AppRun.topFragment(dark) instanceof AgendaFragment);
        dark.findViewById(R.id.fab).performClick();
        // The first speed-dial item is reached by position: the fab's second child, its first
        // child, and that item's second child, whose background is a GradientDrawable.
        ViewGroup item = (ViewGroup) ((ViewGroup) ((ViewGroup) dark.findViewById(R.id.fab)).getChildAt(1)).getChildAt(0);
        assertEquals(dark.getColor(R.color.medium_cerulean),
                ((android.graphics.drawable.GradientDrawable) item.getChildAt(1).getBackground()).getColor().getDefaultColor());
        // A second click on the fab closes the speed dial before settings are opened again.
        dark.findViewById(R.id.fab).performClick();
        SettingsFragment s2 = settings(dark);
        // Turning dark theme back off is expected to recreate without a confirmation dialog, since
        // none is pressed before the wait.
        s2.requireView().findViewById(R.id.settings_dark_theme_layout).performClick();
        AppRun.waitFor("light recreate", () -> latest[0] != dark && !night(latest[0]));

        DrawerActivity light = (DrawerActivity) latest[0];
        AppRun.waitFor("settings again", () -> AppRun.topFragment(light) instanceof SettingsFragment);
        SettingsFragment s3 = (SettingsFragment) AppRun.topFragment(light);
        s3.requireView().findViewById(R.id.home_screen_picker).performClick();
        Fragment[] picker = new Fragment[1];
        // The picker's tag only starts with homeScreenPicker, so the fragments are scanned by
        // prefix. The wait repeats until the stopwatch row has been found and clicked.
        AppRun.waitFor("home screen picker", () -> {
            for (Fragment f : light.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && String.valueOf(f.getTag()).startsWith("homeScreenPicker")) picker[0] = f;
            }
            return picker[0] != null && pick((DialogFragment) picker[0], light.getString(R.string.stopwatch_header));
        });
        press((DialogFragment) picker[0], android.R.id.button1);
        logout(light);
        // The chosen default home screen must be the one that opens after the next login.
        DrawerActivity next = login("jsmith");
        AppRun.waitFor("stopwatches home", () -> AppRun.topFragment(next) instanceof com.galritra.mobile.companion.views.stopwatch.StopwatchListFragment);
    }

    private static boolean night(Activity a) {
        return (a.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Clicks the row of the dialog's list that shows the text. */
    private static boolean pick(DialogFragment f, String text) {
        RecyclerView list = AppRun.find(f.getDialog().getWindow().getDecorView(), RecyclerView.class);
        if (list == null) return false;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, text)) {
                row.performClick();
                AppRun.idle();
                return true;
            }
        }
        // Scrolls 300 pixels when the row is not among the laid-out children, so the next poll can
        // see further rows. Returning false keeps the wait going.
        list.scrollBy(0, 300);
        return false;
    }

    private static boolean hasText(View v, String text) {
        // Compares the full text, so a row whose text merely contains the wanted words does not
        // match; child views are searched depth first.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void drawerOpensEveryScreenHeaderAndOfflineRibbon() {
        DrawerActivity d = login("jsmith");
        // LinkedHashMap keeps the visiting order. Four items open the same search fragment, so
        // each is checked only by its type.
        Map<Integer, Class<?>> screens = new java.util.LinkedHashMap<>();
        screens.put(R.id.nav_calendar, com.galritra.mobile.companion.views.calendar.CalendarFragment.class);
        screens.put(R.id.nav_opportunities, com.galritra.mobile.companion.views.opportunity.OpportunityListFragment.class);
        screens.put(R.id.nav_my_activities, com.galritra.mobile.companion.views.sales.MyActivitiesFragment.class);
        screens.put(R.id.nav_service_board, com.galritra.mobile.companion.views.service.ServiceBoardFragment.class);
        screens.put(R.id.nav_project_tickets, com.galritra.mobile.companion.views.service.ProjectTicketListFragment.class);
        screens.put(R.id.nav_stopwatches, com.galritra.mobile.companion.views.stopwatch.StopwatchListFragment.class);
        screens.put(R.id.nav_time_sheets, com.galritra.mobile.companion.views.time.TimeSheetFragment.class);
        screens.put(R.id.nav_expense_reports, com.galritra.mobile.companion.views.expense.ExpenseReportFragment.class);
        screens.put(R.id.nav_search, com.galritra.mobile.companion.views.search.ManageSearchFragment.class);
        screens.put(R.id.nav_company, com.galritra.mobile.companion.views.search.ManageSearchFragment.class);
        screens.put(R.id.nav_contact, com.galritra.mobile.companion.views.search.ManageSearchFragment.class);
        screens.put(R.id.nav_configs, com.galritra.mobile.companion.views.search.ManageSearchFragment.class);
        screens.put(R.id.nav_in_out_board, com.galritra.mobile.companion.views.in_out_board.InOutBoardFragment.class);
        screens.put(R.id.nav_feedback, FeedbackFragment.class);
        screens.put(R.id.nav_settings, SettingsFragment.class);
        screens.put(R.id.nav_agenda, AgendaFragment.class);
        for (Map.Entry<Integer, Class<?>> e : screens.entrySet()) {
            AppRun.navigate(d, e.getKey());
            // A screen counts as open only when it is the top fragment and resumed.
            AppRun.waitFor(e.getValue().getSimpleName(), () -> e.getValue().isInstance(AppRun.topFragment(d))
                    && AppRun.topFragment(d).isResumed());
        }
        NavigationView nav = d.findViewById(R.id.nav_view);
        // Clicking the drawer header must open the member's profile.
        nav.getHeaderView(0).performClick();
        AppRun.waitFor("my profile", () -> AppRun.topFragment(d) instanceof MyProfileFragment);

        // With no active network, the connectivity broadcast must make the offline ribbon visible.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.waitFor("offline ribbon", () -> d.findViewById(R.id.offline_ribbon).isShown());
    }

    @Test
    public void usageLogsSentAtLogoutAndAtNextStart() {
        DrawerActivity d = login("jsmith");
        AppRun.navigate(d, R.id.nav_feedback);
        AppRun.waitFor("feedback", () -> AppRun.topFragment(d) instanceof FeedbackFragment);
        logout(d);
        // Logout sends the recorded usage events, and opening feedback must appear among the
        // server's logs.
        AppRun.waitFor("logs at logout", () -> logged("Feedback opened"));
        ((ManageCompanion) app()).onCreate(); // the next start of the app
        // After the fresh start, the screens visited earlier must show up as logged click events.
        AppRun.waitFor("screens at start", () -> logged("FeedbackFragment Clicked") && logged("AgendaFragment Clicked"));
    }

    private static boolean logged(String event) {
        // Scans the server's stored logs for an entry whose Event.Id equals the name. path returns
        // a missing node instead of null, so entries without that field compare as empty text.
        for (ObjectNode log : AppRun.server().store().list("logs")) {
            if (event.equals(log.path("Event").path("Id").asText())) return true;
        }
        return false;
    }
}
