/*
 * Checks the configuration and task lists reached from ticket 101's options tab, against the stub
 * server's store. details opens that ticket, selects tab 2 and clicks the given option, leaving
 * the matching list to load. The configuration test attaches a second configuration and sees the
 * list refresh. The task test checks the list order, the required description on a new task, and
 * closing a task with a resolution.
 */
package com.galritra.mobile.companion.views.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.company.ConfigApiSearchFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ticket configurations: list, attach; ticket tasks: list, create, edit. */
@RunWith(RobolectricTestRunner.class)
public class TicketListsTest {
    @Before
    public void server() {
        AppRun.startServer();
    }

    /**
     * Returns after the click and an idle wait; callers still wait for their list fragment to
     * reach the top.
     */
    static DrawerActivity details(int option) {
        DrawerActivity d = TicketDetailTest.openTicket("Laptop will not boot");
        ((TabLayout) d.findViewById(R.id.ticket_detail_tabs)).getTabAt(2).select();
        AppRun.idle();
        d.findViewById(option).performClick();
        AppRun.idle();
        return d;
    }

    @Test
    public void listAndAttachConfigurations() {
        DrawerActivity d = details(R.id.ticket_option_configs);
        AppRun.waitTop(d, ConfigListFragment.class);
        // Only linked configurations are listed: ACME-LT-001 shows and ACME-PRN-01 does not until
        // it is attached below.
        AppRun.waitFor("linked config", () -> TicketUi.shows(d, "ACME-LT-001") && !TicketUi.shows(d, "ACME-PRN-01"));
        d.findViewById(R.id.fab).performClick();
        ConfigApiSearchFragment search = AppRun.waitTop(d, ConfigApiSearchFragment.class);
        ((com.galritra.mobile.companion.widgets.apiSearch.ApiSearchListView) search.getView().findViewById(R.id.config_api_list_view)).getSearchView().getSearchBar().setQuery("PRN", true);
        TicketUi.tap(d, "ACME-PRN-01");
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitFor("attached", () -> AppRun.server().store().list("ticketConfigurations").stream()
                .anyMatch(c -> c.path("id").asInt() == 2 && c.path("ticketId").asInt() == 101));
        AppRun.waitTop(d, ConfigListFragment.class);
        AppRun.waitFor("list refreshed", () -> TicketUi.shows(d, "ACME-PRN-01"));
    }

    @Test
    public void listCreateAndEditTasks() {
        // Task 1's stored priority is set to 10 before the list loads; the check below expects the
        // diagnostics task, which the edit at the end shows is task 2, above the backup task.
        AppRun.server().store().find("tasks", "1").put("priority", 10);
        DrawerActivity d = details(R.id.ticket_option_tasks);
        AppRun.waitTop(d, TicketTaskListFragment.class);
        AppRun.waitFor("tasks", () -> TicketUi.shows(d, "Back up the user's data") && TicketUi.shows(d, "Run memory diagnostics"));
        String shown = AppRun.texts(AppRun.topFragment(d).getView());
        // indexOf compares positions in the combined text; the wait above ensures both texts are
        // present, so neither index is -1.
        assertTrue(shown, shown.indexOf("Run memory diagnostics") < shown.indexOf("Back up the user's data"));

        d.findViewById(R.id.fab).performClick();
        TaskDetailFragment task = AppRun.waitTop(d, TaskDetailFragment.class);
        // Saving a task with no description keeps the detail screen on top and marks the
        // description as an error.
        AppRun.menu(d, R.id.menu_save_button);
        assertTrue(AppRun.topFragment(d) == task);
        assertTrue(task.getViewModel().getDescription().getIsError());
        TicketUi.type(d, R.id.description, "Replace memory module");
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitFor("task created", () -> AppRun.server().store().list("tasks").stream()
                .anyMatch(t -> t.path("ticketId").asInt() == 101 && t.path("notes").asText().equals("Replace memory module")));
        AppRun.waitTop(d, TicketTaskListFragment.class);

        TicketUi.tap(d, "Run memory diagnostics");
        AppRun.waitTop(d, TaskDetailFragment.class);
        TicketUi.type(d, R.id.resolution, "No errors found");
        // The switch is found inside the markDone widget and clicked to close the task, so the
        // stored closedFlag becomes true.
        d.findViewById(R.id.markDone).findViewById(R.id.widget_switch).performClick();
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitFor("task edited", () -> AppRun.server().store().find("tasks", "2").path("closedFlag").asBoolean());
        ObjectNode edited = AppRun.server().store().find("tasks", "2");
        assertEquals("No errors found", edited.path("resolution").asText());
    }
}
