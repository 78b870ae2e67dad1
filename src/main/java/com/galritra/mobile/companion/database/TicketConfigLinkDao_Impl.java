/*
 * Stores and loads TicketConfigLink rows in a Room-backed SQLite table, where each row holds an
 * int list (flattened to one string) plus sync and audit dates and user fields, keyed by id. The
 * constructor builds two reusable statement adapters on the database: an upsert and a delete by
 * id. save, saveAll and delete each wrap one adapter call in its own transaction.
 * getTicketConfigIds returns a lazy Maybe that reads at most one row and maps the columns back
 * through the same converter instances used for writing.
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
import com.galritra.mobile.companion.database.converters.StandardConverters;
import com.galritra.mobile.companion.models.helpers.TicketConfigLink;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketConfigLinkDao_Impl extends TicketConfigLinkDao {
  // Shared by both adapters and the query; every transaction begins and ends on it.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TicketConfigLink> insertionAdapterOfTicketConfigLink;

  private final EntityDeletionOrUpdateAdapter<TicketConfigLink> deletionAdapterOfTicketConfigLink;

  // The converters are plain instances held by this DAO and used in both directions, in bind to
  // write and in the query to read, so a change to either string format must keep the two sides
  // matching.
  private final StandardConverters standardConverters = new StandardConverters();

  private final DateConverter dateConverter = new DateConverter();

  public TicketConfigLinkDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The column order in the SQL fixes the placeholder numbers used in bind: configList is 1, id
    // is 2, and so on up to enteredBy at 7. Reordering one without the other would write values
    // into the wrong columns.
    this.insertionAdapterOfTicketConfigLink = new EntityInsertionAdapter<TicketConfigLink>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that an insert conflicting with an existing row on a unique or
        // primary-key constraint replaces that row instead of failing, so save works as an upsert.
        return "INSERT OR REPLACE INTO `TicketConfigLink` (`configList`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketConfigLink value) {
        final String _tmp;
        // The int list is flattened to a single string. A null result is bound as SQL NULL,
        // because bindString does not accept null.
        _tmp = standardConverters.fromIntArray(value.getConfigList());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // id is bound with no null branch, unlike the other columns. It is the value that both the
        // delete and the lookup match on.
        stmt.bindLong(2, value.getId());
        final String _tmp_1;
        // Every date column goes through dateConverter.toString here and toDate when read, so that
        // string format is the only link between writing and reading.
        _tmp_1 = dateConverter.toString(value.getSyncDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = dateConverter.toString(value.getLastUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedBy());
        }
        final String _tmp_3;
        _tmp_3 = dateConverter.toString(value.getDateEntered());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnteredBy());
        }
      }
    };
    this.deletionAdapterOfTicketConfigLink = new EntityDeletionOrUpdateAdapter<TicketConfigLink>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so delete matches on the key alone and ignores every other field of
        // the object passed in.
        return "DELETE FROM `TicketConfigLink` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketConfigLink value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void save(final TicketConfigLink model) {
    // Room checks that the caller is not inside a suspending (coroutine) transaction, where this
    // blocking call is not allowed.
    db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    db.beginTransaction();
    try {
      insertionAdapterOfTicketConfigLink.insert(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends TicketConfigLink> models) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All models are written in one transaction, so an exception partway through leaves none of
      // them stored rather than some.
      insertionAdapterOfTicketConfigLink.insert(models);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final TicketConfigLink model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that number is dropped here. Deleting a
      // model whose id is absent does nothing and raises no error.
      deletionAdapterOfTicketConfigLink.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Maybe<TicketConfigLink> getTicketConfigIds(final int ticketId) {
    final String _sql = "SELECT * FROM TicketConfigLink WHERE id = ?";
    // The statement comes from Room's shared pool and is bound now with ticketId, which is matched
    // against the id column. The query itself runs only when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    // Maybe.fromCallable completes empty, with no value and no error, when the callable returns
    // null. That is how a missing row is reported to the caller.
    return Maybe.fromCallable(new Callable<TicketConfigLink>() {
      @Override
      public TicketConfigLink call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks a column, so a schema mismatch shows
          // up at the first read.
          final int _cursorIndexOfConfigList = CursorUtil.getColumnIndexOrThrow(_cursor, "configList");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final TicketConfigLink _result;
          // Only the first row is read. If there are none, the result stays null and the Maybe
          // completes empty.
          if (_cursor.moveToFirst()) {
            _result = new TicketConfigLink();
            final String _tmp;
            // Each nullable column is tested with isNull before getString, so a NULL reaches the
            // converter or setter as null.
            if (_cursor.isNull(_cursorIndexOfConfigList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConfigList);
            }
            _result.setConfigList(standardConverters.fromString(_tmp));
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _result.setSyncDate(dateConverter.toDate(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _result.setLastUpdated(dateConverter.toDate(_tmp_2));
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _result.setDateEntered(dateConverter.toDate(_tmp_3));
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter throws. The statement
          // is not released here, so a second subscription to the same Maybe can run the query
          // again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage collected,
        // which ties its lifetime to the Maybe.
        _statement.release();
      }
    });
  }

  // The empty list means no converter instances have to be supplied from outside, since this DAO
  // creates its own with new.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
