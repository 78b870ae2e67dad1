/*
 * Robolectric tests of the My activities screen against the stub server: listing with date range
 * and closed filters, creating, editing and adding resources. Static helpers read the rows
 * currently attached to a RecyclerView and wait until they match, while range drives the date
 * range dialog found by its fragment tag. Some tests change the store before opening the screen,
 * so the list must reflect data the server holds at load time. Checks are made both on the screen
 * and on the records the store holds after each save.
 */
package com.galritra.mobile.companion.views.sales;

import static com.galritra.mobile.companion.views.opportunity.OpportunityTest.apiPick;
import static com.galritra.mobile.companion.views.opportunity.OpportunityTest.listPick;
import static com.galritra.mobile.companion.views.opportunity.OpportunityTest.open;
import static com.galritra.mobile.companion.views.opportunity.OpportunityTest.type;
import static com.galritra.mobile.companion.views.opportunity.OpportunityTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.enums.DateRangeEnum;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My activities: browse, date range, closed; create; view, edit, resources. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
    @Before
    public void server() {
        AppRun.startServer();
    }

    /**
     * Reads the name of each attached child of the list, so only rows laid out on screen are seen,
     * in display order.
     */
    static List<String> rows(DrawerActivity drawer) {
        RecyclerView rv = (RecyclerView) view(drawer, R.id.activity_list);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.activity_name)).getText().toString());
        return names;
    }

    static void waitRows(DrawerActivity drawer, String... names) {
        // Waits for an exact, ordered match; an extra, missing or reordered row keeps it waiting.
        AppRun.waitFor(String.join(",", names), () -> rows(drawer).equals(List.of(names)));
    }

    static void range(DrawerActivity drawer, DateRangeEnum range) {
        view(drawer, R.id.filter_date_range).performClick();
        // The dialog is found by its tag, and its view is awaited before any range option is
        // tapped.
        AppRun.waitFor("range dialog", () -> drawer.getSupportFragmentManager().findFragmentByTag("dateRangeFragment").getView() != null);
        Fragment dialog = drawer.getSupportFragmentManager().findFragmentByTag("dateRangeFragment");
        // The range options carry the enum value as their view tag, so the option is found by that
        // value.
        dialog.getView().findViewWithTag(range).performClick();
        AppRun.idle();
    }

    /**
     * Opens My activities and widens the range to All, so both seeded rows can be listed unless a
     * filter hides them.
     */
    static DrawerActivity openAll() {
        DrawerActivity drawer = open(R.id.nav_my_activities);
        AppRun.waitFor("my activities", () -> AppRun.topFragment(drawer) instanceof MyActivitiesFragment);
        AppRun.idle();
        range(drawer, DateRangeEnum.All);
        return drawer;
    }

    /**
     * Returns the attached resource row whose member name matches, or null when no such row is
     * laid out yet.
     */
    static View row(DrawerActivity drawer, int list, String text) {
        RecyclerView rv = (RecyclerView) view(drawer, list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            if (text.equals(((TextView) r.findViewById(R.id.schedule_member_name)).getText().toString())) return r;
        }
        return null;
    }

    /**
     * Returns the store's schedule entries for the given activity id whose type id is 1, in store
     * order.
     */
    static List<ObjectNode> resources(int activity) {
        return AppRun.server().store().list("scheduleEntries").stream()
                .filter(s -> s.path("objectId").asInt() == activity && s.path("type").path("id").asInt() == 1)
                .collect(Collectors.toList());
    }

    @Test
    public void browseRangeAndClosed() {
        // Gives activity 2 status id 2 before the screen loads; the test then expects it to be
        // listed only once closed activities are shown.
        AppRun.server().store().find("activities", "2").putObject("status").put("id", 2);
        DrawerActivity drawer = openAll();
        waitRows(drawer, "Follow-up call with Acme");
        view(drawer, R.id.filter_show_closed).performClick();
        waitRows(drawer, "Follow-up call with Acme", "Quarterly review");
        // With the Tomorrow range only the first activity is expected to remain.
        range(drawer, DateRangeEnum.Tomorrow);
        waitRows(drawer, "Follow-up call with Acme");
    }

    /** The range sheet still open when the screen turns applies the range tapped after. */
    @Test
    public void rangePickedAfterTurn() {
        DrawerActivity drawer = open(R.id.nav_my_activities);
        AppRun.waitFor("my activities", () -> AppRun.topFragment(drawer) instanceof MyActivitiesFragment);
        view(drawer, R.id.filter_date_range).performClick();
        AppRun.idle();
        // Recreating the activity while the range sheet is open makes a new DrawerActivity
        // instance, so the old reference no longer reaches the live screen.
        drawer.recreate();
        AppRun.idle();
        // The recreated instance is taken from the activities in the RESUMED stage, keeping the
        // first one that is a DrawerActivity.
        DrawerActivity turned = (DrawerActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof DrawerActivity).findFirst().get();
        // The range sheet must come back under the same tag in the new instance, and tapping All
        // there must change its list.
        turned.getSupportFragmentManager().findFragmentByTag("dateRangeFragment").getView().findViewWithTag(DateRangeEnum.All).performClick();
        waitRows(turned, "Follow-up call with Acme", "Quarterly review");
    }

    /** An activity with an end but no start is listed with the others. */
    @Test
    public void activityWithoutStartIsListed() {
        // Activity 1 loses its start date but keeps its end, and must still be listed.
        AppRun.server().store().find("activities", "1").remove("dateStart");
        waitRows(openAll(), "Follow-up call with Acme", "Quarterly review");
    }

    @Test
    public void createActivity() {
        DrawerActivity drawer = openAll();
        waitRows(drawer, "Follow-up call with Acme", "Quarterly review");
        drawer.findViewById(R.id.fab).performClick();
        AppRun.waitFor("create", () -> AppRun.topFragment(drawer) instanceof CreateActivityFragment);
        AppRun.idle();
        type(drawer, R.id.summary, "Call Initech");
        apiPick(drawer, R.id.company, "Initech");
        // Sets the start through the widget's now button instead of typing a date.
        view(drawer, R.id.activity_start).findViewById(R.id.date_time_now_button).performClick();
        AppRun.idle();
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("stored", () -> AppRun.server().store().list("activities").stream()
                .anyMatch(a -> a.path("name").asText().equals("Call Initech")));
        ObjectNode a = AppRun.server().store().list("activities").stream()
                .filter(x -> x.path("name").asText().equals("Call Initech")).findFirst().get();
        // Company 4 comes from the Initech pick; assignee 1 and status 1 are not set by the test,
        // so the app must fill them. An end date must also be stored though only the start was
        // set.
        assertEquals(4, a.path("company").path("id").asInt());
        assertEquals(1, a.path("assignTo").path("id").asInt());
        assertEquals(1, a.path("status").path("id").asInt());
        assertTrue(a.has("dateEnd"));
        AppRun.waitFor("back in list", () -> AppRun.topFragment(drawer) instanceof MyActivitiesFragment);
        AppRun.waitFor("listed", () -> rows(drawer).contains("Call Initech"));
    }

    @Test
    public void contactPickedFirstBringsItsCompany() {
        DrawerActivity drawer = openAll();
        drawer.findViewById(R.id.fab).performClick();
        AppRun.waitFor("create", () -> AppRun.topFragment(drawer) instanceof CreateActivityFragment);
        AppRun.idle();
        // Picking a contact before any company must fill the company field with that contact's
        // company.
        apiPick(drawer, R.id.contact, "Greta");
        AppRun.waitFor("company shown", () -> AppRun.findText(view(drawer, R.id.company), "Globex") != null);
    }

    @Test
    public void viewEditAndResources() {
        DrawerActivity drawer = openAll();
        waitRows(drawer, "Follow-up call with Acme", "Quarterly review");
        ((RecyclerView) view(drawer, R.id.activity_list)).getChildAt(0).performClick();
        AppRun.waitFor("activity", () -> AppRun.topFragment(drawer) instanceof ActivityFragment);
        AppRun.waitFor("summary", () -> "Follow-up call with Acme".equals(
                AppRun.find(view(drawer, R.id.summary), android.widget.EditText.class).getText().toString()));
        type(drawer, R.id.summary, "Follow-up call with Acme (laptops)");
        AppRun.menu(drawer, R.id.menu_save_button);
        // The edited name must reach activity 1 in the store, the activity the first row showed.
        AppRun.waitFor("updated", () -> AppRun.server().store().find("activities", "1").path("name").asText()
                .equals("Follow-up call with Acme (laptops)"));
        AppRun.waitFor("list again", () -> AppRun.topFragment(drawer) instanceof MyActivitiesFragment);
        waitRows(drawer, "Follow-up call with Acme (laptops)", "Quarterly review");
        ((RecyclerView) view(drawer, R.id.activity_list)).getChildAt(0).performClick();
        AppRun.waitFor("activity", () -> AppRun.topFragment(drawer) instanceof ActivityFragment);
        AppRun.idle();
        view(drawer, R.id.view_resources_frame).performClick();
        AppRun.waitFor("resources", () -> AppRun.topFragment(drawer) instanceof ActivityResourceListFragment);
        // The existing resource for the logged-in member must be listed before a new one is added.
        AppRun.waitFor("my row", () -> row(drawer, R.id.schedule_list, "John Smith") != null);
        drawer.findViewById(R.id.fab).performClick();
        AppRun.waitFor("new resource", () -> AppRun.topFragment(drawer) instanceof ActivityResourceEditFragment);
        AppRun.idle();
        apiPick(drawer, R.id.member, "Beth");
        listPick(drawer, R.id.where, "On-Site");
        AppRun.menu(drawer, R.id.menu_save_button);
        // Two resources means the existing one plus Beth's; the new record is taken as the second
        // in store order.
        AppRun.waitFor("added", () -> resources(1).size() == 2);
        ObjectNode beth = resources(1).get(1);
        assertEquals(2, beth.path("member").path("id").asInt());
        assertEquals(1, beth.path("where").path("id").asInt());

        AppRun.waitFor("list again", () -> AppRun.topFragment(drawer) instanceof ActivityResourceListFragment);
        AppRun.waitFor("beth row", () -> row(drawer, R.id.schedule_list, "Beth Jones") != null);
        row(drawer, R.id.schedule_list, "Beth Jones").performClick();
        AppRun.waitFor("edit resource", () -> AppRun.topFragment(drawer) instanceof ActivityResourceEditFragment);
        AppRun.idle();
        // Toggles the mark-done switch inside its widget, then saves; the resource must then be
        // stored as done.
        view(drawer, R.id.scheduleMarkDone).findViewById(R.id.widget_switch).performClick();
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("done", () -> resources(1).get(1).path("doneFlag").asBoolean());
    }

    @Test
    public void emptySummaryIsFlagged() {
        DrawerActivity drawer = openAll();
        drawer.findViewById(R.id.fab).performClick();
        AppRun.waitFor("create", () -> AppRun.topFragment(drawer) instanceof CreateActivityFragment);
        AppRun.idle();
        // Counts stored activities before saving with an empty summary.
        int before = AppRun.server().store().list("activities").size();
        AppRun.menu(drawer, R.id.menu_save_button);
        TextView label = view(drawer, R.id.summary).findViewById(R.id.widget_label);
        // The summary label must turn to the error colour, the screen must stay on the create form
        // and nothing must be stored, all checked without waiting.
        assertEquals(ContextCompat.getColor(drawer, R.color.error), label.getCurrentTextColor());
        assertTrue(AppRun.topFragment(drawer) instanceof CreateActivityFragment);
        assertEquals(before, AppRun.server().store().list("activities").size());
    }
}
