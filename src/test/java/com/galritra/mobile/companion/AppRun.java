package com.galritra.mobile.companion;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.galritra.mobile.companion.views.InitialActivity;
import com.google.android.material.navigation.NavigationView;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/**
 * Runs the app as a device does: ManageCompanion, then the launcher InitialActivity, against the
 * replacement server from stubs/, which it starts on a free port of 127.0.0.1 and trusts as the
 * device's installed CA. Tests and the start runner use it.
 */
public final class AppRun {
    public static final String COMPANY = "democo";
    public static final String PASSWORD = "password";
    private static StubServer server;

    private AppRun() {}

    /** A fresh server (its data file reloaded) for each test class. */
    public static StubServer startServer() {
        if (server != null) server.stop();
        try {
            initServerTls();
            StubServer.trustApp();
            server = StubServer.start(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return server;
    }

    /**
     * The server shares the JVM with Robolectric, whose security providers come first; the JDK's own
     * TLS classes, which the server uses, are set up once with the JDK's providers alone.
     */
    private static void initServerTls() throws Exception {
        java.security.Provider[] all = java.security.Security.getProviders();
        for (java.security.Provider p : all) {
            if (!p.getClass().getName().startsWith("sun.") && !p.getClass().getName().startsWith("com.sun.")) {
                java.security.Security.removeProvider(p.getName());
            }
        }
        try {
            Class.forName("sun.security.ssl.SignatureScheme", true, null);
            Class.forName("sun.security.ssl.SSLSessionImpl", true, null);
        } finally {
            for (int i = 0; i < all.length; i++) {
                if (java.security.Security.getProvider(all[i].getName()) == null) {
                    java.security.Security.insertProviderAt(all[i], i + 1);
                }
            }
        }
    }

    public static StubServer server() {
        return server != null ? server : startServer();
    }

    public static String site() {
        return "127.0.0.1:" + server().port();
    }

    /** Lets the main looper run, with the clock moving, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 45_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (condition.getAsBoolean()) return;
            } catch (RuntimeException ignored) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the app run until the server has had no call for a second, so every answer is in. */
    public static void settle() {
        long[] last = {-1, 0};
        waitFor("the app's calls to end", () -> {
            long n = server().answered();
            if (n != last[0]) { last[0] = n; last[1] = System.currentTimeMillis(); }
            return server().open() == 0 && System.currentTimeMillis() - last[1] > 1000;
        });
    }

    public static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    public static ActivityController<InitialActivity> launch() {
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    public static ActivityController<InitialActivity> launch(Intent intent) {
        intent.setClassName(ManageCompanion.context, InitialActivity.class.getName());
        return Robolectric.buildActivity(InitialActivity.class, intent).setup();
    }

    /** The login form, once the splash has passed. */
    public static View loginForm(Activity activity) {
        waitFor("login form", () -> activity.findViewById(R.id.signIn) != null
                && activity.findViewById(R.id.signIn).isShown());
        return activity.findViewById(R.id.signIn);
    }

    public static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        view.requestFocus();
        view.setText(text);
    }

    /** Fills the login form and presses Sign in. */
    public static void signIn(Activity activity, String user, String password) {
        loginForm(activity);
        type(activity, R.id.site, site());
        type(activity, R.id.company, COMPANY);
        type(activity, R.id.username, user);
        type(activity, R.id.password, password);
        // the SSO check that leaving the username field starts has answered, as a user sees
        waitFor("SSO check", () -> !activity.findViewById(R.id.responseError).isShown());
        activity.findViewById(R.id.signIn).performClick();
    }

    /** The next activity the given one started, built and shown. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName() + " started", () -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                next[0] = shadowOf(from).getNextStartedActivity();
                return true;
            }
            if (i != null) shadowOf(from).getNextStartedActivity();
            return false;
        });
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Logs in as the given member from the start, accepts the EULA if shown, and returns the home screen. */
    public static DrawerActivity login(String user) {
        InitialActivity initial = launch().get();
        signIn(initial, user, PASSWORD);
        waitFor("EULA or home", () -> initial.findViewById(R.id.acceptButton) != null
                || shadowOf(initial).peekNextStartedActivity() != null);
        View accept = initial.findViewById(R.id.acceptButton);
        if (accept != null && accept.isShown()) accept.performClick();
        DrawerActivity drawer = follow(initial, DrawerActivity.class);
        idle();
        return drawer;
    }

    /** Opens the drawer item, as a user's tap on it does. */
    public static void navigate(DrawerActivity drawer, int id) {
        drawer.onNavigationItemSelected(((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().findItem(id));
        idle();
    }

    /** Presses the action bar item of the screen on top. */
    public static void menu(FragmentActivity activity, int id) {
        topFragment(activity).onOptionsItemSelected(new RoboMenuItem(id));
        idle();
    }

    /** Waits for a screen of the type, with its views, on top; the failure tells what the window shows. */
    public static <T> T waitTop(FragmentActivity activity, Class<T> type) {
        try {
            waitFor(type.getSimpleName(), () -> type.isInstance(topFragment(activity)) && topFragment(activity).getView() != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + topFragment(activity) + ": " + texts(activity.getWindow().getDecorView()));
        }
        idle();
        return type.cast(topFragment(activity));
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The texts the view and the shown views below it show, each followed by '|'. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The first shown text view, from v down, that shows exactly the text; or null. */
    public static TextView findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = findText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** The first view of the type, from v down; or null. */
    public static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    public static Fragment topFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Saves what the activity shows as a PNG under target/screenshots. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
