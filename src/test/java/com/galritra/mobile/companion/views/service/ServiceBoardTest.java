/*
 * Checks browsing, paging, sorting and filtering of the service board and the project ticket list,
 * and the open and closed ticket lists reached from a ticket, its company, a contact and a
 * configuration. The @Before method starts the stub server and, through reflection on Store's
 * private insert method, adds 55 bulk tickets on board 1 and one project ticket on board 3, whose
 * new id is kept in projectId for the later order check. Tests read each list from its fragment's
 * view model and compare ticket ids, which ids() extracts in row order. companyTickets opens one
 * list, reads it and goes back, so several lists can be checked from the same screen in turn.
 */
package com.galritra.mobile.companion.views.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.singletons.FilterSingleton;
import com.galritra.mobile.companion.viewmodels.ServiceBoardViewModel;
import com.galritra.mobile.companion.viewmodels.TicketRowViewModel;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.Store;

/** Service board, project tickets, open/closed tickets of a company. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBoardTest {
    @org.junit.Before
    public void server() throws Exception {
        AppRun.startServer();
        Store store = AppRun.server().store();
        // insert is private, so it is looked up by its exact parameter types (String, ObjectNode,
        // String, boolean) and made accessible; if that signature changes, getDeclaredMethod
        // throws before any test runs.
        Method insert = Store.class.getDeclaredMethod("insert", String.class, ObjectNode.class, String.class, boolean.class);
        insert.setAccessible(true);
        // 55 tickets are more than the 50 rows of the first page, so the board test needs a second
        // fetch to see them all.
        for (int i = 1; i <= 55; i++) {
            ObjectNode t = JsonNodeFactory.instance.objectNode().put("summary", "Bulk " + i);
            t.putObject("board").put("id", 1);
            t.putObject("status").put("id", 2);
            t.putObject("company").put("id", 4);
            t.putObject("priority").put("id", 4);
            // Every bulk ticket uses company 4 and priority 4, so the priority sort and the
            // company filter checked below still put the seeded tickets first or leave them alone.
            insert.invoke(store, "tickets", t, "jsmith", false);
        }
        ObjectNode p = JsonNodeFactory.instance.objectNode().put("summary", "Acme project");
        p.putObject("board").put("id", 3);
        p.putObject("status").put("id", 8);
        p.putObject("company").put("id", 3);
        p.putObject("priority").put("id", 1);
        // invoke returns the stored node carrying the id the store assigned; that id is kept
        // because it is not known in advance.
        projectId = ((ObjectNode) insert.invoke(store, "tickets", p, "jsmith", false)).get("id").asInt();
    }

    static int projectId;

    /**
     * Maps rows to their ticket ids in list order, so order assertions compare plain integer
     * lists.
     */
    static List<Integer> ids(List<? extends TicketRowViewModel> rows) {
        return rows.stream().map(r -> r.getModel().getId()).collect(Collectors.toList());
    }

    @Test
    public void serviceBoardBrowsePageSortFilter() {
        DrawerActivity d = TicketUi.open("jsmith", R.id.nav_service_board);
        ServiceBoardFragment f = AppRun.waitTop(d, ServiceBoardFragment.class);
        ServiceBoardViewModel vm = f.getViewModel();
        // The first fetch must bring exactly 50 rows; the paging check below counts on that page
        // size.
        AppRun.waitFor("first page", () -> vm.getList().get() != null && vm.getList().get().size() == 50);
        assertEquals("Help Desk", d.getSupportActionBar().getSubtitle());
        RecyclerView list = f.getView().findViewById(R.id.ticket_list);
        // Scrolling to the last row and then past it triggers the next fetch; the list then holds
        // 58 rows, the first 50 plus the remaining 8.
        list.scrollToPosition(49);
        list.scrollBy(0, 10000);
        AppRun.waitFor("second page", () -> vm.getList().get().size() == 58);
        list.scrollToPosition(0); // at the list's end, a next-page fetch would race the sort and filter below
        AppRun.idle();

        AppRun.menu(d, R.id.service_board_sort);
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rd_priority).performClick();
        sort.findViewById(R.id.rd_asc).performClick();
        sort.findViewById(R.id.btn_save).performClick();
        // With priority ascending, tickets 101, 102 and 103 must head the list.
        AppRun.waitFor("priority order", () -> ids(vm.getList().get()).subList(0, 3).equals(List.of(101, 102, 103)));
        // a choice cancelled is not what the next Save stores
        AppRun.menu(d, R.id.service_board_sort);
        ShadowDialog.getLatestDialog().findViewById(R.id.rd_board).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        AppRun.menu(d, R.id.service_board_sort);
        // Reopening and saving without a change must keep priority, so the board choice made in
        // the cancelled dialog was discarded.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        assertEquals("priority", FilterSingleton.INSTANCE.getTicketSortFilterType());

        AppRun.menu(d, R.id.service_board_filter);
        AppRun.waitTop(d, ServiceBoardFilterFragment.class);
        TicketUi.pick(d, R.id.priority, "Priority 3 - Normal");
        TicketUi.search(d, R.id.company, "Acme", "Acme Corp");
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitTop(d, ServiceBoardFragment.class);
        // Only ticket 102 matches both the picked priority and the picked company.
        AppRun.waitFor("filtered", () -> ids(vm.getList().get()).equals(List.of(102)));
        // The count is 3 though this screen set two fields, so one active filter besides them is
        // counted.
        assertEquals(3, vm.getTicketListFilters().get().getFilterCount());
    }

    @Test
    public void projectTicketsBrowseSortFilter() {
        DrawerActivity d = TicketUi.open("jsmith", R.id.nav_project_tickets);
        ProjectTicketListFragment f = AppRun.waitTop(d, ProjectTicketListFragment.class);
        // The project list holds two tickets: the one inserted in @Before and ticket 106.
        AppRun.waitFor("project tickets", () -> f.getViewModel().getList().get().size() == 2);
        AppRun.menu(d, R.id.project_board_sort);
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rd_priority).performClick();
        sort.findViewById(R.id.rd_asc).performClick();
        sort.findViewById(R.id.btn_save).performClick();
        // Priority ascending puts the inserted project ticket, priority 1, ahead of ticket 106.
        AppRun.waitFor("priority order", () -> ids(f.getViewModel().getList().get()).equals(List.of(projectId, 106)));
        AppRun.menu(d, R.id.project_ticket_list_filter);
        AppRun.waitTop(d, TicketListFilterFragment.class);
        TicketUi.search(d, R.id.company, "Acme", "Acme Corp");
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitTop(d, ProjectTicketListFragment.class);
        // After the company filter no project ticket remains, as the inserted one belongs to
        // company 3.
        AppRun.waitFor("no Acme project tickets", () -> ids(f.getViewModel().getList().get()).isEmpty());
    }

    /**
     * Clicks the given option, waits until the list fragment has a loaded list, copies its ids in
     * order, then presses back and waits for idle so the calling screen is on top for the next
     * click; a loaded list with no rows gives an empty result.
     */
    static List<Integer> companyTickets(DrawerActivity d, int option) {
        d.findViewById(option).performClick();
        CompanyTicketListFragment l = AppRun.waitTop(d, CompanyTicketListFragment.class);
        AppRun.waitFor("company tickets", () -> l.getViewModel().getList().get() != null);
        List<Integer> ids = ids(l.getViewModel().getList().get());
        d.onBackPressed();
        AppRun.idle();
        return ids;
    }

    @Test
    public void openAndClosedTicketsOfCompanyContactConfig() {
        DrawerActivity d = TicketUi.open("jsmith", R.id.nav_service_board);
        TicketUi.tap(d, "Laptop will not boot");
        AppRun.waitTop(d, TicketDetailFragment.class);
        ((com.google.android.material.tabs.TabLayout) d.findViewById(R.id.ticket_detail_tabs)).getTabAt(2).select();
        AppRun.idle();
        // From the ticket, its company's open list shows only 102, while the company screen below
        // also lists 101, so the ticket's own list leaves out the ticket itself.
        assertEquals(List.of(102), companyTickets(d, R.id.ticket_option_open_tickets));
        assertEquals(List.of(105), companyTickets(d, R.id.ticket_option_closed_tickets));
        d.findViewById(R.id.ticket_company_info).performClick();
        AppRun.waitTop(d, com.galritra.mobile.companion.views.company.CompanyFragment.class);
        ((com.google.android.material.tabs.TabLayout) d.findViewById(R.id.company_tabs)).getTabAt(2).select();
        AppRun.idle();
        // containsAll is used because the company's open list may hold rows besides 101 and 102.
        assertTrue(companyTickets(d, R.id.company_option_open_tickets).containsAll(List.of(101, 102)));
        assertEquals(List.of(105), companyTickets(d, R.id.company_option_closed_tickets));

        d.findViewById(R.id.company_option_contacts).performClick();
        TicketUi.tap(d, "Alice Adams");
        AppRun.waitTop(d, com.galritra.mobile.companion.views.contact.ContactFragment.class);
        ((com.google.android.material.tabs.TabLayout) d.findViewById(R.id.contact_tabs)).getTabAt(1).select();
        AppRun.idle();
        assertEquals(List.of(101), companyTickets(d, R.id.contact_option_open_tickets));
        // Two back presses leave the contact screen and the contacts list, returning to the
        // company screen.
        d.onBackPressed();
        d.onBackPressed();
        AppRun.waitTop(d, com.galritra.mobile.companion.views.company.CompanyFragment.class);
        d.onBackPressed();
        AppRun.waitTop(d, TicketDetailFragment.class);
        d.findViewById(R.id.ticket_option_configs).performClick();
        TicketUi.tap(d, "ACME-LT-001");
        AppRun.waitTop(d, com.galritra.mobile.companion.views.company.ConfigDetailFragment.class);
        ((com.google.android.material.tabs.TabLayout) d.findViewById(R.id.config_tabs)).getTabAt(1).select();
        AppRun.idle();
        // The configuration's tab reuses the ticket option id for its open tickets list, which
        // holds ticket 101.
        assertEquals(List.of(101), companyTickets(d, R.id.ticket_option_open_tickets));
    }
}
