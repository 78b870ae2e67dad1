/*
 * Stores TicketListFilter objects in a SQLite table through Room and reads one back by its filter
 * type as an RxJava Single. Each write method opens its own transaction on the shared
 * RoomDatabase. Inside that transaction it runs a prebuilt insertion adapter or deletion adapter.
 * Inserts flatten each of the eight ChildObjectReference fields into five prefixed columns, and
 * the read path rebuilds them from those columns. The DateConverter and
 * TicketListFilterTypeConverter are used in both directions, so the strings they write must parse
 * back through their matching read methods. A lookup that finds no row fails the Single with
 * EmptyResultSetException instead of emitting null.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.database.converters.TicketListFilterTypeConverter;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.TicketListFilter;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract TicketListFilterDao by building the insert and delete adapters once in
 * the constructor and reusing them for every write.
 */
public final class TicketListFilterDao_Impl extends TicketListFilterDao {
  /**
   * The database this DAO belongs to; the adapters, the transactions and the query cursors all go
   * through this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 49 columns of a TicketListFilter into an INSERT OR REPLACE statement; used by both
   * save and saveAll.
   */
  private final EntityInsertionAdapter<TicketListFilter> __insertionAdapterOfTicketListFilter;

  /**
   * One converter instance serves four date columns on write and on read, so a date is stored as
   * whatever string its toString gives and is parsed back by toDate.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Deletes by id alone; none of the other fields of the passed object affect which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<TicketListFilter> __deletionAdapterOfTicketListFilter;

  /**
   * Both adapters are built here and kept as final fields, so every later call reuses the same SQL
   * text and the same bind logic.
   */
  public TicketListFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketListFilter = new EntityInsertionAdapter<TicketListFilter>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketListFilter value) {
        // The boolean is stored as 1 or 0; the read path treats any non-zero value as true.
        stmt.bindLong(1, value.isOnlyMyTickets() ? 1L : 0L);
        final String _tmp;
        // The filter type is saved as the string the converter returns; if that is null, the
        // column is set to SQL NULL rather than failing.
        _tmp = TicketListFilterTypeConverter.toString(value.getFilterType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The statuses list goes through a separate toString overload of the same converter class
        // and is read back with toChildObjectReferenceList.
        _tmp_1 = TicketListFilterTypeConverter.toString(value.getStatuses());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Index 4 matches the fourth column in createQuery's list; this same id is the only value
        // the delete adapter binds.
        stmt.bindLong(4, value.getId());
        final String _tmp_2;
        // Dates are bound as converter strings; a null result from the converter becomes SQL NULL.
        _tmp_2 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // Plain string columns need no converter; null is bound explicitly, because bindString
        // does not accept null.
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedBy());
        }
        final String _tmp_4;
        _tmp_4 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // Same null handling as updatedBy, at index 9.
        if (value.getEnteredBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnteredBy());
        }
        // Each nested reference takes five consecutive slots in the order id, identifier, name,
        // stability, sort. Board uses 10–14, and each later reference starts five slots further
        // on. For example, item, the eighth reference, starts at 10 + 7 × 5 = 45.
        final ChildObjectReference _tmpBoard = value.getBoard();
        if(_tmpBoard != null) {
          // id, stability and sort are numeric and always bound for a present reference. Such a
          // row therefore never has all five columns NULL, and it reads back as a non-null
          // reference even when identifier and name are null.
          stmt.bindLong(10, _tmpBoard.getId());
          if (_tmpBoard.getIdentifier() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBoard.getIdentifier());
          }
          if (_tmpBoard.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBoard.getName());
          }
          stmt.bindLong(13, _tmpBoard.getStability());
          stmt.bindLong(14, _tmpBoard.getSort());
        } else {
          // A missing reference writes NULL to all five columns, which is the only pattern the
          // read path turns back into null.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Priority uses slots 15–19 with the same five-column layout and null rules as board.
        final ChildObjectReference _tmpPriority = value.getPriority();
        if(_tmpPriority != null) {
          stmt.bindLong(15, _tmpPriority.getId());
          if (_tmpPriority.getIdentifier() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPriority.getIdentifier());
          }
          if (_tmpPriority.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPriority.getName());
          }
          stmt.bindLong(18, _tmpPriority.getStability());
          stmt.bindLong(19, _tmpPriority.getSort());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Company uses slots 20–24.
        final ChildObjectReference _tmpCompany = value.getCompany();
        if(_tmpCompany != null) {
          stmt.bindLong(20, _tmpCompany.getId());
          if (_tmpCompany.getIdentifier() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCompany.getIdentifier());
          }
          if (_tmpCompany.getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpCompany.getName());
          }
          stmt.bindLong(23, _tmpCompany.getStability());
          stmt.bindLong(24, _tmpCompany.getSort());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Site uses slots 25–29.
        final ChildObjectReference _tmpSite = value.getSite();
        if(_tmpSite != null) {
          stmt.bindLong(25, _tmpSite.getId());
          if (_tmpSite.getIdentifier() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpSite.getIdentifier());
          }
          if (_tmpSite.getName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpSite.getName());
          }
          stmt.bindLong(28, _tmpSite.getStability());
          stmt.bindLong(29, _tmpSite.getSort());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Contact uses slots 30–34.
        final ChildObjectReference _tmpContact = value.getContact();
        if(_tmpContact != null) {
          stmt.bindLong(30, _tmpContact.getId());
          if (_tmpContact.getIdentifier() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpContact.getIdentifier());
          }
          if (_tmpContact.getName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpContact.getName());
          }
          stmt.bindLong(33, _tmpContact.getStability());
          stmt.bindLong(34, _tmpContact.getSort());
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Type uses slots 35–39.
        final ChildObjectReference _tmpType = value.getType();
        if(_tmpType != null) {
          stmt.bindLong(35, _tmpType.getId());
          if (_tmpType.getIdentifier() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpType.getIdentifier());
          }
          if (_tmpType.getName() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpType.getName());
          }
          stmt.bindLong(38, _tmpType.getStability());
          stmt.bindLong(39, _tmpType.getSort());
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // Subtype uses slots 40–44.
        final ChildObjectReference _tmpSubtype = value.getSubtype();
        if(_tmpSubtype != null) {
          stmt.bindLong(40, _tmpSubtype.getId());
          if (_tmpSubtype.getIdentifier() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpSubtype.getIdentifier());
          }
          if (_tmpSubtype.getName() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpSubtype.getName());
          }
          stmt.bindLong(43, _tmpSubtype.getStability());
          stmt.bindLong(44, _tmpSubtype.getSort());
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        // Item uses slots 45–49, the last of the 49 placeholders.
        final ChildObjectReference _tmpItem = value.getItem();
        if(_tmpItem != null) {
          stmt.bindLong(45, _tmpItem.getId());
          if (_tmpItem.getIdentifier() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpItem.getIdentifier());
          }
          if (_tmpItem.getName() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpItem.getName());
          }
          stmt.bindLong(48, _tmpItem.getStability());
          stmt.bindLong(49, _tmpItem.getSort());
        } else {
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
      }

      @Override
      public String createQuery() {
        // The column order in this list sets each placeholder's position, so it must match the
        // bindX indexes above. Reordering a column here without changing its bind index stores
        // values in the wrong columns. OR REPLACE means a row that conflicts with an existing one
        // replaces it instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `TicketListFilter` (`isOnlyMyTickets`,`filterType`,`statuses`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`board_id`,`board_identifier`,`board_name`,`board_stability`,`board_sort`,`priority_id`,`priority_identifier`,`priority_name`,`priority_stability`,`priority_sort`,`company_id`,`company_identifier`,`company_name`,`company_stability`,`company_sort`,`site_id`,`site_identifier`,`site_name`,`site_stability`,`site_sort`,`contact_id`,`contact_identifier`,`contact_name`,`contact_stability`,`contact_sort`,`type_id`,`type_identifier`,`type_name`,`type_stability`,`type_sort`,`subtype_id`,`subtype_identifier`,`subtype_name`,`subtype_stability`,`subtype_sort`,`item_id`,`item_identifier`,`item_name`,`item_stability`,`item_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfTicketListFilter = new EntityDeletionOrUpdateAdapter<TicketListFilter>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketListFilter value) {
        // Only the id is bound, so passing an object whose other fields are stale still deletes
        // the stored row with that id.
        stmt.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        // If no row has this id, the statement changes nothing and raises no error.
        return "DELETE FROM `TicketListFilter` WHERE `id` = ?";
      }
    };
  }

  @Override
  public void save(final TicketListFilter model) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the insert. setTransactionSuccessful is reached only if insert does
    // not throw, and endTransaction in finally then commits or rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketListFilter.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends TicketListFilter> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row fails, none are kept, because
      // the exception skips setTransactionSuccessful.
      __insertionAdapterOfTicketListFilter.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TicketListFilter model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE bound with this model's id; the count of affected rows that handle returns
      // is not used.
      __deletionAdapterOfTicketListFilter.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<TicketListFilter> getTicketListFilter(final String forType) {
    final String _sql = "SELECT * FROM TicketListFilter WHERE filterType = ?";
    // Takes a statement from Room's pool with room for one argument; it is released back in the
    // Callable's finalize, not after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null forType binds NULL. Because filterType = NULL is never true in SQL, that lookup finds
    // no row and the Single fails with EmptyResultSetException. A non-null forType must equal the
    // stored converter string exactly.
    if (forType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, forType);
    }
    // Each subscription calls the Callable again and reruns the query with the same bound
    // statement.
    return RxRoom.createSingle(new Callable<TicketListFilter>() {
      @Override
      public TicketListFilter call() throws Exception {
        // Opens the cursor on the shared database; it is closed in the finally block whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the mapping does not rely on the column
          // order of SELECT *. A column missing from the table throws here, before any row is
          // read.
          final int _cursorIndexOfIsOnlyMyTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlyMyTickets");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          final int _cursorIndexOfStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "statuses");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          // The _1 to _8 suffixes on these index variables follow the reference order board,
          // priority, company, site, contact, type, subtype, item, matching the write slots.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "board_id");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "board_identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "board_name");
          final int _cursorIndexOfStability = CursorUtil.getColumnIndexOrThrow(_cursor, "board_stability");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "board_sort");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_id");
          final int _cursorIndexOfIdentifier_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_identifier");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_name");
          final int _cursorIndexOfStability_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_stability");
          final int _cursorIndexOfSort_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_sort");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfIdentifier_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identifier");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfStability_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_stability");
          final int _cursorIndexOfSort_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_sort");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfIdentifier_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_identifier");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
          final int _cursorIndexOfStability_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_stability");
          final int _cursorIndexOfSort_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_sort");
          final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfIdentifier_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_identifier");
          final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfStability_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_stability");
          final int _cursorIndexOfSort_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sort");
          final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfIdentifier_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfName_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfStability_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfSort_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfId_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype_id");
          final int _cursorIndexOfIdentifier_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype_identifier");
          final int _cursorIndexOfName_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype_name");
          final int _cursorIndexOfStability_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype_stability");
          final int _cursorIndexOfSort_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype_sort");
          final int _cursorIndexOfId_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfIdentifier_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_identifier");
          final int _cursorIndexOfName_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
          final int _cursorIndexOfStability_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_stability");
          final int _cursorIndexOfSort_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_sort");
          final TicketListFilter _result;
          // Only the first row is mapped. If several rows share a filter type, the rest are
          // ignored, and which one comes first is not fixed because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpBoard;
            // A reference is rebuilt unless all five of its columns are NULL. As soon as one is
            // present, the missing numeric fields read as 0 through getInt, and the missing
            // strings are set to null.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStability) && _cursor.isNull(_cursorIndexOfSort))) {
              _tmpBoard = new ChildObjectReference();
              // The id was bound as a long but is read with getInt, so the value comes back as an
              // int.
              _tmpBoard.setId(_cursor.getInt(_cursorIndexOfId_1));
              if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                _tmpBoard.setIdentifier(null);
              } else {
                _tmpBoard.setIdentifier(_cursor.getString(_cursorIndexOfIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpBoard.setName(null);
              } else {
                _tmpBoard.setName(_cursor.getString(_cursorIndexOfName));
              }
              _tmpBoard.setStability(_cursor.getInt(_cursorIndexOfStability));
              _tmpBoard.setSort(_cursor.getInt(_cursorIndexOfSort));
            }  else  {
              // All five board columns were NULL, which is what the insert writes for a missing
              // board, so the field round-trips as null.
              _tmpBoard = null;
            }
            final ChildObjectReference _tmpPriority;
            // Same all-NULL test and rebuild as board, against the priority columns.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfIdentifier_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStability_1) && _cursor.isNull(_cursorIndexOfSort_1))) {
              _tmpPriority = new ChildObjectReference();
              _tmpPriority.setId(_cursor.getInt(_cursorIndexOfId_2));
              if (_cursor.isNull(_cursorIndexOfIdentifier_1)) {
                _tmpPriority.setIdentifier(null);
              } else {
                _tmpPriority.setIdentifier(_cursor.getString(_cursorIndexOfIdentifier_1));
              }
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpPriority.setName(null);
              } else {
                _tmpPriority.setName(_cursor.getString(_cursorIndexOfName_1));
              }
              _tmpPriority.setStability(_cursor.getInt(_cursorIndexOfStability_1));
              _tmpPriority.setSort(_cursor.getInt(_cursorIndexOfSort_1));
            }  else  {
              _tmpPriority = null;
            }
            final ChildObjectReference _tmpCompany;
            // Same rule for company.
            if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfIdentifier_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfStability_2) && _cursor.isNull(_cursorIndexOfSort_2))) {
              _tmpCompany = new ChildObjectReference();
              _tmpCompany.setId(_cursor.getInt(_cursorIndexOfId_3));
              if (_cursor.isNull(_cursorIndexOfIdentifier_2)) {
                _tmpCompany.setIdentifier(null);
              } else {
                _tmpCompany.setIdentifier(_cursor.getString(_cursorIndexOfIdentifier_2));
              }
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpCompany.setName(null);
              } else {
                _tmpCompany.setName(_cursor.getString(_cursorIndexOfName_2));
              }
              _tmpCompany.setStability(_cursor.getInt(_cursorIndexOfStability_2));
              _tmpCompany.setSort(_cursor.getInt(_cursorIndexOfSort_2));
            }  else  {
              _tmpCompany = null;
            }
            final ChildObjectReference _tmpSite;
            // Same rule for site.
            if (! (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfIdentifier_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfStability_3) && _cursor.isNull(_cursorIndexOfSort_3))) {
              _tmpSite = new ChildObjectReference();
              _tmpSite.setId(_cursor.getInt(_cursorIndexOfId_4));
              if (_cursor.isNull(_cursorIndexOfIdentifier_3)) {
                _tmpSite.setIdentifier(null);
              } else {
                _tmpSite.setIdentifier(_cursor.getString(_cursorIndexOfIdentifier_3));
              }
              if (_cursor.isNull(_cursorIndexOfName_3)) {
                _tmpSite.setName(null);
              } else {
                _tmpSite.setName(_cursor.getString(_cursorIndexOfName_3));
              }
              _tmpSite.setStability(_cursor.getInt(_cursorIndexOfStability_3));
              _tmpSite.setSort(_cursor.getInt(_cursorIndexOfSort_3));
            }  else  {
              _tmpSite = null;
            }
            final ChildObjectReference _tmpContact;
            // Same rule for contact.
            if (! (_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIdentifier_4) && _cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfStability_4) && _cursor.isNull(_cursorIndexOfSort_4))) {
              _tmpContact = new ChildObjectReference();
              _tmpContact.setId(_cursor.getInt(_cursorIndexOfId_5));
              if (_cursor.isNull(_cursorIndexOfIdentifier_4)) {
                _tmpContact.setIdentifier(null);
              } else {
                _tmpContact.setIdentifier(_cursor.getString(_cursorIndexOfIdentifier_4));
              }
              if (_cursor.isNull(_cursorIndexOfName_4)) {
                _tmpContact.setName(null);
              } else {
                _tmpContact.setName(_cursor.getString(_cursorIndexOfName_4));
              }
              _tmpContact.setStability(_cursor.getInt(_cursorIndexOfStability_4));
              _tmpContact.setSort(_cursor.getInt(_cursorIndexOfSort_4));
            }  else  {
              _tmpContact = null;
            }
            final ChildObjectReference _tmpType;
            // Same rule for type.
            if (! (_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfIdentifier_5) && _cursor.isNull(_cursorIndexOfName_5) && _cursor.isNull(_cursorIndexOfStability_5) && _cursor.isNull(_cursorIndexOfSort_5))) {
              _tmpType = new ChildObjectReference();
              _tmpType.setId(_cursor.getInt(_cursorIndexOfId_6));
              if (_cursor.isNull(_cursorIndexOfIdentifier_5)) {
                _tmpType.setIdentifier(null);
              } else {
                _tmpType.setIdentifier(_cursor.getString(_cursorIndexOfIdentifier_5));
              }
              if (_cursor.isNull(_cursorIndexOfName_5)) {
                _tmpType.setName(null);
              } else {
                _tmpType.setName(_cursor.getString(_cursorIndexOfName_5));
              }
              _tmpType.setStability(_cursor.getInt(_cursorIndexOfStability_5));
              _tmpType.setSort(_cursor.getInt(_cursorIndexOfSort_5));
            }  else  {
              _tmpType = null;
            }
            final ChildObjectReference _tmpSubtype;
            // Same rule for subtype.
            if (! (_cursor.isNull(_cursorIndexOfId_7) && _cursor.isNull(_cursorIndexOfIdentifier_6) && _cursor.isNull(_cursorIndexOfName_6) && _cursor.isNull(_cursorIndexOfStability_6) && _cursor.isNull(_cursorIndexOfSort_6))) {
              _tmpSubtype = new ChildObjectReference();
              _tmpSubtype.setId(_cursor.getInt(_cursorIndexOfId_7));
              if (_cursor.isNull(_cursorIndexOfIdentifier_6)) {
                _tmpSubtype.setIdentifier(null);
              } else {
                _tmpSubtype.setIdentifier(_cursor.getString(_cursorIndexOfIdentifier_6));
              }
              if (_cursor.isNull(_cursorIndexOfName_6)) {
                _tmpSubtype.setName(null);
              } else {
                _tmpSubtype.setName(_cursor.getString(_cursorIndexOfName_6));
              }
              _tmpSubtype.setStability(_cursor.getInt(_cursorIndexOfStability_6));
              _tmpSubtype.setSort(_cursor.getInt(_cursorIndexOfSort_6));
            }  else  {
              _tmpSubtype = null;
            }
            final ChildObjectReference _tmpItem;
            // Same rule for item.
            if (! (_cursor.isNull(_cursorIndexOfId_8) && _cursor.isNull(_cursorIndexOfIdentifier_7) && _cursor.isNull(_cursorIndexOfName_7) && _cursor.isNull(_cursorIndexOfStability_7) && _cursor.isNull(_cursorIndexOfSort_7))) {
              _tmpItem = new ChildObjectReference();
              _tmpItem.setId(_cursor.getInt(_cursorIndexOfId_8));
              if (_cursor.isNull(_cursorIndexOfIdentifier_7)) {
                _tmpItem.setIdentifier(null);
              } else {
                _tmpItem.setIdentifier(_cursor.getString(_cursorIndexOfIdentifier_7));
              }
              if (_cursor.isNull(_cursorIndexOfName_7)) {
                _tmpItem.setName(null);
              } else {
                _tmpItem.setName(_cursor.getString(_cursorIndexOfName_7));
              }
              _tmpItem.setStability(_cursor.getInt(_cursorIndexOfStability_7));
              _tmpItem.setSort(_cursor.getInt(_cursorIndexOfSort_7));
            }  else  {
              _tmpItem = null;
            }
            // The nested references are built first and attached at the end; the scalar fields are
            // set in between.
            _result = new TicketListFilter();
            final boolean _tmpIsOnlyMyTickets;
            // Stored as 1/0 by the insert adapter; a value of 2, for example, would still read as
            // true.
            _tmpIsOnlyMyTickets = _cursor.getInt(_cursorIndexOfIsOnlyMyTickets) != 0;
            _result.setOnlyMyTickets(_tmpIsOnlyMyTickets);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilterType);
            }
            // The converter is called even for a NULL column, with null as its input; what it
            // returns then is up to the converter.
            _result.setFilterType(TicketListFilterTypeConverter.toTicketListFilterType(_tmp));
            final List<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>> _tmpStatuses;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatuses)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatuses);
            }
            // The JSON or text form written by the statuses toString is parsed back into the list
            // here, and NULL is passed through as null.
            _tmpStatuses = TicketListFilterTypeConverter.toChildObjectReferenceList(_tmp_1);
            _result.setStatuses(_tmpStatuses);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            // Each date column is read as text and handed to toDate, the inverse of the toString
            // used when binding.
            _result.setSyncDate(__dateConverter.toDate(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _result.setLastUpdated(__dateConverter.toDate(_tmp_3));
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _result.setDateEntered(__dateConverter.toDate(_tmp_4));
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
            // The references built above are attached last; any of them may be null.
            _result.setBoard(_tmpBoard);
            _result.setPriority(_tmpPriority);
            _result.setCompany(_tmpCompany);
            _result.setSite(_tmpSite);
            _result.setContact(_tmpContact);
            _result.setType(_tmpType);
            _result.setSubtype(_tmpSubtype);
            _result.setItem(_tmpItem);
          } else {
              // No matching row; the check below turns this into an error instead of emitting
              // null.
              _result = null;
          }
          // A Single cannot emit null, so an empty result becomes EmptyResultSetException, and the
          // subscriber receives it through onError. The message includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping or the empty-result check throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this Callable is garbage collected, so
        // repeated subscriptions can keep reusing the bound query until then.
        _statement.release();
      }
    });
  }

  /**
   * Returns an immutable empty list, so this DAO declares no converter classes that must be
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
