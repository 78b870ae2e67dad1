/*
 * Stores the Info record and the list of LicenseBit flags in a Room database and reads them back.
 * The constructor builds three adapters on the shared database: an INSERT OR REPLACE writer for
 * Info, one for LicenseBit, and a delete-by-id for Info. Each write method wraps its adapter in a
 * transaction. getInfo and getLicenseBits return Maybes that run their query only when subscribed.
 * Info dates pass through one DateConverter instance as strings both ways, and booleans are kept
 * as 1 or 0.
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
import com.galritra.mobile.companion.models.Info;
import com.galritra.mobile.companion.models.LicenseBit;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InfoDao_Impl extends InfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Info> __insertionAdapterOfInfo;

  // Shared by the Info insert binding and by getInfo, so a date written and read back goes through
  // the same conversion both ways.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityInsertionAdapter<LicenseBit> __insertionAdapterOfLicenseBit;

  private final EntityDeletionOrUpdateAdapter<Info> __deletionAdapterOfInfo;

  public InfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInfo = new EntityInsertionAdapter<Info>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes placeholder indexes 1 to 10 in bind. A row that conflicts on a
        // key or unique constraint is overwritten instead of rejected.
        return "INSERT OR REPLACE INTO `Info` (`version`,`isCloud`,`serverTimeZone`,`cloudRegion`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Info value) {
        if (value.getVersion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersion());
        }
        final int _tmp;
        // isCloud is written as 1 or 0, and getInfo maps any nonzero stored value back to true
        // through setCloud.
        _tmp = value.isCloud() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getServerTimeZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerTimeZone());
        }
        if (value.getCloudRegion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCloudRegion());
        }
        stmt.bindLong(5, value.getId());
        // When the converter returns null for a date, the column is bound as NULL rather than as
        // text.
        final String _tmp_1 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedBy());
        }
        final String _tmp_3 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnteredBy());
        }
      }
    };
    this.__insertionAdapterOfLicenseBit = new EntityInsertionAdapter<LicenseBit>(__db) {
      @Override
      public String createQuery() {
        // A LicenseBit row is overwritten only when it conflicts on a key or unique constraint of
        // its table; otherwise a new row is added.
        return "INSERT OR REPLACE INTO `LicenseBit` (`name`,`activeFlag`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseBit value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final int _tmp;
        // true is stored as 1 and false as 0. getLicenseBits reads any nonzero value back as true.
        _tmp = value.getActiveFlag() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfInfo = new EntityDeletionOrUpdateAdapter<Info>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the Info passed in do not affect
        // which row goes.
        return "DELETE FROM `Info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Info value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void save(final Info model) {
    // Room throws here if the caller is inside a suspending transaction, because this blocking
    // write must not run there.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
    // back, so nothing from this call is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInfo.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends Info> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models are written in one transaction. A failure on any element rolls back the whole
      // list, and an empty list commits nothing.
      __insertionAdapterOfInfo.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLicenseBits(final LicenseBit[] questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is inserted in one transaction, and an exception on any element rolls all
      // of them back. Existing LicenseBit rows that are not in the array stay in the table, since
      // nothing is deleted first.
      __insertionAdapterOfLicenseBit.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Info model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is ignored, so deleting an absent Info is
      // not reported.
      __deletionAdapterOfInfo.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<Info> getInfo() {
    // There is no ORDER BY, so if the table holds several Info rows, SQLite decides which one
    // comes back.
    final String _sql = "SELECT * FROM Info LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs again on each subscription, on the subscribing thread. A column lookup or
    // query failure reaches the subscriber as an error.
    return Maybe.fromCallable(new Callable<Info>() {
      @Override
      public Info call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved by name before the first row is read, so a missing
          // column throws even when the table is empty.
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "isCloud");
          final int _cursorIndexOfServerTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeZone");
          final int _cursorIndexOfCloudRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudRegion");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final Info _result;
          // Only the first row is mapped. An empty cursor leads to the null branch below.
          if(_cursor.moveToFirst()) {
            _result = new Info();
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _result.setVersion(_tmpVersion);
            final boolean _tmpIsCloud;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCloud);
            _tmpIsCloud = _tmp != 0;
            _result.setCloud(_tmpIsCloud);
            final String _tmpServerTimeZone;
            if (_cursor.isNull(_cursorIndexOfServerTimeZone)) {
              _tmpServerTimeZone = null;
            } else {
              _tmpServerTimeZone = _cursor.getString(_cursorIndexOfServerTimeZone);
            }
            _result.setServerTimeZone(_tmpServerTimeZone);
            final String _tmpCloudRegion;
            if (_cursor.isNull(_cursorIndexOfCloudRegion)) {
              _tmpCloudRegion = null;
            } else {
              _tmpCloudRegion = _cursor.getString(_cursorIndexOfCloudRegion);
            }
            _result.setCloudRegion(_tmpCloudRegion);
            final int _tmpId;
            // id is read with getInt and set on the Info.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpSyncDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            // The converter receives null for a NULL column, and its return value for that case
            // becomes the Info's date.
            _tmpSyncDate = __dateConverter.toDate(_tmp_1);
            _result.setSyncDate(_tmpSyncDate);
            final Date _tmpLastUpdated;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __dateConverter.toDate(_tmp_2);
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final Date _tmpDateEntered;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _tmpDateEntered = __dateConverter.toDate(_tmp_3);
            _result.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
          } else {
            // Returning null from the callable makes the Maybe complete without an item, so an
            // empty table shows up as completion rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<LicenseBit>> getLicenseBits() {
    // There is no ORDER BY, so the order of the returned LicenseBits is whatever SQLite yields.
    final String _sql = "SELECT * FROM LicenseBit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<LicenseBit>>() {
      @Override
      public List<LicenseBit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          // The list is sized from the cursor's row count, so it does not need to grow while rows
          // are added.
          final List<LicenseBit> _result = new ArrayList<LicenseBit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LicenseBit _item;
            _item = new LicenseBit();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpActiveFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActiveFlag);
            // Any nonzero stored value reads as true. For example, 1 and 2 both give true, and
            // only 0 gives false.
            _tmpActiveFlag = _tmp != 0;
            _item.setActiveFlag(_tmpActiveFlag);
            _result.add(_item);
          }
          // An empty table yields an empty list, which the Maybe emits as a success rather than
          // completing empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is finalized, so repeated
        // subscriptions can reuse it.
        _statement.release();
      }
    });
  }

  // The list is empty because DateConverter is created directly as a field rather than supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
