/*
 * Screen steps a test takes on the signed-in drawer activity. Each wait polls through
 * AppRun.waitFor and reads every text under the window's decor view, so steps tolerate screens
 * that load later. Clicks and menu picks are followed by AppRun.idle so their effects run before
 * the next step.
 */
package com.galritra.mobile.companion.views.agenda;

import android.view.View;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import java.util.function.BooleanSupplier;
import org.robolectric.fakes.RoboMenuItem;

/** Steps a user takes on the signed-in shell: read the screen, tap texts and menu items, open drawer items. */
public final class Ui {
    private final DrawerActivity drawer;

    public Ui(DrawerActivity drawer) {
        this.drawer = drawer;
    }

    public String text() {
        return AppRun.texts(drawer.getWindow().getDecorView());
    }

    public void await(String what, BooleanSupplier cond) {
        try {
            AppRun.waitFor(what, cond);
        } catch (AssertionError e) {
            // On timeout, prints the top fragment and all screen text before rethrowing, to show
            // what was on screen instead.
            System.out.println("SCREEN " + AppRun.topFragment(drawer) + ":\n" + text());
            throw e;
        }
    }

    public void shows(String value) {
        // Matches a substring of all the shown text, not a whole view's text.
        await("screen shows " + value, () -> text().contains(value));
    }

    public void click(int id) {
        await("view " + id, () -> drawer.findViewById(id) != null && drawer.findViewById(id).isShown());
        drawer.findViewById(id).performClick();
        AppRun.idle();
    }

    /** Taps the first shown text, through its nearest clickable parent. */
    public void click(String value) {
        View[] hit = new View[1];
        // One-element array so the polling lambda can hand back the view it found.
        await("clickable " + value, () -> (hit[0] = AppRun.findText(drawer.getWindow().getDecorView(), value)) != null);
        View v = hit[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppRun.idle();
    }

    public void menu(int id) {
        // Sent through the activity as an options-menu pick, so the activity and the fragment on
        // top handle it.
        drawer.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id));
        AppRun.idle();
    }

    public void navigate(int id) {
        AppRun.navigate(drawer, id);
    }

    public <T> T top(Class<T> type) {
        await(type.getSimpleName() + " on top", () -> type.isInstance(AppRun.topFragment(drawer)));
        // Waits for a fragment of this type to be on top, then returns it cast.
        return type.cast(AppRun.topFragment(drawer));
    }

}
