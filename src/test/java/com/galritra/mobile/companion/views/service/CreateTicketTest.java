/*
 * Drives ticket creation through the app's screens under Robolectric against a local stub server,
 * then checks the result in the server's store as well as on screen. Each test starts the server
 * in the @Before method, opens the drawer activity as a signed-in member, and moves between
 * fragments by clicks and menu items, waiting for each fragment to reach the top before touching
 * its views. bySummary is the shared lookup that turns "has the ticket been saved yet" into a null
 * check the waits can poll. One test creates a ticket from the service board with a note and a
 * resource, one creates a ticket from a configuration, and one checks that a company search
 * recovers after the server was down.
 */
package com.galritra.mobile.companion.views.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.company.ConfigDetailFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.jd.InOutTest;
import com.galritra.mobile.companion.views.resource.ResourceEditFragment;
import com.galritra.mobile.companion.views.time.NoteFragment;
import com.google.android.material.tabs.TabLayout;
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Create a service ticket: with an initial note and a resource; from a configuration. */
@RunWith(RobolectricTestRunner.class)
public class CreateTicketTest {
    @Before
    public void server() {
        AppRun.startServer();
    }

    /**
     * Returns the first stored ticket whose summary matches, or null while none does; path() and
     * asText() give an empty string for a missing summary, so a ticket without one does not match
     * instead of throwing.
     */
    static ObjectNode bySummary(String summary) {
        return AppRun.server().store().list("tickets").stream()
                .filter(t -> t.path("summary").asText().equals(summary)).findFirst().orElse(null);
    }

    /** The company search fails while the server can't be reached; once it is back, a search finds the company. */
    @Test
    public void companySearchAfterFailedSearch() throws Exception {
        DrawerActivity d = TicketUi.open("jsmith", R.id.nav_service_board);
        AppRun.waitTop(d, ServiceBoardFragment.class);
        d.findViewById(R.id.fab).performClick();
        AppRun.waitTop(d, CreateTicketFragment.class);
        // The port is read before stopping so the replacement server can be started on the same
        // port the app already calls.
        StubServer down = AppRun.server();
        int port = down.port();
        down.stop();
        d.findViewById(R.id.companyFrame).performClick();
        AppRun.waitTop(d, ApiSearchFragment.class);
        // The search counts as failed once the hint shows and the loading view is gone; checking
        // both keeps the retry from starting while the first request is still pending.
        AppRun.waitFor("search failed", () -> d.findViewById(R.id.api_search_hint).isShown() && !d.findViewById(R.id.api_search_loading).isShown());
        StubServer up = StubServer.start(port);
        try {
            // Copying the stopped server's sessions keeps the app's existing sign-in valid against
            // the new server.
            up.sessions().putAll(down.sessions());
            TicketUi.choose(d, "Acme", "Acme Corp");
        } finally {
            // The replacement is stopped in finally so its port is freed even when the choice
            // fails.
            up.stop();
        }
    }

