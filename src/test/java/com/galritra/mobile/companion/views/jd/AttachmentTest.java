/*
 * Walks a ticket's attachment screens: from the service board to the ticket's Details tab, then to
 * the attachment list, where a row is downloaded and previewed and a file and a camera photo are
 * added. Neither the picker nor the camera runs. answer() takes the intent the app started for a
 * result, pauses the activity, hands back a result built by the test and resumes the activity.
 * Uploads are checked in the server's documents collection, and the photo's row is checked for a
 * thumbnail that fits its view.
 */
package com.galritra.mobile.companion.views.jd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import org.robolectric.util.ReflectionHelpers;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.service.TicketDetailFragment;
import com.galritra.mobile.companion.views.system.AttachmentFragment;
import com.galritra.mobile.companion.views.system.AttachmentListFragment;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/** A ticket's attachments: list, download and preview, upload a file and a photo. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }


    /**
     * Returns the first document in store order whose fileName starts with the prefix, or null; a
     * prefix is used because the test knows only the start of the photo's file name.
     */
    static ObjectNode document(String fileNamePrefix) {
        for (ObjectNode o : AppRun.server().store().list("documents"))
            if (o.path("fileName").asText().startsWith(fileNamePrefix)) return o;
        return null;
    }

    /** The app leaves for the picker or camera, which answers; then the app comes back. */
    static Intent answer(DrawerActivity a, java.util.function.Function<Intent, Intent> app) {
        // The intent the app sent for a result is read first and handed to the app function, so
        // the function can build the result from it.
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        // performPause and performResume are called by reflection around receiveResult, so the
        // result arrives while the activity is paused, as when another app is in front.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
        // The result code is always RESULT_OK; the data intent may be null, as in the camera case.
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, app.apply(sent.intent));
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        // After resuming, the attachment page must be on top before the caller goes on.
        AppRun.waitFor("attachment page", () -> AppRun.topFragment(a) instanceof AttachmentFragment);
        AppRun.idle();
        return sent.intent;
    }

    static void fabItem(DrawerActivity a, int label) {
        // The fab must be showing; its click opens the choices, and the view showing the label's
        // text is then clicked.
        AppRun.waitFor("fab", () -> a.getFab().isShown());
        a.getFab().performClick();
        AppRun.findText(a.getFab(), a.getString(label)).performClick();
    }

    @Test
    public void listPreviewAndUpload() throws Exception {
        DrawerActivity a = AppRun.login("jsmith");
        AppRun.navigate(a, R.id.nav_service_board);
        InOutTest.tapText(a, "Laptop will not boot");
        AppRun.waitFor("ticket", () -> AppRun.topFragment(a) instanceof TicketDetailFragment);
        TabLayout tabs = a.findViewById(R.id.ticket_detail_tabs);
        // The tab is found by its label rather than by index.
        for (int i = 0; i < tabs.getTabCount(); i++)
            if ("Details".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        AppRun.waitFor("details tab", () -> a.findViewById(R.id.ticket_option_attachments) != null
                && a.findViewById(R.id.ticket_option_attachments).isShown());
        a.findViewById(R.id.ticket_option_attachments).performClick();
        AppRun.waitFor("attachments", () -> AppRun.topFragment(a) instanceof AttachmentListFragment);
        AttachmentListFragment list = (AttachmentListFragment) AppRun.topFragment(a);

        // tapping a row downloads the file and previews it
        InOutTest.tapText(a, "Setup notes");
        AppRun.waitFor("preview", () -> AppRun.topFragment(a) instanceof AttachmentFragment
                && ((TextView) a.findViewById(R.id.text_file_view)).getText().toString().equals("Setup notes for the Acme laptop."));
        a.onBackPressed();
        // Back must return the same list fragment instance, because later waits compare it by
        // identity.
        AppRun.waitFor("list again", () -> AppRun.topFragment(a) == list);

        // Permissions are granted before the add choices are used.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        // add a file: the picker answers with a file, the user types a description and saves
        File picked = new File(a.getCacheDir(), "site-report.txt");
        Files.write(picked.toPath(), "Site report".getBytes());
        fabItem(a, R.string.attachment_add_file);
        Uri pickedUri = FileProvider.getUriForFile(a, a.getPackageName() + ".provider", picked);
        shadowOf(a.getContentResolver()).registerInputStream(pickedUri, new java.io.FileInputStream(picked));
        // The picker answers with a data intent that carries only the uri.
        Intent browse = answer(a, i -> new Intent().setData(pickedUri));
        assertEquals(Intent.ACTION_GET_CONTENT, browse.getAction());
        // The description is typed into the EditText inside description_text and saved through the
        // fragment's menu.
        AppRun.find(a.findViewById(R.id.description_text), EditText.class).setText("Report of the visit");
        AppRun.topFragment(a).onOptionsItemSelected(new RoboMenuItem(R.id.menu_save_button));
        AppRun.waitFor("uploaded", () -> document("site-report") != null);
        ObjectNode doc = document("site-report");
        assertEquals("Report of the visit", doc.path("title").asText());
        assertEquals("Ticket", doc.path("recordType").asText());
        // The document must be tied to the ticket, with record type Ticket and record id 101.
        assertEquals(101, doc.path("recordId").asInt());
        AppRun.waitFor("list again", () -> AppRun.topFragment(a) == list);

        // take a photo: the camera writes into the file it was given; an empty title takes the file name
        fabItem(a, R.string.attachment_take_photo);
        // The camera answer writes a 40 by 30 JPEG at quality 90 into filesDir, under the last
        // path segment of the EXTRA_OUTPUT uri, and returns no data because the photo travels
        // through that file.
        Intent camera = answer(a, i -> {
            Uri out = i.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (FileOutputStream os = new FileOutputStream(new File(a.getFilesDir(), out.getLastPathSegment()))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
            } catch (Exception e) {
                // Checked exceptions from the stream are rethrown unchecked because Function.apply
                // cannot throw them.
                throw new RuntimeException(e);
            }
            return null;
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(a.findViewById(R.id.imagePreview).isShown());
        // No title is typed, so the stored title must equal the file name, which must end in .jpg.
        AppRun.topFragment(a).onOptionsItemSelected(new RoboMenuItem(R.id.menu_save_button));
        AppRun.waitFor("photo uploaded", () -> document("photo_") != null);
        assertEquals(document("photo_").path("fileName").asText(), document("photo_").path("title").asText());
        assertTrue(document("photo_").path("fileName").asText().endsWith(".jpg"));

        // back on the list, the photo's row shows its thumbnail within the row's image
        String photo = document("photo_").path("title").asText();
        AppRun.waitFor("photo listed", () -> AppRun.topFragment(a) == list && AppRun.findText(list.getView(), photo) != null);
        // The parent of the title's text view is the row, and the thumbnail is looked up inside
        // it.
        ImageView thumb = ((View) AppRun.findText(list.getView(), photo).getParent()).findViewById(R.id.attachment_thumbnail);
        AppRun.waitFor("thumbnail", () -> thumb.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        // The bitmap must not exceed the image view in either dimension; the failure message gives
        // its width x height.
        assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.getWidth() <= thumb.getWidth() && shown.getHeight() <= thumb.getHeight());
    }
}
