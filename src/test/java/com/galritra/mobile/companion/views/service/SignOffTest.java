/*
 * Exercises sign-off on a ticket: choosing the default template, showing the sign-off page,
 * drawing a signature in a separate activity, and uploading it as a document on the ticket. Each
 * test starts the stub server first. The signature activity is built on its own with Robolectric
 * from the intent the sign-off screen starts, and its result is handed back to the drawer activity
 * by hand. stroke supplies the touch input that gives the pad a drawing, and a third test checks
 * that a member without the sign-off right is not offered it.
 */
package com.galritra.mobile.companion.views.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.service.widgets.pickers.SignOffPickerFragment;
import com.galritra.mobile.companion.widgets.CwDrawableView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Sign-off: default template, sign-off page, a drawn signature, upload to the ticket's sign-off. */
@RunWith(RobolectricTestRunner.class)
public class SignOffTest {
    @Before
    public void server() {
        AppRun.startServer();
    }

    /**
     * Sends one down, ten move and one up event: the moves step 15 px right and 8 px down from
     * (10,10), so the tenth lands at (160,90), where the up event ends the stroke 120 ms after the
     * down.
     */
    static void stroke(CwDrawableView view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 15, 10 + i * 8, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 160, 90, 0));
    }

    @Test
    public void signAndUpload() {
        DrawerActivity d = TicketDetailTest.openTicket("Laptop will not boot");
        d.findViewById(R.id.fab).performClick();
        TicketNotesTest.tapInWindow(d, d.getString(R.string.fab_sign_off));
        AppRun.waitTop(d, SignOffPickerFragment.class);
        AppRun.waitFor("default template", () -> TicketUi.shows(d, "Standard Sign-off"));
        AppRun.menu(d, R.id.menu_save_button);
        SignOffFragment signOff = AppRun.waitTop(d, SignOffFragment.class);
        WebView page = d.findViewById(R.id.webView);
        // The loaded page must name ticket 101 and sign-off record 1; the URL is passed as the
        // message so a failure shows what was loaded.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl()
                .endsWith("ServiceSignOffHtml.aspx?SRServiceRecID=101&SRSignoffRecID=1"));
        // Before signing, the fragment still allows going back; after the signature arrives it
        // must not.
        assertTrue(signOff.canGoBack());

        // Clearing queued intents makes sure the next started activity read below is the one the
        // fab launched.
        shadowOf(d).clearNextStartedActivities();
        d.findViewById(R.id.fab).performClick();
        Intent sign = shadowOf(d).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        // The started intent is not run by itself, so the pad is built from it here and its result
        // is passed back through receiveResult below.
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign).setup().visible().get();
        CwDrawableView drawable = pad.findViewById(R.id.drawableView);
        stroke(drawable);
        assertTrue(drawable.getHasDrawing().get());
        pad.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save_button));
        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pad).getResultCode());
        shadowOf(d).receiveResult(sign, shadowOf(pad).getResultCode(), null);
        AppRun.idle();
        assertFalse(signOff.canGoBack());

        AppRun.menu(d, R.id.menu_save_button);
        // The expected title joins the template name with ticket id 101, and recordId ties the
        // document to that ticket.
        AppRun.waitFor("uploaded", () -> AppRun.server().store().list("documents").stream()
                .anyMatch(x -> x.path("title").asText().equals("Sign-off Standard Sign-off 101") && x.path("recordId").asInt() == 101));
        AppRun.waitTop(d, TicketDetailFragment.class);
    }

    /** The upload fails as the server can't be reached: the signature and the screen stay, so the user can save again. */
    @Test
    public void failedUploadKeepsTheSignature() {
        DrawerActivity d = TicketDetailTest.openTicket("Laptop will not boot");
        d.findViewById(R.id.fab).performClick();
        TicketNotesTest.tapInWindow(d, d.getString(R.string.fab_sign_off));
        AppRun.waitFor("default template", () -> TicketUi.shows(d, "Standard Sign-off"));
        AppRun.menu(d, R.id.menu_save_button);
        SignOffFragment signOff = AppRun.waitTop(d, SignOffFragment.class);
        shadowOf(d).clearNextStartedActivities();
        d.findViewById(R.id.fab).performClick();
        Intent sign = shadowOf(d).getNextStartedActivity();
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign).setup().visible().get();
        stroke(pad.findViewById(R.id.drawableView));
        pad.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save_button));
        shadowOf(d).receiveResult(sign, shadowOf(pad).getResultCode(), null);
        AppRun.idle();

        // Stopping the server only after signing makes the upload the one step that fails.
        AppRun.server().stop();
        AppRun.menu(d, R.id.menu_save_button);
        AppRun.waitFor("failure banner", () -> AppRun.texts(d.getWindow().getDecorView()).contains(d.getString(R.string.sign_off_failure_banner)));
        AppRun.idle();
        // After the failure the same fragment stays on top and canGoBack stays false, so the
        // signature is kept for another save.
        assertTrue(AppRun.topFragment(d) == signOff);
        assertFalse(signOff.canGoBack());
    }

    /** Sign-off rights are the member's own: bjones has none, so a ticket offers him no sign-off. */
    @Test
    public void noSignOffWithoutTheRight() {
        DrawerActivity d = TicketUi.open("bjones", R.id.nav_service_board);
        TicketUi.tap(d, "Laptop will not boot");
        AppRun.waitTop(d, TicketDetailFragment.class);
        AppRun.settle();
        d.findViewById(R.id.fab).performClick();
        AppRun.idle();
        // The fab menu is read as all text under the decor view: adding a resource must be
        // offered, sign-off must not.
        String shown = AppRun.texts(d.getWindow().getDecorView());
        assertTrue(shown, shown.contains(d.getString(R.string.add_resource)));
        assertFalse(shown, shown.contains(d.getString(R.string.fab_sign_off)));
    }
}
