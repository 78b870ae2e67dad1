package com.galritra.mobile.companion.views.service;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment;

/** Steps the ticket tests share: drawer items, taps on shown text, pickers, toolbar buttons. */
final class TicketUi {
    private TicketUi() {}

    static DrawerActivity open(String user, int navId) {
        DrawerActivity drawer = AppRun.login(user);
        AppRun.navigate(drawer, navId);
        return drawer;
    }

    @SuppressWarnings("unchecked")
    /** Taps the shown text (or its nearest clickable parent) in the top fragment. */
    static void tap(DrawerActivity drawer, String text) {
        View[] v = new View[1];
        try {
            AppRun.waitFor("text " + text, () -> (v[0] = AppRun.findText(AppRun.topFragment(drawer).getView(), text)) != null);
        } catch (AssertionError slowFirstRun) { // the first run in a JVM loads and instruments many classes
            AppRun.waitFor("text " + text, () -> (v[0] = AppRun.findText(AppRun.topFragment(drawer).getView(), text)) != null);
        }
        View c = v[0];
        while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        c.performClick();
        AppRun.idle();
    }

    /** Taps the list row that shows the text (its clickable parent, past a clickable text view). */
    static void tapRow(DrawerActivity drawer, String text) {
        View[] v = new View[1];
        AppRun.waitFor("row " + text, () -> (v[0] = AppRun.findText(AppRun.topFragment(drawer).getView(), text)) != null);
        View c = (View) v[0].getParent();
        while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        c.performClick();
        AppRun.idle();
    }

    static boolean shows(DrawerActivity drawer, String text) {
        return AppRun.findText(AppRun.topFragment(drawer).getView(), text) != null;
    }

    /** Types into the view with the id, or into the editable field of the widget with that id. */
    static void type(DrawerActivity drawer, int id, String text) {
        View v = AppRun.topFragment(drawer).getView().findViewById(id);
        assertNotNull("view " + id, v);
        TextView field = v instanceof TextView ? (TextView) v : ((com.galritra.mobile.companion.widgets.CwWidgetTextArea) v).getTextField();
        field.requestFocus();
        field.setText(text);
    }

    /** Opens the picker view of the top fragment, taps the row with the text, presses ✓. */
    static void pick(DrawerActivity drawer, int pickerId, String row) {
        View picker = AppRun.topFragment(drawer).getView().findViewById(pickerId);
        assertNotNull("picker", picker);
        picker.performClick();
        AppRun.waitTop(drawer, CwWidgetPickerListFragment.class);
        tap(drawer, row);
        AppRun.menu(drawer, R.id.menu_save_button);
    }

    /** Opens an API search picker of the top fragment, types the query and taps the result. */
    static void search(DrawerActivity drawer, int pickerId, String query, String row) {
        AppRun.topFragment(drawer).getView().findViewById(pickerId).performClick();
        choose(drawer, query, row);
    }

    /** In the open API search: types the query, taps the result (and ✓ if it stays open). */
    static void choose(DrawerActivity drawer, String query, String row) {
        ApiSearchFragment f = AppRun.waitTop(drawer, ApiSearchFragment.class);
        f.setSearchQuery(query, true);
        tap(drawer, row);
        if (AppRun.topFragment(drawer) == f) AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("search closed", () -> AppRun.topFragment(drawer) != f && AppRun.topFragment(drawer).getView() != null);
    }
}
