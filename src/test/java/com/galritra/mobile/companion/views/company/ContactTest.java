/*
 * Covers contacts: viewing one and starting mail and dial intents from its communication rows,
 * creating one under a company, and editing one. It uses CompanyTest's helpers. It adds buttonOf()
 * to reach a communication row's action button and items() to compare a stored contact's
 * communications as one string.
 */
package com.galritra.mobile.companion.views.company;

import static com.galritra.mobile.companion.views.company.CompanyTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.contact.ContactFragment;
import com.galritra.mobile.companion.views.contact.CreateContactFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }


    /**
     * Returns the last child of the first row under comm that holds the value as a substring,
     * taken as that row's action button, or null when no row matches; a partial value such as
     * "555" is enough.
     */
    static View buttonOf(ViewGroup comm, String value) {
        for (int i = 0; i < comm.getChildCount(); i++) {
            if (hasText(comm.getChildAt(i), value)) {
                // The matching child is cast to ViewGroup, so a match that is not a group throws
                // ClassCastException.
                ViewGroup row = (ViewGroup) comm.getChildAt(i);
                return row.getChildAt(row.getChildCount() - 1);
            }
        }
        return null;
    }

    /** A stored contact's communications, type name to value. */
    static String items(ObjectNode contact) {
        java.util.Map<String, String> items = new java.util.TreeMap<>();
        contact.path("communicationItems").forEach(c -> items.put(c.path("type").path("name").asText(), c.path("value").asText()));
        return items.toString();
    }

    @Test
    public void viewContactCommunications() {
        DrawerActivity drawer = login();
        openRow(drawer, R.id.nav_contact, "Alice Adams");
        AppRun.waitFor("contact", () -> AppRun.topFragment(drawer) instanceof ContactFragment
                && hasText(top(drawer, R.id.contact_name), "Alice Adams")
                && hasText(top(drawer, R.id.contact_communication), "alice@acme.example"));
        ViewGroup comm = top(drawer, R.id.contact_communication);
        // Cleared so that each next-started read returns the intent of the click just made.
        shadowOf(drawer).clearNextStartedActivities();
        buttonOf(comm, "alice@acme.example").performClick();
        assertEquals("mailto:alice@acme.example", shadowOf(drawer).getNextStartedActivity().getDataString());
        // "555" picks the phone row; the intent holds the digits only, with the dash dropped.
        buttonOf(comm, "555").performClick();
        assertEquals("tel:5550201", shadowOf(drawer).getNextStartedActivity().getDataString());
    }

    @Test
    public void createContact() {
        DrawerActivity drawer = login();
        AppRun.navigate(drawer, R.id.nav_contact);
        drawer.findViewById(R.id.fab).performClick();
        AppRun.waitFor("form", () -> AppRun.topFragment(drawer) instanceof CreateContactFragment);
        // The company is picked first through its search table and confirmed with save.
        drawer.findViewById(R.id.companyFrame).performClick();
        clickRow(drawer, R.id.api_search_result_table, "Acme Corp");
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("company picked", () -> AppRun.topFragment(drawer) instanceof CreateContactFragment
                && hasText(top(drawer, R.id.company), "Acme Corp"));
        typeIn(top(drawer, R.id.company_contact_email), "ivy@acme.example");
        // The first save has no first name and must show that error on the ribbon.
        AppRun.menu(drawer, R.id.menu_save_button);
        assertTrue(hasText(top(drawer, R.id.error_ribbon), drawer.getString(R.string.error_contact_first_name)));
        typeIn(top(drawer, R.id.company_contact_first_name), "Ivy");
        ((Spinner) top(drawer, R.id.phone_type_selector)).setSelection(1);
        AppRun.idle();
        typeIn(top(drawer, R.id.company_contact_phone_number), "555-0300");
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("saved", () -> stored("contacts", "firstName", "Ivy") != null);
        ObjectNode ivy = stored("contacts", "firstName", "Ivy");
        assertEquals(2, ivy.path("company").path("id").asInt());
        // Both the e-mail and the phone come back as communication items, one per type.
        assertEquals("{Email=ivy@acme.example, Mobile=555-0300}", items(ivy));
    }

    @Test
    public void editContact() {
        DrawerActivity drawer = login();
        openRow(drawer, R.id.nav_contact, "Alice Adams");
        AppRun.waitFor("contact", () -> AppRun.topFragment(drawer) instanceof ContactFragment);
        // The edit option is sent to the fragment directly as a menu item.
        AppRun.topFragment(drawer).onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit_button));
        AppRun.waitFor("edit form", () -> AppRun.topFragment(drawer) instanceof CreateContactFragment);
        AppRun.idle();
        // The edit form must show the existing phone and e-mail before anything is changed.
        assertTrue(hasText(top(drawer, R.id.company_contact_phone_number), "555-0201"));
        assertTrue(hasText(top(drawer, R.id.company_contact_email), "alice@acme.example"));
        // the new name still holds "Alice Adams", which the class's other cases look for
        typeIn(top(drawer, R.id.company_contact_last_name), "Adamson");
        AppRun.menu(drawer, R.id.menu_save_button);
        // The record is found by first name, which the edit keeps.
        AppRun.waitFor("updated", () -> "Adamson".equals(stored("contacts", "firstName", "Alice").path("lastName").asText()));
        // Changing the last name must leave both communication items as they were.
        assertEquals("{Direct=555-0201, Email=alice@acme.example}", items(stored("contacts", "firstName", "Alice")));
        // The contact screen must then show the new name and both items.
        AppRun.waitFor("contact shown", () -> AppRun.topFragment(drawer) instanceof ContactFragment
                && hasText(top(drawer, R.id.contact_name), "Alice Adamson")
                && hasText(top(drawer, R.id.contact_communication), "alice@acme.example")
                && hasText(top(drawer, R.id.contact_communication), "555-0201"));
    }
}
