/*
 * Stores recently used suggestions in the RecentSuggestion table and returns them as open Cursors,
 * filtered by a substring of the name and by one or more SuggestionType values. Both lookups share
 * the SELECT prefix and differ only in the type condition appended to it. Saves and single deletes
 * each run in their own transaction, and deleteAll clears every row of the given types.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.enums.SuggestionType;
import com.galritra.mobile.companion.models.RecentSuggestion;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSuggestionDao_Impl extends RecentSuggestionDao {
  // The string ends partway through a clause at "type ", so callers append either "= ?" or an IN
  // list. The rowid is exposed as _id, the column name that Android's CursorAdapter requires. The
  // search text is bound as parameter 1 and wrapped in % on both sides, so "ab" matches "Cabin".
  // SQLite's LIKE ignores ASCII case, and any % or _ in the search text acts as a wildcard.
  private static final String SELECT = "SELECT rowid AS _id, objectId, name, type, dateAccessed FROM RecentSuggestion WHERE name LIKE '%' || ? || '%' AND type ";

  private final RoomDatabase db;

  private final EntityInsertionAdapter<RecentSuggestion> insertionAdapterOfRecentSuggestion;

  private final EntityDeletionOrUpdateAdapter<RecentSuggestion> deletionAdapterOfRecentSuggestion;

  private final DateConverter dateConverter = new DateConverter();

  public RecentSuggestionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfRecentSuggestion = new EntityInsertionAdapter<RecentSuggestion>(__db) {
      @Override
      public String createQuery() {
        // Because of INSERT OR REPLACE, saving a suggestion that conflicts with a stored one
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `RecentSuggestion` (`_id`,`objectId`,`name`,`type`,`dateAccessed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSuggestion value) {
        stmt.bindString(1, value.get_id());
        stmt.bindLong(2, value.getObjectId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getType().toString());
        stmt.bindString(5, dateConverter.toString(value.getDateAccessed()));
      }
    };
    this.deletionAdapterOfRecentSuggestion = new EntityDeletionOrUpdateAdapter<RecentSuggestion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentSuggestion` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSuggestion value) {
        stmt.bindString(1, value.get_id());
      }
    };
  }

  @Override
  public Cursor getSuggestions(final String query, final SuggestionType type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT + "= ? ORDER BY name ASC", 2);
    _statement.bindString(1, query);
    _statement.bindString(2, type.toString());
    return db.query(_statement);
  }

  @Override
  public Cursor getSuggestions(final String query, final List<? extends SuggestionType> types) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append(SELECT).append("IN (");
    StringUtil.appendPlaceholders(_sb, types.size());
    _sb.append(") ORDER BY name ASC");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(), 1 + types.size());
    _statement.bindString(1, query);
    int _argIndex = 2;
    for (SuggestionType _item : types) {
      _statement.bindString(_argIndex++, _item.toString());
    }
    return db.query(_statement);
  }

  @Override
  public void save(final RecentSuggestion suggestion) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfRecentSuggestion.insert(suggestion);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<RecentSuggestion> suggestions) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfRecentSuggestion.insert(suggestions);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentSuggestion suggestion) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfRecentSuggestion.handle(suggestion);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Compiles a new statement on each call, because the number of IN placeholders depends on types.
  // The values are bound before the transaction opens, and only the execution runs inside it.
  @Override
  public void deleteAll(final List<? extends SuggestionType> types) {
    db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM RecentSuggestion WHERE type IN (");
    StringUtil.appendPlaceholders(_sb, types.size());
    _sb.append(")");
    final SupportSQLiteStatement _stmt = db.compileStatement(_sb.toString());
    int _argIndex = 1;
    for (SuggestionType _item : types) {
      _stmt.bindString(_argIndex++, _item.toString());
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