    @Test
    public void createFromBoardWithNoteAndResource() {
        DrawerActivity d = TicketUi.open("jsmith", R.id.nav_service_board);
        ServiceBoardFragment board = AppRun.waitTop(d, ServiceBoardFragment.class);
        AppRun.waitFor("board", () -> board.getViewModel().getList().get() != null);
        d.findViewById(R.id.fab).performClick();
        CreateTicketFragment create = AppRun.waitTop(d, CreateTicketFragment.class);
        AppRun.idle();

        // Saving before any field is filled must keep this same create screen on top and flag the
        // summary as an error.
        AppRun.menu(d, R.id.menu_save_button);
        assertTrue(AppRun.topFragment(d) == create);
        assertTrue(create.getViewModel().getSummary().getIsError());

        d.findViewById(R.id.companyFrame).performClick();
        TicketUi.choose(d, "Acme", "Acme Corp");
        AppRun.waitTop(d, CreateTicketFragment.class);
        // Choosing a company fills in a default contact and a site; both are awaited before
        // another site is picked.
        AppRun.waitFor("default contact", () -> TicketUi.shows(d, "Alice Adams"));
        AppRun.waitFor("company's site", () -> TicketUi.shows(d, "Acme HQ"));
        TicketUi.pick(d, R.id.site_data, "Acme Warehouse");
        AppRun.waitTop(d, CreateTicketFragment.class);
        AppRun.waitFor("picked site", () -> TicketUi.shows(d, "Acme Warehouse"));
        TicketUi.type(d, R.id.summary, "Scanner offline");
        TicketUi.pick(d, R.id.status, "New");

        d.findViewById(R.id.noteFrame).performClick();
        AppRun.waitTop(d, NoteFragment.class);
        TicketUi.type(d, R.id.notes_text, "Scanner shows error E12.");
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitTop(d, CreateTicketFragment.class);

        d.findViewById(R.id.schedule).performClick();
        AppRun.waitTop(d, ResourceEditFragment.class);
        TicketUi.search(d, R.id.member, "Beth", "Beth Jones");
        InOutTest.pickDate(d, R.id.startDatePicker, 2027, 0, 5);
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitTop(d, CreateTicketFragment.class);
        AppRun.waitFor("the resource's date", () -> TicketUi.shows(d, "Jan 5, 2027"));

        AppRun.menu(d, R.id.menu_save_button);
        // Creation is asynchronous, so the store is polled until a ticket with the typed summary
        // appears.
        AppRun.waitFor("ticket created", () -> bySummary("Scanner offline") != null);
        ObjectNode t = bySummary("Scanner offline");
        // Expected ids: company 2, board 1, and site 3, which is the picked site rather than the
        // default one shown earlier.
        assertEquals(2, t.path("company").path("id").asInt());
        assertEquals(1, t.path("board").path("id").asInt());
        assertEquals(3, t.path("site").path("id").asInt());
        int id = t.get("id").asInt();
        // The schedule entry refers to the ticket through objectId, so it can only match once the
        // ticket's id exists; it is awaited separately and must also name member 2.
        AppRun.waitFor("resource", () -> AppRun.server().store().list("scheduleEntries").stream()
                .anyMatch(s -> s.path("objectId").asInt() == id && s.path("member").path("id").asInt() == 2));
        AppRun.waitTop(d, ServiceBoardFragment.class);
        TicketUi.tap(d, "Scanner offline");
        AppRun.waitTop(d, TicketDetailFragment.class);
        // The detail screen shows the picked site's address, and the notes tab at index 1 shows
        // the note typed before saving.
        AppRun.waitFor("site's address", () -> TicketUi.shows(d, "5 Dock Rd"));
        ((TabLayout) d.findViewById(R.id.ticket_detail_tabs)).getTabAt(1).select();
        AppRun.waitFor("initial note", () -> TicketUi.shows(d, "Scanner shows error E12."));
    }

    @Test
    public void createFromConfiguration() {
        // Starts from the ticket's options tab (index 2), opens one configuration, and creates a
        // ticket from its detail screen with nothing typed.
        DrawerActivity d = TicketDetailTest.openTicket("Laptop will not boot");
        ((TabLayout) d.findViewById(R.id.ticket_detail_tabs)).getTabAt(2).select();
        AppRun.idle();
        d.findViewById(R.id.ticket_option_configs).performClick();
        AppRun.waitTop(d, ConfigListFragment.class);
        TicketUi.tap(d, "ACME-LT-001");
        AppRun.waitTop(d, ConfigDetailFragment.class);
        AppRun.idle();
        d.findViewById(R.id.fab).performClick();
        AppRun.waitTop(d, CreateTicketFragment.class);
        AppRun.idle();
        // Saving with nothing filled in succeeds here; the new ticket's summary is the
        // configuration's name, which is what bySummary looks for.
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitFor("ticket created", () -> bySummary("ACME-LT-001") != null);
        int id = bySummary("ACME-LT-001").get("id").asInt();
        // Site 2 comes with the configuration, since no site was picked.
        assertEquals(2, bySummary("ACME-LT-001").path("site").path("id").asInt());
        // No note text was entered, so no ticketNotes row may refer to the new ticket.
        assertTrue("no initial note, no note", AppRun.server().store().list("ticketNotes").stream().noneMatch(n -> n.path("ticketId").asInt() == id));
        // The configuration link is checked with a wait instead of an assertion, as it may be
        // stored after the ticket itself.
        AppRun.waitFor("config attached", () -> AppRun.server().store().list("ticketConfigurations").stream()
                .anyMatch(c -> c.path("ticketId").asInt() == id && c.path("id").asInt() == 1));
    }
}
