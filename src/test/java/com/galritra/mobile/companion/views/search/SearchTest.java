/*
 * Robolectric tests of global search, recent suggestions and barcode scanning, logged in as jsmith
 * against the stub server, with native graphics and a tall screen so bar widgets get real widths.
 * Search steps type into the SearchView's inner field and press the keyboard search key. They open
 * a result and come back to the search fragment. Suggestion queries and recent-suggestion counts
 * run on worker threads and their results are pushed back into the adapter. Scans start the
 * scanner for its result, feed its camera a drawn QR frame and return the result to the drawer.
 * Uncaught exceptions from any thread are collected so a test can assert none occurred.
 */
package com.galritra.mobile.companion.views.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.hardware.Camera;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.database.AppDatabase;
import com.galritra.mobile.companion.enums.SuggestionType;
import com.galritra.mobile.companion.views.agenda.Ui;
import com.galritra.mobile.companion.views.company.CompanyFragment;
import com.galritra.mobile.companion.views.company.ConfigDetailFragment;
import com.galritra.mobile.companion.views.contact.ContactFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.product.ProductSearchFragment;
import com.galritra.mobile.companion.views.scanner.BarcodeCaptureActivity;
import com.galritra.mobile.companion.views.service.TicketDetailFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Global search with recent suggestions, barcode scans, logged in as jsmith against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
public class SearchTest {
    private DrawerActivity drawer;
    private Ui ui;
    /**
     * Synchronized because the default handler may add from any thread.
     */
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void login() {
        AppRun.startServer();
        drawer = AppRun.login("jsmith");
        ui = new Ui(drawer);
        // Set after login, so only exceptions thrown later are collected.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
    }

    @Test
    public void searchOpensTicketsCompaniesContactsAndConfigurationsAndSavesThemAsRecent() {
        ui.navigate(R.id.nav_search);
        ManageSearchFragment search = ui.top(ManageSearchFragment.class);
        // A width above zero shows the view was laid out on the bar, not just present in the
        // hierarchy.
        assertTrue("type button and closed-tickets switch on the bar", search.typeButton.getWidth() > 0 && drawer.findViewById(R.id.closed_tickets).getWidth() > 0);
        submit("Laptop");
        ui.click("Laptop will not boot");
        ui.top(TicketDetailFragment.class);
        back();

        open(search, R.id.menu_search_companies, "Acme", "Acme Corp", CompanyFragment.class);
        open(search, R.id.menu_search_contacts, "Alice", "Alice Adams", ContactFragment.class);
        open(search, R.id.menu_search_configurations, "ACME-LT", "ACME-LT-001", ConfigDetailFragment.class);

        AppRun.idle();
        // Each opened company, contact and configuration is expected to be saved once as recent,
        // while the opened ticket is not.
        assertEquals(1, recent(SuggestionType.Company));
        assertEquals(1, recent(SuggestionType.Contact));
        assertEquals(1, recent(SuggestionType.Configuration));
        assertEquals(0, recent(SuggestionType.ServiceTicket));
        assertTrue("crashes: " + crashes, crashes.isEmpty());
    }

    @Test
    public void recentSuggestionsAreOfferedOpenedAndDeleted() {
        ui.navigate(R.id.nav_search);
        ManageSearchFragment search = ui.top(ManageSearchFragment.class);
        open(search, R.id.menu_search_companies, "Acme", "Acme Corp", CompanyFragment.class);
        submit("Glob");
        ui.click("Globex");
        ui.top(CompanyFragment.class);
        back();
        // Opening Acme and then Globex must leave two recent companies before suggestions are
        // tried.
        ui.await("both saved", () -> recent(SuggestionType.Company) == 2);

        AutoCompleteTextView field = suggestField();
        type(search, "Glo");
        // With Glo typed, the adapter is expected to hold two rows, with Globex first.
        ui.await("Globex offered", () -> search.getSuggestionAdapter().getCount() == 2);
        assertEquals("Globex", name(search, 0));
        // Calls the field's item click listener directly for position 0; the view arguments are
        // null, so the listener must work from the position alone.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ui.top(CompanyFragment.class);
        ui.shows("Globex");
        back();

        type(search, "");
        // An empty query offers three rows while two companies are saved, with Acme Corp first.
        ui.await("all offered", () -> search.getSuggestionAdapter().getCount() == 3);
        assertEquals("Acme Corp", name(search, 0));
        // Builds row 0's view under a throwaway parent to reach its delete button.
        search.getSuggestionAdapter().getView(0, null, new android.widget.FrameLayout(drawer)).findViewById(R.id.delete_suggestion_button).performClick();
        ui.await("Acme deleted", () -> recent(SuggestionType.Company) == 1);
        ui.await("list without Acme", () -> search.getSuggestionAdapter().getCount() == 2);
        // After Acme is deleted two rows remain; tapping position 1 must clear the last recent
        // company.
        field.getOnItemClickListener().onItemClick(null, null, 1, 0);
        ui.await("all deleted", () -> recent(SuggestionType.Company) == 0);
    }

