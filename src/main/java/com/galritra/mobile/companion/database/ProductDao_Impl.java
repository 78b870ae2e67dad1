/*
 * Persists Product objects in the Product table and reads them back, using the same
 * adapter-and-transaction layout as the Member DAO. bind flattens a Product into 97 slots: scalar
 * fields, twelve four-slot references through bindRef, and a seven-slot block for the embedded
 * ProductRecurring. The getters select by id, by the ticket_id reference column or by
 * opportunity_id. All reads go through query, which rebuilds each row and recreates the recurring
 * block only when any of its columns holds a value.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.BillableOptionConverter;
import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.database.converters.ProductClassConverter;
import com.galritra.mobile.companion.database.converters.StandardConverters;
import com.galritra.mobile.companion.models.Product;
import com.galritra.mobile.companion.models.ProductRecurring;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.galritra.mobile.companion.database.EntityRows.*;

// Written by hand in the form Room's compiler gives (the project carries no Room annotations).
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl extends ProductDao {
  // Database that writes run their transactions on and that query reads through.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Product> insertionAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<Product> deletionAdapterOfProduct;

  // Converter instances shared by bind and query for the billing option, dates, product class and
  // int arrays.
  private final BillableOptionConverter billableOptionConverter = new BillableOptionConverter();
  private final DateConverter dateConverter = new DateConverter();
  private final ProductClassConverter productClassConverter = new ProductClassConverter();
  private final StandardConverters standardConverters = new StandardConverters();

  // Builds both adapters once; each compiles its SQL from createQuery and reuses the statement on
  // later calls.
  public ProductDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // List position equals bind slot: discount is 6, id is 37, catalogItem_id is 43 and the
        // productRecurring block fills 55 to 61, so any new column shifts every later index.
        return "INSERT OR REPLACE INTO `Product` (`description`,`sequenceNumber`,`quantity`,`price`,`cost`,`discount`,`priceMethod`,`billableOption`,`locationId`,`businessUnitId`,`vendorSku`,`taxableFlag`,`dropshipFlag`,`specialOrderFlag`,`phaseProductFlag`,`cancelledFlag`,`quantityCancelled`,`cancelledReason`,`customerDescription`,`internalNotes`,`productSuppliedFlag`,`subContractorShipToId`,`subContractorAmountLimit`,`warehouseId`,`warehouseBinId`,`forecastDetailId`,`cancelledBy`,`cancelledDate`,`warehouse`,`warehouseBin`,`purchaseDate`,`integrationXRef`,`listPrice`,`serialNumberIds`,`bypassForecastUpdate`,`productClass`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`catalogItem_id`,`catalogItem_identifier`,`catalogItem_name`,`catalogItem_sort`,`agreement_id`,`agreement_identifier`,`agreement_name`,`agreement_sort`,`vendor_id`,`vendor_identifier`,`vendor_name`,`vendor_sort`,`productRecurring_recurringRevenue`,`productRecurring_recurringCost`,`productRecurring_startDate`,`productRecurring_endDate`,`productRecurring_billCycleId`,`productRecurring_cycles`,`productRecurring_cycleType`,`sla_id`,`sla_identifier`,`sla_name`,`sla_sort`,`entityType_id`,`entityType_identifier`,`entityType_name`,`entityType_sort`,`ticket_id`,`ticket_identifier`,`ticket_name`,`ticket_sort`,`project_id`,`project_identifier`,`project_name`,`project_sort`,`salesOrder_id`,`salesOrder_identifier`,`salesOrder_name`,`salesOrder_sort`,`opportunity_id`,`opportunity_identifier`,`opportunity_name`,`opportunity_sort`,`invoice_id`,`invoice_identifier`,`invoice_name`,`invoice_sort`,`company_id`,`company_identifier`,`company_name`,`company_sort`,`forecastStatus_id`,`forecastStatus_identifier`,`forecastStatus_name`,`forecastStatus_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product v) {
        str(stmt, 1, v.getDescription());
        // sequenceNumber, quantity and cost are bound with bindDouble directly, with no NULL path.
        stmt.bindDouble(2, v.getSequenceNumber());
        stmt.bindDouble(3, v.getQuantity());
        str(stmt, 4, v.getPrice());
        stmt.bindDouble(5, v.getCost());
        stmt.bindDouble(6, 0); // discount: NOT NULL in the table, no field in Product
        str(stmt, 7, v.getPriceMethod());
        // A null option binds NULL before the converter is called, and query checks isNull before
        // converting back.
        str(stmt, 8, v.getBillableOption() == null ? null : billableOptionConverter.toString(v.getBillableOption()));
        num(stmt, 9, v.getLocationId());
        num(stmt, 10, v.getBusinessUnitId());
        str(stmt, 11, v.getVendorSku());
        // Nullable flags keep three states: null binds NULL, true 1, false 0; query tests isNull
        // first, so a null taxableFlag reloads as null, not false.
        num(stmt, 12, v.getTaxableFlag() == null ? null : v.getTaxableFlag() ? 1 : 0);
        num(stmt, 13, v.getDropshipFlag() == null ? null : v.getDropshipFlag() ? 1 : 0);
        num(stmt, 14, v.getSpecialOrderFlag() == null ? null : v.getSpecialOrderFlag() ? 1 : 0);
        num(stmt, 15, v.getPhaseProductFlag() == null ? null : v.getPhaseProductFlag() ? 1 : 0);
        // cancelledFlag and bypassForecastUpdate are two-state, always 1 or 0.
        stmt.bindLong(16, v.getCancelledFlag() ? 1 : 0);
        stmt.bindDouble(17, v.getQuantityCancelled());
        str(stmt, 18, v.getCancelledReason());
        str(stmt, 19, v.getCustomerDescription());
        str(stmt, 20, v.getInternalNotes());
        num(stmt, 21, v.getProductSuppliedFlag() == null ? null : v.getProductSuppliedFlag() ? 1 : 0);
        // These ids and amounts go through bindLong or bindDouble directly and are read back with
        // getInt or getDouble.
        stmt.bindLong(22, v.getSubContractorShipToId());
        stmt.bindDouble(23, v.getSubContractorAmountLimit());
        // warehouseId and warehouseBinId are nullable Integers bound with num; the text columns
        // warehouse and warehouseBin are separate fields.
        num(stmt, 24, v.getWarehouseId());
        num(stmt, 25, v.getWarehouseBinId());
        stmt.bindLong(26, v.getForecastDetailId());
        stmt.bindLong(27, v.getCancelledBy());
        str(stmt, 28, dateConverter.toString(v.getCancelledDate()));
        str(stmt, 29, v.getWarehouse());
        str(stmt, 30, v.getWarehouseBin());
        str(stmt, 31, dateConverter.toString(v.getPurchaseDate()));
        str(stmt, 32, v.getIntegrationXRef());
        stmt.bindDouble(33, v.getListPrice());
        // Serial number ids are joined into one text column and rebuilt with fromString on read.
        str(stmt, 34, standardConverters.fromIntArray(v.getSerialNumberIds()));
        stmt.bindLong(35, v.getBypassForecastUpdate() ? 1 : 0);
        str(stmt, 36, productClassConverter.toString(v.getProductClass()));
        // id at slot 37 is also the key the delete statement matches.
        stmt.bindLong(37, v.getId());
        str(stmt, 38, dateConverter.toString(v.getSyncDate()));
        str(stmt, 39, dateConverter.toString(v.getLastUpdated()));
        str(stmt, 40, v.getUpdatedBy());
        str(stmt, 41, dateConverter.toString(v.getDateEntered()));
        str(stmt, 42, v.getEnteredBy());
        // References take slots 43, 47 and 51; the recurring block then occupies 55 to 61, and
        // references resume at 62, stepping by four to 94, which fills the last slots 94 to 97.
        bindRef(stmt, 43, v.getCatalogItem());
        bindRef(stmt, 47, v.getAgreement());
        bindRef(stmt, 51, v.getVendor());
        final ProductRecurring recurring = v.getRecurring();
        // A missing recurring block writes NULL to all seven slots, 55 through 61 inclusive, which
        // query reads as no block.
        if (recurring == null) { for (int i = 55; i <= 61; i++) stmt.bindNull(i); } else {
          // Revenue, cost, bill cycle and cycles are bound as plain numbers; dates and cycleType
          // go through str, so they may be NULL.
          stmt.bindDouble(55, recurring.getRecurringRevenue());
          stmt.bindDouble(56, recurring.getRecurringCost());
          str(stmt, 57, dateConverter.toString(recurring.getStartDate()));
          str(stmt, 58, dateConverter.toString(recurring.getEndDate()));
          stmt.bindLong(59, recurring.getBillCycleId());
          stmt.bindLong(60, recurring.getCycles());
          str(stmt, 61, recurring.getCycleType());
        }
        bindRef(stmt, 62, v.getSla());
        bindRef(stmt, 66, v.getEntityType());
        bindRef(stmt, 70, v.getTicket());
        bindRef(stmt, 74, v.getProject());
        bindRef(stmt, 78, v.getSalesOrder());
        bindRef(stmt, 82, v.getOpportunity());
        bindRef(stmt, 86, v.getInvoice());
        bindRef(stmt, 90, v.getCompany());
        bindRef(stmt, 94, v.getForecastStatus());
      }
    };
    // Created alongside the insertion adapter against the same db.
    this.deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a Product whose other fields have changed still removes the
        // stored row.
        return "DELETE FROM `Product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product v) {
        stmt.bindLong(1, v.getId());
      }
    };
  }

  @Override
  public void save(final Product model) {
    // Room's guard against calling this blocking write from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // Commits only if setTransactionSuccessful runs; a failing insert is rolled back by
    // endTransaction in finally.
    db.beginTransaction();
    try {
      insertionAdapterOfProduct.insert(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends Product> models) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // One transaction for the whole list, so a failure on any Product undoes every row in the
      // call.
      insertionAdapterOfProduct.insert(models);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Product model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of deleted rows is ignored; an id not in the table is a no-op.
      deletionAdapterOfProduct.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Maybe<Product> getProduct(final int id) {
    // LIMIT 1 keeps the mapper to one row; one then emits it, or emits nothing when no product has
    // this id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return one(_statement);
  }

  @Override
  public Maybe<List<Product>> getProductsForTicket(final int id) {
    // Matches the id column of the embedded ticket reference; products saved with a null ticket
    // hold NULL there and never match. No matches emit an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE ticket_id = ?", 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(() -> query(_statement));
  }

  @Override
  public Maybe<List<Product>> getProductsForOpportunity(final int id) {
    // Same as the ticket query, but on the opportunity reference's id column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE opportunity_id = ?", 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(() -> query(_statement));
  }

  // Runs the query on each subscription; a null result completes the Maybe empty.
  private List<Product> query(final RoomSQLiteQuery _statement) {
    // false tells DBUtil not to copy the cursor, and no cancellation signal is given.
    final Cursor c = DBUtil.query(db, _statement, false, null);
    try {
      // Sized to the row count so the list never regrows.
      final List<Product> _result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        final Product v = new Product();
        v.setDescription(c.getString(col(c, "description")));
        v.setSequenceNumber(c.getDouble(col(c, "sequenceNumber")));
        v.setQuantity(c.getDouble(col(c, "quantity")));
        v.setPrice(c.getString(col(c, "price")));
        v.setCost(c.getDouble(col(c, "cost")));
        // The discount column is skipped here; no discount value is set on read.
        v.setPriceMethod(c.getString(col(c, "priceMethod")));
        v.setBillableOption(c.isNull(col(c, "billableOption")) ? null : billableOptionConverter.toBillableOption(c.getString(col(c, "billableOption"))));
        // Nullable Integer ids are read only after isNull is false, so NULL stays null rather than
        // 0.
        v.setLocationId(c.isNull(col(c, "locationId")) ? null : c.getInt(col(c, "locationId")));
        v.setBusinessUnitId(c.isNull(col(c, "businessUnitId")) ? null : c.getInt(col(c, "businessUnitId")));
        v.setVendorSku(c.getString(col(c, "vendorSku")));
        // Three-state read matching the write: NULL to null, nonzero to true, zero to false.
        v.setTaxableFlag(c.isNull(col(c, "taxableFlag")) ? null : c.getInt(col(c, "taxableFlag")) != 0);
        v.setDropshipFlag(c.isNull(col(c, "dropshipFlag")) ? null : c.getInt(col(c, "dropshipFlag")) != 0);
        v.setSpecialOrderFlag(c.isNull(col(c, "specialOrderFlag")) ? null : c.getInt(col(c, "specialOrderFlag")) != 0);
        v.setPhaseProductFlag(c.isNull(col(c, "phaseProductFlag")) ? null : c.getInt(col(c, "phaseProductFlag")) != 0);
        v.setCancelledFlag(c.getInt(col(c, "cancelledFlag")) != 0);
        v.setQuantityCancelled(c.getDouble(col(c, "quantityCancelled")));
        v.setCancelledReason(c.getString(col(c, "cancelledReason")));
        v.setCustomerDescription(c.getString(col(c, "customerDescription")));
        v.setInternalNotes(c.getString(col(c, "internalNotes")));
        v.setProductSuppliedFlag(c.isNull(col(c, "productSuppliedFlag")) ? null : c.getInt(col(c, "productSuppliedFlag")) != 0);
        v.setSubContractorShipToId(c.getInt(col(c, "subContractorShipToId")));
        v.setSubContractorAmountLimit(c.getDouble(col(c, "subContractorAmountLimit")));
        v.setWarehouseId(c.isNull(col(c, "warehouseId")) ? null : c.getInt(col(c, "warehouseId")));
        v.setWarehouseBinId(c.isNull(col(c, "warehouseBinId")) ? null : c.getInt(col(c, "warehouseBinId")));
        v.setForecastDetailId(c.getInt(col(c, "forecastDetailId")));
        v.setCancelledBy(c.getInt(col(c, "cancelledBy")));
        v.setCancelledDate(dateConverter.toDate(c.getString(col(c, "cancelledDate"))));
        v.setWarehouse(c.getString(col(c, "warehouse")));
        v.setWarehouseBin(c.getString(col(c, "warehouseBin")));
        v.setPurchaseDate(dateConverter.toDate(c.getString(col(c, "purchaseDate"))));
        v.setIntegrationXRef(c.getString(col(c, "integrationXRef")));
        v.setListPrice(c.getDouble(col(c, "listPrice")));
        v.setSerialNumberIds(standardConverters.fromString(c.getString(col(c, "serialNumberIds"))));
        v.setBypassForecastUpdate(c.getInt(col(c, "bypassForecastUpdate")) != 0);
        v.setProductClass(productClassConverter.toProductClass(c.getString(col(c, "productClass"))));
        v.setId(c.getInt(col(c, "id")));
        v.setSyncDate(dateConverter.toDate(c.getString(col(c, "syncDate"))));
        v.setLastUpdated(dateConverter.toDate(c.getString(col(c, "lastUpdated"))));
        v.setUpdatedBy(c.getString(col(c, "updatedBy")));
        v.setDateEntered(dateConverter.toDate(c.getString(col(c, "dateEntered"))));
        v.setEnteredBy(c.getString(col(c, "enteredBy")));
        // Every reference here passes false, so a reference saved as null (four NULLs) reloads as
        // null.
        v.setCatalogItem(ref(c, "catalogItem", false));
        v.setAgreement(ref(c, "agreement", false));
        v.setVendor(ref(c, "vendor", false));
        // The recurring block is rebuilt if any of its seven columns is non-NULL; when all are
        // NULL, setRecurring is never called. Example: a Product saved with no recurring block
        // writes seven NULLs and reloads without one.
        if (!allNull(c, "productRecurring_recurringRevenue", "productRecurring_recurringCost", "productRecurring_startDate", "productRecurring_endDate", "productRecurring_billCycleId", "productRecurring_cycles", "productRecurring_cycleType")) {
          final ProductRecurring recurring = new ProductRecurring();
          // Once the block exists, all seven columns are read, including any that are NULL on
          // their own.
          recurring.setRecurringRevenue(c.getDouble(col(c, "productRecurring_recurringRevenue")));
          recurring.setRecurringCost(c.getDouble(col(c, "productRecurring_recurringCost")));
          recurring.setStartDate(dateConverter.toDate(c.getString(col(c, "productRecurring_startDate"))));
          recurring.setEndDate(dateConverter.toDate(c.getString(col(c, "productRecurring_endDate"))));
          recurring.setBillCycleId(c.getInt(col(c, "productRecurring_billCycleId")));
          recurring.setCycles(c.getInt(col(c, "productRecurring_cycles")));
          recurring.setCycleType(c.getString(col(c, "productRecurring_cycleType")));
          v.setRecurring(recurring);
        }
        v.setSla(ref(c, "sla", false));
        v.setEntityType(ref(c, "entityType", false));
        v.setTicket(ref(c, "ticket", false));
        v.setProject(ref(c, "project", false));
        v.setSalesOrder(ref(c, "salesOrder", false));
        v.setOpportunity(ref(c, "opportunity", false));
        v.setInvoice(ref(c, "invoice", false));
        v.setCompany(ref(c, "company", false));
        v.setForecastStatus(ref(c, "forecastStatus", false));
        _result.add(v);
      }
      return _result;
    } finally {
      // Closed in finally so an exception while mapping still releases the cursor.
      c.close();
    }
  }

  // Maps every returned row and keeps the first, or null when there are none.
  private Maybe<Product> one(final RoomSQLiteQuery _statement) {
    return Maybe.fromCallable(() -> {
      final List<Product> _list = query(_statement);
      return _list.isEmpty() ? null : _list.get(0);
    });
  }

  // Empty because converters are created as fields here, not supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
