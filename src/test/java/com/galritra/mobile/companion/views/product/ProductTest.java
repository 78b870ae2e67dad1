/*
 * Robolectric tests that drive the drawer activity through the products of a ticket and an
 * opportunity, then check the stub server's store for the records the app writes. Each test first
 * reaches a product list through ticketProducts, which opens a ticket and uses detailsRow to
 * follow its products row. addFromCatalog then runs the catalog search, pick and quantity form.
 * Each step waits on the visible fragment or on a stored record before the next, because saves and
 * screen changes finish asynchronously. A zero quantity is expected to stay on the form and store
 * nothing.
 */
package com.galritra.mobile.companion.views.product;

import static com.galritra.mobile.companion.views.time.TimeExpenseTest.fab;
import static com.galritra.mobile.companion.views.time.TimeExpenseTest.open;
import static com.galritra.mobile.companion.views.time.TimeExpenseTest.pick;
import static com.galritra.mobile.companion.views.time.TimeExpenseTest.stored;
import static com.galritra.mobile.companion.views.time.TimeExpenseTest.tap;
import static com.galritra.mobile.companion.AppRun.texts;
import static com.galritra.mobile.companion.views.time.TimeExpenseTest.type;
import static com.galritra.mobile.companion.views.time.TimeExpenseTest.waitOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.opportunity.OpportunityDetailFragment;
import com.galritra.mobile.companion.views.opportunity.OpportunityListFragment;
import com.galritra.mobile.companion.views.opportunity.OpportunityProductListFragment;
import com.galritra.mobile.companion.views.service.ServiceBoardFragment;
import com.galritra.mobile.companion.views.service.TicketDetailFragment;
import com.galritra.mobile.companion.views.service.TicketProductListFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Products of tickets and opportunities, and their pick/ship lines. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    @Before
    public void server() {
        // Runs before every test, so each test drives the app against a server started for that
        // test.
        AppRun.startServer();
    }


    /**
     * Brings the detail pager to its last page, where the given row is expected, then clicks that
     * row once it is on screen.
     */
    static void detailsRow(DrawerActivity drawer, int pager, int row) {
        ViewPager p = AppRun.topFragment(drawer).getView().findViewById(pager);
        // The last page is one less than the adapter count; with three pages the pager moves to
        // item 2.
        p.setCurrentItem(p.getAdapter().getCount() - 1);
        // The row may not exist or be laid out until the new page is shown, so the click waits
        // until both checks pass.
        waitOn(drawer, "details row", () -> drawer.findViewById(row) != null && drawer.findViewById(row).isShown());
        drawer.findViewById(row).performClick();
        // Lets the click's navigation run before callers wait on the next fragment.
        AppRun.idle();
    }

    /**
     * Opens the service board, taps the ticket by its title and follows its products row, so
     * callers start with TicketProductListFragment on top.
     */
    static DrawerActivity ticketProducts() {
        DrawerActivity drawer = open(R.id.nav_service_board, ServiceBoardFragment.class);
        tap(drawer, "Laptop will not boot");
        AppRun.waitTop(drawer, TicketDetailFragment.class);
        detailsRow(drawer, R.id.ticket_detail_view_pager, R.id.ticket_option_products);
        AppRun.waitTop(drawer, TicketProductListFragment.class);
        return drawer;
    }

    /** Catalog search → pick → quantity → save. */
    static void addFromCatalog(DrawerActivity drawer, String query, String quantity) {
        fab(drawer, 0);
        // The query is set on the search fragment that waitTop returns, and the result row showing
        // that same text is tapped next.
        AppRun.waitTop(drawer, ProductSearchFragment.class).setSearchQuery(query, true);
        tap(drawer, query);
        AppRun.waitTop(drawer, ProductDetailOldFragment.class);
        // texts joins the view's texts with "|", so this only checks that a Price label appears on
        // the old-style detail form.
        assertTrue(texts(AppRun.topFragment(drawer).getView()).contains("Price|"));
        type(drawer, R.id.quantity, quantity);
        // Saving is the last step; callers decide what to wait for, since a refused quantity
        // leaves the form on top.
        AppRun.menu(drawer, R.id.menu_save_button);
    }

    /** A catalog item added to a ticket and to an opportunity. */
    @Test
    public void addProductToTicketAndOpportunity() {
        DrawerActivity drawer = ticketProducts();
        addFromCatalog(drawer, "MOUSE-W", "2");
        AppRun.waitTop(drawer, TicketProductListFragment.class);
        // Waits for a product on ticket 101 with catalog item 2 and quantity 2, the quantity typed
        // into the form.
        waitOn(drawer, "ticket product", () -> stored("products", r -> r.path("ticket").path("id").asInt() == 101
                && r.path("catalogItem").path("id").asInt() == 2 && r.path("quantity").asDouble() == 2) != null);
        // The store can hold the record before the list redraws, so the catalog name is awaited
        // separately.
        waitOn(drawer, "listed", () -> texts(AppRun.topFragment(drawer).getView()).contains("Wireless mouse"));

        AppRun.navigate(drawer, R.id.nav_opportunities);
        AppRun.waitTop(drawer, OpportunityListFragment.class);
        tap(drawer, "Globex network upgrade");
        AppRun.waitTop(drawer, OpportunityDetailFragment.class);
        detailsRow(drawer, R.id.opportunity_detail_view_pager, R.id.opportunity_option_products);
        AppRun.waitTop(drawer, OpportunityProductListFragment.class);
        // The same catalog flow is reused from the opportunity's product list; here the stored
        // record must point at opportunity 2 with quantity 3.
        addFromCatalog(drawer, "SETUP", "3");
        AppRun.waitTop(drawer, OpportunityProductListFragment.class);
        waitOn(drawer, "opportunity product", () -> stored("products", r -> r.path("opportunity").path("id").asInt() == 2
                && r.path("catalogItem").path("id").asInt() == 3 && r.path("quantity").asDouble() == 3) != null);
    }

    /** A ticket product's pick/ship line deleted; its quantity edited; a line added; the product deleted. */
    @Test
    public void editProductAndPickShip() {
        DrawerActivity drawer = ticketProducts();
        // Opens a product already on the ticket, which shows ProductDetailFragment rather than the
        // old form used for new products.
        tap(drawer, "15-inch business laptop");
        ProductDetailFragment detail = AppRun.waitTop(drawer, ProductDetailFragment.class);
        assertTrue(texts(detail.getView()).contains("Price|1200.00|"));
        ((ViewPager) detail.getView().findViewById(R.id.product_view_pager)).setCurrentItem(1);
        waitOn(drawer, "pick/ship line", () -> drawer.findViewById(R.id.deleteButton) != null && drawer.findViewById(R.id.deleteButton).isShown());
        drawer.findViewById(R.id.deleteButton).performClick();
        AppRun.idle();
        AppRun.confirm();
        waitOn(drawer, "line deleted", () -> stored("pickingShippingDetails", r -> r.path("id").asInt() == 1) == null);

        // Going back and reopening the product loads the detail afresh for the quantity edit.
        drawer.onBackPressed();
        AppRun.waitTop(drawer, TicketProductListFragment.class);
        tap(drawer, "15-inch business laptop");
        AppRun.waitTop(drawer, ProductDetailFragment.class);
        type(drawer, R.id.quantity, "2");
        AppRun.menu(drawer, R.id.menu_save_button);
        // Waits until product 1's stored quantity reads 2.
        waitOn(drawer, "quantity saved", () -> stored("products", r -> r.path("id").asInt() == 1).path("quantity").asDouble() == 2);

        AppRun.waitTop(drawer, TicketProductListFragment.class);
        tap(drawer, "15-inch business laptop");
        detail = AppRun.waitTop(drawer, ProductDetailFragment.class);
        ((ViewPager) detail.getView().findViewById(R.id.product_view_pager)).setCurrentItem(1);
        // Lets page 1's views be created before the add button is looked up.
        AppRun.idle();
        drawer.findViewById(R.id.add_pick_ship).performClick();
        Fragment form = AppRun.waitTop(drawer, ProductAddPickShipFragment.class);
        // Opens the warehouse picker; the wait below holds until another fragment covers the form.
        form.getView().findViewById(R.id.warehouse).performClick();
        waitOn(drawer, "picker", () -> AppRun.topFragment(drawer) != form);
        AppRun.menu(drawer, R.id.menu_save_button); // closed with no warehouse chosen
        waitOn(drawer, "back from picker", () -> AppRun.topFragment(drawer) == form);
        AppRun.settle();
        // After leaving the picker without a choice, the mask view must not be shown.
        assertFalse(drawer.findViewById(R.id.maskWrapper).isShown());
        pick(drawer, R.id.warehouse, "Main Warehouse");
        // Bin A1 only appears once a warehouse is picked.
        waitOn(drawer, "first bin", () -> texts(AppRun.topFragment(drawer).getView()).contains("A1"));
        // The save and restore runs through a real Parcel, so the bin view's saved state must
        // survive marshalling and not just an in-memory copy.
        View bin = form.getView().findViewById(R.id.warehouse_bin); // its state through a parcel, as when the app is put away
        SparseArray<Parcelable> state = new SparseArray<>();
        bin.saveHierarchyState(state);
        Parcel parcel = Parcel.obtain();
        // writeSparseArray is typed for a SparseArray of Object, hence the raw cast.
        parcel.writeSparseArray((SparseArray) state);
        // The parcel must be rewound to position 0 before reading, or the read would start after
        // the written data.
        parcel.setDataPosition(0);
        bin.restoreHierarchyState(parcel.readSparseArray(getClass().getClassLoader()));
        type(drawer, R.id.picked, "1");
        type(drawer, R.id.shipped, "0");
        pick(drawer, R.id.serial_number, "SN-5002");
        AppRun.menu(drawer, R.id.menu_save_button);
        // Waits for a line on product item 1 whose first serial number id is 2, the serial picked
        // above.
        waitOn(drawer, "line added", () -> stored("pickingShippingDetails", r -> r.path("productItem").path("id").asInt() == 1
                && r.path("serialNumberIds").path(0).asInt() == 2) != null);

        AppRun.waitTop(drawer, ProductDetailFragment.class);
        // Deleting the whole product also needs confirmation; the wait then holds until product 1
        // is gone from the store.
        AppRun.menu(drawer, R.id.menu_delete_button);
        AppRun.confirm();
        waitOn(drawer, "product deleted", () -> stored("products", r -> r.path("id").asInt() == 1) == null);
    }

    /** A mistake: quantity 0 shows the quantity error and adds nothing. */
    @Test
    public void zeroQuantityIsRefused() {
        DrawerActivity drawer = ticketProducts();
        // Counts the stored products first so the check at the end can prove nothing was added.
        int before = AppRun.server().store().list("products").size();
        addFromCatalog(drawer, "MOUSE-W", "0");
        // These asserts run right after save without waiting, so the refusal must already show on
        // the form by the time the save call returns.
        assertTrue(AppRun.topFragment(drawer) instanceof ProductDetailOldFragment);
        assertTrue(texts(AppRun.topFragment(drawer).getView()).contains(drawer.getString(R.string.product_error_quantity)));
        assertEquals(before, AppRun.server().store().list("products").size());
    }
}
