/*
 * Runs the time and expense screens from the drawer under Robolectric, logged in as jsmith, and
 * checks each change in the records of the server that AppRun starts before each test. Static
 * steps near the top find shown text, tap rows, type into fields, use pickers and the FAB, and
 * read stored records. Each step waits through waitOn, which adds the top fragment and all texts
 * of the window to a timeout message, and the picker steps remember the form fragment and wait for
 * it to return to the top before going on.
 */
package com.galritra.mobile.companion.views.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.expense.ExpenseEntryFragment;
import com.galritra.mobile.companion.views.expense.ExpenseReportFragment;
import com.galritra.mobile.companion.views.expense.MileageFragment;
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerFragment;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Time entries, time sheets, expense entries and expense reports, run from the drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp") // a time sheet lists every day of its week
public class TimeExpenseTest {
    @Before
    public void server() {
        AppRun.startServer();
    }


    // ---- steps shared with ProductTest ----
    static TextView findText(View v, String s) {
        // Depth-first search of the view tree for the first shown TextView whose text contains s
        // as a substring; EditText is a TextView, so fields match too. Gives null when nothing
        // matches.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(s)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = findText(((ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the row (the nearest clickable parent) that shows the text. */
    public static void tap(DrawerActivity drawer, String text) {
        // scroll always returns false, so the wait only ends once the text shows; each failed
        // check scrolls the shown lists 200 pixels further, bringing rows lower down into view.
        waitOn(drawer, "row " + text, () -> findText(AppRun.topFragment(drawer).getView(), text) != null || scroll(AppRun.topFragment(drawer).getView()));
        View v = findText(AppRun.topFragment(drawer).getView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppRun.idle();
    }

    /** AppRun.waitFor, with what the screen shows in the failure. */
    public static void waitOn(DrawerActivity drawer, String what, java.util.function.BooleanSupplier cond) {
        try {
            AppRun.waitFor(what, cond);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + AppRun.topFragment(drawer) + ": " + AppRun.texts(drawer.getWindow().getDecorView()));
        }
    }

    public static void type(DrawerActivity drawer, int widget, String text) {
        // Gets the EditText through AppRun.find from the view with the id, so ids of widgets that
        // wrap a field work too. Focusing before setting the text and clearing focus after mirrors
        // a user leaving the field, and the idle lets any work the edit starts finish before the
        // caller checks the form, as hoursFollowNewEndAfterClearing does right after clearing the
        // hours.
        EditText e = AppRun.find(AppRun.topFragment(drawer).getView().findViewById(widget), EditText.class);
        e.requestFocus();
        e.setText(text);
        e.clearFocus();
        AppRun.idle();
    }

    /** Scrolls the shown lists down a little, as a user looking for a row further down; false. */
    static boolean scroll(View v) {
        // Only shown RecyclerViews move, by 200 pixels per call, and the recursion reaches lists
        // nested at any depth.
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown()) v.scrollBy(0, 200);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        return false;
    }

    /** Opens a picker widget, taps the row with the text and confirms with ✓. */
    public static void pick(DrawerActivity drawer, int widget, String row) {
        pick(drawer, AppRun.topFragment(drawer).getView().findViewById(widget), row);
    }

    static void pick(DrawerActivity drawer, View widget, String row) {
        // The form is remembered before the click so the step can tell when the picker has
        // replaced it and when the ✓ has brought it back; the getView() check waits until the
        // picker's views exist.
        Fragment form = AppRun.topFragment(drawer);
        widget.performClick();
        waitOn(drawer, "picker", () -> AppRun.topFragment(drawer) != form && AppRun.topFragment(drawer).getView() != null);
        tap(drawer, row);
        AppRun.menu(drawer, R.id.menu_save_button);
        waitOn(drawer, "back from picker", () -> AppRun.topFragment(drawer) == form);
        AppRun.idle();
    }

    public static DrawerActivity open(int navId, Class<?> type) {
        DrawerActivity drawer = AppRun.login("jsmith");
        AppRun.navigate(drawer, navId);
        AppRun.waitTop(drawer, type);
        return drawer;
    }