    @Test
    public void barcodeScanSearchesConfigurationsAndProducts() throws Exception {
        shadowOf(drawer.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ui.navigate(R.id.nav_configs);
        ManageSearchFragment configs = ui.top(ManageSearchFragment.class);
        // The scan is started through the menu handler with a fake menu item rather than a toolbar
        // tap.
        scan(() -> configs.onOptionsItemSelected(new RoboMenuItem(R.id.menu_scan_barcode_button)), "SN1001");
        ui.shows("ACME-LT-001");
        // The scanned value must also be placed in the configuration search field.
        assertEquals("SN1001", configs.searchField.getQuery().toString());

        ui.navigate(R.id.nav_search);
        submit("Laptop");
        ui.click("Laptop will not boot");
        ui.top(TicketDetailFragment.class);
        ui.click(drawer.getString(R.string.ticket_tab_products));
        drawer.getFab().performClick();
        // The products tab's fab must open product search, whose scan must find the laptop item by
        // the scanned code.
        ProductSearchFragment products = ui.top(ProductSearchFragment.class);
        scan(() -> products.onOptionsItemSelected(new RoboMenuItem(R.id.menu_scan_barcode_button)), "V-LT15");
        ui.shows("LAPTOP-15");
        ui.shows("15-inch business laptop");
    }

    // --- steps ---

    private void open(ManageSearchFragment search, int type, String query, String row, Class<?> detail) {
        // The type button opens a popup whose items choose what is searched; the chosen item is
        // clicked inside that popup's content.
        search.typeButton.performClick();
        search.popupWindow.getContentView().findViewById(type).performClick();
        AppRun.idle();
        submit(query);
        ui.click(row);
        ui.top(detail);
        back();
    }

    /** Types the query into the bar's field, sees it there, and presses the keyboard's search key. */
    private void submit(String query) {
        // The field is only looked up once the search input exists.
        ui.await("search field", () -> drawer.findViewById(R.id.manage_search_input) != null);
        AutoCompleteTextView field = suggestField();
        type(ui.top(ManageSearchFragment.class), query);
        // Confirms the text reached the field on the bar, not only the adapter.
        assertTrue("query seen on the bar", field.getWidth() > 0 && AppRun.findText(field, query) != null);
        // Sends the keyboard's search action straight to the field, as pressing the search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle();
    }

    private void back() {
        drawer.onBackPressed();
        ui.top(ManageSearchFragment.class);
    }

    private AutoCompleteTextView suggestField() {
        // The framework id of the text field inside a SearchView, looked up by name since it is
        // not in the app's R class.
        int id = drawer.getResources().getIdentifier("search_src_text", "id", "android");
        return drawer.findViewById(R.id.manage_search_input).findViewById(id);
    }

    /** Types into the field; its suggestion filter runs on a worker thread as on a device (Robolectric would run it on the main thread, where Room refuses). */
    private void type(ManageSearchFragment search, String text) {
        AutoCompleteTextView field = suggestField();
        // Detaching the adapter while setting text keeps the field from starting its own
        // filtering.
        field.setAdapter(null);
        field.setText(text);
        field.setAdapter(search.getSuggestionAdapter());
        try {
            // get() blocks until the worker returns the cursor; changeCursor then hands it to the
            // adapter on the test thread. Any failure is rethrown unchecked.
            Cursor c = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> search.getSuggestionAdapter().runQueryOnBackgroundThread(text)).get();
            search.getSuggestionAdapter().changeCursor(c);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        AppRun.idle();
    }

    private static String name(ManageSearchFragment search, int position) {
        // Reads column 2 of the cursor row at that position, the column the asserts compare with
        // company names.
        return ((Cursor) search.getSuggestionAdapter().getItem(position)).getString(2);
    }

    /**
     * Counts every recent suggestion of one type; the empty filter string matches all, and the
     * query runs off the main thread.
     */
    private int recent(SuggestionType type) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
                // The cursor is closed by the try block once its count is read.
                try (Cursor c = AppDatabase.getDatabase(drawer).recentSuggestionDao().getSuggestions("", Collections.singletonList(type))) {
                    return c.getCount();
                }
            }).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Presses the scan button, shows the camera a QR code of the value, and hands the scanner's result back. */
    private void scan(Runnable press, String value) throws Exception {
        press.run();
        ShadowActivity.IntentForResult started = shadowOf(drawer).getNextStartedActivityForResult();
        // The scan button must start BarcodeCaptureActivity for a result.
        assertEquals(BarcodeCaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, started.intent).setup().get();
        // The scanner's camera is read from its private field so a preview frame can be pushed
        // through its shadow.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        int w = 640, h = 480;
        // A YUV frame holds a full w*h luma plane plus half as many chroma bytes: 640*480*3/2 =
        // 460800.
        byte[] frame = new byte[w * h * 3 / 2];
        // Only the luma plane is filled with white; the QR's dark modules are set to 0 there.
        java.util.Arrays.fill(frame, 0, w * h, (byte) 255);
        BitMatrix qr = new QRCodeWriter().encode(value, BarcodeFormat.QR_CODE, 400, 400);
        for (int y = 0; y < 400; y++)
            for (int x = 0; x < 400; x++)
                if (qr.get(x, y)) frame[(y + 40) * w + x + 120] = 0;
        shadowOf(camera).invokePreviewCallback(frame);
        // Decoding the frame must finish the scanner.
        assertTrue(scanner.isFinishing());
        // Passes the scanner's result code and intent back to the drawer as the result of the
        // request it started.
        shadowOf(drawer).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppRun.idle();
    }
}
