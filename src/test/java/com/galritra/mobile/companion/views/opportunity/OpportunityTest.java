/*
 * Covers the opportunity screens under Robolectric against the test server, which here is started
 * before every test rather than once per class. The helpers reach widgets through the top
 * fragment's view and read results back from the server's store. Each picker helper opens a
 * picker, chooses a row, confirms when the picker stays open, and waits until the form is back on
 * top. The tests browse and filter the list and start a phone call, create an opportunity together
 * with a note, and edit an existing opportunity and its notes. The last test checks that a blank
 * summary is flagged and nothing is stored.
 */
package com.galritra.mobile.companion.views.opportunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opportunities: browse, filter, call; create with a note; view, edit, notes. */
@RunWith(RobolectricTestRunner.class)
public class OpportunityTest {
    @Before
    public void server() {
        AppRun.startServer();
    }

    /** Logs in and opens the given drawer item. */
    public static DrawerActivity open(int navId) {
        DrawerActivity drawer = AppRun.login("jsmith");
        AppRun.idle();
        AppRun.navigate(drawer, navId);
        return drawer;
    }

    static RecyclerView list(DrawerActivity drawer, int id, int rows) {
        // The wait ends only when both the adapter's item count and the number of laid-out
        // children equal rows, so getChildAt(i) is valid for every i below rows. A list holding
        // more items than expected never satisfies it.
        AppRun.waitFor(rows + " rows", () -> {
            // The RecyclerView is looked up again on every check, so a top fragment that changes
            // during the wait is followed.
            RecyclerView rv = AppRun.topFragment(drawer).getView().findViewById(id);
            return rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows;
        });
        return AppRun.topFragment(drawer).getView().findViewById(id);
    }

    public static View view(DrawerActivity drawer, int id) {
        // The search covers only the top fragment's view hierarchy, not the whole activity.
        return AppRun.topFragment(drawer).getView().findViewById(id);
    }

    public static void type(DrawerActivity drawer, int widget, String text) {
        // The id names a wrapper widget, and the text goes into the first EditText found inside
        // it.
        TextView value = AppRun.find(view(drawer, widget), android.widget.EditText.class);
        value.requestFocus();
        value.setText(text);
    }

    /** Opens an API search picker, types the query and taps the first result. */
    public static void apiPick(DrawerActivity drawer, int picker, String query) {
        apiPick(drawer, picker, query, 0);
    }

    /** Opens an API search picker, types the query and taps the result row (0 is "Please select" where offered). */
    static void apiPick(DrawerActivity drawer, int picker, String query, int row) {
        // The form is remembered so the helper can wait for it to be on top again after the pick.
        Fragment form = AppRun.topFragment(drawer);
        view(drawer, picker).performClick();
        AppRun.waitTop(drawer, ApiSearchFragment.class);
        ((SearchView) drawer.findViewById(R.id.api_search_input)).setQuery(query, false);
        // The wait needs more than row laid-out result children so that getChildAt(row) exists.
        // For example, row 1 needs at least two children, the first being the "Please select" row
        // where the picker offers one.
        AppRun.waitFor("results", () -> ((RecyclerView) view(drawer, R.id.api_search_result_table)).getChildCount() > row);
        ((RecyclerView) view(drawer, R.id.api_search_result_table)).getChildAt(row).performClick();
        AppRun.idle();
        // Some pickers close on the tap. Others stay open and are confirmed through the save menu
        // item.
        if (AppRun.topFragment(drawer) != form) AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("form again", () -> AppRun.topFragment(drawer) == form);
        AppRun.idle();
    }

    /** Opens a list picker, taps the row with the label and confirms. */
    public static void listPick(DrawerActivity drawer, int picker, String label) {
        Fragment form = AppRun.topFragment(drawer);
        view(drawer, picker).performClick();
        AppRun.waitTop(drawer, CwWidgetPickerListFragment.class);
        AppRun.waitFor(label, () -> AppRun.findText(view(drawer, R.id.picker_list_recycler_view), label) != null);
        View row = AppRun.findText(view(drawer, R.id.picker_list_recycler_view), label);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        AppRun.idle();
        if (AppRun.topFragment(drawer) != form) AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("form again", () -> AppRun.topFragment(drawer) == form);
        AppRun.idle();
    }

    static List<ObjectNode> notes(int opportunity) {
        // Returns every note in the server's store whose opportunityId matches, in store order, or
        // an empty list when none matches.
        return AppRun.server().store().list("opportunityNotes").stream()
                .filter(n -> n.path("opportunityId").asInt() == opportunity).collect(Collectors.toList());
    }

    static String name(RecyclerView rv, int row) {
        // The name is read from the laid-out child at that position, so row must be below the
        // list's child count.
        return ((TextView) rv.getChildAt(row).findViewById(R.id.opportunity_name)).getText().toString();
    }

