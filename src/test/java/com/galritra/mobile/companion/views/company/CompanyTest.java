/*
 * Drives the company screens of the app under Robolectric against a test server that is started
 * once per class, and checks both the screens and the records the server stores. Each test logs in
 * as the same user and moves through the drawer and its fragments with the static helpers here. It
 * then reads results back through stored(). The helpers are static so that ConfigTest and
 * ContactTest can import and reuse them. Seeded records may be read by later tests, so the one
 * test that alters a seeded flag restores it in a finally block.
 */
package com.galritra.mobile.companion.views.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.Credentials;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Companies. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
    @BeforeClass
    public static void server() {
        // Runs once before any test here; the helpers below read the server's store through
        // AppRun.server().
        AppRun.startServer();
    }

    static DrawerActivity login() {
        // Every test starts from this login, including the tests in the classes that import these
        // statics.
        return AppRun.login("jsmith");
    }

    /** Opens the drawer item and clicks the list row whose text holds the given name. */
    static void openRow(DrawerActivity drawer, int navId, String name) {
        // The drawer item must open a list screen that holds manage_search_list, because the row
        // is searched for there.
        AppRun.navigate(drawer, navId);
        clickRow(drawer, R.id.manage_search_list, name);
    }

    static void clickRow(DrawerActivity drawer, int listId, String text) {
        // row() finds the view; AppRun.idle() is called after the click and before the caller
        // looks at the next screen.
        row(drawer, listId, text).performClick();
        AppRun.idle();
    }

    /** The row of a list (laid out in full) that shows the given text. */
    static View row(DrawerActivity drawer, int listId, String text) {
        // The one-slot array lets the lambda record the match, because a lambda cannot assign a
        // local variable of the enclosing method.
        View[] row = new View[1];
        // The check may run more than once under waitFor, and each run measures and lays out the
        // list again, so rows bound after data arrives can still be found.
        AppRun.waitFor("row " + text, () -> {
            RecyclerView list = top(drawer, listId);
            // Measuring and laying out at a fixed 1080 by 4000 pixels makes the RecyclerView
            // create child views only for rows that fit in that height, so a row below 4000 pixels
            // has no child and can't be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // The loop does not stop at a match, so when several rows hold the text, the last one
            // laid out is kept; matching is by substring, so "Beth" would also match "Bethany".
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The view of the screen on top (screens below may hold views with the same id). */
    static <T extends View> T top(DrawerActivity drawer, int id) {
        return AppRun.topFragment(drawer).getView().findViewById(id);
    }

    /**
     * Walks the view tree depth first and returns true at the first TextView whose text contains
     * the string, so "555" matches a row showing "555-0201"; EditText extends TextView, so typed
     * input counts too.
     */
    static boolean hasText(View v, String text) {
        // A view that is neither a TextView with the text nor a ViewGroup falls through to false.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    static void typeIn(View widget, String text) {
        // The widget may be a wrapper layout, so AppRun.find reaches the EditText inside it; that
        // field gets focus before its text is replaced.
        android.widget.EditText e = AppRun.find(widget, android.widget.EditText.class);
        e.requestFocus();
        e.setText(text);
    }

    /** Clicks a picker, picks the row with the given text and presses the picker's check mark. */
    static void pick(DrawerActivity drawer, int pickerId, String text) {
        // The picker id is looked up on the top screen; the click opens the picker list, whose row
        // is clicked and then confirmed with the save menu button.
        top(drawer, pickerId).performClick();
        AppRun.idle();
        clickRow(drawer, R.id.picker_list_recycler_view, text);
        AppRun.menu(drawer, R.id.menu_save_button);
    }

    /**
     * Scans a server collection in stored order and returns the first record whose field, read as
     * text, equals the value, or null when none does; value must be non-null because equals is
     * called on it.
     */
    static ObjectNode stored(String collection, String field, String value) {
        for (ObjectNode n : AppRun.server().store().list(collection)) {
            // path() yields a missing node for an absent field, so asText() on it does not throw.
            if (value.equals(n.path(field).asText())) return n;
        }
        return null;
    }

    @Test
    public void viewCompanyDialMapsMail() {
        DrawerActivity drawer = login();
        // The maps component and a geo ACTION_VIEW filter are registered in the shadow package
        // manager so that a geo view intent can resolve to an activity during the test.
        android.content.ComponentName maps = new android.content.ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(drawer.getPackageManager()).addActivityIfNotPresent(maps);
        android.content.IntentFilter geo = new android.content.IntentFilter(Intent.ACTION_VIEW);
        geo.addDataScheme("geo");
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(drawer.getPackageManager()).addIntentFilterForActivity(maps, geo);
        openRow(drawer, R.id.nav_company, "Acme Corp");
        // The overview counts as ready once the company fragment is on top with the site address
        // and the primary contact bound.
        AppRun.waitFor("overview", () -> AppRun.topFragment(drawer) instanceof CompanyFragment
                && ((TextView) top(drawer, R.id.company_site_line1)).getText().toString().equals("100 Main St")
                && hasText(top(drawer, R.id.company_primary_contact), "Alice Adams"));
        // Clears the intents started so far, so the next read returns the one started by the phone
        // button.
        shadowOf(drawer).clearNextStartedActivities();
        top(drawer, R.id.company_phone_button).performClick();
        Intent dial = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the phone number in digit form, "tel:5550200".
        assertEquals("tel:5550200", dial.getDataString());
        // The SSO browser setting is read before the address click and compared after it, so the
        // test fails if opening the map changes that setting.
        String ssoBrowser = Credentials.getInstance().getSsoBrowser();
        top(drawer, R.id.company_address_button).performClick();
        Intent map = shadowOf(drawer).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", map.getComponent().getPackageName());
        assertEquals(ssoBrowser, Credentials.getInstance().getSsoBrowser());
        // The address follows "geo:0,0?q=" URL-encoded, so spaces become %20; startsWith lets any
        // text follow the first address line.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:0,0?q=100%20Main%20St"));
        android.view.ViewGroup comm = top(drawer, R.id.company_contact_communication);
        View mail = null;
        // Searches the communication list for the row holding the e-mail and takes that row's last
        // child as its action button; if no row matches, mail stays null and the click throws a
        // NullPointerException.
        for (int i = 0; i < comm.getChildCount(); i++) {
            if (hasText(comm.getChildAt(i), "alice@acme.example")) {
                android.view.ViewGroup rowView = (android.view.ViewGroup) comm.getChildAt(i);
                mail = rowView.getChildAt(rowView.getChildCount() - 1);
            }
        }
        mail.performClick();
        Intent send = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("mailto:alice@acme.example", send.getDataString());
    }

    /**
     * Opens Acme Corp and switches the company ViewPager to the given page; the tests pass 1 to
     * reach the notes page and 2 for the page with the sites and team options.
     */
    static DrawerActivity openAcmeTab(int tab) {
        DrawerActivity drawer = login();
        openRow(drawer, R.id.nav_company, "Acme Corp");
        AppRun.waitFor("company", () -> AppRun.topFragment(drawer) instanceof CompanyFragment);
        ((androidx.viewpager.widget.ViewPager) top(drawer, R.id.company_view_pager)).setCurrentItem(tab);
        AppRun.idle();
        return drawer;
    }

    @Test
    public void companyNotesFilterAddEdit() {
        DrawerActivity drawer = openAcmeTab(1);
        // Opens an existing note by its text, changes it, and waits until the server holds the new
        // text before going on.
        clickRow(drawer, R.id.notes_list, "Prefers e-mail contact.");
        AppRun.waitFor("note form", () -> AppRun.topFragment(drawer) instanceof CompanyNoteFragment);
        typeIn(top(drawer, R.id.text), "Prefers phone calls.");
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("note updated", () -> stored("companyNotes", "text", "Prefers phone calls.") != null);
        AppRun.waitFor("notes", () -> AppRun.topFragment(drawer) instanceof CompanyFragment);
        // Picking the Billing type filters the list, and the edited note must then disappear from
        // it.
        pick(drawer, R.id.company_notes_type_picker, "Billing");
        AppRun.waitFor("filtered", () -> !hasText(top(drawer, R.id.notes_list), "Prefers phone calls."));
        // The note added next is created while that filter is still set.
        top(drawer, R.id.company_notes_add_note_button).performClick();
        AppRun.waitFor("new note form", () -> AppRun.topFragment(drawer) instanceof CompanyNoteFragment);
        typeIn(top(drawer, R.id.text), "Invoice by mail.");
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("note listed", () -> AppRun.topFragment(drawer) instanceof CompanyFragment
                && hasText(top(drawer, R.id.notes_list), "Invoice by mail."));
        ObjectNode note = stored("companyNotes", "text", "Invoice by mail.");
        assertEquals(2, note.path("company").path("id").asInt());
        assertEquals(2, note.path("type").path("id").asInt());
    }

    @Test
    public void createCompanyWithContact() {
        DrawerActivity drawer = login();
        AppRun.navigate(drawer, R.id.nav_company);
        // The floating action button on the company list opens the create form.
        drawer.findViewById(R.id.fab).performClick();
        AppRun.waitFor("form", () -> AppRun.topFragment(drawer) instanceof CreateCompanyFragment);
        // The first save leaves the name empty and gives an e-mail without a dotted domain; the
        // form must stay on top with the e-mail error on its ribbon.
        typeIn(top(drawer, R.id.company_id), "HOOLI");
        typeIn(top(drawer, R.id.company_address_line1), "9 Elm St");
        typeIn(top(drawer, R.id.company_contact_first_name), "Hank");
        typeIn(top(drawer, R.id.company_contact_email), "hank@hooli");
        AppRun.menu(drawer, R.id.menu_save_button);
        // Asserted right after the menu press with no wait, since a rejected save is expected to
        // leave the form in place.
        assertTrue(AppRun.topFragment(drawer) instanceof CreateCompanyFragment);
        assertTrue(hasText(top(drawer, R.id.error_ribbon),
                drawer.getString(R.string.error_email_address)));
        // The second pass supplies the name and a complete e-mail address.
        typeIn(top(drawer, R.id.company_name), "Hooli");
        typeIn(top(drawer, R.id.company_contact_email), "hank@hooli.example");
        AppRun.menu(drawer, R.id.menu_save_button);
        // The wait ends only once the form is gone and the contact is stored, because one save
        // creates both the company and its contact.
        AppRun.waitFor("saved", () -> !(AppRun.topFragment(drawer) instanceof CreateCompanyFragment)
                && stored("contacts", "firstName", "Hank") != null);
        ObjectNode company = stored("companies", "identifier", "HOOLI");
        assertEquals("Hooli", company.path("name").asText());
        ObjectNode contact = stored("contacts", "firstName", "Hank");
        // The contact is linked through the company's stored id, and its first communication item
        // holds the e-mail.
        assertEquals(company.path("id").asInt(), contact.path("company").path("id").asInt());
        assertEquals("hank@hooli.example", contact.path("communicationItems").path(0).path("value").asText());
    }

    @Test
    public void createCompanyWithPhoneOnlyContactAndNoDefaultEmailType() {
        // Seeded communication type "1" has its default flag cleared before the form is opened, so
        // the create form runs with no default flag on that type.
        ObjectNode email = AppRun.server().store().find("communicationTypes", "1");
        email.put("defaultFlag", false);
        try {
            DrawerActivity drawer = login();
            AppRun.navigate(drawer, R.id.nav_company);
            drawer.findViewById(R.id.fab).performClick();
            AppRun.waitFor("form", () -> AppRun.topFragment(drawer) instanceof CreateCompanyFragment);
            AppRun.idle();
            typeIn(top(drawer, R.id.company_id), "PIPER");
            typeIn(top(drawer, R.id.company_name), "Pied Piper");
            typeIn(top(drawer, R.id.company_address_line1), "5 Oak St");
            typeIn(top(drawer, R.id.company_contact_first_name), "Pia");
            // Only a phone number is given for the contact, with no e-mail.
            typeIn(top(drawer, R.id.company_contact_phone_number), "555-0900");
            AppRun.menu(drawer, R.id.menu_save_button);
            AppRun.waitFor("saved", () -> stored("contacts", "firstName", "Pia") != null);
            // The number is stored as typed, dash included, as the contact's first communication
            // item.
            assertEquals("555-0900", stored("contacts", "firstName", "Pia").path("communicationItems").path(0).path("value").asText());
        } finally {
            // Restored in finally so the flag is back even when a wait or an assertion fails.
            email.put("defaultFlag", true);
        }
    }

    @Test
    public void sitesTeamAndMember() {
        DrawerActivity drawer = openAcmeTab(2);
        // On the options page, the sites option opens the site list, which must show Acme
        // Warehouse.
        top(drawer, R.id.company_option_sites).performClick();
        AppRun.waitFor("sites", () -> AppRun.topFragment(drawer) instanceof SiteListFragment
                && hasText(top(drawer, R.id.site_list), "Acme Warehouse"));
        // Back returns to the company screen so the team option can be clicked.
        drawer.onBackPressed();
        AppRun.idle();
        top(drawer, R.id.company_option_team).performClick();
        AppRun.waitFor("team", () -> AppRun.topFragment(drawer) instanceof TeamListFragment);
        // Beth's row opens her detail screen, which is checked for e-mail and role before the
        // e-mail button is pressed.
        clickRow(drawer, R.id.team_list, "Beth");
        AppRun.waitFor("member", () -> AppRun.topFragment(drawer) instanceof TeamMemberDetailFragment
                && hasText(top(drawer, R.id.member_email), "bjones@democo.example")
                && hasText(top(drawer, R.id.member_role), "Account Manager"));
        shadowOf(drawer).clearNextStartedActivities();
        top(drawer, R.id.member_email_button).performClick();
        assertEquals("mailto:bjones@democo.example", shadowOf(drawer).getNextStartedActivity().getDataString());
    }
}
