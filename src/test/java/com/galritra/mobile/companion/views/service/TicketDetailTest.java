/*
 * Checks the ticket detail screen and editing of a ticket, confirming each change in the stub
 * server's store. openTicket signs in, opens the service board and taps a ticket by its summary;
 * other test classes reuse it as their starting point. ticket(id) re-reads the stored ticket, so
 * each edit is confirmed by waiting until the stored field changes. The tests also give the device
 * a telephony feature and a maps activity so the call and location buttons can start their
 * intents, and they drive a popup menu through its listener.
 */
package com.galritra.mobile.companion.views.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.company.CompanyFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** View a ticket (tabs, call, navigate, company), edit a ticket and its summary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class TicketDetailTest {
    @Before
    public void server() {
        AppRun.startServer();
    }

    /**
     * Waits for the detail fragment to be on top and then for idle, so callers can use its tabs
     * and views straight away.
     */
    static DrawerActivity openTicket(String summary) {
        DrawerActivity d = TicketUi.open("jsmith", R.id.nav_service_board);
        TicketUi.tap(d, summary);
        AppRun.waitTop(d, TicketDetailFragment.class);
        AppRun.idle();
        return d;
    }

    /**
     * Looks the ticket up with its id as a string key; each call reads the store again, so waits
     * see the current stored state.
     */
    static ObjectNode ticket(int id) {
        return AppRun.server().store().find("tickets", String.valueOf(id));
    }

    @Test
    public void viewTicketCallNavigateOpenCompany() {
        DrawerActivity d = openTicket("Laptop will not boot");
        // The title carries ticket id 101, and the screen has three tabs: details at 0, notes at
        // 1, and at 2 the options other tests open.
        assertTrue(d.getSupportActionBar().getTitle().toString().contains("101"));
        TabLayout tabs = d.findViewById(R.id.ticket_detail_tabs);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        AppRun.waitFor("notes", () -> TicketUi.shows(d, "Customer reports a black screen at power on."));
        tabs.getTabAt(0).select();
        AppRun.idle();

        // The device is given the telephony feature before the call click; the dial intent must
        // carry the contact's number.
        shadowOf(d.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(d).clearNextStartedActivities();
        d.findViewById(R.id.ticket_call_contact).performClick();
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555-0201", dial.getDataString());

        // A maps activity with a default-category geo view filter is registered so the location
        // intent can resolve to it; the intent must then target that package.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(d.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addDataScheme("geo");
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(d.getPackageManager()).addIntentFilterForActivity(maps, geo);
        d.findViewById(R.id.ticket_show_location).performClick();
        Intent map = shadowOf(d).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", map.getComponent().getPackageName());
        // The address is URL-encoded into the geo query, so its spaces arrive as %20 after
        // geo:0,0?q=.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:0,0?q=100%20Main%20St"));

        d.findViewById(R.id.ticket_company_info).performClick();
        AppRun.waitTop(d, CompanyFragment.class);
        AppRun.waitFor("company", () -> TicketUi.shows(d, "Acme Corp"));
    }

    @Test
    public void editTicketFieldsAndSummary() {
        DrawerActivity d = openTicket("Printer jam on second floor");
        // Each field change is saved on its own; every step waits for the stored ticket to show
        // the new id before the next change.
        TicketUi.pick(d, R.id.ticket_tab_details_priority, "Priority 1 - Emergency");
        AppRun.waitFor("priority saved", () -> ticket(102).path("priority").path("id").asInt() == 1);

        d.findViewById(R.id.ticket_tab_details_status).performClick();
        AppRun.waitTop(d, com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment.class);
        TicketUi.tap(d, "Waiting on Customer");
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitFor("status saved", () -> ticket(102).path("status").path("id").asInt() == 3);

        // Type, subtype and item are set in that order, each awaited in the store before the next.
        TicketUi.search(d, R.id.ticket_type_field_type, "Hard", "Hardware");
        AppRun.waitFor("type saved", () -> ticket(102).path("type").path("id").asInt() == 1);
        TicketUi.pick(d, R.id.ticket_type_field_subtype, "Laptop");
        AppRun.waitFor("subtype saved", () -> ticket(102).path("subType").path("id").asInt() == 1);
        TicketUi.search(d, R.id.ticket_type_field_item, "Rep", "Replace");
        AppRun.waitFor("item saved", () -> ticket(102).path("item").path("id").asInt() == 2);

        TicketUi.pick(d, R.id.site, "Acme HQ");
        // Picking a site also updates the shown address line and the stored siteName.
        AppRun.waitFor("site saved", () -> ticket(102).path("site").path("id").asInt() == 2);
        AppRun.waitFor("address shown", () -> "100 Main St".contentEquals(((TextView) d.findViewById(R.id.address_line1)).getText()));
        assertEquals("Acme HQ", ticket(102).path("siteName").asText());

        d.findViewById(R.id.ticket_type_field_owner).performClick();
        AppRun.waitTop(d, com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment.class);
        TicketUi.tap(d, "John Smith");
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitFor("owner saved", () -> ticket(102).path("owner").path("id").asInt() == 1);

        d.findViewById(R.id.ticket_summary).performClick();
        AppRun.waitTop(d, UpdateSummaryFragment.class);
        // A summary of only spaces is refused: save leaves the update screen on top.
        TicketUi.type(d, R.id.summary, "   ");
        AppRun.menu(d, R.id.menu_save_button);
        assertTrue(AppRun.topFragment(d) instanceof UpdateSummaryFragment);
        TicketUi.type(d, R.id.summary, "Printer jams on tray 2");
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitTop(d, TicketDetailFragment.class);
        AppRun.waitFor("summary saved", () -> ticket(102).path("summary").asText().equals("Printer jams on tray 2"));

        TicketUi.pick(d, R.id.ticket_tab_board, "Field Service");
        AppRun.waitFor("board saved", () -> ticket(102).path("board").path("id").asInt() == 2);

        // The options menu is rebuilt, and the edit button is awaited among the activity's views
        // before it is clicked.
        d.invalidateOptionsMenu();
        AppRun.idle();
        AppRun.waitFor("edit button", () -> d.findViewById(R.id.menu_edit_button) != null);
        d.findViewById(R.id.menu_edit_button).performClick();
        AppRun.idle();
        // The change-company item is chosen by calling the latest popup's click listener with it.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.ticket_change_company));
        AppRun.idle();
        TicketUi.choose(d, "Glob", "Globex");
        // Changing company also moves the contact to id 3 and copies that contact's name and email
        // onto the ticket.
        AppRun.waitFor("company saved", () -> ticket(102).path("company").path("id").asInt() == 3
                && ticket(102).path("contact").path("id").asInt() == 3);
        assertEquals("Greta Green greta@globex.example", ticket(102).path("contactName").asText() + " " + ticket(102).path("contactEmailAddress").asText());
    }
}
