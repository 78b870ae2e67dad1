/*
 * Robolectric tests that drive the signed-in app as jsmith against the stub server, run on a 411
 * by 2400 dp screen with native graphics. Before each test the server is started and a fresh login
 * gives the drawer activity that a Ui helper wraps for reading and tapping the screen. Tests
 * change records in the server's store and then refresh, swipe or navigate to see the change.
 * Touch gestures, reflective reads of the week view's event rectangles, and lookups of saved
 * schedule entries in the store are done by the private helpers at the end.
 */
package com.galritra.mobile.companion.views.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import androidx.fragment.app.Fragment;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.calendar_weekview.WeekView;
import com.galritra.mobile.companion.calendar_weekview.WeekViewEvent;
import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.views.calendar.CalendarFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.resource.ResourceEditFragment;
import com.galritra.mobile.companion.views.service.ProjectTicketDetailFragment;
import com.galritra.mobile.companion.views.service.TicketDetailFragment;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;
import java.lang.reflect.Method;
import java.util.List;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

/** Agenda, calendar, schedule entries, logged in as jsmith against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
public class ScheduleTest {
    /**
     * Shell activity from the login in the set-up method; every test and helper finds its views
     * through it.
     */
    private DrawerActivity drawer;
    private Ui ui;

    @Before
    public void login() {
        AppRun.startServer();
        drawer = AppRun.login("jsmith");
        ui = new Ui(drawer);
    }

    @Test
    public void agendaShowsMyEntriesModesRefreshAndAnotherMember() {
        ui.shows("Laptop will not boot");
        ui.shows("Ticket #106");
        ui.click("Globex rollout: phase 1");
        // The project ticket's detail screen gets its ticket as the "ticket_model" argument, so
        // its id must be the 106 shown on the agenda card.
        assertEquals(106, ((Ticket) ui.top(ProjectTicketDetailFragment.class).getArguments().getParcelable("ticket_model")).getId());
        drawer.onBackPressed();
        ui.top(AgendaFragment.class);
        ui.shows("Follow-up call with Acme");
        // Beth's entry must not show while jsmith's agenda is shown; it appears only after the
        // member switch below.
        assertFalse(ui.text().contains("Replace branch router"));
        ui.click("Unscheduled");
        ui.shows("E-mail not syncing on phone");
        assertFalse(ui.text().contains("Laptop will not boot"));
        ui.click("Scheduled");
        ui.shows("Laptop will not boot");

        // Changing the summary in the server's store only shows up after the refresh button
        // reloads the agenda.
        AppRun.server().store().find("tickets", "101").put("summary", "Laptop boots again");
        drawer.findViewById(R.id.agenda_refresh).performClick();
        ui.shows("Laptop boots again");

        pickMember(AppRun.topFragment(drawer), R.id.menu_change_member);
        ui.shows("Replace branch router");
        assertFalse(ui.text().contains("Laptop will not boot"));
        // After the switch, the action bar subtitle names the member whose entries are shown.
        assertEquals("Beth Jones", drawer.getSupportActionBar().getSubtitle().toString());
        ui.click("Unscheduled");
        ui.shows("Nothing scheduled");
    }

    @Test
    public void calendarWeekAndDayViewsTodayNextWeekMemberAndOpen() throws Exception {
        ui.navigate(R.id.nav_calendar);
        CalendarFragment calendar = (CalendarFragment) AppRun.topFragment(drawer);
        WeekView week = drawer.findViewById(R.id.weekView);
        ui.await("this week's events", () -> names(week).contains("Laptop will not boot"));
        // ISO date two days from today, such as 2 days after a Monday giving that Wednesday,
        // compared with the event start formatted the same way in the default zone.
        String day = java.time.LocalDate.now().plusDays(2).toString();
        ui.await("project ticket on its day", () -> rects(week).stream().anyMatch(p -> "Globex rollout: phase 1".equals(p.getFirst().getName())
                && new java.text.SimpleDateFormat("yyyy-MM-dd").format(p.getFirst().getStartTime().getTime()).equals(day)));

        calendar.onOptionsItemSelected(new RoboMenuItem(R.id.action_today));
        // Action 0 is ACTION_DOWN and action 1 is ACTION_UP, so these two events are a tap near
        // the top right corner; the test expects it to leave one visible day in day view.
        week.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, week.getWidth() - 2, 5, 0));
        week.onTouchEvent(android.view.MotionEvent.obtain(0, 10, 1, week.getWidth() - 2, 5, 0));
        AppRun.idle();
        assertFalse(calendar.isWeekView());
        assertEquals(1, week.getNumberOfVisibleDays());

        calendar.onOptionsItemSelected(new RoboMenuItem(R.id.action_week_view));
        assertTrue(calendar.isWeekView());
        calendar.onOptionsItemSelected(new RoboMenuItem(R.id.action_today));
        ui.await("printer jam this week", () -> names(week).contains("Printer jam on second floor"));
        // Both the entry and its detail record with id 2 are moved, so the printer jam is expected
        // in the following week after the swipe.
        moveOneWeek(AppRun.server().store().find("scheduleEntries", "2"));
        moveOneWeek(AppRun.server().store().find("scheduleDetails", "2"));
        swipeLeft(week);
        ui.await("printer jam next week", () -> names(week).contains("Printer jam on second floor"));
        assertFalse(names(week).contains("Laptop will not boot"));
        calendar.onOptionsItemSelected(new RoboMenuItem(R.id.action_today));
        ui.await("back to this week", () -> names(week).contains("Laptop will not boot"));

        pickMember(calendar, R.id.menu_member);
        // The week view is looked up again after the member change, and the assertions below read
        // that view.
        WeekView shown = drawer.findViewById(R.id.weekView);
        ui.await("Beth's week", () -> names(shown).contains("Replace branch router"));
        assertFalse(names(shown).contains("Laptop will not boot"));

        // Tapping Beth's event is expected to open its ticket detail.
        tapEvent(shown, "Replace branch router");
        ui.await("ticket opened", () -> AppRun.topFragment(drawer) instanceof TicketDetailFragment);
    }

    @Test
    public void scheduleEntryAddedFromFabThenEditedShowsOnAgendaAndCalendar() {
        // Save is pressed after picking the type and after picking the place, and once more before
        // the stored entry is checked.
        openAddResource();
        typeDescription("Team stand-up");
        ui.click(R.id.type);
        ui.click("Misc");
        save();
        ui.click(R.id.where);
        ui.click("Remote");
        save();
        save();
        ui.shows("Team stand-up");
        ui.navigate(R.id.nav_calendar);
        ui.await("in the calendar", () -> names(drawer.findViewById(R.id.weekView)).contains("Team stand-up"));
        ui.navigate(R.id.nav_agenda);
        ObjectNode saved = entryNamed("Team stand-up");
        // Member id 1 is the one stored when John Smith is picked; type "M" follows the Misc pick
        // and place id 2 the Remote pick.
        assertEquals(1, saved.path("member").path("id").asInt());
        assertEquals("M", saved.path("type").path("identifier").asText());
        assertFalse(saved.path("doneFlag").asBoolean());
        assertEquals(2, saved.path("where").path("id").asInt());

        ui.click("Team stand-up");
        ui.await("editor", () -> AppRun.topFragment(drawer) instanceof ResourceEditFragment);
        typeDescription("Team stand-up (done)");
        ((com.galritra.mobile.companion.widgets.CwWidgetSwitch) drawer.findViewById(R.id.scheduleMarkDone)).setValue(true);
        ui.click(R.id.where);
        ui.click("In-house");
        save();
        // Times go through the picker dialogs; the stored instants are read back as local times by
        // the local helper.
        setTime(R.id.startTimePicker, 15, 0);
        setTime(R.id.endTimePicker, 16, 15);
        ui.click(R.id.member);
        search("Beth");
        ui.click("Beth Jones");
        save();
        save();
        ObjectNode edited = entryNamed("Team stand-up (done)");
        assertTrue(edited.path("doneFlag").asBoolean());
        assertEquals(2, edited.path("member").path("id").asInt());
        // Beth Jones is stored as member 2 and In-house as place 3.
        assertEquals(3, edited.path("where").path("id").asInt());
        assertEquals("15:00", local(edited, "dateStart"));
        assertEquals("16:15", local(edited, "dateEnd"));
    }

    @Test
    public void scheduleEntryAddedFromTicketShowsUnscheduled() {
        ui.click("Printer jam on second floor");
        ui.top(TicketDetailFragment.class);
        drawer.getFab().performClick();
        ui.click(drawer.getString(R.string.add_resource));
        ui.top(ResourceEditFragment.class);
        ui.click(R.id.member);
        search("John");
        ui.click("John Smith");
        save();
        save();
        // Entries added from a ticket are looked up with objectId 102, while entries from the add
        // button are looked up with objectId 0.
        ObjectNode saved = entryNamed("Printer jam on second floor", 102);
        assertEquals(1, saved.path("member").path("id").asInt());
        assertEquals("S", saved.path("type").path("identifier").asText());
        drawer.onBackPressed();
        ui.top(AgendaFragment.class);
        ui.click("Unscheduled");
        ui.shows("Printer jam on second floor");
    }

    @Test
    public void miscEntryWithoutDescriptionIsNotSaved() {
        openAddResource();
        // Entry count taken before the save, so an unchanged count shows nothing was stored.
        int before = AppRun.server().store().list("scheduleEntries").size();
        save();
        ResourceEditFragment editor = ui.top(ResourceEditFragment.class);
        // The missing description is flagged on the editor's view model instead of being sent.
        assertTrue(editor.getViewModel().getDescription().getIsError());
        assertEquals(before, AppRun.server().store().list("scheduleEntries").size());
    }

    // --- steps ---

    private void openAddResource() {
        // Waiting for a known agenda entry makes sure the agenda has loaded before the add button
        // is used.
        ui.await("agenda", () -> ui.text().contains("Laptop will not boot"));
        drawer.getFab().performClick();
        ui.click(drawer.getString(R.string.resource_add_fab));
        ui.await("editor", () -> AppRun.topFragment(drawer) instanceof ResourceEditFragment);
    }

    private void typeDescription(String value) {
        CwWidgetTextArea area = drawer.findViewById(R.id.description);
        area.getTextField().requestFocus();
        area.getTextField().setText(value);
    }

    private void setTime(int picker, int hour, int minute) {
        ui.click(picker);
        // Takes the most recently shown dialog and casts it, so the picker must open a
        // TimePickerDialog.
        android.app.TimePickerDialog dialog = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    private static String local(ObjectNode entry, String field) {
        // Parses the ISO instant and gives its time in the default zone; with the zone at UTC,
        // "…T15:00:00Z" becomes "15:00", as LocalTime drops zero seconds.
        return java.time.Instant.parse(entry.get(field).asText()).atZone(java.time.ZoneId.systemDefault()).toLocalTime().toString();
    }

    private void save() {
        ui.menu(R.id.menu_save_button);
    }

    private ObjectNode entryNamed(String name) {
        // Entries not tied to an object are matched with objectId 0.
        return entryNamed(name, 0);
    }

    private ObjectNode entryNamed(String name, int objectId) {
        ObjectNode[] found = new ObjectNode[1];
        ui.await("entry " + name, () -> {
            for (ObjectNode e : AppRun.server().store().list("scheduleEntries"))
                if (name.equals(e.path("name").asText()) && e.path("id").asInt() > 7 && e.path("objectId").asInt() == objectId) found[0] = e;
            return found[0] != null;
        });
        return found[0];
    }

    private static void swipeLeft(WeekView week) {
        // Swipe along the vertical middle from 90 to 10 percent of the width over 50 ms: down, two
        // moves, then up.
        float y = week.getHeight() / 2f, w = week.getWidth();
        week.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        week.onTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_MOVE, w * 0.5f, y, 0));
        week.onTouchEvent(android.view.MotionEvent.obtain(0, 40, android.view.MotionEvent.ACTION_MOVE, w * 0.1f, y, 0));
        week.onTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        AppRun.idle();
    }

    private static void moveOneWeek(ObjectNode entry) {
        // Adds 7 days to both ISO instants in place in the store's node, so a Monday 09:00 to
        // 10:00 entry becomes the next Monday at the same hours.
        for (String f : new String[]{"dateStart", "dateEnd"})
            entry.put(f, java.time.Instant.parse(entry.get(f).asText()).plus(java.time.Duration.ofDays(7)).toString());
    }

    private void pickMember(Fragment page, int menuId) {
        AppRun.idle();
        page.onOptionsItemSelected(new RoboMenuItem(menuId));
        // The picker counts as open once another fragment is on top, and as closed once the page
        // is on top again.
        ui.await("member picker", () -> AppRun.topFragment(drawer) != page);
        search("Beth");
        ui.click("Beth Jones");
        save();
        ui.await("picker closed", () -> AppRun.topFragment(drawer) == page);
    }

    private void search(String query) {
        // Waits for the search field to exist, then submits the query so the matching members are
        // listed.
        ui.await("search field", () -> drawer.findViewById(R.id.api_search_input) != null);
        ((androidx.appcompat.widget.SearchView) drawer.findViewById(R.id.api_search_input)).setQuery(query, true);
    }

    @SuppressWarnings("unchecked")
    private static List<Pair<WeekViewEvent, RectF>> rects(WeekView week) {
        try {
            // Picks a non-static, no-argument method whose name starts with eventRects; if more
            // than one matches, getDeclaredMethods gives no fixed order.
            for (Method m : WeekView.class.getDeclaredMethods())
                if (m.getName().startsWith("eventRects") && m.getParameterCount() == 0 && !java.lang.reflect.Modifier.isStatic(m.getModifiers())) return (List<Pair<WeekViewEvent, RectF>>) m.invoke(week);
        } catch (Exception e) {
            // Reflection failures are wrapped unchecked so callers and their lambdas need no
            // throws clause.
            throw new RuntimeException(e);
        }
        throw new AssertionError("no eventRects");
    }

    private static String names(WeekView week) {
        StringBuilder b = new StringBuilder();
        // Names are joined one per line, so callers' contains checks also pass on substrings:
        // "Team stand-up" is found inside "Team stand-up (done)".
        for (Pair<WeekViewEvent, RectF> p : rects(week)) b.append(p.getFirst().getName()).append('\n');
        return b.toString();
    }

    private static void tapEvent(WeekView week, String name) {
        for (Pair<WeekViewEvent, RectF> p : rects(week)) {
            if (!name.equals(p.getFirst().getName())) continue;
            // Taps at the horizontal centre, 2 px below the top edge of the first rectangle whose
            // event has this name.
            float x = p.getSecond().centerX(), y = p.getSecond().top + 2;
            week.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, x, y, 0));
            week.onTouchEvent(android.view.MotionEvent.obtain(0, 10, 1, x, y, 0));
            return;
        }
        throw new AssertionError("no event " + name);
    }
}
