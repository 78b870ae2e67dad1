package com.galritra.mobile.companion.views.agenda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.google.android.material.navigation.NavigationView;
import java.util.function.BooleanSupplier;
import org.robolectric.fakes.RoboMenuItem;

/** Steps a user takes on the signed-in shell: read the screen, tap texts and menu items, open drawer items. */
public final class Ui {
    private final DrawerActivity drawer;

    public Ui(DrawerActivity drawer) {
        this.drawer = drawer;
    }

    public String text() {
        StringBuilder b = new StringBuilder();
        collect(drawer.getWindow().getDecorView(), b);
        return b.toString();
    }

    public void await(String what, BooleanSupplier cond) {
        try {
            AppRun.waitFor(what, cond);
        } catch (AssertionError e) {
            System.out.println("SCREEN " + AppRun.topFragment(drawer) + ":\n" + text());
            throw e;
        }
    }

    public void shows(String value) {
        await("screen shows " + value, () -> text().contains(value));
    }

    public void click(int id) {
        await("view " + id, () -> drawer.findViewById(id) != null && drawer.findViewById(id).isShown());
        drawer.findViewById(id).performClick();
        AppRun.idle();
    }

    /** Taps the shown text (the last one drawn), through its nearest clickable parent. */
    public void click(String value) {
        View[] hit = new View[1];
        await("clickable " + value, () -> (hit[0] = findText(drawer.getWindow().getDecorView(), value)) != null);
        View v = hit[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppRun.idle();
    }

    public void menu(int id) {
        drawer.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id));
        AppRun.idle();
    }

    public void navigate(int id) {
        drawer.onNavigationItemSelected(((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().findItem(id));
        AppRun.idle();
    }

    public <T> T top(Class<T> type) {
        await(type.getSimpleName() + " on top", () -> type.isInstance(AppRun.topFragment(drawer)));
        return type.cast(AppRun.topFragment(drawer));
    }

    private static View findText(View view, String value) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && value.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View f = findText(((ViewGroup) view).getChildAt(i), value);
                if (f != null) return f;
            }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
