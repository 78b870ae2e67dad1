/*
 * Sets up Room's open helper for a database holding one table, Stopwatch. The helper creates that
 * table from TABLES and drops it when Room needs all tables removed. Each time the database opens,
 * it starts the invalidation tracker and checks the schema through SchemaCheck against the same
 * statement. The tracker watches only Stopwatch. The DAO is built lazily and at most once per
 * database object.
 */
package com.galritra.mobile.companion.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

// Written by hand in the form Room's compiler gives for StopwatchDatabase (version 4).
@SuppressWarnings({"unchecked", "deprecation"})
public final class StopwatchDatabase_Impl extends StopwatchDatabase {
  // Both createAllTables and onValidateSchema read this one CREATE statement, so the created table
  // and the schema check always agree on the column list.
  static final String[] TABLES = {
      "CREATE TABLE IF NOT EXISTS `Stopwatch` (`uid` TEXT NOT NULL, `reference_id` INTEGER NOT NULL, `referenceType` TEXT NOT NULL, `name` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `pauseTime` INTEGER NOT NULL, `isForSingleDay` INTEGER NOT NULL, `deductMillis` INTEGER NOT NULL, `isRunning` INTEGER NOT NULL, PRIMARY KEY(`uid`))"
  };

  // This field is volatile so that the double-checked locking in stopwatchDao hands other threads
  // a fully built DAO and never a half-built one.
  private volatile StopwatchDao _stopwatchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 4 passed to Delegate is the schema version Room records. The two hash strings are the
    // identity and legacy hashes that Room compares against the ones stored in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(TABLES[0]);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Stopwatch`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // This has to run on every open, or observers of the Stopwatch table are never told about
        // writes.
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // If the result is not valid, RoomOpenHelper fails the open instead of working on a table
        // with the wrong shape.
        return SchemaCheck.validate(db, TABLES);
      }
    }, "9a3c1f0e6b2d4a7c8e5f1b3d2c4a6e80", "9a3c1f0e6b2d4a7c8e5f1b3d2c4a6e80");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views, so Stopwatch is the only table
    // name tracked.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Stopwatch");
  }

  @Override
  public void clearAllTables() {
    // false tells Room there are no foreign keys to defer while the rows are deleted.
    performClear(false, "Stopwatch");
  }

  @Override
  public StopwatchDao stopwatchDao() {
    // The first check skips the lock once the DAO exists. The second check inside the lock stops
    // two threads that both saw null from each building a DAO.
    if (_stopwatchDao == null) synchronized (this) {
      if (_stopwatchDao == null) _stopwatchDao = new StopwatchDao_Impl(this);
    }
    return _stopwatchDao;
  }
}