    @Test
    public void browseFilterAndCall() {
        DrawerActivity drawer = open(R.id.nav_opportunities);
        RecyclerView rv = list(drawer, R.id.opportunity_list, 1);
        assertEquals("Globex network upgrade", name(rv, 0));

        // Rebuilding the options menu and idling puts the filter count badge on screen before it
        // is read.
        drawer.invalidateOptionsMenu();
        AppRun.idle();
        assertEquals("1", ((TextView) drawer.findViewById(R.id.count_badge)).getText().toString());
        drawer.findViewById(R.id.badge_image).performClick();
        AppRun.waitTop(drawer, OpportunityListFilterFragment.class);
        view(drawer, R.id.my_opportunities).findViewById(R.id.widget_switch).performClick();
        TextView contact = view(drawer, R.id.contact).findViewById(R.id.widget_value);
        // Row 1 picks the first real match for the query. Picking row 0 afterwards resets the
        // contact to the please-select text.
        apiPick(drawer, R.id.contact, "Alice", 1);
        assertEquals("Alice Adams", contact.getText().toString());
        apiPick(drawer, R.id.contact, "Alice", 0);
        assertEquals(drawer.getString(R.string.please_select), contact.getText().toString());
        listPick(drawer, R.id.priority, "Red Flag");
        AppRun.menu(drawer, R.id.menu_save_button);
        // After the filter is saved, the list shows a different single opportunity.
        AppRun.waitTop(drawer, OpportunityListFragment.class);
        rv = list(drawer, R.id.opportunity_list, 1);
        assertEquals("Acme laptop refresh", name(rv, 0));
        assertEquals("1", ((TextView) drawer.findViewById(R.id.count_badge)).getText().toString());

        // The telephony feature is switched on through the package manager shadow before the call
        // button is tapped.
        shadowOf(drawer.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        rv.getChildAt(0).findViewById(R.id.company_phone_button).performClick();
        // Peeking leaves the started intent in the queue, and getNextStartedActivity then takes it
        // for the assertions.
        AppRun.waitFor("dialer", () -> shadowOf(drawer).peekNextStartedActivity() != null);
        Intent dial = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550201", dial.getDataString());
    }

    @Test
    public void createWithNote() {
        DrawerActivity drawer = open(R.id.nav_opportunities);
        list(drawer, R.id.opportunity_list, 1);
        drawer.findViewById(R.id.fab).performClick();
        AppRun.waitTop(drawer, CreateOpportunityFragment.class);
        apiPick(drawer, R.id.company, "Initech");
        // Picking a company is expected to fill in a contact, and this wait holds until the
        // contact picker has a value.
        AppRun.waitFor("default contact", () -> ((CwWidgetApiPicker<?>) view(drawer, R.id.contact)).getValue() != null);
        type(drawer, R.id.summary, "Initech printers");
        // The note is added while the opportunity is still unsaved. The note form returns to the
        // create form, and the second save sends the opportunity with its note.
        view(drawer, R.id.add_note_button).performClick();
        AppRun.waitTop(drawer, OpportunityNoteFragment.class);
        listPick(drawer, R.id.type, "Billing");
        type(drawer, R.id.text, "Quote 40 printers");
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitTop(drawer, CreateOpportunityFragment.class);
        AppRun.menu(drawer, R.id.menu_save_button);

        AppRun.waitFor("stored", () -> AppRun.server().store().list("opportunities").stream()
                .anyMatch(o -> o.path("name").asText().equals("Initech printers")));
        ObjectNode opp = AppRun.server().store().list("opportunities").stream()
                .filter(o -> o.path("name").asText().equals("Initech printers")).findFirst().get();
        assertEquals(4, opp.path("company").path("id").asInt());
        assertEquals(1, opp.path("primarySalesRep").path("id").asInt());
        // Priority, stage and status names are joined with | so one assertion checks all three.
        assertEquals("Clear Flag|Prospect|Open", opp.path("priority").path("name").asText() + "|" + opp.path("stage").path("name").asText()
                + "|" + opp.path("status").path("name").asText());
        // The note is looked up by the new opportunity's id, so it must have been stored against
        // the created record.
        AppRun.waitFor("note", () -> notes(opp.path("id").asInt()).size() == 1);
        ObjectNode note = notes(opp.path("id").asInt()).get(0);
        assertEquals("Quote 40 printers", note.path("text").asText());
        assertEquals(2, note.path("type").path("id").asInt());
        AppRun.waitTop(drawer, OpportunityListFragment.class);
        // The list now holds two rows: the earlier opportunity and the new one.
        assertNotNull(AppRun.findText(list(drawer, R.id.opportunity_list, 2), "Initech printers"));
    }

    @Test
    public void viewEditAndNotes() {
        DrawerActivity drawer = open(R.id.nav_opportunities);
        list(drawer, R.id.opportunity_list, 1).getChildAt(0).performClick();
        AppRun.waitTop(drawer, OpportunityDetailFragment.class);
        // The edit waits until the stored name is shown in the summary field before typing over
        // it.
        AppRun.waitFor("summary", () -> "Globex network upgrade".equals(
                AppRun.find(view(drawer, R.id.summary), android.widget.EditText.class).getText().toString()));
        type(drawer, R.id.summary, "Globex network upgrade (phase 2)");
        listPick(drawer, R.id.rating, "Cold");
        listPick(drawer, R.id.priority, "Yellow Flag");
        listPick(drawer, R.id.stage, "Negotiation");
        // Choosing a stage fills in the probability, which is 75 here.
        AppRun.waitFor("the stage's probability", () -> AppRun.findText(view(drawer, R.id.probability), "75") != null);
        AppRun.menu(drawer, R.id.menu_save_button);
        // The opportunity is fetched from the store by key "2". The wait ends once the new name
        // has reached the server.
        AppRun.waitFor("updated", () -> AppRun.server().store().find("opportunities", "2").path("name").asText()
                .equals("Globex network upgrade (phase 2)"));
        ObjectNode opp = AppRun.server().store().find("opportunities", "2");
        assertEquals(3, opp.path("rating").path("id").asInt());
        assertEquals("Yellow Flag", opp.path("priority").path("name").asText());
        // The probability's id and name are joined in one string, giving 4 and 75 here.
        assertEquals("4 75", opp.path("probability").path("id").asInt() + " " + opp.path("probability").path("name").asText());

        AppRun.waitTop(drawer, OpportunityListFragment.class);
        // Each check reloads the one-row list, so the name is read again until the rename shows.
        AppRun.waitFor("renamed row", () -> name(list(drawer, R.id.opportunity_list, 1), 0).equals("Globex network upgrade (phase 2)"));
        list(drawer, R.id.opportunity_list, 1).getChildAt(0).performClick();
        AppRun.waitTop(drawer, OpportunityDetailFragment.class);
        ((ViewPager) view(drawer, R.id.opportunity_detail_view_pager)).setCurrentItem(1);
        AppRun.idle();
        view(drawer, R.id.opportunity_notes_add_note_button).performClick();
        AppRun.waitTop(drawer, OpportunityNoteFragment.class);
        listPick(drawer, R.id.type, "General");
        type(drawer, R.id.text, "Demo booked.");
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("note added", () -> notes(2).size() == 1);
        assertEquals("Demo booked.", notes(2).get(0).path("text").asText());

        AppRun.waitTop(drawer, OpportunityDetailFragment.class);
        ((ViewPager) view(drawer, R.id.opportunity_detail_view_pager)).setCurrentItem(1);
        AppRun.waitFor("note row", () -> AppRun.findText(view(drawer, R.id.notes_list), "Demo booked.") != null);
        View row = AppRun.findText(view(drawer, R.id.notes_list), "Demo booked.");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Tapping an existing note opens it for editing in the same note form.
        row.performClick();
        AppRun.waitTop(drawer, OpportunityNoteFragment.class);
        type(drawer, R.id.text, "Demo booked for Monday.");
        AppRun.menu(drawer, R.id.menu_save_button);
        // notes(2).get(0) is still the only note on this opportunity, now with the changed text.
        AppRun.waitFor("note updated", () -> notes(2).get(0).path("text").asText().equals("Demo booked for Monday."));
        AppRun.waitTop(drawer, OpportunityDetailFragment.class);
        AppRun.waitFor("list shows it", () -> AppRun.findText(view(drawer, R.id.notes_list), "Demo booked for Monday.") != null);
    }

    @Test
    public void blankNameIsFlagged() {
        DrawerActivity drawer = open(R.id.nav_opportunities);
        list(drawer, R.id.opportunity_list, 1);
        drawer.findViewById(R.id.fab).performClick();
        AppRun.waitTop(drawer, CreateOpportunityFragment.class);
        // A summary made only of spaces must count as blank.
        type(drawer, R.id.summary, "   ");
        // The count is taken before saving, to show afterwards that no opportunity was added.
        int before = AppRun.server().store().list("opportunities").size();
        AppRun.menu(drawer, R.id.menu_save_button);
        TextView label = view(drawer, R.id.summary).findViewById(R.id.widget_label);
        // The summary label's color is read right after the save without any wait, and the error
        // color marks the field.
        assertEquals(ContextCompat.getColor(drawer, R.color.error), label.getCurrentTextColor());
        assertTrue(AppRun.topFragment(drawer) instanceof CreateOpportunityFragment);
        assertEquals(before, AppRun.server().store().list("opportunities").size());
    }
}
