/*
 * Stores and loads ProductComponent objects in a ProductComponent table whose rows have 34
 * columns. Each row holds scalar fields, three audit dates turned into strings by DateConverter,
 * and four embedded ChildObjectReference groups (catalog item, vendor, parent product item,
 * product item), each flattened into five prefixed columns. save, saveAll and delete each wrap one
 * of the two adapters built in the constructor in its own transaction. getBundledProducts binds a
 * parent id into a SELECT and reads the cursor back into objects inside a Maybe, so the query runs
 * only on subscription. Writing and reading depend on the same column names and the same converter
 * instance.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.ProductComponent;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract ProductComponentDao. The constructor builds both adapters from the
 * database handle it is given, so every DAO method depends on that handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductComponentDao_Impl extends ProductComponentDao {
  // Database handle used for transaction bracketing in every write method and for running the
  // cursor query in getBundledProducts.
  private final RoomDatabase __db;

  // Single converter instance shared by both directions. bind turns syncDate, lastUpdated and
  // dateEntered into strings, and the reader passes those strings back through toDate. Both
  // directions must therefore agree on one string form.
  private final DateConverter __dateConverter = new DateConverter();

  // Holds the INSERT OR REPLACE statement. save passes it one entity and saveAll passes it a list.
  private final EntityInsertionAdapter __insertionAdapterOfProductComponent;

  // Only its DELETE query is ever used here. It is keyed on id alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductComponent;

  public ProductComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter whose bind fills the 34 placeholders of the INSERT in the same order as its column
    // list.
    this.__insertionAdapterOfProductComponent = new EntityInsertionAdapter<ProductComponent>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a conflict on a unique or primary key column replaces the stored row
        // instead of failing, so save also acts as an update. The nth name in the column list
        // pairs with bind index n.
        return "INSERT OR REPLACE INTO `ProductComponent` (`sequenceNumber`,`quantity`,`hidePriceFlag`,`hideItemIdentifierFlag`,`hideDescriptionFlag`,`hideQuantityFlag`,`price`,`cost`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`catalogItem_id`,`catalogItem_identifier`,`catalogItem_name`,`catalogItem_stability`,`catalogItem_sort`,`vendor_id`,`vendor_identifier`,`vendor_name`,`vendor_stability`,`vendor_sort`,`parentProductItem_id`,`parentProductItem_identifier`,`parentProductItem_name`,`parentProductItem_stability`,`parentProductItem_sort`,`productItem_id`,`productItem_identifier`,`productItem_name`,`productItem_stability`,`productItem_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductComponent value) {
        // sequenceNumber and quantity come from primitive getters, so they are never bound as
        // NULL.
        stmt.bindDouble(1, value.getSequenceNumber());
        stmt.bindDouble(2, value.getQuantity());
        // Booleans are stored as integers, for example hidePriceFlag true binds 1 and false binds
        // 0. The reader maps any nonzero value back to true.
        final int _tmp;
        _tmp = value.getHidePriceFlag() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHideItemIdentifierFlag() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHideDescriptionFlag() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHideQuantityFlag() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // price and cost are boxed Doubles. A null binds SQL NULL, so the reader can restore null
        // rather than 0.0.
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPrice());
        }
        if (value.getCost() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getCost());
        }
        // id sits at index 9. It is also the only value the deletion adapter binds.
        stmt.bindLong(9, value.getId());
        // A date the converter turns into a null string is stored as NULL. Any other result is
        // stored as text.
        final String _tmp_4 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        // updatedBy and enteredBy are nullable strings, bound as NULL when absent.
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedBy());
        }
        final String _tmp_6 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnteredBy());
        }

        // Each embedded reference fills five consecutive slots in the order id, identifier, name,
        // stability, sort. The catalog item uses 15–19, vendor 20–24, parent product item 25–29
        // and product item 30–34.
        ChildObjectReference _tmpCatalogItem = value.getCatalogItem();
        if (_tmpCatalogItem != null) {
          stmt.bindLong(15, _tmpCatalogItem.getId());
          if (_tmpCatalogItem.getIdentifier() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCatalogItem.getIdentifier());
          }
          if (_tmpCatalogItem.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCatalogItem.getName());
          }
          stmt.bindLong(18, _tmpCatalogItem.getStability());
          stmt.bindLong(19, _tmpCatalogItem.getSort());
        } else {
          // A missing reference writes NULL into all five of its columns. For the vendor, that
          // all-NULL pattern is exactly what the reader checks for to restore null.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }


        // The vendor follows the same five-slot layout at indices 20–24, fetched through the
        // getter on each use.
        if (value.getVendor() != null) {
          stmt.bindLong(20, value.getVendor().getId());
          if (value.getVendor().getIdentifier() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, value.getVendor().getIdentifier());
          }
          if (value.getVendor().getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, value.getVendor().getName());
          }
          stmt.bindLong(23, value.getVendor().getStability());
          stmt.bindLong(24, value.getVendor().getSort());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }


        // The parent reference's id column is the one getBundledProducts filters on. A null parent
        // stores NULL there, and since NULL = ? is never true in SQL, that row matches no parent
        // id.
        if (value.getParentProductItem() != null) {
          stmt.bindLong(25, value.getParentProductItem().getId());
          if (value.getParentProductItem().getIdentifier() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, value.getParentProductItem().getIdentifier());
          }
          if (value.getParentProductItem().getName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, value.getParentProductItem().getName());
          }
          stmt.bindLong(28, value.getParentProductItem().getStability());
          stmt.bindLong(29, value.getParentProductItem().getSort());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }


        // The product item takes the last five slots, 30–34, which closes off the 34 placeholders.
        if (value.getProductItem() != null) {
          stmt.bindLong(30, value.getProductItem().getId());
          if (value.getProductItem().getIdentifier() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, value.getProductItem().getIdentifier());
          }
          if (value.getProductItem().getName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, value.getProductItem().getName());
          }
          stmt.bindLong(33, value.getProductItem().getStability());
          stmt.bindLong(34, value.getProductItem().getSort());
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }

      }
    };
    // Deletion adapter. Its single placeholder is the entity's id.
    this.__deletionAdapterOfProductComponent = new EntityDeletionOrUpdateAdapter<ProductComponent>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. Every other field of the passed object is ignored, and a nonexistent
        // id deletes nothing.
        return "DELETE FROM `ProductComponent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductComponent value) {
        // Only the id is bound, so a detached object carrying just the right id is enough to
        // delete a row.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Checks that the caller is not inside a suspending transaction, then begins a transaction and
  // inserts. It marks success only after the insert returns, and ends the transaction in finally.
  // If insert throws, the transaction ends without the success mark and the write is rolled back.
  @Override
  public void save(final ProductComponent model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductComponent.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted inside one transaction, so an exception on any element rolls back
  // every row of the batch. An empty list just opens and commits an empty transaction.
  @Override
  public void saveAll(final List<? extends ProductComponent> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductComponent.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as save, with the deletion adapter. A model whose id matches no row
  // commits with no change.
  @Override
  public void delete(final ProductComponent model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductComponent.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Finds components whose parentProductItem_id equals the given id, that is, the pieces bundled
  // under one parent product.
  @Override
  public Maybe<List<ProductComponent>> getBundledProducts(final int id) {
    final String _sql = "SELECT * FROM ProductComponent WHERE parentProductItem_id = (?)";
    // The statement is acquired with one argument slot and bound now, at call time. The query
    // itself does not run until the returned Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // fromCallable defers the cursor work to subscription. Because call returns a list even when
    // no row matches, the Maybe emits an empty list rather than completing without a value.
    return Maybe.fromCallable(new Callable<List<ProductComponent>>() {
      @Override
      public List<ProductComponent> call() throws Exception {
        // The cursor is opened inside call and closed in the finally below, whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing, so renaming a column in the table breaks the read here.
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfHidePriceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePriceFlag");
          final int _cursorIndexOfHideItemIdentifierFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hideItemIdentifierFlag");
          final int _cursorIndexOfHideDescriptionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hideDescriptionFlag");
          final int _cursorIndexOfHideQuantityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hideQuantityFlag");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItem_id");
          final int _cursorIndexOfCatalogItemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItem_identifier");
          final int _cursorIndexOfCatalogItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItem_name");
          final int _cursorIndexOfCatalogItemStability = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItem_stability");
          final int _cursorIndexOfCatalogItemSort = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItem_sort");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
          final int _cursorIndexOfVendorIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_identifier");
          final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_name");
          final int _cursorIndexOfVendorStability = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_stability");
          final int _cursorIndexOfVendorSort = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_sort");
          final int _cursorIndexOfParentProductItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductItem_id");
          final int _cursorIndexOfParentProductItemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductItem_identifier");
          final int _cursorIndexOfParentProductItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductItem_name");
          final int _cursorIndexOfParentProductItemStability = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductItem_stability");
          final int _cursorIndexOfParentProductItemSort = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductItem_sort");
          final int _cursorIndexOfProductItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "productItem_id");
          final int _cursorIndexOfProductItemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productItem_identifier");
          final int _cursorIndexOfProductItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "productItem_name");
          final int _cursorIndexOfProductItemStability = CursorUtil.getColumnIndexOrThrow(_cursor, "productItem_stability");
          final int _cursorIndexOfProductItemSort = CursorUtil.getColumnIndexOrThrow(_cursor, "productItem_sort");
          // The list is presized to the cursor's row count. For example, three matching rows give
          // capacity 3.
          final List<ProductComponent> _result = new ArrayList<ProductComponent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductComponent _item;
            // A catalog item reference is created for every row, even when all its columns are
            // NULL. Only the vendor gets the all-NULL check.
            final ChildObjectReference _tmpCatalogItem;
            _tmpCatalogItem = new ChildObjectReference();
            _tmpCatalogItem.setId(_cursor.getInt(_cursorIndexOfCatalogItemId));
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfCatalogItemIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfCatalogItemIdentifier);
            }
            _tmpCatalogItem.setIdentifier(_tmpIdentifier);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfCatalogItemName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfCatalogItemName);
            }
            _tmpCatalogItem.setName(_tmpName);
            _tmpCatalogItem.setStability(_cursor.getInt(_cursorIndexOfCatalogItemStability));
            _tmpCatalogItem.setSort(_cursor.getInt(_cursorIndexOfCatalogItemSort));

            final ChildObjectReference _tmpVendor;
            // The vendor becomes null only when all five of its columns are NULL. If, say,
            // vendor_id is NULL but vendor_name holds a value, an object is still built with that
            // name set.
            if (_cursor.isNull(_cursorIndexOfVendorId) && _cursor.isNull(_cursorIndexOfVendorIdentifier) && _cursor.isNull(_cursorIndexOfVendorName) && _cursor.isNull(_cursorIndexOfVendorStability) && _cursor.isNull(_cursorIndexOfVendorSort)) {
              _tmpVendor = null;
            } else {
              _tmpVendor = new ChildObjectReference();
              _tmpVendor.setId(_cursor.getInt(_cursorIndexOfVendorId));
              final String _tmpIdentifier_3;
              if (_cursor.isNull(_cursorIndexOfVendorIdentifier)) {
                _tmpIdentifier_3 = null;
              } else {
                _tmpIdentifier_3 = _cursor.getString(_cursorIndexOfVendorIdentifier);
              }
              _tmpVendor.setIdentifier(_tmpIdentifier_3);
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfVendorName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfVendorName);
              }
              _tmpVendor.setName(_tmpName_3);
              _tmpVendor.setStability(_cursor.getInt(_cursorIndexOfVendorStability));
              _tmpVendor.setSort(_cursor.getInt(_cursorIndexOfVendorSort));
            }
            // The parent product item is created for every row, as the catalog item is. Its id
            // comes from the column that matched the query argument.
            final ChildObjectReference _tmpParentProductItem;
            _tmpParentProductItem = new ChildObjectReference();
            _tmpParentProductItem.setId(_cursor.getInt(_cursorIndexOfParentProductItemId));
            final String _tmpIdentifier_1;
            if (_cursor.isNull(_cursorIndexOfParentProductItemIdentifier)) {
              _tmpIdentifier_1 = null;
            } else {
              _tmpIdentifier_1 = _cursor.getString(_cursorIndexOfParentProductItemIdentifier);
            }
            _tmpParentProductItem.setIdentifier(_tmpIdentifier_1);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfParentProductItemName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfParentProductItemName);
            }
            _tmpParentProductItem.setName(_tmpName_1);
            _tmpParentProductItem.setStability(_cursor.getInt(_cursorIndexOfParentProductItemStability));
            _tmpParentProductItem.setSort(_cursor.getInt(_cursorIndexOfParentProductItemSort));

            // The product item is also built unconditionally, from columns 30–34 of the write
            // layout.
            final ChildObjectReference _tmpProductItem;
            _tmpProductItem = new ChildObjectReference();
            _tmpProductItem.setId(_cursor.getInt(_cursorIndexOfProductItemId));
            final String _tmpIdentifier_2;
            if (_cursor.isNull(_cursorIndexOfProductItemIdentifier)) {
              _tmpIdentifier_2 = null;
            } else {
              _tmpIdentifier_2 = _cursor.getString(_cursorIndexOfProductItemIdentifier);
            }
            _tmpProductItem.setIdentifier(_tmpIdentifier_2);
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfProductItemName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfProductItemName);
            }
            _tmpProductItem.setName(_tmpName_2);
            _tmpProductItem.setStability(_cursor.getInt(_cursorIndexOfProductItemStability));
            _tmpProductItem.setSort(_cursor.getInt(_cursorIndexOfProductItemSort));
            // The entity is created only after its four references are assembled. It is then
            // filled field by field with setters.
            _item = new ProductComponent();
            _item.setSequenceNumber(_cursor.getDouble(_cursorIndexOfSequenceNumber));
            _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
            final boolean _tmpHidePriceFlag;
            // Any nonzero stored value means true. For example, 1 gives true and 0 gives false,
            // matching the 1/0 written by bind.
            _tmpHidePriceFlag = _cursor.getInt(_cursorIndexOfHidePriceFlag) != 0;
            _item.setHidePriceFlag(_tmpHidePriceFlag);
            final boolean _tmpHideItemIdentifierFlag;
            _tmpHideItemIdentifierFlag = _cursor.getInt(_cursorIndexOfHideItemIdentifierFlag) != 0;
            _item.setHideItemIdentifierFlag(_tmpHideItemIdentifierFlag);
            final boolean _tmpHideDescriptionFlag;
            _tmpHideDescriptionFlag = _cursor.getInt(_cursorIndexOfHideDescriptionFlag) != 0;
            _item.setHideDescriptionFlag(_tmpHideDescriptionFlag);
            final boolean _tmpHideQuantityFlag;
            _tmpHideQuantityFlag = _cursor.getInt(_cursorIndexOfHideQuantityFlag) != 0;
            _item.setHideQuantityFlag(_tmpHideQuantityFlag);
            // A NULL price column becomes a null Double. Otherwise the stored double is boxed, the
            // reverse of the binding in bind.
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
            }
            _item.setCost(_tmpCost);
            // The id is read with getInt.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // A NULL date column yields a null string, which is passed to toDate unchanged.
            // Otherwise the stored text is converted back into a date.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _item.setSyncDate(__dateConverter.toDate(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _item.setLastUpdated(__dateConverter.toDate(_tmp_1));
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _item.setDateEntered(__dateConverter.toDate(_tmp_2));
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _item.setEnteredBy(_tmpEnteredBy);
            // All four references are attached last. The vendor may be null here, but the other
            // three are always non-null objects.
            _item.setCatalogItem(_tmpCatalogItem);
            _item.setVendor(_tmpVendor);
            _item.setParentProductItem(_tmpParentProductItem);
            _item.setProductItem(_tmpProductItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here releases the cursor on both the normal return and any exception thrown
          // while mapping.
          _cursor.close();
        }
      }

      // The bound statement is released only when this callable is finalized. Every subscription
      // to the same Maybe therefore reuses the statement bound at call time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports an empty list of converter classes. DateConverter is held directly in a field of this
  // class rather than looked up.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