    /** Presses the FAB, then the speed-dial item with the label (0: a plain FAB). */
    public static void fab(DrawerActivity drawer, int label) {
        drawer.findViewById(R.id.fab).performClick();
        AppRun.idle();
        if (label == 0) return;
        String text = drawer.getString(label);
        // getString turns the label id into the shown text, which is then sought in the whole
        // window rather than in the top fragment.
        waitOn(drawer, "fab item " + text, () -> findText(drawer.getWindow().getDecorView(), text) != null);
        View v = findText(drawer.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppRun.idle();
    }

    public static ObjectNode stored(String col, Predicate<ObjectNode> where) {
        // Gives the first stored record of the collection that matches, or null; the tests use
        // null to check that a record is gone or was never added.
        return AppRun.server().store().list(col).stream().filter(where).findFirst().orElse(null);
    }

    static List<ObjectNode> mine(String col) {
        return AppRun.server().store().list(col).stream().filter(r -> r.path("member").path("id").asInt() == 1).collect(Collectors.toList());
    }

    // ---- jobs ----

    /** Charge-to picker: tab (0 charge code, 2 schedule), then the row. */
    static void chargeTo(DrawerActivity drawer, int tab, String row) {
        Fragment form = AppRun.topFragment(drawer);
        form.getView().findViewById(R.id.charge_to_picker).performClick();
        ChargeToPickerFragment picker = AppRun.waitTop(drawer, ChargeToPickerFragment.class);
        ((TabLayout) picker.getView().findViewById(R.id.charge_to_tab_layout)).getTabAt(tab).select();
        tap(drawer, row);
        // The ✓ saves the pick, and the step then waits for the form to be on top again.
        AppRun.menu(drawer, R.id.menu_save_button);
        waitOn(drawer, "back from charge-to", () -> AppRun.topFragment(drawer) == form);
        AppRun.idle();
    }

    /** Add time charged to a ticket, an activity and a charge code; edit one; delete one. */
    @Test
    public void timeEntries() {
        DrawerActivity drawer = open(R.id.nav_time_sheets, TimeSheetFragment.class);
        View list = drawer.findViewById(R.id.time_sheet_entry_list);
        waitOn(drawer, "sheet", () -> AppRun.texts(list).contains("Checked power supply"));
        // Each row holds the charge-to tab, the row to tap, and the chargeToType and chargeToId
        // the stored entry must get; for example the ticket Laptop will not boot, picked on tab 2,
        // must be stored as ServiceTicket 101.
        String[][] targets = {{"2", "Laptop will not boot", "ServiceTicket", "101"}, {"2", "Follow-up call", "Activity", "1"}, {"0", "Training", "ChargeCode", "2"}};
        for (String[] t : targets) {
            fab(drawer, R.string.time_sheet_options_add_time);
            TimeEntryFragment form = AppRun.waitTop(drawer, TimeEntryFragment.class);
            chargeTo(drawer, Integer.parseInt(t[0]), t[1]);
            // Saving waits until the form has filled in its defaults, which shows as the Engineer
            // text appearing.
            waitOn(drawer, "defaults", () -> AppRun.texts(form.getView()).contains("Engineer"));
            AppRun.menu(drawer, R.id.menu_save_button);
            AppRun.waitTop(drawer, TimeSheetFragment.class);
            // Only ids above 2 count as new, so the entries present from the start can't satisfy
            // the wait for an added one.
            waitOn(drawer, "stored " + t[1], () -> stored("timeEntries", r -> r.path("id").asInt() > 2
                    && r.path("chargeToType").asText().equals(t[2]) && r.path("chargeToId").asInt() == Integer.parseInt(t[3])) != null);
        }
        // The sheet may need scrolling to reach Training, so scroll runs between checks; the list
        // is then put back at its top so the tap below finds the first entry.
        waitOn(drawer, "on the sheet", () -> AppRun.texts(drawer.findViewById(R.id.time_sheet_entry_list)).contains("Training") || scroll(drawer.findViewById(R.id.time_sheet_entry_list)));
        ((androidx.recyclerview.widget.RecyclerView) drawer.findViewById(R.id.time_sheet_entry_list)).scrollToPosition(0);
        AppRun.idle();

        tap(drawer, "Checked power supply");
        AppRun.waitTop(drawer, TimeEntryFragment.class);
        type(drawer, R.id.time_entry_deduct, "0.5");
        AppRun.menu(drawer, R.id.menu_save_button);
        waitOn(drawer, "edited", () -> stored("timeEntries", r -> r.path("id").asInt() == 1).path("hoursDeduct").asDouble() == 0.5);

        AppRun.waitTop(drawer, TimeSheetFragment.class);
        tap(drawer, "Checked power supply");
        AppRun.waitTop(drawer, TimeEntryFragment.class);
        AppRun.menu(drawer, R.id.menu_delete_button);
        // The delete asks for confirmation, which AppRun.confirm accepts.
        AppRun.confirm();
        waitOn(drawer, "deleted", () -> stored("timeEntries", r -> r.path("id").asInt() == 1) == null);
    }

    /** Clearing the hours clears the end; a new end then gives the hours again. */
    @Test
    public void hoursFollowNewEndAfterClearing() {
        DrawerActivity drawer = open(R.id.nav_time_sheets, TimeSheetFragment.class);
        tap(drawer, "Checked power supply");
        TimeEntryFragment form = AppRun.waitTop(drawer, TimeEntryFragment.class);
        type(drawer, R.id.time_entry_actual_hours, "");
        assertNull(form.getViewModel().endTime.getValue());
        form.getView().findViewById(R.id.time_end).performClick();
        // The end field opens a TimePickerDialog, found as Robolectric's latest dialog; isShowing
        // waits until it is actually open.
        waitOn(drawer, "time dialog", () -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker to 10:00 and presses its positive button; the form works the hours out
        // from the entry's start and this end, and 2.0 is expected.
        dialog.updateTime(10, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals(Double.valueOf(2.0), form.getViewModel().actualHours.getValue());
    }

    /** A project ticket on the member's schedule is offered on the schedule tab and charged. */
    @Test
    public void timeOnScheduledProjectTicket() {
        DrawerActivity drawer = open(R.id.nav_time_sheets, TimeSheetFragment.class);
        fab(drawer, R.string.time_sheet_options_add_time);
        TimeEntryFragment form = AppRun.waitTop(drawer, TimeEntryFragment.class);
        // Tab 2 lists the member's schedule; the project ticket picked there must be stored as
        // ProjectTicket 106.
        chargeTo(drawer, 2, "Globex rollout: phase 1");
        waitOn(drawer, "defaults", () -> AppRun.texts(form.getView()).contains("Engineer"));
        AppRun.menu(drawer, R.id.menu_save_button);
        waitOn(drawer, "stored", () -> stored("timeEntries", r -> r.path("chargeToType").asText().equals("ProjectTicket")
                && r.path("chargeToId").asInt() == 106) != null);
    }

    /** Both periods are listed; each shows its entries by day; the current one is submitted. */
    @Test
    public void browseAndSubmitTimeSheet() {
        DrawerActivity drawer = open(R.id.nav_time_sheets, TimeSheetFragment.class);
        Spinner spinner = drawer.findViewById(R.id.time_sheet_selector);
        // Two time sheets are expected in the selector, one holding today's entry and one holding
        // last week's.
        waitOn(drawer, "sheets", () -> spinner.getCount() == 2);
        View list = drawer.findViewById(R.id.time_sheet_entry_list);
        waitOn(drawer, "today's entry", () -> AppRun.texts(list).contains("Checked power supply"));
        AppRun.settle(); // a late answer for one sheet selects it again
        // 1 - current swaps between positions 0 and 1: from 0 it selects 1 and from 1 it selects
        // 0.
        int current = spinner.getSelectedItemPosition();
        spinner.setSelection(1 - current);
        waitOn(drawer, "last week's entry", () -> AppRun.texts(list).contains("Team meeting"));
        AppRun.settle();
        spinner.setSelection(current);
        waitOn(drawer, "today's entry again", () -> AppRun.texts(list).contains("Checked power supply"));
        AppRun.settle();
        fab(drawer, R.string.time_sheet_options_submit);
        AppRun.confirm();
        // Submission counts as done once any of the member's sheets has the status
        // PendingApproval.
        waitOn(drawer, "submitted", () -> mine("timeSheets").stream().anyMatch(s -> s.path("status").asText().equals("PendingApproval")));
    }

    /** A mileage expense with a tax and a photo; another is edited, then deleted. */
    @Test
    public void expenseEntries() throws Exception {
        // The camera permission is granted first so the camera button below can start the camera
        // activity.
        shadowOf(drawerApp()).grantPermissions(Manifest.permission.CAMERA);
        DrawerActivity drawer = open(R.id.nav_expense_reports, ExpenseReportFragment.class);
        waitOn(drawer, "entries", () -> AppRun.texts(AppRun.topFragment(drawer).getView()).contains("Replacement memory module"));
        fab(drawer, R.string.time_sheet_options_add_expense);
        ExpenseEntryFragment form = AppRun.waitTop(drawer, ExpenseEntryFragment.class);
        chargeTo(drawer, 0, "Travel Expenses");
        pick(drawer, R.id.expenseTypePicker, "Mileage");
        // Focusing the amount field of a Mileage expense opens MileageFragment, where the miles
        // are entered; with 12 miles the stored amount is 12.0.
        AppRun.find(form.getView().findViewById(R.id.expense_amount), EditText.class).requestFocus();
        AppRun.waitTop(drawer, MileageFragment.class);
        type(drawer, R.id.mileage_miles, "12");
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitTop(drawer, ExpenseEntryFragment.class);
        fab(drawer, R.string.expense_add_tax_type);
        // The tax type picker is found by its class inside the taxes widget, so the overload of
        // pick that takes a View is used.
        pick(drawer, AppRun.find(form.getView().findViewById(R.id.expenseTaxes), com.galritra.mobile.companion.views.expense.widgets.ExpenseTaxTypePicker.class), "GST");
        type(drawer, R.id.taxAmount, "1.5");
        form.getView().findViewById(R.id.attachment_use_camera).performClick();
        AppRun.idle();
        // Robolectric starts no camera, so the test writes a 20 by 20 JPEG into the newest photo_
        // file the app created and then answers the started camera intent with RESULT_OK.
        File photo = newestPhoto(drawer);
        try (FileOutputStream os = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(drawer).receiveResult(shadowOf(drawer).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppRun.idle();
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitTop(drawer, ExpenseReportFragment.class);
        waitOn(drawer, "stored", () -> stored("expenseEntries", r -> r.path("id").asInt() > 2) != null);
        ObjectNode e = stored("expenseEntries", r -> r.path("id").asInt() > 2);
        // The stored entry must carry what the form set: type 2 for Mileage, ChargeCode 3 for
        // Travel Expenses, the GST tax and jsmith as the member.
        assertEquals(2, e.path("type").path("id").asInt());
        assertEquals(12.0, e.path("amount").asDouble(), 0.001);
        assertEquals("ChargeCode", e.path("chargeToType").asText());
        assertEquals(3, e.path("chargeToId").asInt());
        assertEquals("GST", e.path("taxes").path(0).path("type").path("name").asText());
        assertEquals("jsmith", e.path("member").path("identifier").asText());
        waitOn(drawer, "on the member's report", () -> AppRun.texts(AppRun.topFragment(drawer).getView()).contains("Mileage"));
        // The photo is stored as a document whose recordId is the new entry's id.
        waitOn(drawer, "photo", () -> stored("documents", d -> d.path("recordId").asInt() == e.path("id").asInt()) != null);

        tap(drawer, "Replacement memory module");
        AppRun.waitTop(drawer, ExpenseEntryFragment.class);
        type(drawer, R.id.expenseNotes, "Replacement memory module, 16 GB");
        AppRun.menu(drawer, R.id.menu_save_button);
        waitOn(drawer, "edited", () -> stored("expenseEntries", r -> r.path("id").asInt() == 1).path("notes").asText().equals("Replacement memory module, 16 GB"));
        AppRun.waitTop(drawer, ExpenseReportFragment.class);
        tap(drawer, "Replacement memory module, 16 GB");
        AppRun.waitTop(drawer, ExpenseEntryFragment.class);
        AppRun.menu(drawer, R.id.menu_delete_button);
        AppRun.confirm();
        waitOn(drawer, "deleted", () -> stored("expenseEntries", r -> r.path("id").asInt() == 1) == null);
    }

    static android.app.Application drawerApp() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    static File newestPhoto(Activity a) {
        File newest = null;
        // Of the files whose names start with photo_, keeps the last modified one, with >= letting
        // a later file in the listing win a tie; fails the test when there is none.
        for (File f : a.getFilesDir().listFiles()) if (f.getName().startsWith("photo_") && (newest == null || f.lastModified() >= newest.lastModified())) newest = f;
        assertNotNull("camera file", newest);
        return newest;
    }

    /** The report lists its entry and is submitted. */
    @Test
    public void browseAndSubmitExpenseReport() {
        DrawerActivity drawer = open(R.id.nav_expense_reports, ExpenseReportFragment.class);
        waitOn(drawer, "entries", () -> AppRun.texts(AppRun.topFragment(drawer).getView()).contains("Replacement memory module"));
        fab(drawer, R.string.time_sheet_options_expense_submit);
        AppRun.confirm();
        waitOn(drawer, "submitted", () -> mine("expenseReports").stream().anyMatch(r -> r.path("status").asText().equals("PendingApproval")));
    }

    /** A mistake: saving an expense with the amount cleared keeps the form and stores nothing. */
    @Test
    public void expenseWithoutAmountIsRefused() {
        DrawerActivity drawer = open(R.id.nav_expense_reports, ExpenseReportFragment.class);
        waitOn(drawer, "entries", () -> AppRun.texts(AppRun.topFragment(drawer).getView()).contains("Replacement memory module"));
        fab(drawer, R.string.time_sheet_options_add_expense);
        ExpenseEntryFragment form = AppRun.waitTop(drawer, ExpenseEntryFragment.class);
        chargeTo(drawer, 0, "Admin");
        pick(drawer, R.id.expenseTypePicker, "Meals");
        type(drawer, R.id.expense_amount, "");
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.idle();
        // The message of this assertion lists the window's texts, so a failure shows which screen
        // appeared instead of the form.
        assertEquals(AppRun.texts(drawer.getWindow().getDecorView()), form, AppRun.topFragment(drawer));
        assertTrue(form.getViewModel().getAmount().getIsError());
        assertNull(stored("expenseEntries", r -> r.path("id").asInt() > 2));
    }
}
