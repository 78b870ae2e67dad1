/*
 * Edits custom fields on three records (a ticket, a time entry and an expense entry) through the
 * shared custom fields list, and checks the saved values in the server store. Each test opens its
 * record and reaches the list with openCustomFields(). It changes fields, saves the list and then
 * the record where needed, and reads fields back with value(). The time entry path uses
 * StopwatchTest's helpers to create the entry from a stopwatch.
 */
package com.galritra.mobile.companion.views.jd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import com.galritra.mobile.companion.views.expense.ExpenseEntryFragment;
import com.galritra.mobile.companion.views.time.TimeEntryFragment;
import com.fasterxml.jackson.databind.JsonNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.custom_fields.CustomFieldsListFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.service.TicketDetailFragment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Custom fields edited on a ticket, a time entry and an expense. */
@RunWith(RobolectricTestRunner.class)
public class CustomFieldTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }


    /**
     * Returns the value text of the first field whose caption matches, or null when none does;
     * values are compared as text, so a checkbox reads as "true".
     */
    static String value(JsonNode fields, String caption) {
        for (JsonNode f : fields) if (caption.equals(f.path("caption").asText())) return f.path("value").asText();
        return null;
    }

    /**
     * Waits for the custom fields row to show, opens it, and waits until the list is on top with
     * the caption shown, so the fields are bound before the caller edits them.
     */
    static void openCustomFields(DrawerActivity a, String caption) {
        AppRun.waitFor("custom fields row", () -> a.findViewById(R.id.custom_fields_frame).isShown());
        a.findViewById(R.id.custom_fields_frame).performClick();
        AppRun.waitFor("custom fields", () -> AppRun.topFragment(a) instanceof CustomFieldsListFragment
                && AppRun.findText(a.findViewById(R.id.custom_fields_recycler_view), caption) != null);
    }

    @Test
    public void ticketCustomFields() {
        DrawerActivity a = AppRun.login("jsmith");
        AppRun.navigate(a, R.id.nav_service_board);
        InOutTest.tapText(a, "Laptop will not boot");
        AppRun.waitFor("ticket", () -> AppRun.topFragment(a) instanceof TicketDetailFragment);
        openCustomFields(a, "Customer PO");
        View list = a.findViewById(R.id.custom_fields_recycler_view);
        // The text field and the picker group are each the first of their id found in the list.
        AppRun.find(list.findViewById(R.id.custom_field_text), android.widget.EditText.class).setText("PO-2002");
        // Clicking the group opens an answer list; pickRow chooses "B", and the fields list must
        // come back on top.
        list.findViewById(R.id.custom_field_list_group).performClick();
        AppRun.waitFor("answers", () -> !(AppRun.topFragment(a) instanceof CustomFieldsListFragment));
        InOutTest.pickRow(a, "B");
        AppRun.waitFor("back to fields", () -> AppRun.topFragment(a) instanceof CustomFieldsListFragment);
        // One save on the fields list stores the ticket; the test waits for it, checks the picked
        // value, then waits for the ticket screen.
        AppRun.menu(a, R.id.menu_save_button);
        AppRun.waitFor("ticket saved", () -> "PO-2002".equals(value(AppRun.server().store().find("tickets", "101").path("customFields"), "Customer PO")));
        assertEquals("B", value(AppRun.server().store().find("tickets", "101").path("customFields"), "Billing code"));
        AppRun.waitFor("back on ticket", () -> AppRun.topFragment(a) instanceof TicketDetailFragment);
    }

    @Test
    public void timeEntryCustomFields() throws Exception {
        DrawerActivity a = AppRun.login("jsmith");
        StopwatchTest.startOnTicket(a, "Printer jam on second floor");
        // runFor is given 1,800,000 ms, which is thirty minutes, so the stopwatch has recorded
        // time before an entry is made.
        StopwatchTest.runFor("Printer jam on second floor", StopwatchTest.today(1_800_000L));
        StopwatchTest.openList(a, "Printer jam on second floor");
        // The stopwatch must be paused and stored as not running before a time entry is made from
        // it.
        StopwatchTest.button(a, "Printer jam on second floor", R.id.stopwatch_pause).performClick();
        AppRun.waitFor("paused", () -> !StopwatchTest.stored("Printer jam on second floor").isRunning());
        StopwatchTest.button(a, "Printer jam on second floor", R.id.stopwatch_makeTimeEntry).performClick();
        AppRun.waitFor("time entry", () -> AppRun.topFragment(a) instanceof TimeEntryFragment);
        // The form instance is kept so that the later wait can check that this same fragment is
        // back on top.
        Fragment form = AppRun.topFragment(a);
        openCustomFields(a, "Overtime");
        // The checkbox is clicked once, and after that each click on its row toggles it: the first
        // row click must leave it unchecked and the second checks it again, so "true" is saved.
        a.findViewById(R.id.custom_fields_recycler_view).findViewById(R.id.checkbox).performClick();
        View row = a.findViewById(R.id.custom_fields_recycler_view).findViewById(R.id.custom_field_checkbox_frame);
        row.performClick();
        assertFalse(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        row.performClick();
        AppRun.menu(a, R.id.menu_save_button);
        AppRun.waitFor("back on the entry", () -> AppRun.topFragment(a) == form);
        // The entry count is read before saving, and the new entry is expected at index before, at
        // the end of the list.
        int before = AppRun.server().store().list("timeEntries").size();
        // This second save stores the time entry itself; the first one saved the fields list.
        AppRun.menu(a, R.id.menu_save_button);
        AppRun.waitFor("entry saved", () -> AppRun.server().store().list("timeEntries").size() == before + 1);
        assertEquals("true", value(AppRun.server().store().list("timeEntries").get(before).path("customFields"), "Overtime"));
    }

    @Test
    public void expenseCustomFields() {
        DrawerActivity a = AppRun.login("jsmith");
        AppRun.navigate(a, R.id.nav_expense_reports);
        InOutTest.tapText(a, "Replacement memory module");
        AppRun.waitFor("expense entry", () -> AppRun.topFragment(a) instanceof ExpenseEntryFragment);
        Fragment form = AppRun.topFragment(a);
        openCustomFields(a, "Receipt number");
        AppRun.find(a.findViewById(R.id.custom_fields_recycler_view).findViewById(R.id.custom_field_text), android.widget.EditText.class).setText("R-778");
        AppRun.menu(a, R.id.menu_save_button);
        AppRun.waitFor("back on the entry", () -> AppRun.topFragment(a) == form);
        // As with the time entry, the first save leaves the fields list and the second saves
        // expense entry "1".
        AppRun.menu(a, R.id.menu_save_button);
        AppRun.waitFor("entry saved", () -> "R-778".equals(value(AppRun.server().store().find("expenseEntries", "1").path("customFields"), "Receipt number")));
    }
}
