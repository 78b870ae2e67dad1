/*
 * Exercises ticket stopwatches under Robolectric against the test server, reading and writing
 * stopwatches directly through the local stopwatch database. Each stopwatch is found by the ticket
 * summary it was started on. startOnTicket creates one from the ticket screen, runFor ages it by
 * moving its start time back, and openList with button drives the controls on each list row. The
 * single test pauses, resumes and converts one stopwatch into a time entry, and discards another
 * after confirmation. It then checks that a stopwatch started a day earlier is paused and flagged
 * on the ticket screen.
 */
package com.galritra.mobile.companion.views.jd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.database.StopwatchDatabase;
import com.galritra.mobile.companion.models.Stopwatch;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.service.TicketDetailFragment;
import com.galritra.mobile.companion.views.stopwatch.StopwatchListFragment;
import com.galritra.mobile.companion.views.time.TimeEntryFragment;
import io.reactivex.schedulers.Schedulers;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Stopwatches started on a ticket, paused, resumed, converted, discarded, paused overnight. */
@RunWith(RobolectricTestRunner.class)
public class StopwatchTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }


    /**
     * These ticket summaries are used both to find the ticket on the service board and as the
     * stored stopwatch's name.
     */
    static final String LAPTOP = "Laptop will not boot", PRINTER = "Printer jam on second floor";

    /** The stored stopwatch of the ticket with that summary, or null. */
    static Stopwatch stored(String name) {
        // The query runs on the io scheduler and blocks the caller until the full list arrives.
        // The first stopwatch whose name equals the summary is returned.
        for (Stopwatch s : StopwatchDatabase.getDatabase(null).stopwatchDao().getAllStopwatches()
                .subscribeOn(Schedulers.io()).blockingGet()) if (s.getName().equals(name)) return s;
        return null;
    }

    /** That long, or less in the first hour of the day: a stopwatch started yesterday is stopped overnight. */
    static long today(long millis) {
        // This is the number of milliseconds elapsed since local midnight.
        long sinceMidnight = java.time.Duration.between(java.time.LocalDate.now().atStartOfDay(), java.time.LocalDateTime.now()).toMillis();
        // The result keeps the simulated run within today with one minute to spare, and never goes
        // below zero. At 00:30, sinceMidnight is 1_800_000, so today(3_600_000) returns 1_740_000.
        // At 00:00:30 the difference is negative, so the result is 0. After 01:01 the full hour is
        // returned.
        return Math.max(0, Math.min(millis, sinceMidnight - 60_000L));
    }

    /** Moves the stored stopwatch's start back, as if it had run that long. */
    static void runFor(String name, long millis) throws Exception {
        Stopwatch s = stored(name);
        // Moving the start earlier makes the stopwatch appear to have run that many milliseconds
        // longer.
        s.setStartTime(s.getStartTime() - millis);
        // The save runs on its own thread and join waits for it, so the write is finished before
        // the test reads the screen again.
        Thread t = new Thread(() -> StopwatchDatabase.getDatabase(null).stopwatchDao().save(s));
        t.start();
        t.join();
    }

    static void startOnTicket(DrawerActivity a, String summary) {
        AppRun.navigate(a, R.id.nav_service_board);
        InOutTest.tapText(a, summary);
        AppRun.waitFor("ticket", () -> AppRun.topFragment(a) instanceof TicketDetailFragment);
        AppRun.idle();
        // The stopwatch is started by invoking the ticket screen's menu item directly on the top
        // fragment.
        AppRun.topFragment(a).onOptionsItemSelected(new RoboMenuItem(R.id.menu_stopwatch_button));
        AppRun.waitFor("stopwatch saved", () -> stored(summary).isRunning());
    }

    /** A button of the stopwatch row showing the ticket's summary. */
    static android.view.View button(DrawerActivity a, String name, int id) {
        android.view.View v = AppRun.findText(a.findViewById(R.id.stopwatch_list), name);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v.findViewById(id);
    }

    static void openList(DrawerActivity a, String summary) {
        AppRun.navigate(a, R.id.nav_stopwatches);
        // The wait covers both the list screen and the ticket's row, because the row can appear
        // after the fragment does.
        AppRun.waitFor("list", () -> AppRun.topFragment(a) instanceof StopwatchListFragment
                && AppRun.findText(a.findViewById(R.id.stopwatch_list), summary) != null);
    }

    @Test
    public void runConvertDiscardAndOvernight() throws Exception {
        DrawerActivity a = AppRun.login("jsmith");
        startOnTicket(a, LAPTOP);
        // This simulates up to one hour of running, but less just after midnight, so the stopwatch
        // does not count as started yesterday.
        long ran = today(3_600_000L);
        runFor(LAPTOP, ran);
        openList(a, LAPTOP);
        // Each click is followed by a wait on the stored running flag, so the next button is
        // pressed only after the database reflects the previous click.
        button(a, LAPTOP, R.id.stopwatch_pause).performClick();
        AppRun.waitFor("paused", () -> !stored(LAPTOP).isRunning());
        button(a, LAPTOP, R.id.stopwatch_start).performClick();
        AppRun.waitFor("resumed", () -> stored(LAPTOP).isRunning());
        button(a, LAPTOP, R.id.stopwatch_pause).performClick();
        AppRun.waitFor("paused", () -> !stored(LAPTOP).isRunning());

        // convert: the time entry screen opens with the stopwatch's time; saving stores it and drops the stopwatch
        button(a, LAPTOP, R.id.stopwatch_makeTimeEntry).performClick();
        AppRun.waitFor("time entry", () -> AppRun.topFragment(a) instanceof TimeEntryFragment);
        AppRun.idle();
        // The count is taken before saving so the new entry can be read at index before, which
        // relies on the store listing it after the earlier entries.
        int before = AppRun.server().store().list("timeEntries").size();
        AppRun.topFragment(a).onOptionsItemSelected(new RoboMenuItem(R.id.menu_save_button));
        AppRun.waitFor("entry stored", () -> AppRun.server().store().list("timeEntries").size() == before + 1);
        AppRun.waitFor("stopwatch gone", () -> stored(LAPTOP) == null);
        assertEquals(101, AppRun.server().store().list("timeEntries").get(before).path("chargeToId").asInt());
        // The stored hours must match the simulated run within 0.05 hours, which is three minutes.
        // For example, a full 3_600_000 ms run is expected as 1.0 hours.
        assertEquals(ran / 3_600_000.0, AppRun.server().store().list("timeEntries").get(before).path("actualHours").asDouble(), 0.05);

        // discard after confirming
        startOnTicket(a, PRINTER);
        openList(a, PRINTER);
        button(a, PRINTER, R.id.stopwatch_discard).performClick();
        AppRun.idle();
        // The discard button asks for confirmation first, and confirm answers that prompt.
        AppRun.confirm();
        AppRun.waitFor("discarded", () -> stored(PRINTER) == null
                && AppRun.findText(a.findViewById(R.id.stopwatch_list), PRINTER) == null);

        // a stopwatch left running since yesterday is paused and its buttons are disabled
        startOnTicket(a, LAPTOP);
        // 86_400_000 ms is 24 hours, so the start time falls on the previous day. Starting a new
        // stopwatch on this ticket works because the conversion dropped the earlier one.
        runFor(LAPTOP, 86_400_000L);
        openList(a, LAPTOP);
        // Opening the list is expected to pause the stopwatch, and the start button on its row
        // then stays disabled.
        AppRun.waitFor("paused overnight", () -> !stored(LAPTOP).isRunning());
        assertFalse(button(a, LAPTOP, R.id.stopwatch_start).isEnabled());
        // the ticket's screen shows it in its ribbon
        AppRun.navigate(a, R.id.nav_service_board);
        InOutTest.tapText(a, LAPTOP);
        AppRun.waitFor("ribbon", () -> AppRun.topFragment(a) instanceof TicketDetailFragment && AppRun.findText(
                a.getWindow().getDecorView(), a.getString(R.string.stopwatch_ran_overnight)) != null);
    }
}
