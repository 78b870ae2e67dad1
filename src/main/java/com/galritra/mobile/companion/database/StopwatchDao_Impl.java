/*
 * Stores Stopwatch objects in the Stopwatch table and reads them back as RxJava streams. Saves go
 * through an INSERT OR REPLACE adapter. A stopwatch can be deleted either from a whole Stopwatch
 * through the delete adapter or from a bare uid through a shared prepared statement, and both
 * match on uid. The two reads build their query when called, run it only on subscription, and map
 * the rows through query.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.StopwatchTypeConverter;
import com.galritra.mobile.companion.models.Stopwatch;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StopwatchDao_Impl extends StopwatchDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Stopwatch> insertionAdapterOfStopwatch;

  private final EntityDeletionOrUpdateAdapter<Stopwatch> deletionAdapterOfStopwatch;

  // A reusable compiled statement: delete(String) acquires it, binds the uid, then releases it so
  // the next call can reuse it.
  private final SharedSQLiteStatement preparedStmtOfDelete;

  public StopwatchDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfStopwatch = new EntityInsertionAdapter<Stopwatch>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices below: uid holds getId and reference_id holds
        // getReferenceId. Times and deductMillis are stored as longs, booleans as 1 or 0, and the
        // reference type as StopwatchTypeConverter's string.
        return "INSERT OR REPLACE INTO `Stopwatch` (`uid`,`reference_id`,`referenceType`,`name`,`startTime`,`pauseTime`,`isForSingleDay`,`deductMillis`,`isRunning`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stopwatch value) {
        // bindString rejects null, so the id, the reference type's text and the name must all be
        // set before saving.
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getReferenceId());
        stmt.bindString(3, StopwatchTypeConverter.toString(value.getReferenceType()));
        stmt.bindString(4, value.getName());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getPauseTime());
        stmt.bindLong(7, value.isForSingleDay() ? 1 : 0);
        stmt.bindLong(8, value.getDeductMillis());
        stmt.bindLong(9, value.isRunning() ? 1 : 0);
      }
    };
    this.deletionAdapterOfStopwatch = new EntityDeletionOrUpdateAdapter<Stopwatch>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Stopwatch` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stopwatch value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite ignores case in table names, so "stopwatch" here names the same table as
        // `Stopwatch` above.
        return "DELETE FROM stopwatch WHERE uid = ?";
      }
    };
  }

  @Override
  public void save(final Stopwatch model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfStopwatch.insert(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<Stopwatch> models) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfStopwatch.insert(models);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Stopwatch model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfStopwatch.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Deletes by uid without loading the row first. The uid is bound before the transaction opens,
  // and release sits in finally so the statement returns for reuse even if the delete throws.
  @Override
  public void delete(final String id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    _stmt.bindString(1, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  // Unlike the Maybe reads, a missing stopwatch arrives as an error: the callable throws
  // EmptyResultSetException, which the Single delivers through onError with the SQL in its
  // message. When several rows share a reference_id, LIMIT 1 returns whichever row SQLite finds
  // first.
  @Override
  public Single<Stopwatch> getStopwatchForReference(final int referenceId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stopwatch WHERE reference_id = ? LIMIT 1", 1);
    _statement.bindLong(1, referenceId);
    return RxRoom.createSingle(() -> {
      final List<Stopwatch> _list = query(_statement);
      if (_list.isEmpty()) {
        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
      }
      return _list.get(0);
    });
  }

  // Because query never returns null, every subscription gets a list, which is empty when the
  // table has no rows; the Maybe never completes without a value.
  @Override
  public Maybe<List<Stopwatch>> getAllStopwatches() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stopwatch", 0);
    return Maybe.fromCallable(() -> query(_statement));
  }

  private List<Stopwatch> query(final RoomSQLiteQuery _statement) {
    // getColumnIndexOrThrow throws when a named column is absent, so a table missing any of these
    // columns makes the read fail instead of yielding defaults. The cursor is closed in finally in
    // either case.
    final Cursor c = DBUtil.query(db, _statement, false, null);
    try {
      final List<Stopwatch> _result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        final Stopwatch v = new Stopwatch();
        v.setId(c.getString(CursorUtil.getColumnIndexOrThrow(c, "uid")));
        v.setReferenceId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "reference_id")));
        v.setReferenceType(StopwatchTypeConverter.toStopwatchType(c.getString(CursorUtil.getColumnIndexOrThrow(c, "referenceType"))));
        v.setName(c.getString(CursorUtil.getColumnIndexOrThrow(c, "name")));
        v.setStartTime(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "startTime")));
        v.setPauseTime(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "pauseTime")));
        v.setForSingleDay(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "isForSingleDay")) != 0);
        v.setDeductMillis(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "deductMillis")));
        v.setRunning(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "isRunning")) != 0);
        _result.add(v);
      }
      return _result;
    } finally {
      c.close();
    }
  }

  // Reports no converters for the database to supply; StopwatchTypeConverter is called through its
  // static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
