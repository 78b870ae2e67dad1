/*
 * Covers the in/out status flows under Robolectric against a test server started once for the
 * class. One test sets an out-of-office status from the profile screen and checks that a save with
 * missing fields is rejected. It then saves a complete status and clears it, reading the server's
 * in/out records through record. The other test filters the board list by name and switches tabs.
 * The other tests in this package reuse firstClickable and tapText.
 */
package com.galritra.mobile.companion.views.jd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.in_out_board.EditInOutFragment;
import com.galritra.mobile.companion.views.in_out_board.InOutBoardFragment;
import com.galritra.mobile.companion.views.profile.MyProfileFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import android.widget.SearchView;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** My profile and in/out status, the in/out board. */
@RunWith(RobolectricTestRunner.class)
public class InOutTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }


    /**
     * This is a depth-first search in child order. It returns the view itself when it has click
     * listeners, otherwise the first descendant that has one, or null when the subtree has none.
     * Enabled state is not checked.
     */
    static View firstClickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = firstClickable(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the list row (or the view) showing the text, once it is shown. */
    static void tapText(DrawerActivity a, String text) {
        // The search covers the activity window's decor view, and the first matching view found is
        // used.
        AppRun.waitFor(text, () -> AppRun.findText(a.getWindow().getDecorView(), text) != null);
        View v = AppRun.findText(a.getWindow().getDecorView(), text);
        View row = v;
        // This climbs toward the list row and stops at a view with click listeners, at a direct
        // child of a RecyclerView, or at the top of the hierarchy. When the row has no listener
        // itself, firstClickable then searches down from it.
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView) && !row.hasOnClickListeners())
            row = (View) row.getParent();
        View c = row.hasOnClickListeners() ? row : firstClickable(row);
        (c != null ? c : v).performClick();
        AppRun.idle();
    }

    /** Taps a picker's row and confirms the pick when the picker asks for it. */
    static void pickRow(DrawerActivity a, String text) {
        // The picker is remembered so the helper can tell whether the tap alone closed it.
        androidx.fragment.app.Fragment picker = AppRun.topFragment(a);
        tapText(a, text);
        // A picker that stays open after the tap is confirmed by invoking its save menu item
        // directly.
        if (AppRun.topFragment(a) == picker) picker.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save_button));
        // Waiting for a different top fragment keeps the next step from acting on the picker
        // screen.
        AppRun.waitFor("picker closed", () -> AppRun.topFragment(a) != picker);
        AppRun.idle();
    }

    /** Opens the date dialog of a date widget and sets the date. */
    public static void pickDate(DrawerActivity a, int widgetId, int y, int m, int d) {
        a.findViewById(widgetId).performClick();
        // The date dialog fragment is tagged "datePicker" followed by the widget id.
        AppRun.waitFor("date dialog", () -> a.getSupportFragmentManager().findFragmentByTag("datePicker" + widgetId) != null);
        AppRun.idle();
        DatePickerDialog dialog = (DatePickerDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("datePicker" + widgetId)).getDialog();
        // The month is zero-based, as DatePickerDialog.updateDate expects. For example,
        // pickDate(a, id, 2030, 0, 15) sets 15 January, which the saved record shows as a date
        // starting 2030-01-15.
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    /**
     * This is a linear scan of the server's in/out records that returns the first one whose member
     * id matches, or null when none does. A record without a member id reads as 0 through
     * Jackson's missing-node path, so it could only match member 0.
     */
    static ObjectNode record(int member) {
        for (ObjectNode o : AppRun.server().store().list("inOutBoards"))
            if (o.path("member").path("id").asInt() == member) return o;
        return null;
    }

    @Test
    public void profileSetAndClearOutStatus() {
        DrawerActivity a = AppRun.login("jsmith");
        ((NavigationView) a.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        AppRun.waitFor("profile", () -> AppRun.topFragment(a) instanceof MyProfileFragment);
        AppRun.waitFor("name", () -> AppRun.findText(a.findViewById(R.id.fragment_container), "John Smith") != null);

        a.findViewById(R.id.in_out_status).performClick();
        AppRun.waitFor("editor", () -> AppRun.topFragment(a) instanceof EditInOutFragment);
        AppRun.idle();
        EditInOutFragment edit = (EditInOutFragment) AppRun.topFragment(a);
        // The switch is looked up inside the out-of-office widget rather than across the whole
        // screen.
        a.findViewById(R.id.out_of_office).findViewById(R.id.widget_switch).performClick();
        // a missing type and date turn red and nothing is sent
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save_button));
        AppRun.idle();
        // The error flag is read from the fragment's view model. record(1) staying null shows that
        // the rejected save sent nothing to the server.
        assertTrue(edit.getViewModel().getGoneTo().getIsError());
        assertTrue(record(1) == null);

        a.findViewById(R.id.gone_to).performClick();
        // The tap puts a picker screen on top of the editor. pickRow waits for the picker to
        // close, and the next wait confirms the editor is back on top.
        AppRun.waitFor("picker", () -> AppRun.topFragment(a) != edit);
        pickRow(a, "Customer visit");
        AppRun.waitFor("back on editor", () -> AppRun.topFragment(a) == edit);
        pickDate(a, R.id.date_back, 2030, 0, 15);
        // The extra text goes into the first EditText found inside the additional-info widget.
        AppRun.find(a.findViewById(R.id.additional_info), android.widget.EditText.class).setText("At Acme");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save_button));
        // This waits until member 1 has a record, then checks the picked type's id and the chosen
        // return date.
        AppRun.waitFor("saved", () -> record(1) != null);
        ObjectNode r = record(1);
        assertEquals(3, r.path("inOutType").path("id").asInt());
        assertTrue(r.path("dateBack").asText().startsWith("2030-01-15"));
        // After saving, the app returns to the profile, which must show the out-of-office status
        // text.
        AppRun.waitFor("profile again", () -> AppRun.topFragment(a) instanceof MyProfileFragment
                && AppRun.findText(a.findViewById(R.id.fragment_container), a.getString(R.string.status_out_of_office)) != null);

        // clear: switch off and save deletes the record
        a.findViewById(R.id.in_out_status).performClick();
        AppRun.waitFor("editor", () -> AppRun.topFragment(a) instanceof EditInOutFragment);
        AppRun.idle();
        // The editor reopens with the switch on, so this single click turns it off.
        a.findViewById(R.id.out_of_office).findViewById(R.id.widget_switch).performClick();
        ((EditInOutFragment) AppRun.topFragment(a)).onOptionsItemSelected(new RoboMenuItem(R.id.menu_save_button));
        AppRun.waitFor("deleted", () -> record(1) == null);
        AppRun.waitFor("in office", () -> AppRun.topFragment(a) instanceof MyProfileFragment
                && AppRun.findText(a.findViewById(R.id.fragment_container), a.getString(R.string.status_in_office)) != null);
    }

    @Test
    public void boardTabsAndFilter() {
        DrawerActivity a = AppRun.login("jsmith");
        AppRun.navigate(a, R.id.nav_in_out_board);
        AppRun.waitFor("board", () -> AppRun.topFragment(a) instanceof InOutBoardFragment);
        View list = a.findViewById(R.id.in_out_list);
        AppRun.waitFor("in list", () -> AppRun.findText(list, "Ann Anvil") != null);
        SearchView search = a.findViewById(R.id.in_out_search_input);
        search.setQuery("Smith", false);
        // setQuery with submit set to false still filters the list. The wait needs the matching
        // member to appear and a non-matching member to be gone.
        AppRun.waitFor("filtered to John", () -> AppRun.findText(list, "John Smith") != null && AppRun.findText(list, "Ann Anvil") == null);
        search.setQuery("Jones", false);
        // The second query matches a member who is absent from the first tab's list.
        AppRun.waitFor("Beth is not in", () -> AppRun.findText(list, "Beth Jones") == null);
        TabLayout tabs = a.findViewById(R.id.in_out_tab_layout);
        // Index 1 is the second tab. With the same query still set, it lists that member along
        // with their status and return text.
        tabs.getTabAt(1).select();
        AppRun.waitFor("Beth is out", () -> AppRun.findText(list, "Beth Jones") != null && AppRun.findText(list, "Vacation") != null
                && AppRun.findText(list, "Back Monday") != null);
    }
}
