/*
 * Drives the feedback screen end to end under Robolectric against a test server started once for
 * the class. The user logs in, picks an issue and a role through dialog pickers, types a comment,
 * ticks the contact checkbox and sends. The test then reads the single feedback record from the
 * server's store, closes the thank-you dialog and checks that the chosen role is now the saved
 * role.
 */
package com.galritra.mobile.companion.views.jd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.AppUserRole;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.feedback.FeedbackFragment;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Send feedback (issue, role, comments, contact me) to the feedback service. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }


    /** Taps the picker, picks the row with the text in its dialog and presses OK. */
    static void pick(DrawerActivity a, int pickerId, String tag, String text) {
        a.findViewById(pickerId).performClick();
        // The dialog fragment's tag is the tag text followed by the picker id, for example
        // "appUserRole" plus the role picker's id. The wait covers the fragment being added only
        // after the click has been processed.
        AppRun.waitFor("dialog " + tag, () -> a.getSupportFragmentManager().findFragmentByTag(tag + pickerId) != null);
        AlertDialog d = (AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag + pickerId)).getDialog();
        View root = d.getWindow().getDecorView();
        AppRun.waitFor(text, () -> AppRun.findText(root, text) != null);
        View v = AppRun.findText(root, text);
        // The click goes to the first view with a click listener under the text's parent, because
        // the listener need not sit on the label itself. If no such view is found, the label is
        // clicked instead.
        View c = InOutTest.firstClickable((View) v.getParent());
        (c != null ? c : v).performClick();
        AppRun.idle();
        // OK is pressed only while the dialog is still open and has a positive button, so pickers
        // that close on a row tap also work here.
        if (d.isShowing() && d.getButton(DialogInterface.BUTTON_POSITIVE) != null) d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    @Test
    public void sendFeedback() {
        DrawerActivity a = AppRun.login("jsmith");
        AppRun.navigate(a, R.id.nav_feedback);
        AppRun.waitFor("feedback", () -> AppRun.topFragment(a) instanceof FeedbackFragment);
        pick(a, R.id.feedback_issue_picker, "feedbackIssue", a.getString(R.string.feedback_option_cant_find));
        pick(a, R.id.feedback_role_picker, "appUserRole", "Service Manager");
        assertEquals("Comments", String.valueOf(((TextInputLayout) a.findViewById(R.id.feedback_comments)).getHint()));
        AppRun.type(a, R.id.feedback_comments_text, "Cannot find the map view");
        CheckBox contactMe = AppRun.find(a.findViewById(R.id.fragment_container), CheckBox.class);
        assertEquals("You may contact me about this", contactMe.getText().toString());
        contactMe.performClick();
        a.findViewById(R.id.sendButton).performClick();
        // The wait needs exactly one stored record, so a second send would keep it from ending.
        AppRun.waitFor("stored", () -> AppRun.server().store().list("feedback").size() == 1);
        ObjectNode f = AppRun.server().store().list("feedback").get(0);
        assertEquals("Cannot find the map view", f.path("feedback_text").asText());
        assertEquals("jsmith", f.path("username").asText());
        assertEquals("Service Manager", f.path("role").asText());
        // The picked issue reaches the server as a type value, not as the label shown in the
        // dialog.
        assertEquals("FeatureRequest", f.path("type").asText());

        // "Thank you" dialog; closing it saves the role as the default and leaves the screen
        AppRun.waitFor("thank you", () -> a.getSupportFragmentManager().findFragmentByTag("feedback_confirm_dialog_tag") != null);
        AlertDialog thanks = (AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("feedback_confirm_dialog_tag")).getDialog();
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("left", () -> !(AppRun.topFragment(a) instanceof FeedbackFragment));
        // The role is read back through the model's saved-or-default lookup, which returns the
        // picked role only if it was stored.
        assertEquals("Service Manager", AppUserRole.getSavedOrDefault(a).getName());
    }
}
