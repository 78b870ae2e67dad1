/*
 * Drives the Notes tab of one ticket through the app's screens under Robolectric, with
 * AppRun.startServer called before each test, and checks the results both on screen and in the
 * server's record store. notesTab opens the ticket, selects its second tab and waits until the
 * three notes named below appear. The tests then use filter, tapInWindow and lists, with the
 * TicketUi steps, to filter by type, add a note built from a time stamp and a standard note, edit
 * a note, and set CC recipients on a time entry.
 */
package com.galritra.mobile.companion.views.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.time.NoteFragment;
import com.galritra.mobile.companion.views.time.NoteRecipientsFragment;
import com.google.android.material.tabs.TabLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Ticket notes: read and filter, add (time stamp, standard note), edit, email recipients. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class TicketNotesTest {
    @Before
    public void server() {
        AppRun.startServer();
    }

    /**
     * Texts of the ticket's existing discussion note, internal note and time entry; notesTab waits
     * for all three, and the tests find rows and judge filter results by them.
     */
    static final String DISCUSSION = "Customer reports a black screen at power on.";
    static final String INTERNAL = "Likely a failed memory module.";
    static final String TIME = "Checked power supply and memory.";

    static DrawerActivity notesTab() {
        DrawerActivity d = TicketDetailTest.openTicket("Laptop will not boot");
        ((TabLayout) d.findViewById(R.id.ticket_detail_tabs)).getTabAt(1).select();
        AppRun.waitFor("notes", () -> TicketUi.shows(d, DISCUSSION) && TicketUi.shows(d, INTERNAL) && TicketUi.shows(d, TIME));
        return d;
    }

    static void tapInWindow(DrawerActivity d, String text) {
        View[] v = new View[1];
        // Searches the whole window rather than the top fragment's view, and the one-slot array
        // carries the found view out of the lambda.
        AppRun.waitFor(text, () -> (v[0] = AppRun.findText(d.getWindow().getDecorView(), text)) != null);
        View c = v[0];
        while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        c.performClick();
        AppRun.idle();
    }

    static void filter(DrawerActivity d, String type) {
        d.findViewById(R.id.ticket_notes_filter_button).performClick();
        AppRun.idle();
        // The filter opens as a dialog, so it is reached through Robolectric's latest dialog
        // rather than the activity's views; button1 is the dialog's positive button, and no idle
        // follows it, so callers wait for the list to change.
        Dialog filter = ShadowDialog.getLatestDialog();
        View option = AppRun.findText(filter.getWindow().getDecorView(), type);
        while (!option.isClickable()) option = (View) option.getParent();
        option.performClick();
        filter.findViewById(android.R.id.button1).performClick();
    }

    static boolean lists(DrawerActivity d, String text) {
        return AppRun.texts(AppRun.topFragment(d).getView()).contains(text);
    }

    @Test
    public void readFilterAndAddNote() {
        DrawerActivity d = notesTab();
        filter(d, "Internal");
        AppRun.waitFor("internal only", () -> TicketUi.shows(d, INTERNAL) && !TicketUi.shows(d, DISCUSSION));

        d.findViewById(R.id.ticket_notes_add_note_button).performClick();
        NoteFragment note = AppRun.waitTop(d, NoteFragment.class);
        assertTrue(AppRun.texts(note.getView()), AppRun.texts(note.getView()).contains("Discussion|Internal|Resolution|"));
        View internalToggle = d.findViewById(R.id.ticket_note_internal_toggle);
        // Clears the internal toggle if it starts checked, so the note has no type and the first
        // save must be refused with the type error while the same NoteFragment stays on top.
        if (((android.widget.CompoundButton) internalToggle).isChecked()) internalToggle.performClick();
        TicketUi.type(d, R.id.notes_text, "Memory replaced.");
        AppRun.menu(d, R.id.menu_save_button);
        assertTrue(AppRun.topFragment(d) == note);
        assertTrue(TicketUi.shows(d, d.getString(R.string.note_error_select_type)));

        d.findViewById(R.id.ticket_note_discussion_toggle).performClick();
        d.findViewById(R.id.fab).performClick();
        // Adds a time stamp, then a standard note chosen by its Greeting row; the saved text is
        // checked for the typed words, the greeting and the stamp.
        tapInWindow(d, d.getString(R.string.time_stamp));
        d.findViewById(R.id.fab).performClick();
        tapInWindow(d, d.getString(R.string.standard_note));
        TicketUi.tap(d, "Greeting");
        AppRun.waitTop(d, NoteFragment.class);
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitFor("note saved", () -> AppRun.server().store().list("ticketNotes").stream()
                .anyMatch(n -> n.path("ticketId").asInt() == 101 && n.path("text").asText().contains("Memory replaced.")));
        ObjectNode saved = AppRun.server().store().list("ticketNotes").stream()
                .filter(n -> n.path("text").asText().contains("Memory replaced.")).findFirst().get();
        assertTrue(saved.toString(), saved.path("detailDescriptionFlag").asBoolean());
        assertTrue(saved.path("text").asText(), saved.path("text").asText().contains("Thank you for contacting support."));
        // The (?s) flag lets .* span line breaks, so a stamp such as 9:05 or 14:05 on any line of
        // the text matches.
        assertTrue(saved.path("text").asText(), saved.path("text").asText().matches("(?s).*\\d{1,2}:\\d{2}.*"));

        AppRun.waitTop(d, TicketDetailFragment.class);
        filter(d, "Discussion");
        AppRun.waitFor("added note listed by type", () -> lists(d, "Memory replaced.") && lists(d, DISCUSSION) && !lists(d, INTERNAL));
        // Going back to the ticket list and reopening the ticket loads the notes again; INTERNAL
        // being listed then shows that the Discussion filter is not kept.
        d.getOnBackPressedDispatcher().onBackPressed();
        TicketUi.tap(d, "Laptop will not boot");
        AppRun.waitTop(d, TicketDetailFragment.class);
        ((TabLayout) d.findViewById(R.id.ticket_detail_tabs)).getTabAt(1).select();
        AppRun.waitFor("added note listed again", () -> lists(d, "Memory replaced.") && lists(d, INTERNAL));
    }

    @Test
    public void editNoteAndTimeEntryRecipients() {
        DrawerActivity d = notesTab();
        TicketUi.tapRow(d, INTERNAL);
        AppRun.waitTop(d, NoteFragment.class);
        TicketUi.type(d, R.id.notes_text, "Failed memory module confirmed.");
        AppRun.menu(d, R.id.menu_save_button);
        // Record 2 of ticketNotes is the internal note tapped above, and the typed text must
        // replace its text entirely.
        AppRun.waitFor("note edited", () -> AppRun.server().store().find("ticketNotes", "2").path("text").asText()
                .equals("Failed memory module confirmed."));

        AppRun.waitTop(d, TicketDetailFragment.class);
        // The time entry is listed among the notes and opens in the same NoteFragment, whose
        // recipients button leads to the CC settings.
        TicketUi.tapRow(d, TIME);
        AppRun.waitTop(d, NoteFragment.class);
        d.findViewById(R.id.recipients).performClick();
        AppRun.waitTop(d, NoteRecipientsFragment.class);
        assertEquals("CC", ((android.widget.TextView) d.findViewById(R.id.ticket_note_cc_checkbox)).getText().toString());
        d.findViewById(R.id.ticket_note_cc_checkbox).performClick();
        AppRun.type(d, R.id.ticket_note_cc, "boss@acme.example");
        AppRun.menu(d, R.id.menu_save_button);
        // Saving the recipients only returns to the note, which must be saved too before the CC
        // reaches the server.
        AppRun.waitTop(d, NoteFragment.class);
        AppRun.menu(d, R.id.menu_save_button);
        // The CC address is stored on ticket 101 and the CC flag on time entry 1, so both records
        // are checked.
        AppRun.waitFor("cc saved", () -> AppRun.server().store().find("tickets", "101").path("automaticEmailCc").asText()
                .equals("boss@acme.example"));
        AppRun.waitFor("time entry e-mails CC", () -> AppRun.server().store().find("timeEntries", "1").path("emailCcFlag").asBoolean());
    }
}
